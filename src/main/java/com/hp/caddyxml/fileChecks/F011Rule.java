/*
 * Finds files in a dossier that are neither referenced from its caddy.xml nor found among the XML
 * support files, and reports their names. checkFiles lists files on disk and keys each one by its
 * path from the dossier root, with a leading slash. It builds keys of the same shape, through
 * addDocToHashMap, from the xlink:href of document, attachment and additional-file entries in
 * caddy.xml. Disk keys with no reference form a diff map. Support files gathered by the shared
 * FindAllDirAndFiles instance are keyed the same way and removed from that diff, and the remaining
 * file names are joined with commas.
 */
package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.FindAllDirAndFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public final class F011Rule {
    private static final Logger logger = CaddyLogger.getLogger(F011Rule.class);

    /**
     * Returns "0" when nothing is left, so callers always get a non-empty string; otherwise it
     * returns the joined file names, e.g. "a.pdf, notes.txt".
     */
    public static String execute(String caddyPath, String confidentialPath) {
        logger.debug("execute(String caddyPath) - start");
        String res = checkFiles(caddyPath, confidentialPath);
        logger.debug("execute(String caddyPath) - end");
        if (res.length() == 0) {
            return "0";
        } else {
            return res;
        }

    }
    /**
     * caddyPath and confidentialPath are expected to end with "/", because keys are cut at
     * caddyPath.length() - 1 and folder names are appended directly, as in confidentialPath +
     * "confidential/".
     */
    private static String checkFiles(String caddyPath, String confidentialPath) {
        logger.debug("checkFiles(caddyPath: " + caddyPath + ", confidentialPath: " + confidentialPath + ") - start");
        String retValue = "";
        FindAllDirAndFiles f = new FindAllDirAndFiles();
        ArrayList<String> allFilesInTheDossier = new ArrayList<>();
        ArrayList<String> allSupportFilesInTheDossier = new ArrayList<>();
        allFilesInTheDossier = f.getAllFilesInTheDossier(caddyPath);

        if (!caddyPath.equals(confidentialPath))
            allFilesInTheDossier = f.getAllFilesInTheDossier(confidentialPath + "confidential" + "/");

        HashMap<String, String> files2Map = new HashMap<>();
        HashMap<String, String> referencedFilesMap = new HashMap<>();
        HashMap<String, String> diffMap = new HashMap<>();

        // key: path relative to the dossier root, value: file name; index.html, caddy.xml and utils are skipped
        for (String absPath : allFilesInTheDossier) {
            // A branch matches only when the folder name starts right after the root prefix, so
            // the file lies in that top-level folder. The key keeps the preceding slash: with
            // caddyPath "/d/c/" (length 5), "/d/c/standard/a.pdf" gives indexOf 5, key
            // "/standard/a.pdf" and value "a.pdf".
            if (absPath.indexOf("standard") == caddyPath.length()) {
                logger.debug("checkFiles: putting key: " + absPath.substring(absPath.indexOf("standard") - 1, absPath.length()) + " value: " + absPath.substring(absPath.lastIndexOf("/") + 1));
                files2Map.put(absPath.substring(absPath.indexOf("standard") - 1, absPath.length()), absPath.substring(absPath.lastIndexOf("/") + 1));
            } else if (absPath.indexOf("confidential") == confidentialPath.length()) {
                logger.debug("checkFiles: putting key: " + absPath.substring(absPath.indexOf("confidential") - 1, absPath.length()) + " value: " + absPath.substring(absPath.lastIndexOf("/") + 1));
                files2Map.put(absPath.substring(absPath.indexOf("confidential") - 1, absPath.length()), absPath.substring(absPath.lastIndexOf("/") + 1));
            } else if (absPath.indexOf("additional-files") == caddyPath.length()) {
                logger.debug("checkFiles: putting key: " + absPath.substring(absPath.indexOf("additional-files") - 1, absPath.length()) + " value: " + absPath.substring(absPath.lastIndexOf("/") + 1));
                files2Map.put(absPath.substring(absPath.indexOf("additional-files") - 1, absPath.length()), absPath.substring(absPath.lastIndexOf("/") + 1));
            } else if (absPath.indexOf("utils") == caddyPath.length()) {
                logger.debug("checkFiles: no put for " + absPath.substring(absPath.indexOf("utils") - 1, absPath.length()));
            } else if (absPath.indexOf("/index.html") == caddyPath.length() - 1 && absPath.substring(absPath.lastIndexOf("/"), absPath.length()).length() == "/index.html".length()) {
                logger.debug("checkFiles: no put for " + "/index.html");
            } else if (absPath.indexOf("/caddy.xml") == caddyPath.length() - 1 && absPath.substring(absPath.lastIndexOf("/"), absPath.length()).length() == "/caddy.xml".length()) {
                logger.debug("checkFiles: no put for " + "/caddy.xml");
            } else {
                // Other files are keyed from the slash that ends caddyPath: "/d/c/notes.txt"
                // becomes "/notes.txt", the same key addDocToHashMap builds for an href
                // "notes.txt".
                logger.debug("checkFiles: putting key: " + absPath.substring(caddyPath.length() - 1, absPath.length()) + " value: " + absPath.substring(absPath.lastIndexOf("/") + 1, absPath.length()));
                files2Map.put(absPath.substring(caddyPath.length() - 1, absPath.length()), absPath.substring(absPath.lastIndexOf("/") + 1, absPath.length()));
            }
        }

        referencedFilesMap = getListOfFilesReferenced(caddyPath);

        diffMap = compareMapsTogetDiff(files2Map, referencedFilesMap);

        // The return values are not used; the support-file list is read afterwards from the same f
        // instance, so these three scans have to run first.
        f.getAllXMLFiles(caddyPath + "standard" + "/");
        f.getAllXMLFiles(caddyPath + "additional-files" + "/");
        f.getAllXMLFiles(confidentialPath + "confidential" + "/");

        allSupportFilesInTheDossier = f.getAllXMLSupportFiles();

        retValue = compareUnrefFilesWithSupportFiles(diffMap, allSupportFilesInTheDossier);
        logger.debug("checkFiles(caddyPath, confidentialPath) - end");
        return retValue;
    }

    /**
     * Expects xmlPath to end with a separator, since "caddy.xml" is appended directly. It walks
     * version/document-list/document, with each document's attachment children, and
     * version/additional-files-list/additional-file. Only an href in the xlink namespace counts;
     * elements without one are skipped.
     */
    private static HashMap<String, String> getListOfFilesReferenced(String xmlPath) {
        logger.debug("getListOfFilesReferenced(String caddyPath) - start");
        Namespace xlink_ns  = Namespace.getNamespace("http://www.w3.org/1999/xlink");
        Element rootMetadata;
        HashMap<String, String> map = new HashMap<>();
        try {
            SAXBuilder builder = new SAXBuilder();
            // Turning off external general entities keeps the parser from loading entity content
            // that caddy.xml points at.
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            Document jdomDocument = builder.build(new File(xmlPath + "caddy.xml"));
            rootMetadata = jdomDocument.getRootElement();
            List<Element> versions = rootMetadata.getChildren("version");
            for (Element version : versions) {
                List<Element> docListElements = version.getChildren("document-list");
                for (Element docListElement : docListElements) {
                    List<Element> documentElements = docListElement.getChildren("document");
                    for (Element documentElement : documentElements) {
                        String key = null;
                        String value = null;
                        if (documentElement.getAttributeValue("href", xlink_ns) != null)
                            addDocToHashMap(map, documentElement.getAttributeValue("href", xlink_ns));
                        List<Element> attachmentElements = documentElement.getChildren("attachment");
                        for (Element attachmentElement : attachmentElements) {
                            if (attachmentElement.getAttributeValue("href", xlink_ns) != null)
                                addDocToHashMap(map, attachmentElement.getAttributeValue("href", xlink_ns));
                        }
                    }
                }
                Element additionalFileElement = version.getChild("additional-files-list");
                List<Element> additionalFileDocumentElements = additionalFileElement.getChildren("additional-file");
                for (Element afdElement : additionalFileDocumentElements) {
                    String key = null;
                    String value = null;
                    if (afdElement.getAttributeValue("href", xlink_ns) != null)
                        addDocToHashMap(map, afdElement.getAttributeValue("href", xlink_ns));
                }
            }
        } catch (JDOMException jdomEx) {
            // A parse error, a missing file or any error during the walk is logged, and the
            // entries gathered so far are returned. The caller then treats every other disk file
            // as unreferenced.
            logger.error(jdomEx.toString());
        } catch (Exception ex) {
            logger.error(ex.toString());
        }
        logger.debug("parseCaddy(String xmlPath) - end");
        return map;
    }

    /**
     * Picks the branch by the first folder word found anywhere in the href, tested in the order
     * standard, confidential, additional-files, utils. For example, "./standard/a.pdf" has indexOf
     * 2, so its key is "/standard/a.pdf", the same shape as the disk keys, which lets containsKey
     * match them. A later href with the same key overwrites the earlier one.
     */
    private static void addDocToHashMap(HashMap<String, String> map, String href) {
        String key = null;
        String value = null;
        if (href.indexOf("standard") >= 0) {
            key = href.substring(href.indexOf("standard") - 1, href.length());
            value = href.substring(href.lastIndexOf("/") + 1);
            logger.debug("addDocToHashMap add key: " + href.substring(href.indexOf("standard") - 1, href.length()) + "; value: " + href.substring(href.lastIndexOf("/") + 1));
        } else if (href.indexOf("confidential") >= 0) {
            key = href.substring(href.indexOf("confidential") - 1, href.length());
            value = href.substring(href.lastIndexOf("/") + 1);
            logger.debug("addDocToHashMap add key: " + href.substring(href.indexOf("confidential") - 1, href.length()) + "; value: " + href.substring(href.lastIndexOf("/") + 1));
        } else if (href.indexOf("additional-files") >= 0) {
            key = href.substring(href.indexOf("additional-files") - 1, href.length());
            value = href.substring(href.lastIndexOf("/") + 1);
            logger.debug("addDocToHashMap add key: " + href.substring(href.indexOf("additional-files") - 1, href.length()) + "; value: " + href.substring(href.lastIndexOf("/") + 1));
        } else if (href.indexOf("utils") >= 0) {
            logger.debug("addDocToHashMap no add for key: " + href.substring(href.indexOf("utils") - 1, href.length()) + "; value: " + href.substring(href.lastIndexOf("/") + 1));
        } else {
            // An href that names none of the folders is keyed by its last segment alone, as a
            // root-level file: "notes.txt" and "x/notes.txt" both become "/notes.txt".
            key = "/" + href.substring(href.lastIndexOf("/") + 1, href.length());
            value = href.substring(href.lastIndexOf("/") + 1, href.length());
            logger.debug("addDocToHashMap add key: " + href.substring(href.indexOf("standard") + 1, href.length()) + "; value: " + href.substring(href.lastIndexOf("/") + 1));
        }

        map.put(key, value);
    }

    /**
     * Compares keys only: every disk entry whose key has no reference is copied over with its file
     * name as the value.
     */
    private static HashMap<String, String> compareMapsTogetDiff(HashMap<String, String> files2Map, HashMap<String, String> referencedFilesMap) {
        logger.debug("compareMapsTogetDiff(fileMap, referencedFilesMap) - start");
        HashMap<String, String> diffMap = new HashMap<String, String>();

        Set set = files2Map.keySet();

        for (Iterator i = set.iterator(); i.hasNext(); ) {
            String keyStr = i.next().toString();
            if (!referencedFilesMap.containsKey(keyStr)) {
                diffMap.put(keyStr, files2Map.get(keyStr).toString());
                logger.debug("compareMapsTogetDiff put key: " + keyStr + "; get: " + files2Map.get(keyStr).toString());

            }
        }

        logger.debug("compareMapsTogetDiff(fileMap, referencedFilesMap) - end");
        return diffMap;
    }

    /**
     * Support-file paths go through the same addDocToHashMap keying, so they match disk keys of
     * the same shape. Names are appended in HashMap iteration order, so their order is
     * unspecified. Two unreferenced files with the same name in different folders both appear.
     */
    private static String compareUnrefFilesWithSupportFiles(HashMap<String, String> diffMap, ArrayList<String> allSupportFilesInTheDossier) {
        String strResult = "";
        HashMap<String, String> supportFilesMap = new HashMap<>();
        for (String supportFile : allSupportFilesInTheDossier) {
            addDocToHashMap(supportFilesMap, supportFile);
        }
        Set set = diffMap.keySet();
        for (Iterator i = set.iterator(); i.hasNext(); ) {
            String keyStr = i.next().toString();

            if (!supportFilesMap.containsKey(keyStr)) {
                logger.debug("compareUnrefFilesWithSupportFiles key: " + keyStr);
                // Adds the separator only between names, never before the first.
                if (strResult.length() > 0)
                    strResult = strResult + ", ";
                strResult = strResult + diffMap.get(keyStr);
            }
        }
        return strResult;
    }



}
