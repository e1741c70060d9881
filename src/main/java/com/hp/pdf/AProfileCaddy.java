package com.hp.pdf;

import com.hp.caddyxml.common.util.CaddyLogger;

import edu.harvard.hul.ois.jhove.module.PdfModule;
import edu.harvard.hul.ois.jhove.module.pdf.Numeric;
import edu.harvard.hul.ois.jhove.module.pdf.PageObject;
import edu.harvard.hul.ois.jhove.module.pdf.PageTreeNode;
import edu.harvard.hul.ois.jhove.module.pdf.PdfArray;
import edu.harvard.hul.ois.jhove.module.pdf.PdfDictionary;
import edu.harvard.hul.ois.jhove.module.pdf.PdfObject;
import edu.harvard.hul.ois.jhove.module.pdf.PdfProfile;
import edu.harvard.hul.ois.jhove.module.pdf.PdfSimpleObject;
import edu.harvard.hul.ois.jhove.module.pdf.PdfStream;
import edu.harvard.hul.ois.jhove.module.pdf.PdfXMPSource;

import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Profile for ISO PDF/A-1 (ISO 19005-1), Level B conformance, with the
 * additional tagged-PDF check used for Level A (see AProfileLevelACaddy).
 * All checks are computed once in the constructor, while the file parsed
 * by the module is still open; a plain or broken PDF answers false.
 */
public class 
AProfileCaddy 
    extends PdfProfile
{
	private static final Logger logger = CaddyLogger.getLogger(AProfileCaddy.class);

	/** Namespace of the PDF/A identification schema (pdfaid). */
	private static final String PDFAID_NS = "http://www.aiim.org/pdfa/ns/id/";
	/** Action types not allowed in PDF/A-1 (6.6.1). */
	private static final List<String> FORBIDDEN_ACTIONS = Arrays.asList(
			"Launch", "Sound", "Movie", "ResetForm", "ImportData", "JavaScript");
	/** Named actions allowed in PDF/A-1 (6.6.1). */
	private static final List<String> ALLOWED_NAMED = Arrays.asList(
			"NextPage", "PrevPage", "FirstPage", "LastPage");
	/** Nesting limit for form XObjects inside form XObjects. */
	private static final int MAX_DEPTH = 16;

	private boolean _headerOK;
	private boolean _noEncrypt;
	private boolean _trailerOK;
	private boolean _catalogOK;
	private boolean _resourcesOK;
	private boolean _fontsOK;
	private boolean _taggedOK;
	private boolean _xmpPartOK;

	public 
	AProfileCaddy (PdfModule module)
	{
	    super (module);
	    // Set before the null check, so the profile text exists even when there is no module.
	    _profileText = "ISO PDF/A-1, Level B";
	    if (module == null) {
	    	return;
	    }
	    try {
	    	// Must run first, because checkTrailer reads _noEncrypt. Swapping these two would make
	    	// every trailer fail.
	    	_noEncrypt = checkNoEncrypt();
	    	_trailerOK = checkTrailer();
	    	_catalogOK = checkCatalog();
	    	_taggedOK = checkTagged();
	    	_xmpPartOK = checkXmpPart();
	    	checkPages();
	    	// This runs last, so a RuntimeException from any earlier check leaves _headerOK false
	    	// as well.
	    	_headerOK = checkHeader();
	    } catch (RuntimeException e) {
	    	//a damaged PDF leaves the remaining checks false.
	    	logger.debug("PDF/A-1 checks stopped: " + e);
	    }
	}

	/**
	 * Level B: the module found no PDF/A syntax problems, the header,
	 * trailer, encryption, catalog, resources and fonts are OK, and the
	 * XMP metadata declares pdfaid:part 1.
	 */
	public boolean 
	satisfiesThisProfile()
	{
		// _taggedOK is not part of Level B; satisfiesLevelA adds it.
		return _module != null && _module.mayBePDFACompliant() && _headerOK 
			&& _trailerOK && _noEncrypt && _catalogOK && _resourcesOK 
			&& _fontsOK && _xmpPartOK;
	}

	/** Level A: Level B plus the tagged-PDF requirements. */
	public boolean satisfiesLevelA(){
		return satisfiesThisProfile() && isTaggedProfileAlreadyOK();
	}

	/** Tagged PDF (6.8): catalog MarkInfo with Marked true and a StructTreeRoot. */
	public boolean isTaggedProfileAlreadyOK(){
		return _taggedOK;
	}

	/** True when the encryption requirement is met (6.1.3): no Encrypt entry. */
	public boolean isEncryptionDict(){
		return _noEncrypt;
	}

	/** Trailer (6.1.3): has an ID and no Encrypt entry. */
	public boolean trailerDictOK(){
		return _trailerOK;
	}

	/** Catalog: uncompressed Metadata stream, no AA, OCProperties, embedded files, forbidden OpenAction. */
	public boolean catalogOK(){
		return _catalogOK;
	}

	/** Pages, XObjects and graphics states: no PostScript, transparency, OPI, Alternates, Interpolate, actions. */
	public boolean resourcesOK(){
		return _resourcesOK;
	}

	/** Fonts (6.3.4): every font used by the pages is embedded; Type0 via its descendant fonts. */
	public boolean fontsOK(){
		return _fontsOK;
	}

	/** The document was read up to its catalog and neither trailer nor module found an Encrypt entry. */
	private boolean checkNoEncrypt(){
		PdfDictionary trailer = _module.getTrailerDict();
		// A document read no further than its trailer has no catalog and fails here. A missing
		// trailer dictionary is allowed.
		return _module.getCatalogDict() != null && _module.getEncryptionDict() == null 
			&& (trailer == null || trailer.get("Encrypt") == null);
	}

	private boolean checkTrailer(){
		PdfDictionary trailer = _module.getTrailerDict();
		// ID only has to resolve to an array; its entries are not inspected.
		return trailer != null && resolve(trailer.get("ID")) instanceof PdfArray && _noEncrypt;
	}

	private boolean checkCatalog(){
		PdfDictionary cat = _module.getCatalogDict();
		if (cat == null || cat.get("AA") != null || cat.get("OCProperties") != null) {
			return false;
		}
		PdfObject meta = resolve(cat.get("Metadata"));
		// The Metadata stream must exist and carry no Filter, so compressed XMP fails here even if
		// checkXmpPart could read it.
		if (!(meta instanceof PdfStream) || ((PdfStream) meta).getDict().get("Filter") != null) {
			return false;
		}
		PdfDictionary names = dict(resolve(cat.get("Names")));
		if (names != null && (names.get("EmbeddedFiles") != null || names.get("JavaScript") != null)) {
			return false;
		}
		PdfDictionary form = dict(resolve(cat.get("AcroForm")));
		// Only NeedAppearances true fails; absent or false passes.
		if (form != null && isTrue(resolve(form.get("NeedAppearances")))) {
			return false;
		}
		// A missing OpenAction passes, and so does a destination array, since dict gives null for
		// it.
		return actionOK(resolve(cat.get("OpenAction")));
	}

	private boolean checkTagged(){
		PdfDictionary cat = _module.getCatalogDict();
		// Any StructTreeRoot object counts; its content is not inspected.
		if (cat == null || resolve(cat.get("StructTreeRoot")) == null) {
			return false;
		}
		PdfDictionary markInfo = dict(resolve(cat.get("MarkInfo")));
		return markInfo != null && isTrue(resolve(markInfo.get("Marked")));
	}

	/** Reads the catalog's XMP and looks for pdfaid:part 1 and conformance A or B. */
	private boolean checkXmpPart(){
		PdfDictionary cat = _module.getCatalogDict();
		PdfObject meta = cat == null ? null : resolve(cat.get("Metadata"));
		// The stream is read from the module's file, so this has to run while that file is still
		// open.
		if (!(meta instanceof PdfStream) || _module.getFile() == null) {
			return false;
		}
		try {
			Reader reader = new PdfXMPSource((PdfStream) meta, _module.getFile(), "UTF-8")
				.getCharacterStream();
			StringBuilder sb = new StringBuilder();
			char[] buf = new char[4096];
			// Stops on -1 at the end of the stream and also on a read of 0 chars.
			for (int n; (n = reader.read(buf)) > 0;) {
				sb.append(buf, 0, n);
			}
			// Anything before the first '<' is dropped. Text with no '<' fails without parsing.
			int start = sb.indexOf("<");
			if (start < 0) {
				return false;
			}
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			// A DOCTYPE makes parse throw, which answers false.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// DefaultHandler ignores warnings and recoverable errors. Fatal errors still throw and
			// answer false.
			builder.setErrorHandler(new DefaultHandler());
			Document doc = builder.parse(
				new InputSource(new StringReader(sb.substring(start).trim())));
			String part = pdfaidValue(doc, "part");
			String conformance = pdfaidValue(doc, "conformance");
			// Compared exactly after trim: part "1" with conformance "A" or "B". Values such as
			// "a" or "01" fail.
			return "1".equals(part) && ("A".equals(conformance) || "B".equals(conformance));
		} catch (Exception e) {
			logger.debug("XMP metadata could not be read: " + e);
			return false;
		}
	}

	/** Value of pdfaid:name, written either as element or as rdf:Description attribute. */
	private static String pdfaidValue(Document doc, String name){
		NodeList nodes = doc.getElementsByTagNameNS(PDFAID_NS, name);
		// The element form wins, and the first match in document order is used.
		if (nodes.getLength() > 0) {
			return nodes.item(0).getTextContent().trim();
		}
		NodeList all = doc.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < all.getLength(); i++) {
			// Depending on the DOM, a missing attribute gives null or ""; both are skipped.
			String value = ((Element) all.item(i)).getAttributeNS(PDFAID_NS, name);
			if (value != null && value.length() > 0) {
				return value.trim();
			}
		}
		return null;
	}

	/** Walks all pages once and sets _resourcesOK and _fontsOK. */
	private void checkPages(){
		PageTreeNode tree = _module.getDocumentTree();
		if (tree == null) {
			return;
		}
		// Both fields are set only after the walk finishes, so they stay false when it throws.
		boolean resOK = true, fontsOK = true;
		try {
			tree.startWalk();
			int pages = 0;
			for (PageObject page; (page = tree.nextPageObject()) != null; pages++) {
				PdfDictionary pageDict = page.getDict();
				// A bad page marks resources failed, but the walk goes on, so fonts of later pages
				// are still checked.
				if (pageDict == null || pageDict.get("AA") != null || isTransparencyGroup(pageDict)) {
					resOK = false;
				}
				PdfDictionary res = page.getResources();
				resOK &= resourcesOK(res, 0);
				fontsOK &= fontsOK(res, 0);
			}
			// A document with no pages fails both checks, even with no bad resources.
			_resourcesOK = resOK && pages > 0;
			_fontsOK = fontsOK && pages > 0;
		} catch (Exception e) {
			logger.debug("Page tree could not be walked: " + e);
		}
	}

	/** Checks XObjects (recursing into forms) and graphics states of one resource dictionary. */
	private boolean resourcesOK(PdfDictionary res, int depth){
		if (res == null) {
			return true;
		}
		// Depth 0 is the page, so a form nested 17 levels deep fails. A form that refers to itself
		// also stops here instead of recursing forever.
		if (depth > MAX_DEPTH) {
			return false;
		}
		boolean ok = true;
		for (PdfDictionary gs : entries(res.get("ExtGState"))) {
			// A graphics state that is not a dictionary arrives as null and passes. A
			// non-dictionary XObject fails on the next check.
			ok &= extGStateOK(gs);
		}
		for (PdfDictionary xo : entries(res.get("XObject"))) {
			if (xo == null) {
				return false;
			}
			String subtype = name(resolve(xo.get("Subtype")));
			// PostScript, reference and OPI XObjects fail at once, and later XObjects are not
			// checked.
			if ("PS".equals(subtype) || xo.get("Ref") != null || xo.get("OPI") != null) {
				return false;
			}
			if ("Image".equals(subtype)) {
				ok &= xo.get("Alternates") == null && xo.get("SMask") == null 
					&& !isTrue(resolve(xo.get("Interpolate")));
			} else if ("Form".equals(subtype)) {
				ok &= xo.get("PS") == null && !"PS".equals(name(resolve(xo.get("Subtype2")))) 
					&& !isTransparencyGroup(xo)
					&& resourcesOK(dict(resolve(xo.get("Resources"))), depth + 1);
			}
		}
		return ok;
	}

	/** Graphics state (6.2.8, 6.4): no TR, TR2 only Default, no soft mask, normal blending, opaque. */
	private boolean extGStateOK(PdfDictionary gs){
		if (gs == null) {
			return true;
		}
		PdfObject tr2 = resolve(gs.get("TR2"));
		PdfObject sMask = resolve(gs.get("SMask"));
		PdfObject bm = resolve(gs.get("BM"));
		// A one-element blend mode array is unwrapped, so [/Normal] passes. [/Multiply /Normal]
		// stays an array, gives no name and fails.
		if (bm instanceof PdfArray && ((PdfArray) bm).getContent().size() == 1) {
			bm = resolve(((PdfArray) bm).getContent().get(0));
		}
		// Missing or non-numeric CA and ca count as 1.0. The comparison is exact, so 0.999 fails.
		return gs.get("TR") == null 
			&& (tr2 == null || "Default".equals(name(tr2)))
			&& (sMask == null || "None".equals(name(sMask)))
			&& (bm == null || "Normal".equals(name(bm)) || "Compatible".equals(name(bm)))
			&& number(resolve(gs.get("CA")), 1.0) == 1.0 
			&& number(resolve(gs.get("ca")), 1.0) == 1.0;
	}

	/** Checks that every font of a resource dictionary (and of its forms) is embedded. */
	private boolean fontsOK(PdfDictionary res, int depth){
		if (res == null) {
			return true;
		}
		if (depth > MAX_DEPTH) {
			return false;
		}
		boolean ok = true;
		for (PdfDictionary font : entries(res.get("Font"))) {
			// Unlike graphics states, a font entry that is not a dictionary fails.
			ok &= fontEmbedded(font);
		}
		for (PdfDictionary xo : entries(res.get("XObject"))) {
			if (xo != null && "Form".equals(name(resolve(xo.get("Subtype"))))) {
				ok &= fontsOK(dict(resolve(xo.get("Resources"))), depth + 1);
			}
		}
		return ok;
	}

	private boolean fontEmbedded(PdfDictionary font){
		if (font == null) {
			return false;
		}
		String subtype = name(resolve(font.get("Subtype")));
		// Type3 fonts carry no FontFile and are accepted as they are.
		if ("Type3".equals(subtype)) {
			return true;
		}
		if ("Type0".equals(subtype)) {
			PdfObject desc = resolve(font.get("DescendantFonts"));
			// A Type0 font needs at least one descendant, and every descendant must itself be
			// embedded.
			if (!(desc instanceof PdfArray) || ((PdfArray) desc).getContent().isEmpty()) {
				return false;
			}
			for (PdfObject cidFont : ((PdfArray) desc).getContent()) {
				if (!fontEmbedded(dict(resolve(cidFont)))) {
					return false;
				}
			}
			return true;
		}
		PdfDictionary fd = dict(resolve(font.get("FontDescriptor")));
		// Any one of the three FontFile keys counts; the stream itself is not read.
		return fd != null && (fd.get("FontFile") != null || fd.get("FontFile2") != null 
			|| fd.get("FontFile3") != null);
	}

	/** 6.1.2: "%PDF-1.n" at offset 0, next line a comment with at least four bytes above 127. */
	private boolean checkHeader(){
		RandomAccessFile raf = _module.getFile();
		if (raf == null) {
			return false;
		}
		try {
			// The module may still read the file, so the pointer is put back after the first 64
			// bytes are read.
			long pos = raf.getFilePointer();
			byte[] head = new byte[64];
			raf.seek(0);
			int len = raf.read(head);
			raf.seek(pos);
			// read returns -1 on an empty file, hence the max. ISO-8859-1 maps each byte to one
			// char, so string offsets match head.
			String start = new String(head, 0, Math.max(len, 0), "ISO-8859-1");
			// Ten bytes is the shortest valid start: "%PDF-1.4" (8 bytes), one end-of-line byte,
			// then "%".
			if (len < 10 || !start.startsWith("%PDF-1.") || !Character.isDigit(start.charAt(7))) {
				return false;
			}
			int i = 8;
			while (i < len && (head[i] == '\r' || head[i] == '\n')) {
				i++;
			}
			// i == 8 means no end-of-line right after the version digit, so "%PDF-1.10" or a
			// trailing space fails.
			if (i == 8 || i >= len || head[i] != '%') {
				return false;
			}
			int high = 0;
			for (i++; i < len && head[i] != '\r' && head[i] != '\n'; i++) {
				// Java bytes are signed; without the mask, 0xE2 would read as -30 and never count.
				if ((head[i] & 0xFF) > 127) {
					high++;
				}
			}
			return high >= 4;
		} catch (Exception e) {
			logger.debug("PDF header could not be read: " + e);
			return false;
		}
	}

	/** 6.6.1: an action (or chain of Next actions) of an allowed type; destinations are fine. */
	private boolean actionOK(PdfObject action){
		PdfDictionary act = dict(action);
		if (act == null) {
			return true;
		}
		String type = name(resolve(act.get("S")));
		// An action with no S passes. A Named action with no N fails, because null is not in
		// ALLOWED_NAMED.
		if (FORBIDDEN_ACTIONS.contains(type) 
				|| ("Named".equals(type) && !ALLOWED_NAMED.contains(name(resolve(act.get("N")))))) {
			return false;
		}
		// Every action in the Next chain must pass as well.
		return act.get("Next") == null || actionOK(resolve(act.get("Next")));
	}

	private boolean isTransparencyGroup(PdfDictionary d){
		PdfDictionary group = dict(resolve(d.get("Group")));
		return group != null && "Transparency".equals(name(resolve(group.get("S"))));
	}

	/** Resolves an indirect reference; an object that cannot be read stops the checks (see the constructor). */
	private PdfObject resolve(PdfObject obj){
		try {
			// Checked exceptions are wrapped in a RuntimeException so the constructor's catch
			// stops the chain. checkXmpPart and checkPages catch it themselves and lose only their
			// own result.
			return obj == null ? null : _module.resolveIndirectObject(obj);
		} catch (Exception e) {
			throw new IllegalStateException("object cannot be read", e);
		}
	}

	/** The dictionary of a dictionary or stream object, else null. */
	private static PdfDictionary dict(PdfObject obj){
		// Streams yield their dictionary, so image and form XObjects are checked through their
		// stream dictionaries.
		if (obj instanceof PdfStream) {
			return ((PdfStream) obj).getDict();
		}
		return obj instanceof PdfDictionary ? (PdfDictionary) obj : null;
	}

	/** The resolved values of a dictionary, as dictionaries (null for other objects). */
	private List<PdfDictionary> entries(PdfObject obj){
		List<PdfDictionary> list = new ArrayList<PdfDictionary>();
		PdfDictionary d = dict(resolve(obj));
		if (d != null) {
			for (Iterator<?> it = d.iterator(); it.hasNext();) {
				list.add(dict(resolve((PdfObject) it.next())));
			}
		}
		return list;
	}

	private static String name(PdfObject obj){
		// Arrays and dictionaries give null, which matches none of the names compared against.
		return obj instanceof PdfSimpleObject ? ((PdfSimpleObject) obj).getStringValue() : null;
	}

	private static boolean isTrue(PdfObject obj){
		return obj instanceof PdfSimpleObject && ((PdfSimpleObject) obj).isTrue();
	}

	private static double number(PdfObject obj, double dflt){
		if (obj instanceof PdfSimpleObject && ((PdfSimpleObject) obj).getToken() instanceof Numeric) {
			return ((Numeric) ((PdfSimpleObject) obj).getToken()).getValue();
		}
		return dflt;
	}
}
