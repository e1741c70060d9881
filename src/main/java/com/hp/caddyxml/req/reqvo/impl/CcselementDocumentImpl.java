/*
 * Exposes a single ccselement child, typed as Ccselements, inside an XmlBeans document. Callers
 * can fetch it, overwrite it with a copy of another value, or append a fresh empty one. Each
 * operation runs under the store's monitor after confirming the object has not been detached from
 * its document.
 */
package com.hp.caddyxml.req.reqvo.impl;

import com.hp.caddyxml.req.reqvo.CcselementDocument;
import com.hp.caddyxml.req.reqvo.Ccselements;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "ccselement" element.
 * This the default implementation of the type.
 */
public class CcselementDocumentImpl extends XmlComplexContentImpl implements CcselementDocument {

    /**
     * This qualified name ties each store call to the ccselement element of the reqvo namespace.
     */
    private static final QName CCSELEMENT$0 = new QName("http://hp.com/caddyxml/req/reqvo", "ccselement");

    public CcselementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "ccselement" element
     */
    public Ccselements getCcselement() {
        synchronized (monitor()) {
            check_orphaned();
            Ccselements target = null;
            // The first matching child (index 0) is returned. Null means the document holds no
            // ccselement yet, so check before dereferencing.
            target = (Ccselements) get_store().find_element_user(CCSELEMENT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "ccselement" element
     */
    @Override
    public void setCcselement(Ccselements ccselement) {
        synchronized (monitor()) {
            check_orphaned();
            Ccselements target = null;
            // The existing element is reused when there is one, so a second set replaces its
            // content. An element is created only when none is present.
            target = (Ccselements) get_store().find_element_user(CCSELEMENT$0, 0);
            if (target == null) {
                target = (Ccselements) get_store().add_element_user(CCSELEMENT$0);
            }
            // The source's content is copied into the stored element; later changes to the
            // argument do not show up in the document.
            target.set(ccselement);
        }
    }

    /**
     * Appends and returns a new empty "ccselement" element
     */
    @Override
    public Ccselements addNewCcselement() {
        synchronized (monitor()) {
            check_orphaned();
            Ccselements target = null;
            // The new element is appended without checking for an existing one, so after two calls
            // getCcselement still returns the first.
            target = (Ccselements) get_store().add_element_user(CCSELEMENT$0);
            return target;
        }
    }

}
