/*
 * XML Type:  ccselements
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.Ccselements
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo;


/**
 * An XML ccselements(@http://hp.com/caddyxml/req/reqvo).
 *
 * This is a complex type.
 */
public interface Ccselements extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Ccselements.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("ccselements29b4type");
    
    /**
     * Gets the "is-premd5check" element
     */
    boolean getIsPremd5Check();
    
    /**
     * Gets (as xml) the "is-premd5check" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPremd5Check();
    
    /**
     * True if has "is-premd5check" element
     */
    boolean isSetIsPremd5Check();
    
    /**
     * Sets the "is-premd5check" element
     */
    void setIsPremd5Check(boolean isPremd5Check);
    
    /**
     * Sets (as xml) the "is-premd5check" element
     */
    void xsetIsPremd5Check(org.apache.xmlbeans.XmlBoolean isPremd5Check);
    
    /**
     * Unsets the "is-premd5check" element
     */
    void unsetIsPremd5Check();
    
    /**
     * Gets the "is-prepdfcheck" element
     */
    boolean getIsPrepdfcheck();
    
    /**
     * Gets (as xml) the "is-prepdfcheck" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPrepdfcheck();
    
    /**
     * True if has "is-prepdfcheck" element
     */
    boolean isSetIsPrepdfcheck();
    
    /**
     * Sets the "is-prepdfcheck" element
     */
    void setIsPrepdfcheck(boolean isPrepdfcheck);
    
    /**
     * Sets (as xml) the "is-prepdfcheck" element
     */
    void xsetIsPrepdfcheck(org.apache.xmlbeans.XmlBoolean isPrepdfcheck);
    
    /**
     * Unsets the "is-prepdfcheck" element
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
        public static com.hp.caddyxml.req.reqvo.Ccselements newInstance() {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.Ccselements parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Ccselements) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
