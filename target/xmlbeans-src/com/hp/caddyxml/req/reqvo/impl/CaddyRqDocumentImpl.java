/*
 * An XML document type.
 * Localname: Caddy-Rq
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.CaddyRqDocument
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo.impl;
/**
 * A document containing one Caddy-Rq(@http://hp.com/caddyxml/req/reqvo) element.
 *
 * This is a complex type.
 */
public class CaddyRqDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.hp.caddyxml.req.reqvo.CaddyRqDocument
{
    private static final long serialVersionUID = 1L;
    
    public CaddyRqDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CADDYRQ$0 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "Caddy-Rq");
    
    
    /**
     * Gets the "Caddy-Rq" element
     */
    public com.hp.caddyxml.req.reqvo.CADDYRq getCaddyRq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.CADDYRq target = null;
            target = (com.hp.caddyxml.req.reqvo.CADDYRq)get_store().find_element_user(CADDYRQ$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Caddy-Rq" element
     */
    public void setCaddyRq(com.hp.caddyxml.req.reqvo.CADDYRq caddyRq)
    {
        generatedSetterHelperImpl(caddyRq, CADDYRQ$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Caddy-Rq" element
     */
    public com.hp.caddyxml.req.reqvo.CADDYRq addNewCaddyRq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.CADDYRq target = null;
            target = (com.hp.caddyxml.req.reqvo.CADDYRq)get_store().add_element_user(CADDYRQ$0);
            return target;
        }
    }
}
