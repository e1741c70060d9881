/*
 * Keeps one Caddy-Rq element in the reqvo namespace inside an XmlBeans store, and lets callers
 * read it, replace its content or append a new one. Each accessor first takes the store's monitor
 * and checks that this object is still attached to its document. Only then does it touch the
 * underlying store.
 */
package com.hp.caddyxml.req.reqvo.impl;

import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one "Caddy-Rq" element.
 * This the default implementation of the type.
 */
public class CaddyRqDocumentImpl extends XmlComplexContentImpl implements CaddyRqDocument {

    /**
     * Every lookup and append uses this qualified name, so an element with a different namespace
     * or local name is never found.
     */
    private static final QName CADDYRQ$0 = new QName("http://hp.com/caddyxml/req/reqvo", "Caddy-Rq");

    public CaddyRqDocumentImpl(SchemaType sType) {
        super(sType);
    }


    /**
     * Gets the "Caddy-Rq" element
     */
    @Override
    public CADDYRq getCaddyRq() {
        synchronized (monitor()) {
            check_orphaned();
            CADDYRq target = null;
            // Index 0 selects the first Caddy-Rq child. A document with none yields null here, and
            // the caller gets that null back.
            target = (CADDYRq) get_store().find_element_user(CADDYRQ$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Caddy-Rq" element
     */
    @Override
    public void setCaddyRq(CADDYRq caddyRq) {
        synchronized (monitor()) {
            check_orphaned();
            CADDYRq target = null;
            // The element is looked up before anything is appended, so repeated calls overwrite
            // the one element instead of adding a second.
            target = (CADDYRq) get_store().find_element_user(CADDYRQ$0, 0);
            if (target == null) {
                target = (CADDYRq) get_store().add_element_user(CADDYRQ$0);
            }
            // XmlObject.set copies the content of the argument into the stored element, so the
            // argument object itself is not attached to the document.
            target.set(caddyRq);
        }
    }

    /**
     * Appends and returns a new empty "Caddy-Rq" element
     */
    @Override
    public CADDYRq addNewCaddyRq() {
        synchronized (monitor()) {
            check_orphaned();
            CADDYRq target = null;
            // The element is appended whether or not one already exists, and the new empty element
            // is handed back for the caller to fill in.
            target = (CADDYRq) get_store().add_element_user(CADDYRQ$0);
            return target;
        }
    }

}
