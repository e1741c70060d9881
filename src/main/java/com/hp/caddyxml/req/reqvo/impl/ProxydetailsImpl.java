/*
 * Holds a request's proxy settings as an XML element with seven optional children: three boolean
 * flags for manual, IE and no proxy, plus host, port, user id and password stored as strings. Each
 * child has six accessors over the backing XMLBeans store: a typed get, an xget returning the XML
 * value object, isSet, set, xset and unset. Every accessor locks the document's monitor and checks
 * that this object is still attached before touching the store, then finds its child by one of the
 * qualified names held in the static fields. Get, set and unset act on the first occurrence of a
 * child while isSet counts all of them, and each flag has its own element, so setting one never
 * clears another.
 */
package com.hp.caddyxml.req.reqvo.impl;

import com.hp.caddyxml.req.reqvo.Proxydetails;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * XMLBeans implementation of the Proxydetails complex type.
 */
public class ProxydetailsImpl extends XmlComplexContentImpl implements Proxydetails {
    /**
     * Qualified names of the seven child elements, all in one namespace; lookups match both the
     * namespace URI and the local name, so a child written under a different namespace is not seen
     * by any accessor here.
     */
    private static final QName ISMANUALPROXY_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "is-manualproxy");
    /**
     * Each flag gets its own element, so nothing in this class stops is-manualproxy, is-ieproxy
     * and is-noproxy from all being true at the same time.
     */
    private static final QName ISIEPROXY_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "is-ieproxy");
    private static final QName ISNOPROXY_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "is-noproxy");
    /**
     * Host and port are both kept as plain strings; the port is never parsed or range-checked in
     * this class, so 8080 goes in and comes out as the text 8080.
     */
    private static final QName PROXYHOST_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "proxyHost");
    private static final QName PROXYPORT_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "proxyPort");
    /**
     * User id and password sit beside host and port in the same element and use the same
     * find-or-create pattern as every other child.
     */
    private static final QName USERID_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "userId");
    private static final QName PASSWORD_QNAME =
            new QName("http://hp.com/caddyxml/req/reqvo", "password");

    /**
     * Constructor of the specified type
     * @param sType of the complex document
     */
    public ProxydetailsImpl(SchemaType sType) {

        // Passes the schema type to the base class; no children are created here, so which isSet
        // methods report true depends only on what the underlying document already holds.
        super(sType);

    }

    /**
     * Gets the "is-manualproxy" element
     */
    public boolean getIsManualproxy() {
        // Locking the monitor shared with the document makes the lookup and the read one atomic
        // step with respect to other threads using objects of the same document.
        synchronized (monitor()) {
            // Fails before any store access if this object has been detached from its document, so
            // a stale reference cannot read or write through a removed element.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first is-manualproxy child; a null result means the element is
            // absent.
            target = (SimpleValue) get_store().find_element_user(
                    ISMANUALPROXY_QNAME, 0);
            // An absent element reads as false, exactly like an explicit false, so pair this with
            // isSetIsManualproxy to tell them apart: no element gives get false and isSet false,
            // while an element holding false gives get false and isSet true.
            if (target == null) {
                return false;
            }
            // Converts the element's text to a Java boolean through the schema boolean type.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "is-manualproxy" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsManualproxy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the XmlBoolean held by the store, or null when the element is absent; unlike
            // getIsManualproxy there is no default, so callers must null-check.
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISMANUALPROXY_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "is-manualproxy" element
     */
    public boolean isSetIsManualproxy() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every is-manualproxy child, not just the first, so duplicates still make this
            // return true.
            return get_store().count_elements(ISMANUALPROXY_QNAME) != 0;
        }
    }

    /**
     * Sets the "is-manualproxy" element
     */
    public void setIsManualproxy(boolean isManualproxy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: reusing the first existing child means repeated calls overwrite it
            // rather than append duplicates, e.g. set(true) then set(false) leaves one element
            // holding false.
            target = (SimpleValue) get_store().find_element_user(
                    ISMANUALPROXY_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store()
                        .add_element_user(ISMANUALPROXY_QNAME);
            }
            // The value is written only after the element is known to exist; without the add
            // above, target would be null here whenever the document lacked the element.
            target.setBooleanValue(isManualproxy);
        }
    }

    /**
     * Sets (as xml) the "is-manualproxy" element
     */
    public void xsetIsManualproxy(org.apache.xmlbeans.XmlBoolean isManualproxy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-create as setIsManualproxy, but the value arrives as an XmlBoolean and
            // is copied in through set() rather than from a Java boolean.
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISMANUALPROXY_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(ISMANUALPROXY_QNAME);
            }
            target.set(isManualproxy);
        }
    }

    /**
     * Unsets the "is-manualproxy" element
     */
    public void unsetIsManualproxy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first is-manualproxy child; any later duplicates remain, so
            // isSetIsManualproxy can still return true afterwards.
            get_store().remove_element(ISMANUALPROXY_QNAME, 0);
        }
    }

    /**
     * Gets the "is-ieproxy" element
     */
    public boolean getIsIeproxy() {
        // Accessors for is-ieproxy follow the is-manualproxy pattern, with absence again reading
        // as false.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISIEPROXY_QNAME,
                    0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "is-ieproxy" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsIeproxy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISIEPROXY_QNAME, 0);
            // Null when is-ieproxy is absent.
            return target;
        }
    }

    /**
     * True if has "is-ieproxy" element
     */
    public boolean isSetIsIeproxy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ISIEPROXY_QNAME) != 0;
        }
    }

    /**
     * Sets the "is-ieproxy" element
     */
    public void setIsIeproxy(boolean isIeproxy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISIEPROXY_QNAME,
                    0);
            if (target == null) {
                // This append, and the one in xsetIsIeproxy, are the only places this class
                // creates an is-ieproxy child.
                target = (SimpleValue) get_store().add_element_user(ISIEPROXY_QNAME);
            }
            target.setBooleanValue(isIeproxy);
        }
    }

    /**
     * Sets (as xml) the "is-ieproxy" element
     */
    public void xsetIsIeproxy(org.apache.xmlbeans.XmlBoolean isIeproxy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISIEPROXY_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(ISIEPROXY_QNAME);
            }
            target.set(isIeproxy);
        }
    }

    /**
     * Unsets the "is-ieproxy" element
     */
    public void unsetIsIeproxy() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes just the first is-ieproxy child; the other two flags are untouched.
            get_store().remove_element(ISIEPROXY_QNAME, 0);
        }
    }

    /**
     * Gets the "is-noproxy" element
     */
    public boolean getIsNoproxy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISNOPROXY_QNAME,
                    0);
            if (target == null) {
                // Independent of the other flags: a true is-noproxy does not clear is-manualproxy
                // or is-ieproxy, so any reader combining the three must decide which one wins.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "is-noproxy" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsNoproxy() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISNOPROXY_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "is-noproxy" element
     */
    public boolean isSetIsNoproxy() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ISNOPROXY_QNAME) != 0;
        }
    }

    /**
     * Sets the "is-noproxy" element
     */
    public void setIsNoproxy(boolean isNoproxy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISNOPROXY_QNAME,
                    0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ISNOPROXY_QNAME);
            }
            // Writes only is-noproxy; the other flags keep whatever values they already had.
            target.setBooleanValue(isNoproxy);
        }
    }

    /**
     * Sets (as xml) the "is-noproxy" element
     */
    public void xsetIsNoproxy(org.apache.xmlbeans.XmlBoolean isNoproxy) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean) get_store()
                    .find_element_user(ISNOPROXY_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean) get_store()
                        .add_element_user(ISNOPROXY_QNAME);
            }
            target.set(isNoproxy);
        }
    }

    /**
     * Unsets the "is-noproxy" element
     */
    public void unsetIsNoproxy() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getIsNoproxy falls back to false unless a duplicate child remains.
            get_store().remove_element(ISNOPROXY_QNAME, 0);
        }
    }

    /**
     * Gets the "proxyHost" element
     */
    public java.lang.String getProxyHost() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROXYHOST_QNAME,
                    0);
            if (target == null) {
                // Unlike the boolean getters, an absent proxyHost yields null rather than a
                // default value, so callers must null-check before using the host.
                return null;
            }
            // Returns the element's text as stored; no trimming or validation happens in this
            // method.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "proxyHost" element
     */
    public org.apache.xmlbeans.XmlString xgetProxyHost() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PROXYHOST_QNAME, 0);
            // Null when proxyHost is absent, otherwise the XmlString held by the store.
            return target;
        }
    }

    /**
     * True if has "proxyHost" element
     */
    public boolean isSetProxyHost() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROXYHOST_QNAME) != 0;
        }
    }

    /**
     * Sets the "proxyHost" element
     */
    public void setProxyHost(java.lang.String proxyHost) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROXYHOST_QNAME,
                    0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROXYHOST_QNAME);
            }
            // Replaces the text of the first proxyHost child only; setting the host leaves port,
            // user id and password unchanged.
            target.setStringValue(proxyHost);
        }
    }

    /**
     * Sets (as xml) the "proxyHost" element
     */
    public void xsetProxyHost(org.apache.xmlbeans.XmlString proxyHost) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PROXYHOST_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .add_element_user(PROXYHOST_QNAME);
            }
            // Copies the given XmlString's value into the existing or newly added proxyHost
            // element.
            target.set(proxyHost);
        }
    }

    /**
     * Unsets the "proxyHost" element
     */
    public void unsetProxyHost() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the host leaves the port in place, so a document can hold a port with no
            // host.
            get_store().remove_element(PROXYHOST_QNAME, 0);
        }
    }

    /**
     * Gets the "proxyPort" element
     */
    public java.lang.String getProxyPort() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROXYPORT_QNAME,
                    0);
            if (target == null) {
                // An absent proxyPort yields null, distinct from an empty string stored in a
                // present element.
                return null;
            }
            // The port comes back as text, e.g. the string 8080; callers that need a number must
            // parse it themselves.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "proxyPort" element
     */
    public org.apache.xmlbeans.XmlString xgetProxyPort() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PROXYPORT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "proxyPort" element
     */
    public boolean isSetProxyPort() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROXYPORT_QNAME) != 0;
        }
    }

    /**
     * Sets the "proxyPort" element
     */
    public void setProxyPort(java.lang.String proxyPort) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROXYPORT_QNAME,
                    0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROXYPORT_QNAME);
            }
            // Stores the port text exactly as passed; this method makes no numeric check on it.
            target.setStringValue(proxyPort);
        }
    }

    /**
     * Sets (as xml) the "proxyPort" element
     */
    public void xsetProxyPort(org.apache.xmlbeans.XmlString proxyPort) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PROXYPORT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .add_element_user(PROXYPORT_QNAME);
            }
            // Copies the given XmlString's value into the first proxyPort child, adding one if
            // needed.
            target.set(proxyPort);
        }
    }

    /**
     * Unsets the "proxyPort" element
     */
    public void unsetProxyPort() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first proxyPort child is removed.
            get_store().remove_element(PROXYPORT_QNAME, 0);
        }
    }

    /**
     * Gets the "userId" element
     */
    public java.lang.String getUserId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERID_QNAME, 0);
            if (target == null) {
                // An absent userId yields null.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "userId" element
     */
    public org.apache.xmlbeans.XmlString xgetUserId() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(USERID_QNAME, 0);
            // Null when userId is absent, otherwise the XmlString held by the store.
            return target;
        }
    }

    /**
     * True if has "userId" element
     */
    public boolean isSetUserId() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(USERID_QNAME) != 0;
        }
    }

    /**
     * Sets the "userId" element
     */
    public void setUserId(java.lang.String userId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERID_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(USERID_QNAME);
            }
            // Writes only userId; password is stored in its own element and must be set
            // separately.
            target.setStringValue(userId);
        }
    }

    /**
     * Sets (as xml) the "userId" element
     */
    public void xsetUserId(org.apache.xmlbeans.XmlString userId) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(USERID_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .add_element_user(USERID_QNAME);
            }
            // Copies the given XmlString's value into the first userId child, creating it if
            // absent.
            target.set(userId);
        }
    }

    /**
     * Unsets the "userId" element
     */
    public void unsetUserId() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first userId child; password stays, so the two can end up half set.
            get_store().remove_element(USERID_QNAME, 0);
        }
    }

    /**
     * Gets the "password" element
     */
    public java.lang.String getPassword() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store()
                    .find_element_user(PASSWORD_QNAME, 0);
            if (target == null) {
                // An absent password yields null, the same as the other string getters.
                return null;
            }
            // Returns the element's text as stored, without any transformation in this method.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "password" element
     */
    public org.apache.xmlbeans.XmlString xgetPassword() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PASSWORD_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "password" element
     */
    public boolean isSetPassword() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PASSWORD_QNAME) != 0;
        }
    }

    /**
     * Sets the "password" element
     */
    public void setPassword(java.lang.String password) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PASSWORD_QNAME,
                    0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PASSWORD_QNAME);
            }
            // Overwrites the first password child, adding one first if the document has none.
            target.setStringValue(password);
        }
    }

    /**
     * Sets (as xml) the "password" element
     */
    public void xsetPassword(org.apache.xmlbeans.XmlString password) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString) get_store()
                    .find_element_user(PASSWORD_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString) get_store()
                        .add_element_user(PASSWORD_QNAME);
            }
            // Copies the given XmlString's value into the first password child, creating it if
            // absent.
            target.set(password);
        }
    }

    /**
     * Unsets the "password" element
     */
    public void unsetPassword() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first password child; userId is left in place.
            get_store().remove_element(PASSWORD_QNAME, 0);
        }
    }
}
