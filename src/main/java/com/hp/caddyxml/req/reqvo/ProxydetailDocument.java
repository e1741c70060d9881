/*
 * Declares the XmlBeans binding for a document whose single root element is proxydetail, holding a
 * Proxydetails value. The static type field resolves the compiled schema type once, and every
 * Factory method hands that same type to the context type loader, so each created or parsed object
 * is bound to this document type. Callers get an instance from Factory, then read the root with
 * getProxydetail or build it with addNewProxydetail or setProxydetail. Each Factory overload
 * without options delegates with null options, and each options overload passes its options
 * through unchanged.
 */
package com.hp.caddyxml.req.reqvo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one proxydetail element.
 *
 * This is a complex type.
 */
public interface ProxydetailDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through the class loader that loaded
     * this interface; the cast is needed because resolveHandle returns a general schema component
     * rather than a SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ProxydetailDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("proxydetaild02fdoctype");
    
    /**
     * Gets the "proxydetail" element
     */
    com.hp.caddyxml.req.reqvo.Proxydetails getProxydetail();
    
    /**
     * Sets the "proxydetail" element
     */
    void setProxydetail(com.hp.caddyxml.req.reqvo.Proxydetails proxydetail);
    
    /**
     * Appends and returns a new empty "proxydetail" element
     */
    com.hp.caddyxml.req.reqvo.Proxydetails addNewProxydetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no proxydetail child yet, so getProxydetail has nothing
         * to return until addNewProxydetail or setProxydetail has been called.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument newInstance() {
          // Null options means the loader's default options; the cast relies on the loader
          // building an object of the requested type.
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but lets the caller tune creation through XmlOptions.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument newInstance(XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as a proxydetail document; malformed XML is reported as
          // XmlException.
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * Options given here apply to this parse only.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(File file) throws XmlException, IOException {
          // Reads and parses the named file; read failures surface as IOException and XML problems
          // as XmlException.
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * File variant that passes caller options to the parser.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so network failures appear as IOException.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(URL u) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * URL variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Parses from the current position of the stream; the stream is supplied by the caller.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(InputStream is) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * InputStream variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Character-based variant, so the Reader's own decoding decides how the bytes become text.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(Reader r) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * Reader variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Builds the document from events pulled out of a standard StAX reader; only XmlException
         * is declared because no raw I/O happens here.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(XMLStreamReader sr) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * StAX variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(Node node) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * DOM variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Uses the XmlBeans stream API, so errors from the stream itself surface as
         * XMLStreamException.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null );
        }
        
        /**
         * XMLInputStream variant with caller options.
         */
        public static com.hp.caddyxml.req.reqvo.ProxydetailDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.ProxydetailDocument) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options );
        }
        
        /**
         * Does not parse; it wraps xis so that its events are checked against this document type
         * while the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, null);
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.ProxydetailDocument.type, options);
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
