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
 * An XML proxydetails.
 *
 * This is a complex type.
 */
public interface Proxydetails extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the same schema type system as
     * ProxydetailDocument. This handle is the content type held inside a proxydetail element. Any
     * exception from the lookup surfaces as an initialization error of the interface, which breaks
     * every later use of it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(Proxydetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("proxydetailsdc38type");
    
    /**
     * Gets the "IsManualproxy" element
     */
    boolean getIsManualproxy();
    
    /**
     * Gets (as xml) the "IsManualproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsManualproxy();
    
    /**
     * True if has "IsManualproxy" element
     */
    boolean isSetIsManualproxy();
    
    /**
     * Sets the "IsManualproxy" element
     */
    void setIsManualproxy(boolean isManualproxy);
    
    /**
     * Sets (as xml) the "IsManualproxy" element
     */
    void xsetIsManualproxy(org.apache.xmlbeans.XmlBoolean isManualproxy);
    
    /**
     * Unsets the "IsManualproxy" element
     */
    void unsetIsManualproxy();
    
    /**
     * Gets the "IsIeproxy" element
     */
    boolean getIsIeproxy();
    
    /**
     * Gets (as xml) the "IsIeproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsIeproxy();
    
    /**
     * True if has "IsIeproxy" element
     */
    boolean isSetIsIeproxy();
    
    /**
     * Sets the "IsIeproxy" element
     */
    void setIsIeproxy(boolean isIeproxy);
    
    /**
     * Sets (as xml) the "IsIeproxy" element
     */
    void xsetIsIeproxy(org.apache.xmlbeans.XmlBoolean isIeproxy);
    
    /**
     * Unsets the "IsIeproxy" element
     */
    void unsetIsIeproxy();
    
    /**
     * Gets the "IsNoproxy" element
     */
    boolean getIsNoproxy();
    
    /**
     * Gets (as xml) the "IsNoproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsNoproxy();
    
    /**
     * True if has "IsNoproxy" element
     */
    boolean isSetIsNoproxy();
    
    /**
     * Sets the "IsNoproxy" element
     */
    void setIsNoproxy(boolean isNoproxy);
    
    /**
     * Sets (as xml) the "IsNoproxy" element
     */
    void xsetIsNoproxy(org.apache.xmlbeans.XmlBoolean isNoproxy);
    
    /**
     * Unsets the "IsNoproxy" element
     */
    void unsetIsNoproxy();
    
    /**
     * Gets the "ProxyHost" element
     */
    java.lang.String getProxyHost();
    
    /**
     * Gets (as xml) the "ProxyHost" element
     */
    org.apache.xmlbeans.XmlString xgetProxyHost();
    
    /**
     * True if has "ProxyHost" element
     */
    boolean isSetProxyHost();
    
    /**
     * Sets the "ProxyHost" element
     */
    void setProxyHost(java.lang.String proxyHost);
    
    /**
     * Sets (as xml) the "ProxyHost" element
     */
    void xsetProxyHost(org.apache.xmlbeans.XmlString proxyHost);
    
    /**
     * Unsets the "ProxyHost" element
     */
    void unsetProxyHost();
    
    /**
     * Gets the "ProxyPort" element
     */
    java.lang.String getProxyPort();
    
    /**
     * Gets (as xml) the "ProxyPort" element
     */
    org.apache.xmlbeans.XmlString xgetProxyPort();
    
    /**
     * True if has "ProxyPort" element
     */
    boolean isSetProxyPort();
    
    /**
     * Sets the "ProxyPort" element
     */
    void setProxyPort(java.lang.String proxyPort);
    
    /**
     * Sets (as xml) the "ProxyPort" element
     */
    void xsetProxyPort(org.apache.xmlbeans.XmlString proxyPort);
    
    /**
     * Unsets the "ProxyPort" element
     */
    void unsetProxyPort();
    
    /**
     * Gets the "UserId" element
     */
    java.lang.String getUserId();
    
    /**
     * Gets (as xml) the "UserId" element
     */
    org.apache.xmlbeans.XmlString xgetUserId();
    
    /**
     * True if has "UserId" element
     */
    boolean isSetUserId();
    
    /**
     * Sets the "UserId" element
     */
    void setUserId(java.lang.String userId);
    
    /**
     * Sets (as xml) the "UserId" element
     */
    void xsetUserId(org.apache.xmlbeans.XmlString userId);
    
    /**
     * Unsets the "UserId" element
     */
    void unsetUserId();
    
    /**
     * Gets the "Password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "Password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "Password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "Password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "Password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * Unsets the "Password" element
     */
    void unsetPassword();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with every element unset. The boolean getters then read false, so
         * use the isSet methods to tell an absent flag from an explicit false. IsManualproxy,
         * IsIeproxy and IsNoproxy are separate elements, and nothing in this type keeps them from
         * being set together or from all being unset.
         */
        public static com.hp.caddyxml.req.reqvo.Proxydetails newInstance() {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        /**
         * Null options, as the overload above passes, mean default behavior.
         */
        public static com.hp.caddyxml.req.reqvo.Proxydetails newInstance(XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing does not check the content against the schema. ProxyPort is typed as a string,
          // so a value that is not a number, or is out of port range, is accepted here and in
          // setProxyPort. Any numeric check belongs to the code that reads it, or to validate() if
          // the schema restricts it.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(File file) throws XmlException, IOException {
          // An unreadable file surfaces as IOException, and malformed XML as XmlException.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(URL u) throws XmlException, IOException {
          // The loader opens and reads the URL itself, so a failed fetch surfaces as IOException.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(InputStream is) throws XmlException, IOException {
          // The input is bytes, so the parser takes the character encoding from the XML
          // declaration.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(Reader r) throws XmlException, IOException {
          // The input is already characters, so an encoding named in the XML declaration does not
          // change how they are read.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(XMLStreamReader sr) throws XmlException {
          // Takes a javax.xml.stream reader, which is a different API from the XMLInputStream
          // overloads below.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(Node node) throws XmlException {
          // Accepts a DOM node. Use ProxydetailDocument instead when the node is a whole document
          // with a proxydetail root.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(Node node, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XMLInputStream is the XmlBeans stream API, not javax.xml.stream. Its read errors
          // surface as the XmlBeans XMLStreamException imported above.
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.Proxydetails.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.Proxydetails.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that its events are checked against this type as they are read,
          // instead of building a tree.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.Proxydetails.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.Proxydetails.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
