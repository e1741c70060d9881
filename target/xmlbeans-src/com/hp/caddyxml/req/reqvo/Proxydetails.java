/*
 * XML Type:  proxydetails
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.Proxydetails
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo;


/**
 * An XML proxydetails(@http://hp.com/caddyxml/req/reqvo).
 *
 * This is a complex type.
 */
public interface Proxydetails extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Proxydetails.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("proxydetailsdc38type");
    
    /**
     * Gets the "is-manualproxy" element
     */
    boolean getIsManualproxy();
    
    /**
     * Gets (as xml) the "is-manualproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsManualproxy();
    
    /**
     * True if has "is-manualproxy" element
     */
    boolean isSetIsManualproxy();
    
    /**
     * Sets the "is-manualproxy" element
     */
    void setIsManualproxy(boolean isManualproxy);
    
    /**
     * Sets (as xml) the "is-manualproxy" element
     */
    void xsetIsManualproxy(org.apache.xmlbeans.XmlBoolean isManualproxy);
    
    /**
     * Unsets the "is-manualproxy" element
     */
    void unsetIsManualproxy();
    
    /**
     * Gets the "is-ieproxy" element
     */
    boolean getIsIeproxy();
    
    /**
     * Gets (as xml) the "is-ieproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsIeproxy();
    
    /**
     * True if has "is-ieproxy" element
     */
    boolean isSetIsIeproxy();
    
    /**
     * Sets the "is-ieproxy" element
     */
    void setIsIeproxy(boolean isIeproxy);
    
    /**
     * Sets (as xml) the "is-ieproxy" element
     */
    void xsetIsIeproxy(org.apache.xmlbeans.XmlBoolean isIeproxy);
    
    /**
     * Unsets the "is-ieproxy" element
     */
    void unsetIsIeproxy();
    
    /**
     * Gets the "is-noproxy" element
     */
    boolean getIsNoproxy();
    
    /**
     * Gets (as xml) the "is-noproxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsNoproxy();
    
    /**
     * True if has "is-noproxy" element
     */
    boolean isSetIsNoproxy();
    
    /**
     * Sets the "is-noproxy" element
     */
    void setIsNoproxy(boolean isNoproxy);
    
    /**
     * Sets (as xml) the "is-noproxy" element
     */
    void xsetIsNoproxy(org.apache.xmlbeans.XmlBoolean isNoproxy);
    
    /**
     * Unsets the "is-noproxy" element
     */
    void unsetIsNoproxy();
    
    /**
     * Gets the "proxyHost" element
     */
    java.lang.String getProxyHost();
    
    /**
     * Gets (as xml) the "proxyHost" element
     */
    org.apache.xmlbeans.XmlString xgetProxyHost();
    
    /**
     * True if has "proxyHost" element
     */
    boolean isSetProxyHost();
    
    /**
     * Sets the "proxyHost" element
     */
    void setProxyHost(java.lang.String proxyHost);
    
    /**
     * Sets (as xml) the "proxyHost" element
     */
    void xsetProxyHost(org.apache.xmlbeans.XmlString proxyHost);
    
    /**
     * Unsets the "proxyHost" element
     */
    void unsetProxyHost();
    
    /**
     * Gets the "proxyPort" element
     */
    java.lang.String getProxyPort();
    
    /**
     * Gets (as xml) the "proxyPort" element
     */
    org.apache.xmlbeans.XmlString xgetProxyPort();
    
    /**
     * True if has "proxyPort" element
     */
    boolean isSetProxyPort();
    
    /**
     * Sets the "proxyPort" element
     */
    void setProxyPort(java.lang.String proxyPort);
    
    /**
     * Sets (as xml) the "proxyPort" element
     */
    void xsetProxyPort(org.apache.xmlbeans.XmlString proxyPort);
    
    /**
     * Unsets the "proxyPort" element
     */
    void unsetProxyPort();
    
    /**
     * Gets the "userId" element
     */
    java.lang.String getUserId();
    
    /**
     * Gets (as xml) the "userId" element
     */
    org.apache.xmlbeans.XmlString xgetUserId();
    
    /**
     * True if has "userId" element
     */
    boolean isSetUserId();
    
    /**
     * Sets the "userId" element
     */
    void setUserId(java.lang.String userId);
    
    /**
     * Sets (as xml) the "userId" element
     */
    void xsetUserId(org.apache.xmlbeans.XmlString userId);
    
    /**
     * Unsets the "userId" element
     */
    void unsetUserId();
    
    /**
     * Gets the "password" element
     */
    java.lang.String getPassword();
    
    /**
     * Gets (as xml) the "password" element
     */
    org.apache.xmlbeans.XmlString xgetPassword();
    
    /**
     * True if has "password" element
     */
    boolean isSetPassword();
    
    /**
     * Sets the "password" element
     */
    void setPassword(java.lang.String password);
    
    /**
     * Sets (as xml) the "password" element
     */
    void xsetPassword(org.apache.xmlbeans.XmlString password);
    
    /**
     * Unsets the "password" element
     */
    void unsetPassword();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.hp.caddyxml.req.reqvo.Proxydetails newInstance() {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.Proxydetails parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.Proxydetails) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
