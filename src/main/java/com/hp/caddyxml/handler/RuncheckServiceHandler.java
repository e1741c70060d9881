/*
 * Runs one full validation pass over a submission on its own thread, driven by the request in the
 * RequestVO, and reports progress and completion through the listener. It resets shared
 * ApplicationInfo state and reads the optional CCS file into an ordered list of test definitions.
 * It then validates the submission against XSD and parses it for file maps and its version. Rule
 * files in the xml-check area run first, then the remaining definitions in CCS order, with
 * one-time md5 and pdfa passes added when the request or a definition asks for them. TOC checks
 * follow if requested, issues are written as result XML plus an enriched copy, and callBack opens
 * the result window. The list rulefileChecks records what has already run so later steps can skip
 * it.
 */
package com.hp.caddyxml.handler;

import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyEnrichmentCreator;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CaddyXMLValidator;
import com.hp.caddyxml.common.util.CreateResult;
import com.hp.caddyxml.common.util.IssueListCreator;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.common.util.RulesExecuter;
import com.hp.caddyxml.common.util.XMLParser;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dto.CCSElementDTO;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.tocChecks.TOCChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Each instance runs one check pass when the thread is started; the request and listener are fixed
 * at construction.
 */
public class RuncheckServiceHandler extends Thread {

    private static final Logger logger = CaddyLogger.getLogger(RuncheckServiceHandler.class);

    /**
     * Names of checks and rule files already executed in the current run; cleared at the start of
     * run and consulted before every md5, pdfa and rule-file execution.
     */
    ArrayList<String> rulefileChecks = new ArrayList<String>();
    /**
     * Category lists filled from resource string arrays in run; only the file list is read later
     * (to set isFileCheckExecuted) and the md5 list is emptied once md5 checks run.
     */
    ArrayList<String> rulefileChecksToc = new ArrayList<String>();
    ArrayList<String> rulefileChecksMd5 = new ArrayList<String>();
    ArrayList<String> rulefileChecksUtil = new ArrayList<String>();
    ArrayList<String> rulefileChecksFile = new ArrayList<String>();
    ArrayList<String> rulefileChecksXml = new ArrayList<String>();

    /**
     * Area of the most recently executed rule file; stays empty until the first one runs, which is
     * how the first "Starting" message is sent without a "Completed" one before it.
     */
    String areaOfCheck = "";

    /**
     * Static, so one list is shared by every instance; parseCCS clears and refills it in CCS
     * document order, and that order is the order checks run.
     */
    static ArrayList<CCSElementDTO> testDefList = new ArrayList<CCSElementDTO>();
    /**
     * Set in run to the shared list from ApplicationInfo, so issues added here are visible there;
     * it must be set before addAll or parseCCS can record anything.
     */
    private ArrayList<IssueDTO> resultList = null;

    private RequestVO requestVO = null;
    private CADDYRq caddyRequest = null;
    /**
     * Per-run flags: isAllMd5CheckExecuted and isPdfaCheckExecuted mark that the one-time passes
     * ran, isFileCheckExecuted and isMd5CheckExecuted are set as matching definitions are seen.
     */
    private boolean isFileCheckExecuted = false;
    private boolean isMd5CheckExecuted = false;
    private boolean isAllMd5CheckExecuted = false;
    private boolean isPdfaCheckExecuted = false;

    IThreadListener listener;

    /**
     * Only stores its arguments; no work happens until the thread's run method is invoked.
     */
    public RuncheckServiceHandler(IThreadListener listener, RequestVO requestVO) {
        super();
        this.requestVO = requestVO;
        this.listener = listener;
    }

    /**
     * Performs the whole pass in a fixed order, because each step depends on the one before it:
     * the CCS list must be loaded before either loop, the caddy XML must be parsed before its
     * version and file maps are used, and all checks must finish before the result XML is written.
     * Any exception escaping the inner steps lands in the outer catch, which still publishes
     * partial results and calls callBack.
     */
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            logger.info("run" + " - start");
            rulefileChecks.clear();
            // Global flags are reset to true here so md5 and pdfa preconditions start satisfied;
            // canExecute reads the precondition flags later.
            ApplicationInfo.getRunTimeSummaryMap().clear();
            ApplicationInfo.setMd5(true);
            ApplicationInfo.setMd5PreCondition(true);
            ApplicationInfo.setPdfa(true);
            ApplicationInfo.setPdfaPreCondition(true);
            ApplicationInfo.setInterrupted(false);
            this.caddyRequest = ((CaddyRqDocument) requestVO.getDataObject()).getCaddyRq();
            this.resultList = ApplicationInfo.getResultList();
            ApplicationInfo.setConfidentialPath(caddyRequest.getConfDir());
            ApplicationInfo.setTocFile(caddyRequest.getStandToc());
            ApplicationInfo.setCaddyPath(caddyRequest.getCaddyxml());
            // Each call appends the resource array stored under the given key to the matching
            // category list.
            addRuleFilesforCheck(rulefileChecksToc, "toc_checks");
            addRuleFilesforCheck(rulefileChecksMd5, "md5_checks");
            addRuleFilesforCheck(rulefileChecksXml, "xml_checks");
            addRuleFilesforCheck(rulefileChecksUtil, "util_checks");
            addRuleFilesforCheck(rulefileChecksFile, "file_checks");

            // Without a CCS path no test definitions are loaded and both check loops are skipped.
            if (caddyRequest.getCcs() != null) {
                parseCCS();
            }

            CaddyXMLValidator validator = new CaddyXMLValidator();
            String caddyXml = null;
            // XSD validation issues go into the shared result list before any rule check runs.
            ArrayList<IssueDTO> validationList = validator.validateXMLWithXSD(caddyRequest.getCaddyxml(), caddyRequest.getXsdDir());
            addAll(validationList);
            int loopCount = 0;

            XMLParser caddyXMLParserObject = new XMLParser();
            /**
             * Parse caddy xml with the check xml path
             */
            caddyXMLParserObject.parseXML(caddyRequest.getCaddyxml() + ResourceManager.getString("caddyXmlFileName"), caddyRequest.getConfDir());

            // The file path map feeds the md5 pass and the file list feeds the pdfa pass; the
            // version read here must appear in a definition's version list for its rule to run.
            HashMap filePathMap = caddyXMLParserObject.getFilePathMap();
            HashMap fileList = caddyXMLParserObject.getFileList();
            caddyXml = caddyRequest.getCaddyxml() + ResourceManager.getString("caddyxml");
            String caddyXmlVersion = caddyXMLParserObject.getCaddyXmlVersion();

            /**
             * Execute XML checks
             */
            executeXMLCheck(caddyXmlVersion, caddyXml);
            if (caddyRequest.getCcs() != null) {
                logger.debug("run " + loopCount + " " + areaOfCheck);
                // Walks definitions by index until the end of the list or until ApplicationInfo
                // reports an interrupt, in which case the loop stops without the final "Completed"
                // message.
                while (!ApplicationInfo.isInterrupted()) {
                    // Reaching the end reports completion of the last area that ran, e.g. areas A,
                    // A, B give "Starting A", "Completed A", "Starting B", then "Completed B"
                    // here.
                    if (loopCount == testDefList.size()) {
                        listener.updateProcessStatus("Completed " + areaOfCheck);
                        logger.debug("run " + "Completed " + areaOfCheck);
                        logger.info("run " + "Completed the checks ... ");
                        break;
                    }
                    CCSElementDTO element = testDefList.get(loopCount);
                    // Rule files are resolved under the app data folder plus the configured rule
                    // file path; a definition whose file is missing is never executed by this
                    // loop.
                    File fl = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath") + element.getRuleFileName());
                    // Request-level md5 option: runs the md5 pass once on the first definition
                    // reached, before any rule file, since both guards fail afterwards.
                    if (caddyRequest.getIsMd5Option() && !isAllMd5CheckExecuted && !rulefileChecks.contains("md5_checks")) {
                        logger.info("run " + ResourceManager.getString("ccsMsgMd5Strt"));
                        Long md5StartTime = System.currentTimeMillis();
                        listener.updateProcessStatus(ResourceManager.getString("ccsMsgMd5Strt"));
                        RulesExecuter.executeMd5Checks(listener, rulefileChecks, resultList, filePathMap, true);
                        // Elapsed time is stored in seconds as a string, e.g. 2500 ms becomes
                        // "2.5".
                        ApplicationInfo.getRunTimeSummaryMap().put("md5_checks", String.valueOf((System.currentTimeMillis() - md5StartTime) / 1000.0));
                        listener.updateProcessStatus(ResourceManager.getString("ccsMsgMd5End"));
                        logger.info("run " + (ResourceManager.getString("ccsMsgMd5End")));
                        // Marks every rule file listed under md5_checks as done, so those CCS
                        // entries are skipped by the contains check below.
                        addToRulefilesList("md5_checks");
                        rulefileChecksMd5.removeAll(rulefileChecksMd5);
                        rulefileChecks.add("md5_checks");
                        isAllMd5CheckExecuted = true;
                    }
                    // Same md5 pass, triggered instead by a definition whose md5 precondition text
                    // is "yes" and whose rule file exists; the flags keep it to one run either
                    // way.
                    if (!isAllMd5CheckExecuted && element.getPreConditionMD5Specified() != null && element.getPreConditionMD5Specified().equalsIgnoreCase("yes") && !rulefileChecks.contains("md5_checks") && fl.exists()) {
                        listener.updateProcessStatus(ResourceManager.getString("ccsMsgMd5Strt"));
                        logger.info("run " + (ResourceManager.getString("ccsMsgMd5Strt")));
                        Long md5StartTime = System.currentTimeMillis();
                        RulesExecuter.executeMd5Checks(listener, rulefileChecks, resultList, filePathMap, true);
                        ApplicationInfo.getRunTimeSummaryMap().put("md5_checks", String.valueOf((System.currentTimeMillis() - md5StartTime) / 1000.0));
                        listener.updateProcessStatus(ResourceManager.getString("ccsMsgMd5End"));
                        logger.info("run" + " " + (ResourceManager.getString("ccsMsgMd5End")));
                        addToRulefilesList("md5_checks");
                        rulefileChecksMd5.removeAll(rulefileChecksMd5);
                        rulefileChecks.add("md5_checks");
                        isAllMd5CheckExecuted = true;
                    }
                    // Once md5 has run, definitions whose rule file name starts with C00 are
                    // skipped entirely, including the pdfa trigger below.
                    if (isAllMd5CheckExecuted && element.getRuleFileName() != null && element.getRuleFileName().startsWith("C00")) {
                        logger.debug("run loopCount: " + loopCount);
                    } else {
                        // The pdfa pass runs once, on the first definition that requires it (with
                        // an existing rule file) or immediately if the request enables the pdfa
                        // option; "pdfa-check" in rulefileChecks prevents a second run.
                        if ((element.getpreConditionPDFSpecified() != null && element.getpreConditionPDFSpecified().equalsIgnoreCase("yes") && !rulefileChecks.contains("pdfa-check") && fl.exists())
                                || (caddyRequest.getIsPdfaoption() && !rulefileChecks.contains("pdfa-check"))) {
                            listener.updateProcessStatus(ResourceManager.getString("ccsMsgPdfaStrt"));
                            logger.info("run" + " " + (ResourceManager.getString("ccsMsgPdfaStrt")));
                            Long pdfaStartTime = System.currentTimeMillis();
                            RulesExecuter.executePdfaChecks(listener, rulefileChecks, resultList, fileList, true);
                            ApplicationInfo.getRunTimeSummaryMap().put("pdfa-check", String.valueOf((System.currentTimeMillis() - pdfaStartTime) / 1000.0));
                            listener.updateProcessStatus(ResourceManager.getString("ccsMsgPdfaEnd"));
                            logger.info("run" + " " + (ResourceManager.getString("ccsMsgPdfaEnd")));
                            // As with md5, marks rule files listed under pdfa-check as already
                            // executed.
                            addToRulefilesList("pdfa-check");
                            rulefileChecks.add("pdfa-check");
                            isPdfaCheckExecuted = true;
                        }
                        // A rule file runs only if not already recorded, present on disk, allowed
                        // by canExecute and listed for this caddy XML version.
                        if (!rulefileChecks.contains(element.getRuleFileName()) && fl.exists()) {
                            logger.debug("run" + " executed checks");
                            String ruleFileName = element.getRuleFileName();
                            if (canExecute(caddyRequest, element) && element.getVersionList().contains(caddyXmlVersion)) {

                                try {
                                    // Progress messages change only when the area differs from the
                                    // previous executed rule, so consecutive rules of one area
                                    // share one "Starting" message.
                                    if (!areaOfCheck.equals(element.getAreaOfCheck())) {
                                        if (!"".equals(areaOfCheck)) {
                                            listener.updateProcessStatus("Completed " + areaOfCheck);
                                            logger.debug("run " + "Completed " + areaOfCheck);
                                        }
                                        listener.updateProcessStatus("Starting " + element.getAreaOfCheck());
                                        logger.debug("run " + "Starting " + element.getAreaOfCheck());
                                    }
                                    logger.debug("run" + " call RulesExecuter.executeSchRuleCheck " + ruleFileName);
                                    RulesExecuter.executeSchRuleCheck(listener, ruleFileName, resultList, caddyXml, rulefileChecks);
                                    // Recording the name and area happens only when execution did
                                    // not throw; a failed rule leaves areaOfCheck unchanged.
                                    rulefileChecks.add(ruleFileName);
                                    areaOfCheck = element.getAreaOfCheck();
                                    logger.debug("run" + " areaOfCheck: " + areaOfCheck);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.error("run" + " " + e.getMessage());
                                }

                                // Set whenever a structure-enabled run reaches a rule from the
                                // file_checks list, whether or not its execution threw.
                                if (caddyRequest.getIsStructure()) {
                                    if (rulefileChecksFile.contains(element.getRuleFileName())) {
                                        isFileCheckExecuted = true;
                                    }
                                }
                            } else {
                                logger.debug("run " + fl + " " + ResourceManager.getString("versionConflictMsg") + " " + caddyXmlVersion);
                            }
                        }
                    }
                    loopCount++;
                }
            }

            // TOC checks run after all rule checks, reading the caddy XML and the standard TOC
            // from the request, and executing T002 to T005 in that order into the shared result
            // list.
            if (caddyRequest.getIsToc()) {
                listener.updateProcessStatus(ResourceManager.getString("tocMsgStrt"));
                logger.debug(ResourceManager.getString("tocMsgStrt"));
                Long tocStartTime = System.currentTimeMillis();
                TOCChecker tocObject = new TOCChecker();
                tocObject.parseXmlFilesforTocCheck(caddyXml, caddyRequest.getStandToc());
                logger.debug("run " + ResourceManager.getString("toc002"));
                tocObject.executeCheckT002(resultList);
                logger.debug("run " + ResourceManager.getString("completed_toc002"));
                logger.debug("run " + ResourceManager.getString("toc003"));
                tocObject.executeCheckT003(resultList);
                logger.debug("run " + ResourceManager.getString("completed_toc003"));
                logger.debug("run " + ResourceManager.getString("toc004"));
                tocObject.executeCheckT004(resultList);
                logger.debug("run " + ResourceManager.getString("completed_toc004"));
                logger.debug("run " + ResourceManager.getString("toc005"));
                tocObject.executeCheckT005(resultList);
                logger.debug("run " + ResourceManager.getString("completed_toc005"));
                listener.updateProcessStatus((ResourceManager.getString("tocMsgEnd")));
                logger.debug("run " + (ResourceManager.getString("tocMsgEnd")));
                ApplicationInfo.getRunTimeSummaryMap().put("toc_checks", String.valueOf((System.currentTimeMillis() - tocStartTime) / 1000.0));
            }
            // Publishes the list before the empty case below, so a later replacement does not
            // reach ApplicationInfo.
            ApplicationInfo.setResultIssuesList(resultList);

            if (caddyRequest.getIsStructure() && !isFileCheckExecuted) {

            }
            if (caddyRequest.getIsPdfaoption() && !isPdfaCheckExecuted) {

            }
            if (caddyRequest.getIsMd5Option() && !isMd5CheckExecuted) {

            }

            try {
                // With no issues, a new list holding a single success issue is built so the result
                // XML is never empty.
                if (resultList == null || resultList.size() == 0) {
                    resultList = new ArrayList<IssueDTO>();
                    IssueDTO issue = new IssueDTO();
                    issue.setElement("caddy-xml");
                    issue.setErrorNumber("12000");
                    issue.setElementType("caddy-xml");
                    issue.setErrorMessage("The submission is Valid");
                    issue.setType("Success");
                    issue.setDetailMessage("Success:");
                    resultList.add(issue);
                }
                CreateResult resultXml = new CreateResult();
                // The result XML is generated from the issues and request, then the enriched caddy
                // is built from the submission folder and that result file under the app data
                // folder.
                resultXml.generateResultXML(resultList, caddyRequest);
                CaddyEnrichmentCreator caddyEnrichmentObj = new CaddyEnrichmentCreator();
                caddyEnrichmentObj.createEnrichedCaddy(caddyRequest.getCaddyxml(), RegQuery.getAppDataFolder() + ResourceManager.getString("checkresultxml"));
            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e);
            }
            // Cleared on both normal and error paths so the next run starts without a stale pdfa
            // log path.
            ApplicationInfo.setPdfaLogFilePath(null);
            callBack();
            logger.info("run" + " - end");
        } catch (Exception e) {
            e.printStackTrace();
            ApplicationInfo.setResultIssuesList(resultList);
            logger.error("run" + " " + e.getMessage());
            listener.updateProcessStatus("Error in run checks");
            ApplicationInfo.setPdfaLogFilePath(null);
            callBack();
        }
    }

    /**
     * Sets the interrupt status of this thread object, then asks the listener to show the results;
     * it is the final step of run on both paths.
     */
    public void callBack() {
        interrupt();
        listener.startResultWindow();
    }

    public static void main(String[] args) throws Exception {

    }

    /**
     * Loads the CCS file into testDefList and records the request paths in ApplicationInfo; parse
     * failures are not rethrown but added to resultList as a system issue under "ccs", after which
     * run continues with whatever the list holds.
     */
    public void parseCCS() throws Exception {
        try {
            logger.debug("parseCCS - start");
            ApplicationInfo.setSubmissionStatus("valid");
            ApplicationInfo.setCaddyPath(caddyRequest.getCaddyxml());
            ApplicationInfo.setConfidentialPath(caddyRequest.getConfDir());
            ApplicationInfo.setTocFile(caddyRequest.getStandToc());
            String ccsFileLocation = caddyRequest.getCcs();
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities while reading the CCS file
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // The static list is cleared just before parsing, so a failed parse leaves it empty
            // and both check loops end at once.
            testDefList.clear();
            Document doc = db.parse(ccsFileLocation);
            Element rootElement = doc.getDocumentElement();
            getChildNodes(rootElement);
            logger.debug("parseCCS - end " + ccsFileLocation);
        } catch (Exception e) {
            logger.error(e);
            e.printStackTrace();
            IssueListCreator.addSystemExceptionToIssueList(resultList, "ccs", e);
        }
    }

    /**
     * Depth-first search in document order: each node named test-definition (case-insensitive)
     * becomes one list entry and its subtree is not searched further; other nodes are searched
     * only when they are elements with children.
     */
    private static void getChildNodes(Node node) {
        if (node.getNodeType() == Node.ELEMENT_NODE && node.hasChildNodes()) {
            NodeList nodes = node.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                Node currentNode = nodes.item(i);
                if (currentNode.getNodeName().equalsIgnoreCase("test-definition")) {
                    addToList(currentNode);
                } else {
                    getChildNodes(currentNode);
                }
            }
        }
    }

    /**
     * Builds one definition from the direct children of a test-definition node and appends it to
     * testDefList; duplicates are appended again, and text is stored as read with no trimming, so
     * version and "yes" comparisons are exact apart from case.
     */
    private static void addToList(Node node) {
        CCSElementDTO element = new CCSElementDTO();
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node currentNode = nodes.item(i);
            // Only cx-version children of cx-versions are collected, each text value added to the
            // version list that run matches against the caddy XML version.
            if (currentNode.getNodeName().equalsIgnoreCase("cx-versions")) {
                NodeList cxVersionsList = currentNode.getChildNodes();
                for (int j = 0; j < cxVersionsList.getLength(); j++) {
                    Node currentVersionNode = cxVersionsList.item(j);
                    if (currentVersionNode.getParentNode().getNodeName().equalsIgnoreCase("cx-versions") && currentVersionNode.getNodeName().equalsIgnoreCase("cx-version")) {
                        element.getVersionList().add(currentVersionNode.getTextContent());
                        logger.debug("addToList" + " getVersionList " + currentVersionNode.getTextContent());
                    }
                }
            }
            if (currentNode.getParentNode().getNodeName().equalsIgnoreCase("test-definition") && currentNode.getNodeName().equalsIgnoreCase("testfile")) {
                element.setTestFileName(currentNode.getTextContent());
                logger.debug("addToList" + " setTestFileName " + currentNode.getTextContent());
            } else if (currentNode.getParentNode().getNodeName().equalsIgnoreCase("test-definition") && currentNode.getNodeName().equalsIgnoreCase("rule-file")) {
                element.setRuleFileName(currentNode.getTextContent());
                logger.debug("addToList" + " setRuleFileName " + currentNode.getTextContent());
            } else if (currentNode.getParentNode().getNodeName().equalsIgnoreCase("test-definition") && currentNode.getNodeName().equalsIgnoreCase("preconditions")) {
                // Each precondition element is matched by its name attribute; md5-check and
                // pdfa-check store the element's text, which run and canExecute compare with
                // "yes". Other names are ignored.
                NodeList preconditionsNodeList = currentNode.getChildNodes();
                for (int k = 0; k < preconditionsNodeList.getLength(); k++) {
                    Node preconditionNode = preconditionsNodeList.item(k);
                    NamedNodeMap nnm;
                    if (preconditionNode.getNodeType() == Node.ELEMENT_NODE) {
                        nnm = preconditionNode.getAttributes();
                        if (nnm != null) {
                            if ((nnm.getNamedItem("name") != null) && (nnm.getNamedItem("name").getNodeValue() != null) && (nnm.getNamedItem("name").getNodeValue().equalsIgnoreCase("md5-check"))) {
                                element.setPreConditionMD5Specified(preconditionNode.getTextContent());
                                logger.debug("addToList" + " preConditionMD5 " + preconditionNode.getTextContent());
                            } else if ((nnm.getNamedItem("name") != null) && (nnm.getNamedItem("name").getNodeValue() != null) && (nnm.getNamedItem("name").getNodeValue().equalsIgnoreCase("pdfa-check"))) {
                                element.setpreConditionPDFSpecified(preconditionNode.getTextContent());
                                logger.debug("addToList" + " preConditionPDF " + preconditionNode.getTextContent());
                            }
                        }
                    }
                }
            } else if (currentNode.getNodeName().equalsIgnoreCase("area")) {
                element.setAreaOfCheck(currentNode.getTextContent());
                logger.debug("addToList" + " setAreaOfCheck " + currentNode.getTextContent());
            }
        }
        testDefList.add(element);
        logger.info("addToList" + " add " + element.getRuleFileName() + " in " + element.getAreaOfCheck());
    }

    /**
     * Appends every entry of the resource array for the key, in order; lists are not cleared
     * first, so calling it twice on one instance would duplicate entries.
     */
    private void addRuleFilesforCheck(ArrayList<String> rulesList, String key) {
        logger.debug("addRuleFilesforCheck" + " rulesList, key: " + key);
        String[] rulesArray = ResourceManager.getStringArray(key);
        for (int i = 0; i < rulesArray.length; i++) {
            rulesList.add(rulesArray[i]);
        }
    }

    /**
     * Marks each name in the resource array for the key as executed; a missing or empty array adds
     * nothing, so a plain rule file name with no resource entry leaves rulefileChecks unchanged.
     */
    private void addToRulefilesList(String key) {
        logger.debug("addToRulefilesList" + " key: " + key);
        String[] rulesArray = ResourceManager.getStringArray(key);
        if (rulesArray != null && rulesArray.length > 0) {
            for (int i = 0; i < rulesArray.length; i++) {
                rulefileChecks.add(rulesArray[i]);
            }
        }
    }

    /**
     * Null or empty input is ignored; otherwise issues are appended to the shared result list.
     */
    private void addAll(ArrayList<IssueDTO> list) {
        if (list != null && list.size() > 0) {
            resultList.addAll(list);
        }
    }

    /**
     * First pass over the CCS list, running only xml-check definitions that match the version,
     * have an existing rule file and are not yet recorded; it stops early if ApplicationInfo
     * reports an interrupt.
     */
    protected void executeXMLCheck(String caddyXmlVersion, String caddyXml) {
        logger.info("executeXMLCheck" + "(caddyXmlVersion: " + caddyXmlVersion + ", caddyXml: " + caddyXml + ")" + " - start");
        if (caddyRequest.getCcs() != null) {
            int loopCount = 0;
            listener.updateProcessStatus("Starting XML checks");
            while (!ApplicationInfo.isInterrupted()) {
                if (loopCount == testDefList.size()) {
                    break;
                }
                CCSElementDTO element = testDefList.get(loopCount);
                File fl = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath") + element.getRuleFileName());
                String ruleFileName = element.getRuleFileName();
                // The area text is compared directly, so every definition reaching this test needs
                // an area value.
                if (!rulefileChecks.contains(ruleFileName) && element.getVersionList().contains(caddyXmlVersion) && fl.exists() && element.getAreaOfCheck().equalsIgnoreCase("xml-check")) {
                    try {
                        RulesExecuter.executeSchRuleCheck(listener, ruleFileName, resultList, caddyXml, rulefileChecks);
                        // Adds the resource array stored under the rule file's name rather than
                        // the name itself.
                        addToRulefilesList(ruleFileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        logger.error(e.getMessage());
                    }
                }
                loopCount++;
            }
            listener.updateProcessStatus("Completed XML checks");
        }
        logger.info("executeXMLCheck" + " - end");
    }

    /**
     * Decides whether a definition may run; pdfa or md5 preconditions block it when the matching
     * ApplicationInfo precondition flag is false, and file, utils and md5 areas need their request
     * option. Calling it also has a side effect on isMd5CheckExecuted.
     */
    protected boolean canExecute(CADDYRq caddyRq, CCSElementDTO element) {
        boolean canExecute = true;

        // The pdfa clause applies only after the pdfa pass ran in this instance; run triggers that
        // pass earlier in the same iteration for a "yes" precondition with an existing rule file,
        // so the flag is set by the time this is checked.
        if ((isPdfaCheckExecuted && element.getpreConditionPDFSpecified() != null && "yes".equalsIgnoreCase(element.getpreConditionPDFSpecified()) && !ApplicationInfo.isPdfaPreCondition()) ||
                (element.getPreConditionMD5Specified() != null && "yes".equalsIgnoreCase(element.getPreConditionMD5Specified()) && !ApplicationInfo.isMd5PreCondition())) {
            canExecute = false;
        }
        if (!(caddyRq.getIsStructure()) && "file-check".equalsIgnoreCase(element.getAreaOfCheck())) {
            canExecute = false;
        }
        if (!(caddyRq.getIsUtil()) && "utils-check".equalsIgnoreCase(element.getAreaOfCheck())) {
            canExecute = false;
        }
        if (!(caddyRq.getIsMd5Option()) && "md5-check".equalsIgnoreCase(element.getAreaOfCheck())) {
            canExecute = false;
        }
        // Records that an md5-area definition was reached while the md5 option is on and the full
        // md5 pass has not run, independent of the returned result.
        if (!isAllMd5CheckExecuted && caddyRq.getIsMd5Option() && "md5-check".equalsIgnoreCase(element.getAreaOfCheck())) {
            isMd5CheckExecuted = true;
        }

        return canExecute;
    }
}
