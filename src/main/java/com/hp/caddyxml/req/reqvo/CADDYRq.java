package com.hp.caddyxml.req.reqvo;

/**
 * XMLBeans binding for the CADDYRq schema type. Elements that have an isSet/unset pair are
 * optional, and their string getters return null when the element is absent. The remaining
 * elements have no such pair: caddyxml, xsd_dir, ccs, submission_date and the boolean options.
 * Each get/set also has an xget/xset form that works on the XmlString or XmlBoolean value instead
 * of the plain Java value.
 */
public interface CADDYRq extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is loaded, from the compiled type system visible to this
     * interface's class loader. The system name and handle must match the compiled schema
     * resources on that classpath.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CADDYRq.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sDCA0E45B8208C97EDD961A4D749324B1").resolveHandle("caddyrq84dbtype");
    
    /**
     * Gets the "caddyxml" element
     */
    java.lang.String getCaddyxml();
    
    /**
     * Gets (as xml) the "caddyxml" element
     */
    org.apache.xmlbeans.XmlString xgetCaddyxml();
    
    /**
     * Sets the "caddyxml" element
     */
    void setCaddyxml(java.lang.String caddyxml);
    
    /**
     * Sets (as xml) the "caddyxml" element
     */
    void xsetCaddyxml(org.apache.xmlbeans.XmlString caddyxml);
    
    /**
     * Gets the "xsd_dir" element
     */
    java.lang.String getXsdDir();
    
    /**
     * Gets (as xml) the "xsd_dir" element
     */
    org.apache.xmlbeans.XmlString xgetXsdDir();
    
    /**
     * Sets the "xsd_dir" element
     */
    void setXsdDir(java.lang.String xsdDir);
    
    /**
     * Sets (as xml) the "xsd_dir" element
     */
    void xsetXsdDir(org.apache.xmlbeans.XmlString xsdDir);
    
    /**
     * Gets the "conf_dir" element
     */
    java.lang.String getConfDir();
    
    /**
     * Gets (as xml) the "conf_dir" element
     */
    org.apache.xmlbeans.XmlString xgetConfDir();
    
    /**
     * True if has "conf_dir" element
     */
    boolean isSetConfDir();
    
    /**
     * Sets the "conf_dir" element
     */
    void setConfDir(java.lang.String confDir);
    
    /**
     * Sets (as xml) the "conf_dir" element
     */
    void xsetConfDir(org.apache.xmlbeans.XmlString confDir);
    
    /**
     * Unsets the "conf_dir" element
     */
    void unsetConfDir();
    
    /**
     * Gets the "ccs" element
     */
    java.lang.String getCcs();
    
    /**
     * Gets (as xml) the "ccs" element
     */
    org.apache.xmlbeans.XmlString xgetCcs();
    
    /**
     * Sets the "ccs" element
     */
    void setCcs(java.lang.String ccs);
    
    /**
     * Sets (as xml) the "ccs" element
     */
    void xsetCcs(org.apache.xmlbeans.XmlString ccs);
    
    /**
     * Gets the "submission_date" element
     */
    java.lang.String getSubmissionDate();
    
    /**
     * Gets (as xml) the "submission_date" element
     */
    org.apache.xmlbeans.XmlString xgetSubmissionDate();
    
    /**
     * Sets the "submission_date" element
     */
    void setSubmissionDate(java.lang.String submissionDate);
    
    /**
     * Sets (as xml) the "submission_date" element
     */
    void xsetSubmissionDate(org.apache.xmlbeans.XmlString submissionDate);
    
    /**
     * Gets the "stand_toc" element
     */
    java.lang.String getStandToc();
    
    /**
     * Gets (as xml) the "stand_toc" element
     */
    org.apache.xmlbeans.XmlString xgetStandToc();
    
    /**
     * True if has "stand_toc" element
     */
    boolean isSetStandToc();
    
    /**
     * Sets the "stand_toc" element
     */
    void setStandToc(java.lang.String standToc);
    
    /**
     * Sets (as xml) the "stand_toc" element
     */
    void xsetStandToc(org.apache.xmlbeans.XmlString standToc);
    
    /**
     * Unsets the "stand_toc" element
     */
    void unsetStandToc();
    
    /**
     * Gets the IsPdfaoption element
     */
    boolean getIsPdfaoption();
    
    /**
     * Gets (as xml) the IsPdfaoption element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsPdfaoption();
    
    /**
     * Sets the IsPdfaoption element
     */
    void setIsPdfaoption(boolean isPdfaoption);
    
    /**
     * Sets (as xml) the IsPdfaoption element
     */
    void xsetIsPdfaoption(org.apache.xmlbeans.XmlBoolean isPdfaoption);
    
    /**
     * Gets the "isMd5Option" element
     */
    boolean getIsMd5Option();
    
    /**
     * Gets (as xml) the "isMd5Option" element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsMd5Option();
    
    /**
     * Sets the "isMd5Option" element
     */
    void setIsMd5Option(boolean isMd5Option);
    
    /**
     * Sets (as xml) the "isMd5Option" element
     */
    void xsetIsMd5Option(org.apache.xmlbeans.XmlBoolean isMd5Option);
    
    /**
     * Gets the IsStructure element
     */
    boolean getIsStructure();
    
    /**
     * Gets (as xml) the IsStructure element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsStructure();
    
    /**
     * Sets the IsStructure element
     */
    void setIsStructure(boolean isStructure);
    
    /**
     * Sets (as xml) the IsStructure element
     */
    void xsetIsStructure(org.apache.xmlbeans.XmlBoolean isStructure);
    
    /**
     * Gets the IsToc element
     */
    boolean getIsToc();
    
    /**
     * Gets (as xml) the IsToc element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsToc();
    
    /**
     * Sets the IsToc element
     */
    void setIsToc(boolean isToc);
    
    /**
     * Sets (as xml) the IsToc element
     */
    void xsetIsToc(org.apache.xmlbeans.XmlBoolean isToc);
    
    /**
     * Gets the IsUtil element
     */
    boolean getIsUtil();
    
    /**
     * Gets (as xml) the IsUtil element
     */
    org.apache.xmlbeans.XmlBoolean xgetIsUtil();
    
    /**
     * Sets the IsUtil element
     */
    void setIsUtil(boolean isUtil);
    
    /**
     * Sets (as xml) the IsUtil element
     */
    void xsetIsUtil(org.apache.xmlbeans.XmlBoolean isUtil);
    
    /**
     * Gets the "person" element
     */
    java.lang.String getPerson();
    
    /**
     * Gets (as xml) the "person" element
     */
    org.apache.xmlbeans.XmlString xgetPerson();
    
    /**
     * True if has "person" element
     */
    boolean isSetPerson();
    
    /**
     * Sets the "person" element
     */
    void setPerson(java.lang.String person);
    
    /**
     * Sets (as xml) the "person" element
     */
    void xsetPerson(org.apache.xmlbeans.XmlString person);
    
    /**
     * Unsets the "person" element
     */
    void unsetPerson();
    
    /**
     * Gets the "company" element
     */
    java.lang.String getCompany();
    
    /**
     * Gets (as xml) the "company" element
     */
    org.apache.xmlbeans.XmlString xgetCompany();
    
    /**
     * True if has "company" element
     */
    boolean isSetCompany();
    
    /**
     * Sets the "company" element
     */
    void setCompany(java.lang.String company);
    
    /**
     * Sets (as xml) the "company" element
     */
    void xsetCompany(org.apache.xmlbeans.XmlString company);
    
    /**
     * Unsets the "company" element
     */
    void unsetCompany();
    
    /**
     * Gets the "telephone" element
     */
    java.lang.String getTelephone();
    
    /**
     * Gets (as xml) the "telephone" element
     */
    org.apache.xmlbeans.XmlString xgetTelephone();
    
    /**
     * True if has "telephone" element
     */
    boolean isSetTelephone();
    
    /**
     * Sets the "telephone" element
     */
    void setTelephone(java.lang.String telephone);
    
    /**
     * Sets (as xml) the "telephone" element
     */
    void xsetTelephone(org.apache.xmlbeans.XmlString telephone);
    
    /**
     * Unsets the "telephone" element
     */
    void unsetTelephone();
    
    /**
     * Gets the "email" element
     */
    java.lang.String getEmail();
    
    /**
     * Gets (as xml) the "email" element
     */
    org.apache.xmlbeans.XmlString xgetEmail();
    
    /**
     * True if has "email" element
     */
    boolean isSetEmail();
    
    /**
     * Sets the "email" element
     */
    void setEmail(java.lang.String email);
    
    /**
     * Sets (as xml) the "email" element
     */
    void xsetEmail(org.apache.xmlbeans.XmlString email);
    
    /**
     * Unsets the "email" element
     */
    void unsetEmail();
    
    /**
     * Gets the "ccselement" element
     */
    Ccselements getCcselement();
    
    /**
     * True if has "ccselement" element
     */
    boolean isSetCcselement();
    
    /**
     * Sets the "ccselement" element
     */
    void setCcselement(Ccselements ccselement);
    
    /**
     * Appends and returns a new empty "ccselement" element
     */
    Ccselements addNewCcselement();
    
    /**
     * Unsets the "ccselement" element
     */
    void unsetCcselement();
    
    /**
     * Gets the "proxydetail" element
     */
    Proxydetails getProxydetail();
    
    /**
     * True if has "proxydetail" element
     */
    boolean isSetProxydetail();
    
    /**
     * Sets the "proxydetail" element
     */
    void setProxydetail(Proxydetails proxydetail);
    
    /**
     * Appends and returns a new empty "proxydetail" element
     */
    Proxydetails addNewProxydetail();
    
    /**
     * Unsets the "proxydetail" element
     */
    void unsetProxydetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type. Passing null options means library defaults.
         */
        public static com.hp.caddyxml.req.reqvo.CADDYRq newInstance() {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload binds its input to this type through the context type loader.
          // Overloads without options pass null, which means defaults. Parsing does not check
          // content against the schema, so call validate() on the result where that matters.
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); 
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); 
        }
        
        /** @param file the file from which to load an xml document */
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); 
        }
        
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); 
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the older XMLInputStream API. The XMLStreamReader overloads above cover the same
          // input.
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); 
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.hp.caddyxml.req.reqvo.CADDYRq parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.hp.caddyxml.req.reqvo.CADDYRq) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); 
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that it is validated against this type as it is read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); 
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); 
        }
        
        /**
         * Only the static factory methods are meant to be used; this class is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
