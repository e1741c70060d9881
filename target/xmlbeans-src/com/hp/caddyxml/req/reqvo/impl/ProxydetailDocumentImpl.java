/*
 * An XML document type.
 * Localname: proxydetail
 * Namespace: http://hp.com/caddyxml/req/reqvo
 * Java type: com.hp.caddyxml.req.reqvo.ProxydetailDocument
 *
 * Automatically generated - do not modify.
 */
package com.hp.caddyxml.req.reqvo.impl;
/**
 * A document containing one proxydetail(@http://hp.com/caddyxml/req/reqvo) element.
 *
 * This is a complex type.
 */
public class ProxydetailDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.hp.caddyxml.req.reqvo.ProxydetailDocument
{
    private static final long serialVersionUID = 1L;
    
    public ProxydetailDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName PROXYDETAIL$0 = 
        new javax.xml.namespace.QName("http://hp.com/caddyxml/req/reqvo", "proxydetail");
    
    
    /**
     * Gets the "proxydetail" element
     */
    public com.hp.caddyxml.req.reqvo.Proxydetails getProxydetail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.hp.caddyxml.req.reqvo.Proxydetails target = null;
            target = (com.hp.caddyxml.req.reqvo.Proxydetails)get_store().find_element_user(PROXYDETAIL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "proxydetail" element
     */
    public void setProxydetail(com.hp.caddyxml.req.reqvo.Proxydetails proxydetail)
    {
        generatedSetterHelperImpl(proxydetail, PROXYDETAIL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (com.hp.caddyxml.req.reqvo.Proxydetails)get_store().add_element_user(PROXYDETAIL$0);
            return target;
        }
    }
}
