/*
 * An XML document type.
 * Localname: ccselement
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.CcselementDocument
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo.impl;
/**
 * A document containing one ccselement(@http://hp.com/caddyxml/req/reqvo) element.
 *
 * This is a complex type.
 */
public class CcselementDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.hp.caddyxml.req.reqvo.CcselementDocument
{
    private static final long serialVersionUID = 1L;
    
    public CcselementDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CCSELEMENT$0 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "ccselement");
    
    
    /**
     * Gets the "ccselement" element
     */
    public com.hp.caddyxml.req.reqvo.Ccselements getCcselement()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Ccselements target = null;
            target = (com.hp.caddyxml.req.reqvo.Ccselements)get_store().find_element_user(CCSELEMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ccselement" element
     */
    public void setCcselement(com.hp.caddyxml.req.reqvo.Ccselements ccselement)
    {
        generatedSetterHelperImpl(ccselement, CCSELEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (com.hp.caddyxml.req.reqvo.Ccselements)get_store().add_element_user(CCSELEMENT$0);
            return target;
        }
    }
}
