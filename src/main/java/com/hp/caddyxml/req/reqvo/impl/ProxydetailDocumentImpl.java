/*
 * Holds one proxydetail element, typed as Proxydetails, in an XmlBeans document. Callers can get
 * it, replace its content or append a new empty one. Every accessor synchronizes on the store
 * monitor and calls check_orphaned before reading or changing the store, so a detached object is
 * never used.
 */
package com.hp.caddyxml.req.reqvo.impl;

import com.hp.caddyxml.req.reqvo.ProxydetailDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "proxydetail" element.
 * This the default implementation of the type.
 */
public class ProxydetailDocumentImpl extends XmlComplexContentImpl implements ProxydetailDocument {

    /**
     * All three accessors look up and create the proxydetail child under this namespace-qualified
     * name.
     */
    private static final QName PROXYDETAIL$0 = new QName("http://hp.com/caddyxml/req/reqvo", "proxydetail");

    public ProxydetailDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "proxydetail" element
     */
    @Override
    public Proxydetails getProxydetail() {
        synchronized (monitor()) {
            check_orphaned();
            Proxydetails target = null;
            // Only the first proxydetail (index 0) is looked at. When the document has none, the
            // method returns null.
            target = (Proxydetails) get_store().find_element_user(PROXYDETAIL$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "proxydetail" element
     */
    @Override
    public void setProxydetail(Proxydetails proxydetail) {
        synchronized (monitor()) {
            check_orphaned();
            Proxydetails target = null;
            // An existing proxydetail is overwritten in place, and a new one is appended only when
            // none exists. This way, calling set twice still leaves one element.
            target = (Proxydetails) get_store().find_element_user(PROXYDETAIL$0, 0);
            if (target == null) {
                target = (Proxydetails) get_store().add_element_user(PROXYDETAIL$0);
            }
            // The argument's content is copied into the stored element, so the document does not
            // keep a reference to the argument.
            target.set(proxydetail);
        }
    }

    /**
     * Appends and returns a new empty "proxydetail" element
     */
    @Override
    public Proxydetails addNewProxydetail() {
        synchronized (monitor()) {
            check_orphaned();
            Proxydetails target = null;
            // This appends every time it is called, even when a proxydetail exists, and returns
            // the new empty element so the caller can populate it.
            target = (Proxydetails) get_store().add_element_user(PROXYDETAIL$0);
            return target;
        }
    }

}
