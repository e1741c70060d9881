/*
 * Runs a batch of named operations described by an XML request and answers with one XML document.
 * callCxcc creates a response DOM with a return root. parseInputXml then records each function
 * element in functionMap, mapping its name attribute to "param#value" strings. invokeMethods calls
 * the public method of this class with that name, passing the parameters as a HashMap. Each
 * operation calls setFunctionNode, which appends a function element under return and makes it the
 * current root; the helpers then write results or error codes into it, and callCxcc serializes the
 * whole document.
 */
package com.hp.caddyxml.handler;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyAPIHelper;
import com.hp.caddyxml.common.util.CaddyFileUtils;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLValidator;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.common.util.XML2PDF;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.tocChecks.TOCChecker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class CaddyAPIHandler {
    private static final Logger logger = CaddyLogger.getLogger(CaddyAPIHandler.class);
    /**
     * Keyed by function name, so a request that names the same function twice keeps only the last
     * parameter list. Because it is a HashMap, functions do not run in request order.
     */
    private HashMap<String, ArrayList<String>> functionMap = new HashMap<String, ArrayList<String>>();
    /**
     * Static, so one list is shared by every instance; only the getter and setter below touch it.
     */
    private static ArrayList<Element> resultXmlList = new ArrayList<Element>();
    /**
     * doc is the response document, created anew by each callCxcc. retElement is its return
     * element. root is the function element most recently made by setFunctionNode, which handlers
     * pass to helpers as the place to write.
     */
    Document doc = null;
    Element root = null;
    Element retElement = null;

    /**
     * Calls cxcc methods based on the input xml.
     *
     * @return returns result of the methods as xml
     */
    public String callCxcc(String xmlString) {
        try {
            // The response document must exist before the request is parsed and run, because every
            // handler appends to retElement. Exceptions raised inside invoked methods are caught
            // in invokeMethods, so only setup and parse failures reach these catches and yield "".
            doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder().newDocument();
            retElement = doc.createElement("return");
            doc.appendChild(retElement);

            parseInputXml(xmlString);

            invokeMethods(functionMap);

            // The operations' own return strings are ignored; the caller only sees what they wrote
            // into doc.
            return getDoc2String2(doc);

        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Invokes given methods with parameters passed in the input map.
     */
    protected void invokeMethods(HashMap<String, ArrayList<String>> functionMap) {
        // getMethod only finds public methods that take exactly one HashMap. A name with no match
        // throws NoSuchMethodException, which the inner catch absorbs, and the loop goes on with
        // the next function.
        Iterator<String> iterator = functionMap.keySet().iterator();
        while (iterator.hasNext()) {
            try {
                String functionName = iterator.next();
                ArrayList<String> attributeMapList = functionMap.get(functionName);

                Method method = getClass().getMethod(functionName, HashMap.class);

                HashMap<String, String> attributeStringMap = new HashMap<String, String>();
                for (int i = 0; i < attributeMapList.size(); i++) {
                    try {
                        String attributeStr = attributeMapList.get(i);
                        // The limit of 2 keeps any further '#' in the value: "proxy-url#a#b" gives
                        // key "proxy-url" and value "a#b". A repeated parameter name keeps its
                        // last value.
                        String[] attributeArr = attributeStr.split("#", 2);
                        attributeStringMap.put(attributeArr[0], attributeArr[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error(e);
                    }
                }
                method.invoke(this, attributeStringMap);

            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                e.printStackTrace();
            }
        }
    }

    /**
     * parse input xml in to list of XML elements
     *
     * @param xmlString input XML
     * @throws Exception
     */
    protected void parseInputXml(String xmlString) throws Exception {
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        // External general and parameter entities are turned off before the builder is created, so
        // the request cannot pull in outside content.
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder builder = docBuilderFactory.newDocumentBuilder();

        // These locals hide the doc and root fields, so the request document stays separate from
        // the response being built.
        Document doc = builder.parse(new InputSource(new StringReader(xmlString)));
        Element root = doc.getDocumentElement();

        addMethodToArrayList(root);


    }

    /**
     * gives each element as input for updating function map
     *
     * @param root element
     * @throws Exception
     */
    protected void addMethodToArrayList(Element root) throws Exception {
        // Descent stops at a function element, so function elements nested inside another function
        // are not collected. Text and other non-element children are passed over.
        if (root != null && root.getNodeName().equalsIgnoreCase("function")) {
            updateFunctionMap(root);
        } else if (root.hasChildNodes()) {
            final NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (Element.ELEMENT_NODE == children.item(i).getNodeType())
                    addMethodToArrayList((Element) children.item(i));
                else
                    continue;
            }
        }
    }

    /**
     * updates function map with method name as key and method inputs as an array list
     *
     * @param root element, which has function details
     * @throws Exception
     */
    protected void updateFunctionMap(Element root) throws Exception {
        // Each child element with a name attribute becomes "name#text": <param
        // name="toc">/t/toc.xml</param> gives "toc#/t/toc.xml". Children without a name are
        // ignored. The function element itself must carry a name attribute. A function with no
        // children maps to an empty list, so its method gets an empty map and every parameter read
        // returns null.
        if (root.hasChildNodes()) {
            ArrayList<String> attribStr = new ArrayList<String>();
            final NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                if (Element.ELEMENT_NODE != children.item(i).getNodeType())
                    continue;
                if (children.item(i).getAttributes() != null && children.item(i).getAttributes().getNamedItem("name") != null)
                    attribStr.add(children.item(i).getAttributes().getNamedItem("name").getNodeValue() + "#" + children.item(i).getTextContent());
            }
            functionMap.put(root.getAttributes().getNamedItem("name").getNodeValue(), attribStr);
        } else {
            functionMap.put(root.getAttributes().getNamedItem("name").getNodeValue(), new ArrayList<String>());
        }

    }

    public String getListOfAvailableCcss(HashMap<String, String> attributeStringMap) {
        String cxVersion = attributeStringMap.get("cx-version");
        String validFrom = attributeStringMap.get("valid-from");
        String validTo = attributeStringMap.get("valid-to");
        setFunctionNode("getListOfAvailableCcss", retElement, doc);
        // Missing parameters are passed on as null; CaddyFileUtils writes the matching files into
        // the current function element.
        return new CaddyFileUtils().getAllCCSFiles(cxVersion, validFrom, validTo, doc, root);

    }

    public String getListOfAvailableTocs(HashMap<String, String> attributeStringMap) {
        String validFrom = attributeStringMap.get("valid-from");
        String validTo = attributeStringMap.get("valid-to");

        setFunctionNode("getListOfAvailableTocs", retElement, doc);
        // TOC files are listed from the download directory under the application data folder.
        String tocDir = RegQuery.getAppDataFolder() + ResourceManager.getString("tocDownloadDir");
        File dir = new File(tocDir);
        return new CaddyFileUtils().getAllToc(dir, validFrom, validTo, doc, root);
    }

    public String checkTocStructure(HashMap<String, String> attributeStringMap) {


        String caddyXmlPath = attributeStringMap.get("caddy-xml-path");
        String tocPath = attributeStringMap.get("toc");
        setFunctionNode("checkTocStructure", retElement, doc);
        TOCChecker tocChecker = new TOCChecker();
        boolean isParsed = false;
        try {
            isParsed = true;
            // Parsing must come before the checks, which work on the state tocChecker holds after
            // parsing. T002 to T005 add to one list in that order.
            tocChecker.parseXmlFilesforTocCheck(caddyXmlPath, tocPath);
            ArrayList<IssueDTO> errorList = new ArrayList<IssueDTO>();
            tocChecker.executeCheckT002(errorList);
            tocChecker.executeCheckT003(errorList);
            tocChecker.executeCheckT004(errorList);
            tocChecker.executeCheckT005(errorList);
            return convertIssueList2XML(errorList, doc, root);
        } catch (ParserConfigurationException ex) {
            logger.error(ex);
            ex.printStackTrace();
            CaddyAPIHelper.setErrorElement2XML("-10602", root, doc);
        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
            if (isParsed)
                CaddyAPIHelper.setErrorElement2XML("-10601", root, doc);
        }
        return getDoc2String(doc);

    }

    /**
     * Writes one issue per DTO, each with type, code, message, detail and element children in that
     * order. Null fields become empty text, so all five children are always present. A null or
     * empty list adds nothing, not even the result element. The return value is the whole
     * document, not just this function's part.
     */
    protected String convertIssueList2XML(ArrayList<IssueDTO> errorList, Document doc, Element root) {
        if (errorList != null && errorList.size() > 0) {
            final Element resultElement = doc.createElement("result");
            root.appendChild(resultElement);

            for (int i = 0; i < errorList.size(); i++) {
                final IssueDTO issueDTO = errorList.get(i);
                final Element issueElement = doc.createElement("issue");
                final Element issueTypeElement = doc.createElement("type");
                final Element errorNumberElement = doc.createElement("code");
                final Element errorMessageElement = doc.createElement("message");
                final Element detailMessageElement = doc.createElement("detail");
                final Element elementRefElement = doc.createElement("element");


                resultElement.appendChild(issueElement);
                issueTypeElement.setTextContent(issueDTO.getType() != null ? issueDTO.getType() : "");
                errorNumberElement.setTextContent(issueDTO.getErrorNumber() != null ? issueDTO.getErrorNumber() : "");
                errorMessageElement.setTextContent(issueDTO.getErrorMessage() != null ? issueDTO.getErrorMessage() : "");
                detailMessageElement.setTextContent(issueDTO.getDetailMessage() != null ? issueDTO.getDetailMessage() : "");
                elementRefElement.setTextContent(issueDTO.getElement() != null ? issueDTO.getElement() : "");

                issueElement.appendChild(issueTypeElement);
                issueElement.appendChild(errorNumberElement);
                issueElement.appendChild(errorMessageElement);
                issueElement.appendChild(detailMessageElement);
                issueElement.appendChild(elementRefElement);
            }
        }
        return getDoc2String(doc);
    }

    public String createPdfResult(HashMap<String, String> attributeStringMap) {

        String xmlPath = attributeStringMap.get("result-xml-path");
        String xslFoPath = attributeStringMap.get("fo-xsl-path");
        String pdfPath = attributeStringMap.get("pdf-result-path");
        setFunctionNode("createPdfResult", retElement, doc);
        try {
            XML2PDF pdfConverter = new XML2PDF();
            // The converter writes into doc under root; on failure, code -1 and the exception text
            // are added there instead. Both paths return "".
            pdfConverter.createPDFFromXML(xmlPath, pdfPath, xslFoPath, doc, root);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
            CaddyAPIHelper.setErrorElement2XML("-1", root, doc, e.toString());
        }

        return "";
    }


    /**
     * Runs XSD validation first, then every Schematron rule file listed under xml_checks, and puts
     * the issues from both into one result element.
     */
    public String checkXmlStructure(HashMap<String, String> attributeStringMap) {
        String xmlPath = attributeStringMap
                .get("caddy-xml-path");
        String xsdPath = attributeStringMap.get("caddy-xsd-path");

        setFunctionNode("checkXmlStructure", retElement, doc);
        ArrayList<IssueDTO> resultList = new ArrayList<IssueDTO>();
        try {
            CaddyXMLValidator xmlValidator = new CaddyXMLValidator();
            // The validator gets the caddy XML's folder with a trailing slash: "/d/c/caddy.xml"
            // gives "/d/c/".
            resultList.addAll(xmlValidator.validateXMLWithXSD(new File(xmlPath).getAbsoluteFile().getParent() + "/", xsdPath));
        } catch (Exception e) {
            // If XSD validation fails, code -1 is written and the Schematron rules are not run.
            logger.error(e);
            CaddyAPIHelper.setErrorElement2XML("-1", root, doc, e.toString());
            return getDoc2String(doc);
        }
        String[] xmlChecksArr = ResourceManager.getStringArray("xml_checks");
        if (xmlChecksArr != null) {
            for (int i = 0; i < xmlChecksArr.length; i++) {
                try {
                    // Each rule file is looked up under the application data folder, with
                    // rulefilepath followed by the listed file name.
                    resultList.addAll(new SchematronHandler().executeRule(xmlPath, RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath") + xmlChecksArr[i]));
                } catch (FileNotFoundException e) {
                    // A missing rule file ends the check with -10201; issues already collected are
                    // not written.
                    logger.error(e);
                    CaddyAPIHelper.setErrorElement2XML("-10201", root, doc);
                    return getDoc2String(doc);
                }
            }
        } else {
            // Without an xml_checks setting nothing is written, not even the XSD issues, and the
            // function element stays empty.
            return "";
        }

        return createResultXml4XmlCheck(resultList, doc, root);

    }

    private String createResultXml4XmlCheck(ArrayList<IssueDTO> resultList, Document doc, Element root) {
        try {
            return convertIssueList2XML(resultList, doc, root);

        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Converts given doc into string
     */
    protected String getDoc2String(Document doc) {
        try {

            // Serializes with the Xerces XMLSerializer, using an OutputFormat derived from doc.
            // Any failure is logged and gives "".
            final OutputFormat format = new OutputFormat(doc);
            final StringWriter stringOut = new StringWriter();
            final XMLSerializer serial = new XMLSerializer(stringOut, format);
            serial.serialize(doc);

            return stringOut.toString();
        } catch (Exception ex) {
            logger.error(ex);
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Converts given doc into string
     */
    protected String getDoc2String2(Document doc) {
        try {
            //set up a transformer
            DOMSource domSource = new DOMSource(doc);
            StringWriter stringOut = new StringWriter();
            StreamResult result = new StreamResult(stringOut);
            TransformerFactory tf = TransformerFactory.newInstance();
            // An identity Transformer with no output properties set, so the XML is written with
            // its default settings.
            Transformer transformer = tf.newTransformer();
            transformer.transform(domSource, result);

            return stringOut.toString();
        } catch (Exception ex) {
            logger.error(ex);
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * getResultXmlList
     *
     * @return result xml nodes as list.
     */
    public static ArrayList<Element> getResultXmlList() {
        return resultXmlList;
    }

    public static void setResultXmlList(ArrayList<Element> resultXmlList) {
        CaddyAPIHandler.resultXmlList = resultXmlList;
    }

    /**
     * start update from ecpa using proxy server
     *
     * @param attributeStringMap contains input params
     */
    public String updateFromEcpa(HashMap<String, String> attributeStringMap) {
        DownloadHandler downloadHandler;
        String isToForce = null;
        String proxyURL = null;
        String proxyUserId = null;
        String proxyPasswd = null;
        try {
            logger.debug("Starting the method updateFromEcpa");
            // Parameters missing from the request reach DownloadHandler as null. The handler
            // writes its outcome into doc under the current function element.
            isToForce = attributeStringMap.get("force-update");
            proxyURL = attributeStringMap.get("proxy-url");
            System.out.println(proxyURL);
            proxyUserId = attributeStringMap.get("proxy-user");
            proxyPasswd = attributeStringMap.get("proxy-password");
            setFunctionNode("updateFromEcpa", retElement, doc);
            downloadHandler = new DownloadHandler();
            return downloadHandler.connectAndDownload(isToForce,
                    proxyURL, proxyUserId, proxyPasswd, doc, root);
        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
            return "";
        }
    }

    public String enrich(HashMap<String, String> attributeStringMap) {
        String caddyXmlPath = attributeStringMap
                .get("caddy-xml-path");
        String confPath = attributeStringMap
                .get("confidential-path");
        String enrichedXmlPath = attributeStringMap
                .get("enriched-xml-path");
        String isMD5toBeChekced = attributeStringMap
                .get("check-md5");
        String isPDFAToBeChecked = attributeStringMap
                .get("check-pdfa");
        setFunctionNode("enrich", retElement, doc);

        if (isMD5toBeChekced != null && isMD5toBeChekced.equalsIgnoreCase("yes")) {
        }
        if (isPDFAToBeChecked != null && isPDFAToBeChecked.equalsIgnoreCase("yes")) {
        }

        return "";
    }


    public String checkWithCcs(HashMap<String, String> attributeStringMap) {
        return "";
    }


    /**
     * Appends a code and message pair directly to the given element. The message is the resource
     * string whose key is the code itself, e.g. "-10201".
     */
    public void setErrorElement2XML(String errorCode, Element root, Document doc) {

        Element errCode = doc.createElement("code");
        errCode.setTextContent(errorCode);

        Element errMsg = doc.createElement("message");
        errMsg.setTextContent(ResourceManager
                .getString(errorCode));


        root.appendChild(errCode);
        root.appendChild(errMsg);
    }


    /**
     * Creates a "function" element named after the called method and appends it to retElement.
     */
    public void setFunctionNode(String functionName, Element retElement,
                                Document doc) {
        // Replaces this.root. Each handler therefore calls this first, before passing root to
        // helpers; otherwise their output would land in the previous function element.
        this.root = doc.createElement("function");
        this.root.setAttribute("name", functionName);
        retElement.appendChild(this.root);
    }


}
