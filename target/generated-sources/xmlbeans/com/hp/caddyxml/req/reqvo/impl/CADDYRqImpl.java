/*
 * XML Type:  CADDY-rq
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.CADDYRq
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo.impl;
/**
 * An XML CADDY-rq(@http://hp.com/caddyxml/req/reqvo).
 *
 * This is a complex type.
 */
public class CADDYRqImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.hp.caddyxml.req.reqvo.CADDYRq
{
    private static final long serialVersionUID = 1L;
    
    public CADDYRqImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CADDYXML$0 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "caddyxml");
    private static final javax.xml.namespace.QName XSDDIR$2 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "xsd_dir");
    private static final javax.xml.namespace.QName CONFDIR$4 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "conf_dir");
    private static final javax.xml.namespace.QName CCS$6 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "ccs");
    private static final javax.xml.namespace.QName SUBMISSIONDATE$8 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "submission_date");
    private static final javax.xml.namespace.QName STANDTOC$10 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "stand_toc");
    private static final javax.xml.namespace.QName ISPDFAOPTION$12 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "is-pdfaoption");
    private static final javax.xml.namespace.QName ISMD5OPTION$14 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "isMd5Option");
    private static final javax.xml.namespace.QName ISSTRUCTURE$16 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "is-structure");
    private static final javax.xml.namespace.QName ISTOC$18 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "is-toc");
    private static final javax.xml.namespace.QName ISUTIL$20 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "is-util");
    private static final javax.xml.namespace.QName PERSON$22 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "person");
    private static final javax.xml.namespace.QName COMPANY$24 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "company");
    private static final javax.xml.namespace.QName TELEPHONE$26 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "telephone");
    private static final javax.xml.namespace.QName EMAIL$28 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "email");
    private static final javax.xml.namespace.QName CCSELEMENT$30 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "ccselement");
    private static final javax.xml.namespace.QName PROXYDETAIL$32 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "proxydetail");
    
    
    /**
     * Gets the "caddyxml" element
     */
    public java.lang.String getCaddyxml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CADDYXML$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "caddyxml" element
     */
    public org.apache.xmlbeans.XmlString xgetCaddyxml()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CADDYXML$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "caddyxml" element
     */
    public void setCaddyxml(java.lang.String caddyxml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CADDYXML$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CADDYXML$0);
            }
            target.setStringValue(caddyxml);
        }
    }
    
    /**
     * Sets (as xml) the "caddyxml" element
     */
    public void xsetCaddyxml(org.apache.xmlbeans.XmlString caddyxml)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CADDYXML$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CADDYXML$0);
            }
            target.set(caddyxml);
        }
    }
    
    /**
     * Gets the "xsd_dir" element
     */
    public java.lang.String getXsdDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XSDDIR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xsd_dir" element
     */
    public org.apache.xmlbeans.XmlString xgetXsdDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XSDDIR$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "xsd_dir" element
     */
    public void setXsdDir(java.lang.String xsdDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XSDDIR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XSDDIR$2);
            }
            target.setStringValue(xsdDir);
        }
    }
    
    /**
     * Sets (as xml) the "xsd_dir" element
     */
    public void xsetXsdDir(org.apache.xmlbeans.XmlString xsdDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XSDDIR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(XSDDIR$2);
            }
            target.set(xsdDir);
        }
    }
    
    /**
     * Gets the "conf_dir" element
     */
    public java.lang.String getConfDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFDIR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "conf_dir" element
     */
    public org.apache.xmlbeans.XmlString xgetConfDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFDIR$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "conf_dir" element
     */
    public boolean isSetConfDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONFDIR$4) != 0;
        }
    }
    
    /**
     * Sets the "conf_dir" element
     */
    public void setConfDir(java.lang.String confDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFDIR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFDIR$4);
            }
            target.setStringValue(confDir);
        }
    }
    
    /**
     * Sets (as xml) the "conf_dir" element
     */
    public void xsetConfDir(org.apache.xmlbeans.XmlString confDir)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONFDIR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONFDIR$4);
            }
            target.set(confDir);
        }
    }
    
    /**
     * Unsets the "conf_dir" element
     */
    public void unsetConfDir()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONFDIR$4, 0);
        }
    }
    
    /**
     * Gets the "ccs" element
     */
    public java.lang.String getCcs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ccs" element
     */
    public org.apache.xmlbeans.XmlString xgetCcs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CCS$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ccs" element
     */
    public void setCcs(java.lang.String ccs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CCS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CCS$6);
            }
            target.setStringValue(ccs);
        }
    }
    
    /**
     * Sets (as xml) the "ccs" element
     */
    public void xsetCcs(org.apache.xmlbeans.XmlString ccs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CCS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CCS$6);
            }
            target.set(ccs);
        }
    }
    
    /**
     * Gets the "submission_date" element
     */
    public java.lang.String getSubmissionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBMISSIONDATE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "submission_date" element
     */
    public org.apache.xmlbeans.XmlString xgetSubmissionDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBMISSIONDATE$8, 0);
            return target;
        }
    }
    
    /**
     * Sets the "submission_date" element
     */
    public void setSubmissionDate(java.lang.String submissionDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBMISSIONDATE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBMISSIONDATE$8);
            }
            target.setStringValue(submissionDate);
        }
    }
    
    /**
     * Sets (as xml) the "submission_date" element
     */
    public void xsetSubmissionDate(org.apache.xmlbeans.XmlString submissionDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SUBMISSIONDATE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SUBMISSIONDATE$8);
            }
            target.set(submissionDate);
        }
    }
    
    /**
     * Gets the "stand_toc" element
     */
    public java.lang.String getStandToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STANDTOC$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "stand_toc" element
     */
    public org.apache.xmlbeans.XmlString xgetStandToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STANDTOC$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "stand_toc" element
     */
    public boolean isSetStandToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STANDTOC$10) != 0;
        }
    }
    
    /**
     * Sets the "stand_toc" element
     */
    public void setStandToc(java.lang.String standToc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STANDTOC$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STANDTOC$10);
            }
            target.setStringValue(standToc);
        }
    }
    
    /**
     * Sets (as xml) the "stand_toc" element
     */
    public void xsetStandToc(org.apache.xmlbeans.XmlString standToc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STANDTOC$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STANDTOC$10);
            }
            target.set(standToc);
        }
    }
    
    /**
     * Unsets the "stand_toc" element
     */
    public void unsetStandToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(STANDTOC$10, 0);
        }
    }
    
    /**
     * Gets the "is-pdfaoption" element
     */
    public boolean getIsPdfaoption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISPDFAOPTION$12, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-pdfaoption" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsPdfaoption()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISPDFAOPTION$12, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-pdfaoption" element
     */
    public void setIsPdfaoption(boolean isPdfaoption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISPDFAOPTION$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISPDFAOPTION$12);
            }
            target.setBooleanValue(isPdfaoption);
        }
    }
    
    /**
     * Sets (as xml) the "is-pdfaoption" element
     */
    public void xsetIsPdfaoption(org.apache.xmlbeans.XmlBoolean isPdfaoption)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISPDFAOPTION$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISPDFAOPTION$12);
            }
            target.set(isPdfaoption);
        }
    }
    
    /**
     * Gets the "isMd5Option" element
     */
    public boolean getIsMd5Option()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISMD5OPTION$14, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isMd5Option" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsMd5Option()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISMD5OPTION$14, 0);
            return target;
        }
    }
    
    /**
     * Sets the "isMd5Option" element
     */
    public void setIsMd5Option(boolean isMd5Option)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISMD5OPTION$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISMD5OPTION$14);
            }
            target.setBooleanValue(isMd5Option);
        }
    }
    
    /**
     * Sets (as xml) the "isMd5Option" element
     */
    public void xsetIsMd5Option(org.apache.xmlbeans.XmlBoolean isMd5Option)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISMD5OPTION$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISMD5OPTION$14);
            }
            target.set(isMd5Option);
        }
    }
    
    /**
     * Gets the "is-structure" element
     */
    public boolean getIsStructure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSTRUCTURE$16, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-structure" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsStructure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISSTRUCTURE$16, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-structure" element
     */
    public void setIsStructure(boolean isStructure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISSTRUCTURE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISSTRUCTURE$16);
            }
            target.setBooleanValue(isStructure);
        }
    }
    
    /**
     * Sets (as xml) the "is-structure" element
     */
    public void xsetIsStructure(org.apache.xmlbeans.XmlBoolean isStructure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISSTRUCTURE$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISSTRUCTURE$16);
            }
            target.set(isStructure);
        }
    }
    
    /**
     * Gets the "is-toc" element
     */
    public boolean getIsToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISTOC$18, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-toc" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsToc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISTOC$18, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-toc" element
     */
    public void setIsToc(boolean isToc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISTOC$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISTOC$18);
            }
            target.setBooleanValue(isToc);
        }
    }
    
    /**
     * Sets (as xml) the "is-toc" element
     */
    public void xsetIsToc(org.apache.xmlbeans.XmlBoolean isToc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISTOC$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISTOC$18);
            }
            target.set(isToc);
        }
    }
    
    /**
     * Gets the "is-util" element
     */
    public boolean getIsUtil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISUTIL$20, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-util" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsUtil()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISUTIL$20, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-util" element
     */
    public void setIsUtil(boolean isUtil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ISUTIL$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ISUTIL$20);
            }
            target.setBooleanValue(isUtil);
        }
    }
    
    /**
     * Sets (as xml) the "is-util" element
     */
    public void xsetIsUtil(org.apache.xmlbeans.XmlBoolean isUtil)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISUTIL$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISUTIL$20);
            }
            target.set(isUtil);
        }
    }
    
    /**
     * Gets the "person" element
     */
    public java.lang.String getPerson()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSON$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "person" element
     */
    public org.apache.xmlbeans.XmlString xgetPerson()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSON$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "person" element
     */
    public boolean isSetPerson()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PERSON$22) != 0;
        }
    }
    
    /**
     * Sets the "person" element
     */
    public void setPerson(java.lang.String person)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PERSON$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PERSON$22);
            }
            target.setStringValue(person);
        }
    }
    
    /**
     * Sets (as xml) the "person" element
     */
    public void xsetPerson(org.apache.xmlbeans.XmlString person)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PERSON$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PERSON$22);
            }
            target.set(person);
        }
    }
    
    /**
     * Unsets the "person" element
     */
    public void unsetPerson()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PERSON$22, 0);
        }
    }
    
    /**
     * Gets the "company" element
     */
    public java.lang.String getCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "company" element
     */
    public org.apache.xmlbeans.XmlString xgetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPANY$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "company" element
     */
    public boolean isSetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPANY$24) != 0;
        }
    }
    
    /**
     * Sets the "company" element
     */
    public void setCompany(java.lang.String company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPANY$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPANY$24);
            }
            target.setStringValue(company);
        }
    }
    
    /**
     * Sets (as xml) the "company" element
     */
    public void xsetCompany(org.apache.xmlbeans.XmlString company)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPANY$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMPANY$24);
            }
            target.set(company);
        }
    }
    
    /**
     * Unsets the "company" element
     */
    public void unsetCompany()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMPANY$24, 0);
        }
    }
    
    /**
     * Gets the "telephone" element
     */
    public java.lang.String getTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TELEPHONE$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "telephone" element
     */
    public org.apache.xmlbeans.XmlString xgetTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TELEPHONE$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "telephone" element
     */
    public boolean isSetTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TELEPHONE$26) != 0;
        }
    }
    
    /**
     * Sets the "telephone" element
     */
    public void setTelephone(java.lang.String telephone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TELEPHONE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TELEPHONE$26);
            }
            target.setStringValue(telephone);
        }
    }
    
    /**
     * Sets (as xml) the "telephone" element
     */
    public void xsetTelephone(org.apache.xmlbeans.XmlString telephone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TELEPHONE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TELEPHONE$26);
            }
            target.set(telephone);
        }
    }
    
    /**
     * Unsets the "telephone" element
     */
    public void unsetTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TELEPHONE$26, 0);
        }
    }
    
    /**
     * Gets the "email" element
     */
    public java.lang.String getEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "email" element
     */
    public org.apache.xmlbeans.XmlString xgetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "email" element
     */
    public boolean isSetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EMAIL$28) != 0;
        }
    }
    
    /**
     * Sets the "email" element
     */
    public void setEmail(java.lang.String email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EMAIL$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EMAIL$28);
            }
            target.setStringValue(email);
        }
    }
    
    /**
     * Sets (as xml) the "email" element
     */
    public void xsetEmail(org.apache.xmlbeans.XmlString email)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(EMAIL$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(EMAIL$28);
            }
            target.set(email);
        }
    }
    
    /**
     * Unsets the "email" element
     */
    public void unsetEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(EMAIL$28, 0);
        }
    }
    
    /**
     * Gets the "ccselement" element
     */
    public com.hp.caddyxml.req.reqvo.Ccselements getCcselement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Ccselements target = null;
            target = (com.hp.caddyxml.req.reqvo.Ccselements)get_store().find_element_user(CCSELEMENT$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ccselement" element
     */
    public boolean isSetCcselement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CCSELEMENT$30) != 0;
        }
    }
    
    /**
     * Sets the "ccselement" element
     */
    public void setCcselement(com.hp.caddyxml.req.reqvo.Ccselements ccselement)
    {
        generatedSetterHelperImpl(ccselement, CCSELEMENT$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ccselement" element
     */
    public com.hp.caddyxml.req.reqvo.Ccselements addNewCcselement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Ccselements target = null;
            target = (com.hp.caddyxml.req.reqvo.Ccselements)get_store().add_element_user(CCSELEMENT$30);
            return target;
        }
    }
    
    /**
     * Unsets the "ccselement" element
     */
    public void unsetCcselement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CCSELEMENT$30, 0);
        }
    }
    
    /**
     * Gets the "proxydetail" element
     */
    public com.hp.caddyxml.req.reqvo.Proxydetails getProxydetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Proxydetails target = null;
            target = (com.hp.caddyxml.req.reqvo.Proxydetails)get_store().find_element_user(PROXYDETAIL$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "proxydetail" element
     */
    public boolean isSetProxydetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROXYDETAIL$32) != 0;
        }
    }
    
    /**
     * Sets the "proxydetail" element
     */
    public void setProxydetail(com.hp.caddyxml.req.reqvo.Proxydetails proxydetail)
    {
        generatedSetterHelperImpl(proxydetail, PROXYDETAIL$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "proxydetail" element
     */
    public com.hp.caddyxml.req.reqvo.Proxydetails addNewProxydetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Proxydetails target = null;
            target = (com.hp.caddyxml.req.reqvo.Proxydetails)get_store().add_element_user(PROXYDETAIL$32);
            return target;
        }
    }
    
    /**
     * Unsets the "proxydetail" element
     */
    public void unsetProxydetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PROXYDETAIL$32, 0);
        }
    }
}
