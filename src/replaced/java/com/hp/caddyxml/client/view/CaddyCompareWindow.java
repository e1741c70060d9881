/*
 * Shows two XML files side by side as trees and colours each element by how it differs from the
 * other file. Each panel has a path field and a file dialog. The Compare button parses both paths,
 * has a checker mark the nodes across both parsers, and fills each TreeViewer from its DOM. The
 * label providers then ask the opposite parser for each element's status, and getForeColor turns
 * that status into a system colour. After rendering, each TreeParser indexes its tree's items so
 * that scrolling and expanding in one tree are copied to the other. Double-clicking an item opens
 * a dialog with the matching element from both files.
 */
package com.hp.caddyxml.client.view;

import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.dialog.CaddyCompareDialog;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.client.utils.CaddyXmlChecker;
import com.hp.caddyxml.client.utils.TreeParser;
import com.hp.caddyxml.client.utils.caddyparser;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.swt.SWTResourceManager;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds its widgets directly on the passed parent composite with absolute setBounds coordinates
 * and no layout manager, so every position below is in pixels relative to its container.
 */
public class CaddyCompareWindow {
	
	private static final Logger logger = CaddyLogger.getLogger(CaddyCompareWindow.class);
	private Tree treeFile1;
	private Tree treeFile2;
	private Text firstFileText;
	private Text secondFileText;
	private Button openFile1Button;
	private Button openFile2Button;
	private TreeViewer firstTreeViewer;
	private TreeViewer secondTreeViewer;
	/**
	 * Hidden at build time and only shown once compareDossier has rendered both trees.
	 */
	Group legendGroup = null;
	private String fileName1;
	private String fileName2;
	private Label statusLabel;
	private File caddyXML1;
	private File caddyXML2;
	/**
	 * Null until the first Compare. The label providers and the double-click handlers read them,
	 * so both are replaced together on each comparison.
	 */
	caddyparser parser1 = null;
	caddyparser parser2 = null;
	/**
	 * Filled by addToTreeMap after the trees are rendered. The expand and collapse listeners use
	 * their key2Index and index2Element maps to find the matching item in the other tree.
	 */
	TreeParser treeParser1 = new TreeParser();
	TreeParser treeParser2 = new TreeParser();
	/**
	 * Reset to false before the trees are repopulated and set to true once both are filled.
	 */
	boolean isTree1Rendered = false;
	/**
	 * Static, so the last compared documents are shared by every instance of this window. They are
	 * the inputs given to the two viewers.
	 */
	private static Document doc;
	private static Document doc2;
	int i = 1;
	/**
	 * Paired by index with FILTER_EXTS, so both arrays must keep the same order and length.
	 */
	private static final String[] FILTER_NAMES = { "XML Files(*.xml)", "Microsoft Excel Spreadsheet Files (*.xls)",
			"Comma Separated Values Files (*.csv)", "All Files (*.*)" };

	private static final String[] FILTER_EXTS = { "*.xml", "*.xls", "*.csv", "*.*" };
	/**
	 * Sets the size before centering, because setShellCentered reads the shell's current bounds to
	 * compute its position.
	 */
	public CaddyCompareWindow(Composite parent , int style) {
		parent.getShell().setText("Caddy Conformity Checker - Dossier Comparision Tool");
		parent.getShell().setSize(1000, 810);
		setShellCentered(parent.getShell());  
		// A missing or unreadable window icon is only logged, so the window still opens.
		try {
			Image img = SWTResourceManager.getImage(
			ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo"));
			parent.getShell().setImage(img);
		} catch (Exception e) {
			logger.error(e);
		}
		// Each resize clears the maximized state, which keeps the shell from staying maximized.
		parent.getShell().addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				parent.getShell().setMaximized(false);
			}
		});
		createContents(parent);
	}
   
	/**
	 * Centers on the primary monitor by halving the leftover space. For a 1920x1080 monitor at 0,0
	 * and a 1000x810 shell, the location is (460, 135). Display.getCurrent() is only non-null on
	 * the UI thread.
	 */
	public static void setShellCentered(Shell shell) {

            Rectangle r = Display.getCurrent().getPrimaryMonitor().getBounds();

            Rectangle shellBounds = shell.getBounds();

            shell.setLocation(r.x + (r.width - shellBounds.width) / 2, r.y

                            + (r.height - shellBounds.height) / 2);

    }
	
	

	/**
	 * Create contents of the window.
	 *
	 * @param parent Parent composite.
	 * @return Control
	 */
	protected  Control createContents(Composite parent) {
		// Header strip across the top-left. The Close and Compare buttons sit to its right on the
		// same row.
		Group grpCaddyconformitycheckerdossi = new Group(parent, SWT.NONE);
		grpCaddyconformitycheckerdossi.setBounds(15, 10, 480, 40);

		Label lblCaddyConformityCheckerDossier = new Label(grpCaddyconformitycheckerdossi, SWT.NONE);
		lblCaddyConformityCheckerDossier.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		lblCaddyConformityCheckerDossier.setText("Caddy Conformity Checker - Dossier Comparision Tool");
		lblCaddyConformityCheckerDossier.setBounds(10, 10, 460, 20);

		Button btnClose = new Button(parent, SWT.NONE);
		btnClose.setText("Close");
		btnClose.setBounds(750, 21, 93, 29);
		// Disposing the parent removes every widget built here, including both trees.
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				parent.dispose();
			}
		});

		Button btnCompare = new Button(parent, SWT.NONE);

		btnCompare.setText("Compare");
		btnCompare.setBounds(850, 21, 95, 29);
		// compareDossier handles parse failures itself. Anything thrown later, such as during
		// checking or rendering, is caught here and shown with the exception text.
		btnCompare.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try{
					compareDossier();
				}catch(Exception exception){
					exception.printStackTrace();
					MessageDialog.openWarning(firstFileText.getShell(), "Warning", "The caddy xml files could not be compared: " + exception);
				}
			}
		});

		Group firstGroup = new Group(parent, SWT.NONE);
		firstGroup.setBounds(15, 53, 480, 650);
		

		Label firstTreeLabel = new Label(firstGroup, SWT.NONE);
		firstTreeLabel.setText("Path of caddy.xml file#1");
		firstTreeLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		firstTreeLabel.setBounds(15, 21, 302, 13);

		firstFileText = new Text(firstGroup, SWT.BORDER);
		firstFileText.setBounds(15, 42, 380, 25);
		openFile1Button = new Button(firstGroup, SWT.NONE);
		openFile1Button.setText("");
		openFile1Button.setBounds(410, 40, 44, 25);
		
		firstTreeViewer = new TreeViewer(firstGroup, SWT.BORDER);
		treeFile1 = firstTreeViewer.getTree();
		treeFile1.setBounds(15, 73, 450, 550);
		// Scrolling tree 1 vertically copies the scrollbar position and top item to tree 2, so
		// matching rows stay aligned.
		treeFile1.getVerticalBar().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeFile2.getVerticalBar().setSelection(treeFile1.getVerticalBar().getSelection());
				treeFile2.setTopItem(treeFile1.getTopItem());

			}

		});
		treeFile1.getHorizontalBar().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				treeFile2.getHorizontalBar().setSelection(treeFile1.getHorizontalBar().getSelection());
			}

		});
		
		// Mirrors expand and collapse into tree 2. The item text is looked up in treeParser1's
		// key2Index to get an index, which treeParser2's index2Element maps to the tree 2 item.
		// Both maps exist only after compareDossier has run addToTreeMap.
		treeFile1.addTreeListener(new TreeListener() {
			@Override
			public void treeExpanded(TreeEvent e) {
				TreeItem treeItem =  (TreeItem)e.item;
				((TreeItem)treeParser2.getIndex2Element().get(treeParser1.getKey2Index().get(treeItem.getText()))).setExpanded(true);
			}

			@Override
			public void treeCollapsed(TreeEvent e) {
				TreeItem treeItem  = (TreeItem)e.item;
				((TreeItem)treeParser2.getIndex2Element().get(treeParser1.getKey2Index().get(treeItem.getText()))).setExpanded(false);
			}
		});
		
		treeFile1.addMouseListener(new MouseAdapter() {

			@Override
			/**
			 * Call a Dialog showing
			 * the selected element in tree.
			 * */
			public void mouseDoubleClick(MouseEvent event) {
				Element  element1 = null;
				Element element2 = null;
			    // A double-click on empty space leaves the selection empty, so nothing opens.
			    if (treeFile1.getSelection().length == 0) {
			    	return;
			    }
			    String nodeName = ((TreeItem) treeFile1.getSelection()[0]).getText();
			    String hashKey = "";
			    // key is the node name followed by its quoted id/docId attributes
			    if (nodeName != null) {
				// Rebuilds the lookup key from the label produced by getText. For "doc id=5
				// name=x" the tokens are doc, id=5 and name=x, giving the key doc followed by
				// id="5" with no space between. Only the first token and tokens starting with id=
				// or docId= contribute. Within a token, only the text between the first and second
				// '=' is kept.
				String values[] = nodeName.split(" ");
				for (int i = 0; i < values.length; i++) {    
				 if (i == 0 ) {
				 hashKey += values[i] ;
				}
				 if (values[i].startsWith("id=") || values[i].startsWith("docId=") ) {
				 // The -1 limit keeps an empty trailing value, so "id=" yields the pieces "id" and
				 // "" and becomes id="".
				 String[] tempArray = values[i].split("=", -1);
				hashKey += tempArray[0] + "=" + (char)34 + tempArray[1] + (char)34;
				}
				}
				}
			    // The same key is looked up in both parsed files, so the dialog receives the
			    // element from each side. It opens in a new top-level Shell.
			    element1 = parser1.getElementAtNodeId(hashKey);
			    element2 =  parser2.getElementAtNodeId(hashKey);
			    final Shell shell = new Shell();
				new CaddyCompareDialog(shell,element1,element2);
			}

		
		});


		// Loaded once and reused for the second open button. If loading fails, both buttons are
		// left without an image.
		Image image = null;
		try{
			image = SWTResourceManager.getImage(
					ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_openfile"));
			openFile1Button.setImage(image);

		} catch(Exception e) {
			logger.error(e);
		}

		openFile1Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog dlg = new FileDialog(openFile1Button.getShell(), SWT.OPEN);
				dlg.setFilterNames(FILTER_NAMES);
				dlg.setFilterExtensions(FILTER_EXTS);

				// open() returns null when the dialog is cancelled, which leaves the previous path
				// untouched. compareDossier reads the text field again, so a typed path works too.
				fileName1 = dlg.open();
				if (fileName1 != null) {
					firstFileText.setText(fileName1);
					caddyXML1 = new File(fileName1);
				}
			}

		});

		Group secondGroup = new Group(parent, SWT.NONE);
		secondGroup.setBounds(505, 53, 480, 650);


		Label secondFileTreeLabel = new Label(secondGroup, SWT.NONE);
		secondFileTreeLabel.setText("Path of caddy.xml file#2");
		secondFileTreeLabel.setBounds(15, 21, 302, 13);
		secondFileTreeLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));

		secondFileText = new Text(secondGroup, SWT.BORDER);
		secondFileText.setBounds(15, 42, 380, 25);
		openFile2Button = new Button(secondGroup, SWT.NONE);
		openFile2Button.setBounds(410, 40, 44, 25);
		if (image != null) {
			openFile2Button.setImage(image);
		}
		secondTreeViewer = new TreeViewer(secondGroup, SWT.BORDER);
		treeFile2 = secondTreeViewer.getTree();
		treeFile2.setBounds(15, 73, 450, 550);
		// Same synchronisation as for tree 1, in the opposite direction.
		treeFile2.getVerticalBar().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				treeFile1.getVerticalBar().setSelection(treeFile2.getVerticalBar().getSelection());
				treeFile1.setTopItem(treeFile2.getTopItem());
			}

		});
		treeFile2.getHorizontalBar().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				treeFile1.getHorizontalBar().setSelection(treeFile2.getHorizontalBar().getSelection());
			}

		});
		
		// Builds the key exactly as the tree 1 handler does. The lookups still pass parser1's
		// element first and parser2's second, whichever tree was clicked.
		treeFile2.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDoubleClick(MouseEvent event) {
				Element  element1 = null;
				Element element2 = null;
			    if (treeFile2.getSelection().length == 0) {
			    	return;
			    }
			    String nodeName = ((TreeItem) treeFile2.getSelection()[0]).getText();
			    String hashKey = "";   
			    if (nodeName != null) {
				String values[] = nodeName.split(" ");
				for (int i = 0; i < values.length; i++) {    
				 if (i == 0 ) {
				 hashKey += values[i] ;
				}
				 if (values[i].startsWith("id=") || values[i].startsWith("docId=") ) {
				 String[] tempArray = values[i].split("=", -1);
				hashKey += tempArray[0] + "=" + (char)34 + tempArray[1] + (char)34;
				}
				}
				}
			    element1 = parser1.getElementAtNodeId(hashKey);
			    element2 =  parser2.getElementAtNodeId(hashKey);
			    final Shell shell = new Shell();
				new CaddyCompareDialog(shell,element1,element2);
			}

		
		});
		// Reverse mirroring: treeParser2 maps the text to an index, and treeParser1 maps that
		// index to the tree 1 item.
		treeFile2.addTreeListener(new TreeListener() {
			@Override
			public void treeExpanded(TreeEvent e) {
				TreeItem treeItem =  (TreeItem)e.item;
				((TreeItem)treeParser1.getIndex2Element().get(treeParser2.getKey2Index().get(treeItem.getText()))).setExpanded(true);
			}

			@Override
			public void treeCollapsed(TreeEvent e) {
				TreeItem treeItem  = (TreeItem)e.item;
				((TreeItem)treeParser1.getIndex2Element().get(treeParser2.getKey2Index().get(treeItem.getText()))).setExpanded(false);
			}
		});

		openFile2Button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog dlg = new FileDialog(openFile1Button.getShell(), SWT.OPEN);
				dlg.setFilterNames(FILTER_NAMES);
				dlg.setFilterExtensions(FILTER_EXTS);

				// Only the text field is set here. compareDossier builds the File for file 2 from
				// that text.
				fileName2 = dlg.open();
				if (fileName2 != null) {
					secondFileText.setText(fileName2);
				}
			}
		});

		statusLabel = new Label(parent, SWT.NONE);
		statusLabel.setForeground(SWTResourceManager.getColor(0, 0, 128));
		statusLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		statusLabel.setBounds(11, 453, 332, 13);
		

		// Colour key for the tree labels. It stays hidden until a comparison has finished.
		legendGroup = new Group(parent, SWT.NONE);
		legendGroup.setBounds(15, 708, 970, 40);
		legendGroup.setVisible(false);
		Label label = new Label(legendGroup, SWT.NONE);
		label.setText("");
		label.setBounds( 10, 15, 23, 13);
		label.setBackground(label.getDisplay().getSystemColor(SWT.COLOR_RED));
		Label label1 = new Label(legendGroup, SWT.NONE);
		label1.setText("Value changed Position changed");
		label1.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		label1.setBounds(60, 15, 180, 13);
	
		Label label2 = new Label(legendGroup, SWT.NONE);
		label2.setText("");
		label2.setBounds(250, 15, 23, 13);
		label2.setBackground(label2.getDisplay().getSystemColor(SWT.COLOR_GREEN));
		Label label3 = new Label(legendGroup, SWT.NONE);
		label3.setText("Added ");
		label3.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		label3.setBounds(285, 15, 50, 13);
		
		Label label4 = new Label(legendGroup, SWT.NONE);
		label4.setText("");
		label4.setBounds(345, 15, 23, 13);
		label4.setBackground(label4.getDisplay().getSystemColor(SWT.COLOR_MAGENTA));
		Label label5 = new Label(legendGroup, SWT.NONE);
		label5.setText("value changed Position same");
		label5.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		label5.setBounds(375, 15, 180, 13);
		
		Label label6 = new Label(legendGroup, SWT.NONE);
		label6.setText("");
		label6.setBounds(565, 15, 23, 13);
		label6.setBackground(label6.getDisplay().getSystemColor(SWT.COLOR_BLACK));
		Label label7 = new Label(legendGroup, SWT.NONE);
		label7.setText("No change");
		label7.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		label7.setBounds(595, 15, 180, 13);
		
		Label label8 = new Label(legendGroup, SWT.NONE);
		label8.setText("_");
		label8.setBounds(605, 15, 23, 13);
		label8.setForeground(label8.getDisplay().getSystemColor(SWT.COLOR_GREEN));
		Label label9 = new Label(legendGroup, SWT.NONE);
		label9.setText("Not Present");
		label9.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),ResourceManager
						.getString(UIConstants.FONT_BOLD_STYLE)));
		label9.setBounds(635, 15, 150, 13);
		return parent;
	}
	
	
	/**
	 * Half of the primary monitor in each direction; a 1920x1080 monitor gives 960x540.
	 */
	protected Point getInitialSize() {
		Rectangle r = Display.getCurrent().getPrimaryMonitor().getBounds();
		final int width = r.width/2;
		final int height = r.height/2;
		final Point newSize = new Point(width, height);
		return newSize;
	}
	
	private void compareDossier() throws Exception{
		// The first path is trimmed before the empty check, but the second is only compared with
		// "", so a whitespace-only second path is not rejected here.
		if (firstFileText.getText() != null && !firstFileText.getText().trim().equals("") 
				&& secondFileText.getText() != null && !secondFileText.getText().equals("")){
			CaddyXmlChecker checker = null;
			// Each file is parsed in its own try block, so the warning names which file failed.
			// Either failure returns before the checker or any tree is touched.
			try {
				parser1 = new caddyparser();
				caddyXML1 = new File(firstFileText.getText());
				parser1.parse(caddyXML1);
			} catch (Exception e) {
				MessageDialog.openWarning(this.firstFileText.getShell(), "Warning", "The selected caddy xml file #1 is not valid " );
				return;
			}
			try{
				parser2 = new caddyparser();
				caddyXML2 = new File(secondFileText.getText());
				parser2.parse(caddyXML2);
			}catch(Exception e ){
				MessageDialog.openWarning(this.firstFileText.getShell(), "Warning", "The selected caddy xml file #2 is not valid " );
				return;
			}
			isTree1Rendered = false;
			// Must run before populating, because the label providers read each element's status
			// from the parsers while the trees are drawn.
			checker = new CaddyXmlChecker();
			checker.compareAndSetNodes(parser1,parser2);
			doc = parser1.getDocument();
			doc2 = parser2.getDocument();
			populateTree1();
			populateTree2();
			isTree1Rendered = true;
			this.legendGroup.setVisible(true);
			// Must follow populateTree1 and populateTree2, since it indexes the items that
			// expandAll has just created.
			treeParser1.addToTreeMap(this.treeFile1);
			treeParser2.addToTreeMap(this.treeFile2);
		}
		else{
			MessageDialog.openWarning(this.firstFileText.getShell(), "Warning", "Please select two caddy.xml files to compare" );
		}

	}

	
	/**
	 * Exposes only element children, skipping text, comment and other node types. getElements
	 * delegates to getChildren, so the Document input shows its root element as the single top
	 * item. hasChildren rebuilds the child list on every call.
	 */
	private void populateTree1(){ 

		firstTreeViewer.setContentProvider(new ITreeContentProvider() {

			public  void dispose() {	
			}

			public  void inputChanged(Viewer arg0, Object arg1, Object arg2) {	
			}

			public Object[] getChildren(Object element) {
				ArrayList<Object> nodeList = new ArrayList<Object>();
				final NodeList nodes = ((Node)element).getChildNodes();
				for (int i =0; i < nodes.getLength(); i++) {
					if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
						nodeList.add(nodes.item(i));
					}
				}
				return nodeList.toArray();
			}

			public Object getParent(Object element) {
				return ((Node)element).getParentNode();
			}


			public Object[] getElements(Object element) {
				return getChildren(element);

			}
			public boolean hasChildren(Object element){
				return getChildren(element).length > 0;

			}


		});
		firstTreeViewer.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				// Label is the node name plus " name=value" for each attribute, for example "doc
				// id=5 name=x". The double-click handlers split this format on spaces, so a value
				// containing a space is split across tokens.
				NamedNodeMap attributesMap = ((Node)element).getAttributes();
				String attributes = "";
				if (attributesMap != null) {
				for(int count = 0; count < attributesMap.getLength(); count++) {
					Attr nodeAttr = (Attr)attributesMap.item(count);
					attributes += " " + nodeAttr.getNodeName() + "=" + nodeAttr.getNodeValue();
				}
				}
				return  ((Node)element).getNodeName() + attributes;
			}

			// Elements named "_" skip the lookup and keep status 0, which getForeColor maps to
			// black. Any other element is passed to parser2 together with its path in parser1, so
			// its colour shows how file 2 relates to it.
			public  Color getForeground(final Object element){
				int elementColorValue = 0;
				if(!((Element)element).getNodeName().equals("_")){
					elementColorValue =  parser2.getElementStatus((Element)element,
							parser1.getPathAtElement((Element)element));
				}
		


				
				return firstTreeViewer.getTree().getDisplay().getSystemColor(getForeColor(elementColorValue));
			}

			@Override
			public void update(ViewerCell cell) {
				
				super.update(cell);
			}
			
		});

		// expandAll creates every tree item up front, which the later addToTreeMap step and the
		// row-aligned scrolling depend on.
		firstTreeViewer.setInput(doc);
		firstTreeViewer.expandAll();
	}

	/**
	 * Same content and label setup as populateTree1, with the parser roles swapped: statuses come
	 * from parser1 using paths from parser2.
	 */
	private void populateTree2() {
		secondTreeViewer.setContentProvider(new ITreeContentProvider() {

			public  void dispose() {	
			}

			public  void inputChanged(Viewer arg0, Object arg1, Object arg2) {
			}

			public Object[] getChildren(Object element) {
				ArrayList<Object> nodeList = new ArrayList<Object>();
				final NodeList nodes = ((Node)element).getChildNodes();
				for (int i =0; i < nodes.getLength(); i++) {
					if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
						nodeList.add(nodes.item(i));
					}
				}
				return nodeList.toArray();
			}
			public Object getParent(Object element) {
				return ((Node)element).getParentNode();
			}
			public Object[] getElements(Object element) {
				return getChildren(element);
			}
			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}
		});
		secondTreeViewer.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				NamedNodeMap attributesMap = ((Node)element).getAttributes();
				String attributes = "";
				if (attributesMap != null) {
				for(int count = 0; count < attributesMap.getLength(); count++) {
					Attr nodeAttr = (Attr)attributesMap.item(count);
					attributes += " " + nodeAttr.getNodeName() + "=" + nodeAttr.getNodeValue();
				}
				}
				return  ((Node)element).getNodeName() +attributes;
			}


			public  Color getForeground(final Object element) {
				int elementColorValue = 0;
				if(!((Element)element).getNodeName().equals("_")){
					elementColorValue = parser1.getElementStatus((Element)element, 
							parser2.getPathAtElement((Element)element));
				}

				
				return secondTreeViewer.getTree().getDisplay().getSystemColor(getForeColor(elementColorValue));
			}


			
			// Returning null leaves the default background on every row.
			public Color getBackground(final Object element) {
				Color backColor = null; 
				
				return backColor;
			}

			@Override
			public void update(ViewerCell cell) {
				super.update(cell);
			}
		});
		
		
		secondTreeViewer.setInput(doc2);
		secondTreeViewer.expandAll();
	}
	
	// maps an element status from the comparison to a system color id
	public int getForeColor(final int elementColorValue ) {
		int returnColor = 0;
		switch (elementColorValue) {
						
		case -5:
			returnColor = SWT.COLOR_GREEN;
			break;
		case -4:
			returnColor = SWT.COLOR_RED;
			break;
		case -3:
			returnColor = SWT.COLOR_DARK_MAGENTA;
			break;
		case -2:
			returnColor = SWT.COLOR_BLACK;
			break;
		case -1:
			returnColor = SWT.COLOR_BLACK;
			break;

		default:
			 returnColor = SWT.COLOR_BLACK;
		}
		return returnColor;
	}
}
