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
 * An XML ccselements.
 *
 * This is a complex type.
 */
public interface Ccselements extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the schema type system reached
     * through this interface's own class loader. Both the system name and the handle must match
     * that compiled type system. Any exception from the lookup surfaces as an initialization error
     * of the interface, and every later use of it then fails as well. Every Factory method below
     * passes this value, so all instances it returns carry this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(Ccselements.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("ccselements29b4type");
    
    /**
     * Gets the "IsPremd5Check" element
     */
    boolean getIsPremd5Check();
    
    /**
     * Gets (as xml) the "IsPremd5Check" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPremd5Check();
    
    /**
     * True if has "IsPremd5Check" element
     */
    boolean isSetIsPremd5Check();
    
    /**
     * Sets the "IsPremd5Check" element
     */
    void setIsPremd5Check(boolean isPremd5Check);
    
    /**
     * Sets (as xml) the "IsPremd5Check" element
     */
    void xsetIsPremd5Check(org.apache.xmlbeans.XmlBoolean isPremd5Check);
    
    /**
     * Unsets the "IsPremd5Check" element
     */
    void unsetIsPremd5Check();
    
    /**
     * Gets the "IsPrepdfcheck" element
     */
    boolean getIsPrepdfcheck();
    
    /**
     * Gets (as xml) the "IsPrepdfcheck" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPrepdfcheck();
    
    /**
     * True if has "IsPrepdfcheck" element
     */
    boolean isSetIsPrepdfcheck();
    
    /**
     * Sets the "IsPrepdfcheck" element
     */
    void setIsPrepdfcheck(boolean isPrepdfcheck);
    
    /**
     * Sets (as xml) the "IsPrepdfcheck" element
     */
    void xsetIsPrepdfcheck(org.apache.xmlbeans.XmlBoolean isPrepdfcheck);
    
    /**
     * Unsets the "IsPrepdfcheck" element
     */
    void unsetIsPrepdfcheck();
    
    /**
     * Gets array of all "version" elements
     */
    java.lang.String[] getVersionArray();
    
    /**
     * Gets ith "version" element
     */
    java.lang.String getVersionArray(int i);
    
    /**
     * Gets (as xml) array of all "version" elements
     */
    org.apache.xmlbeans.XmlString[] xgetVersionArray();
    
    /**
     * Gets (as xml) ith "version" element
     */
    org.apache.xmlbeans.XmlString xgetVersionArray(int i);
    
    /**
     * Returns number of "version" element
     */
    int sizeOfVersionArray();
    
    /**
     * Sets array of all "version" element
     */
    void setVersionArray(java.lang.String[] versionArray);
    
    /**
     * Sets ith "version" element
     */
    void setVersionArray(int i, java.lang.String version);
    
    /**
     * Sets (as xml) array of all "version" element
     */
    void xsetVersionArray(org.apache.xmlbeans.XmlString[] versionArray);
    
    /**
     * Sets (as xml) ith "version" element
     */
    void xsetVersionArray(int i, org.apache.xmlbeans.XmlString version);
    
    /**
     * Inserts the value as the ith "version" element
     */
    void insertVersion(int i, java.lang.String version);
    
    /**
     * Appends the value as the last "version" element
     */
    void addVersion(java.lang.String version);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "version" element
     */
    org.apache.xmlbeans.XmlString insertNewVersion(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "version" element
     */
    org.apache.xmlbeans.XmlString addNewVersion();
    
    /**
     * Removes the ith "version" element
     */
    void removeVersion(int i);
    
    /**
     * Gets the "testfile" element
     */
    java.lang.String getTestfile();
    
    /**
     * Gets (as xml) the "testfile" element
     */
    org.apache.xmlbeans.XmlString xgetTestfile();
    
    /**
     * Sets the "testfile" element
     */
    void setTestfile(java.lang.String testfile);
    
    /**
     * Sets (as xml) the "testfile" element
     */
    void xsetTestfile(org.apache.xmlbeans.XmlString testfile);
    
    /**
     * Gets the "rulefile" element
     */
    java.lang.String getRulefile();
    
    /**
     * Gets (as xml) the "rulefile" element
     */
    org.apache.xmlbeans.XmlString xgetRulefile();
    
    /**
     * Sets the "rulefile" element
     */
    void setRulefile(java.lang.String rulefile);
    
    /**
     * Sets (as xml) the "rulefile" element
     */
    void xsetRulefile(org.apache.xmlbeans.XmlString rulefile);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance in which no element is set yet. The loader comes from the
         * current thread's context class loader, but the schema type is always the one resolved
         * above.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements newInstance() {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        /**
         * Null options, as the overload above passes, mean default behavior.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements newInstance(XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().newInstance( com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing builds the tree without checking it against the schema. A missing testfile or
          // rulefile, or an empty version list, is not reported here. Call validate() on the
          // result when those rules matter.
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(File file) throws XmlException, IOException {
          // An unreadable file surfaces as IOException, and malformed XML as XmlException.
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( file, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * The loader opens and reads the URL itself, so a failed fetch surfaces as IOException.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(URL u) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( u, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * The input is bytes, so the parser takes the character encoding from the XML declaration.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(InputStream is) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( is, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * The input is already characters, so an encoding named in the XML declaration does not
         * change how they are read.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(Reader r) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( r, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * Takes a javax.xml.stream reader, which is a different API from the XMLInputStream
         * overloads below.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(XMLStreamReader sr) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( sr, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(Node node) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(Node node, XmlOptions options) throws XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( node, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * XMLInputStream is the XmlBeans stream API, not javax.xml.stream. Its read errors surface
         * as the XmlBeans XMLStreamException imported above.
         */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.Ccselements.type, null );
        }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) XmlBeans.getContextTypeLoader().parse( xis, com.hp.caddyxml.req.reqvo.Ccselements.type, options );
        }
        
        /**
         * Wraps the stream so that its events are checked against this type as they are read,
         * instead of building a tree.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.Ccselements.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.hp.caddyxml.req.reqvo.Ccselements.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
