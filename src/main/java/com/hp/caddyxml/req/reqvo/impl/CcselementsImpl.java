/*
 * Binds the ccselements complex type to an XmlBeans store, with typed access to its child
 * elements. Two optional boolean flags each get get, xget, isSet, set, xset and unset. A repeating
 * version element has whole-array, indexed, insert, append and remove forms. Single testfile and
 * rulefile string elements can be read and written, but have no unset. Every method takes the
 * shared store monitor and runs check_orphaned before any store call, so concurrent users of one
 * document are serialized.
 */
package com.hp.caddyxml.req.reqvo.impl;

import com.hp.caddyxml.req.reqvo.Ccselements;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ccselements element.
 * <p>
 * This is a complex type.
 */
public class CcselementsImpl extends XmlComplexContentImpl implements Ccselements {

    /**
     * Each QName below is the key the store uses to find that child. The namespace is shared, and
     * only the local name differs.
     */
    private static final QName ISPREMD5CHECK$0 = new QName("http://hp.com/caddyxml/req/reqvo", "is-premd5check");

    private static final QName ISPREPDFCHECK$2 = new QName("http://hp.com/caddyxml/req/reqvo", "is-prepdfcheck");

    private static final QName VERSION$4 = new QName("http://hp.com/caddyxml/req/reqvo", "version");

    private static final QName TESTFILE$6 = new QName("http://hp.com/caddyxml/req/reqvo", "testfile");

    private static final QName RULEFILE$8 = new QName("http://hp.com/caddyxml/req/reqvo", "rulefile");

    public CcselementsImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "is-premd5check" element
     */
    @Override
    public boolean getIsPremd5Check() {
        // The store monitor is held for the whole find-then-read step, so another thread cannot
        // remove the element in between.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISPREMD5CHECK$0, 0);
            // A missing flag reads as false, just like an explicit false. Use isSetIsPremd5Check
            // to tell the two apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "is-premd5check" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetIsPremd5Check() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Unlike the plain getter, this returns null when the element is absent, and the typed
            // XmlBoolean object when present.
            target = (XmlBoolean) get_store().find_element_user(ISPREMD5CHECK$0, 0);
            return target;
        }
    }

    /**
     * True if has "is-premd5check" element
     */
    @Override
    public boolean isSetIsPremd5Check() {
        synchronized (monitor()) {
            check_orphaned();
            // The flag is present when at least one is-premd5check child exists. A count of 1
            // gives true, and 0 gives false.
            return get_store().count_elements(ISPREMD5CHECK$0) != 0;
        }
    }

    /**
     * Sets the "is-premd5check" element
     */
    @Override
    public void setIsPremd5Check(boolean isPremd5Check) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The element is created only when it is missing, so repeated sets keep a single
            // is-premd5check element.
            target = (SimpleValue) get_store().find_element_user(ISPREMD5CHECK$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ISPREMD5CHECK$0);
            }
            target.setBooleanValue(isPremd5Check);
        }
    }

    /**
     * Sets (as xml) the "is-premd5check" element
     */
    @Override
    public void xsetIsPremd5Check(org.apache.xmlbeans.XmlBoolean isPremd5Check) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // This follows the same find-or-append order as the plain setter. The content of the
            // given XmlBoolean is copied in rather than the object being attached.
            target = (XmlBoolean) get_store().find_element_user(ISPREMD5CHECK$0, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ISPREMD5CHECK$0);
            }
            target.set(isPremd5Check);
        }
    }

    /**
     * Unsets the "is-premd5check" element
     */
    @Override
    public void unsetIsPremd5Check() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first is-premd5check child (index 0) is removed.
            get_store().remove_element(ISPREMD5CHECK$0, 0);
        }
    }

    /**
     * Gets the "is-prepdfcheck" element
     */
    @Override
    public boolean getIsPrepdfcheck() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISPREPDFCHECK$2, 0);
            // As with the other flag, an absent is-prepdfcheck reads as false. Only
            // isSetIsPrepdfcheck shows whether it was ever written.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "is-prepdfcheck" element
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetIsPrepdfcheck() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ISPREPDFCHECK$2, 0);
            return target;
        }
    }

    /**
     * True if has "is-prepdfcheck" element
     */
    @Override
    public boolean isSetIsPrepdfcheck() {
        synchronized (monitor()) {
            check_orphaned();
            // A nonzero count of is-prepdfcheck children means the flag is set.
            return get_store().count_elements(ISPREPDFCHECK$2) != 0;
        }
    }

    /**
     * Sets the "is-prepdfcheck" element
     */
    @Override
    public void setIsPrepdfcheck(boolean isPrepdfcheck) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reusing the first existing element means a set never adds a duplicate
            // is-prepdfcheck.
            target = (SimpleValue) get_store().find_element_user(ISPREPDFCHECK$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ISPREPDFCHECK$2);
            }
            target.setBooleanValue(isPrepdfcheck);
        }
    }

    /**
     * Sets (as xml) the "is-prepdfcheck" element
     */
    @Override
    public void xsetIsPrepdfcheck(org.apache.xmlbeans.XmlBoolean isPrepdfcheck) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ISPREPDFCHECK$2, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ISPREPDFCHECK$2);
            }
            target.set(isPrepdfcheck);
        }
    }

    /**
     * Unsets the "is-prepdfcheck" element
     */
    @Override
    public void unsetIsPrepdfcheck() {
        synchronized (monitor()) {
            check_orphaned();
            // This drops only the first is-prepdfcheck child.
            get_store().remove_element(ISPREPDFCHECK$2, 0);
        }
    }

    /**
     * Gets array of all "version" elements
     */
    @Override
    public String[] getVersionArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store fills the list with every version child in document order. Each one is
            // then converted to its string value; with no version elements the result is an empty
            // array.
            get_store().find_all_element_users(VERSION$4, targetList);
            String[] result = new String[targetList.size()];
            for (int i = 0, len = targetList.size(); i < len; i++) {
                // Each element is cast to SimpleValue so its text can be read. For example, two
                // version children with texts "a" and "b" give {"a","b"}.
                result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }

    /**
     * Gets ith "version" element
     */
    @Override
    public String getVersionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index i counts only version elements. With two of them, i = 0 and 1 succeed, while i
            // = 2 finds nothing and throws IndexOutOfBoundsException below.
            target = (SimpleValue) get_store().find_element_user(VERSION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) array of all "version" elements
     */
    @Override
    public org.apache.xmlbeans.XmlString[] xgetVersionArray() {
        synchronized (monitor()) {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(VERSION$4, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray copies the store's element objects into the typed XmlString array. The
            // returned entries are the stored elements themselves, so changes to them change the
            // document.
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets (as xml) ith "version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetVersionArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "version" element
     */
    @Override
    public int sizeOfVersionArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The count covers only version children; the flags and file elements are not
            // included.
            return get_store().count_elements(VERSION$4);
        }
    }

    /**
     * Sets array of all "version" element
     */
    @Override
    public void setVersionArray(String[] versionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // arraySetterHelper makes the version elements match the given array in order. It
            // reuses existing elements and adds or removes them as needed to match the array's
            // length.
            arraySetterHelper(versionArray, VERSION$4);
        }
    }

    /**
     * Sets ith "version" element
     */
    @Override
    public void setVersionArray(int i, String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Indexed set changes only an existing element and never appends. To grow the list,
            // use addVersion or insertVersion instead.
            target = (SimpleValue) get_store().find_element_user(VERSION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(version);
        }
    }

    /**
     * Sets (as xml) array of all "version" element
     */
    @Override
    public void xsetVersionArray(org.apache.xmlbeans.XmlString[] versionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // This is the XmlString counterpart of setVersionArray; the content of each source is
            // copied into the matching version element.
            arraySetterHelper(versionArray, VERSION$4);
        }
    }

    /**
     * Sets (as xml) ith "version" element
     */
    @Override
    public void xsetVersionArray(int i, org.apache.xmlbeans.XmlString version) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VERSION$4, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            target.set(version);
        }
    }

    /**
     * Inserts the value as the ith "version" element
     */
    @Override
    public void insertVersion(int i, String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // insert_element_user places a new version element at position i among the version
            // siblings, shifting later ones back. The text is written into the new element after
            // it is placed.
            target = (SimpleValue) get_store().insert_element_user(VERSION$4, i);
            target.setStringValue(version);
        }
    }

    /**
     * Appends the value as the last "version" element
     */
    @Override
    public void addVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The new element goes after the existing version elements. For example, after two
            // versions this one is read back at index 2.
            target = (SimpleValue) get_store().add_element_user(VERSION$4);
            target.setStringValue(version);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString insertNewVersion(int i) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The new element starts empty and is returned so the caller can set its value.
            target = (XmlString) get_store().insert_element_user(VERSION$4, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "version" element
     */
    @Override
    public org.apache.xmlbeans.XmlString addNewVersion() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().add_element_user(VERSION$4);
            return target;
        }
    }

    /**
     * Removes the ith "version" element
     */
    @Override
    public void removeVersion(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Removing index i shifts later version elements down by one. For example, removing 0
            // from {"a","b"} leaves "b" at index 0.
            get_store().remove_element(VERSION$4, i);
        }
    }

    /**
     * Gets the "testfile" element
     */
    @Override
    public String getTestfile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TESTFILE$6, 0);
            // A document without testfile gives null here, not an empty string.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "testfile" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetTestfile() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TESTFILE$6, 0);
            return target;
        }
    }

    /**
     * Sets the "testfile" element
     */
    @Override
    public void setTestfile(String testfile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The find-or-append order keeps a single testfile element however many times it is
            // set.
            target = (SimpleValue) get_store().find_element_user(TESTFILE$6, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TESTFILE$6);
            }
            target.setStringValue(testfile);
        }
    }

    /**
     * Sets (as xml) the "testfile" element
     */
    @Override
    public void xsetTestfile(org.apache.xmlbeans.XmlString testfile) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // This copies the given XmlString's content into the one testfile element, creating
            // the element first if it is absent.
            target = (XmlString) get_store().find_element_user(TESTFILE$6, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TESTFILE$6);
            }
            target.set(testfile);
        }
    }

    /**
     * Gets the "rulefile" element
     */
    @Override
    public String getRulefile() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RULEFILE$8, 0);
            // A missing rulefile is reported as null.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "rulefile" element
     */
    @Override
    public org.apache.xmlbeans.XmlString xgetRulefile() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RULEFILE$8, 0);
            return target;
        }
    }

    /**
     * Sets the "rulefile" element
     */
    @Override
    public void setRulefile(String rulefile) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The element is appended only when none exists, so rulefile stays a single child.
            target = (SimpleValue) get_store().find_element_user(RULEFILE$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RULEFILE$8);
            }
            target.setStringValue(rulefile);
        }
    }

    /**
     * Sets (as xml) the "rulefile" element
     */
    @Override
    public void xsetRulefile(org.apache.xmlbeans.XmlString rulefile) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // The same find-or-append rule applies, and the content is copied in from the given
            // XmlString.
            target = (XmlString) get_store().find_element_user(RULEFILE$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(RULEFILE$8);
            }
            target.set(rulefile);
        }
    }

}
