/*
 * Builds an SWT window that loads two caddy XML files, compares them and shows each file as a
 * colored tree, side by side. The user picks or types two paths and presses Compare.
 * compareDossier then parses both files into caddyparser instances, has CaddyXmlChecker mark the
 * differences, fills each TreeViewer from its DOM Document, and colors each item by the status the
 * other file's parser reports. After rendering, each TreeParser indexes its tree's items.
 * Listeners use those indexes and the item labels to mirror expand and collapse, and a
 * double-click opens CaddyCompareDialog with the matching element from both files.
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
 * creates a window for comparison of two caddy files
 */
public class CaddyCompareWindow
{
	private static final Logger logger = CaddyLogger.getLogger(CaddyCompareWindow.class);
	/**
	 * Widgets of the left (file #1) and right (file #2) panes. Each tree is the control owned by
	 * its TreeViewer, and the listeners on each tree reach across to the other.
	 */
	private Tree treeFile1;
	private Tree treeFile2;
	private Text firstFileText;
	private Text secondFileText;
	private Button openFile1Button;
	private Button openFile2Button;
	private TreeViewer firstTreeViewer;
	private TreeViewer secondTreeViewer;
	/**
	 * Color legend, hidden until a comparison gets as far as rendering both trees in
	 * compareDossier.
	 */
	Group legendGroup = null;
	/**
	 * Paths last chosen in the file dialogs. compareDossier reads the text fields instead, so a
	 * path typed by hand is used as well.
	 */
	private String fileName1;
	private String fileName2;
	private Label statusLabel;
	private File caddyXML1;
	private File caddyXML2;
	/**
	 * Parsers of the last compared files, null until compareDossier first runs and replaced on
	 * each Compare. The label providers and the double-click handlers query them.
	 */
	caddyparser parser1 = null;
	caddyparser parser2 = null;
	/**
	 * Each one indexes the items of one tree after rendering, so the expand/collapse listeners can
	 * translate an item of one tree into its counterpart in the other.
	 */
	TreeParser treeParser1 = new TreeParser();
	TreeParser treeParser2 = new TreeParser();
	/**
	 * Set to false while compareDossier rebuilds the trees, and to true once both are populated.
	 */
	boolean isTree1Rendered = false;
	/**
	 * Static, so these documents are shared by every instance of this window; each populateTree
	 * method hands its document to its viewer as input.
	 */
	private static Document firstDocument;
	private static Document secondDocument;
	int i = 1;
	/**
	 * Filter labels for the file dialogs. FILTER_EXTS holds the matching pattern at the same
	 * index, so both arrays must keep the same order and length.
	 */
	private static final String[] FILTER_NAMES = { "XML Files(*.xml)",
			"Microsoft Excel Spreadsheet Files (*.xls)",
			"Comma Separated Values Files (*.csv)", "All Files (*.*)" };
	private static final String[] FILTER_EXTS = { "*.xml", "*.xls", "*.csv",
			"*.*" };

	public CaddyCompareWindow(final Composite parent, int pStyle)
	{
		// The shell is sized before it is centered, because setShellCentered reads the current
		// shell bounds.
		parent.getShell().setText("Caddy Conformity Checker - Dossier Comparision Tool");//set the title of the window
		parent.getShell().setSize(1000, 810);
		setShellCentered(parent.getShell());

		// A missing or unreadable icon is only logged, and the window opens without it.
		try
		{
			// window icon
			Image image = SWTResourceManager.getImage(
					ApplicationInfo.getCurrentPath()
							+ ResourceManager.getString("windowlogo"));
			parent.getShell().setImage(image);
		}
		catch (Exception e)
		{
			logger.error(e);
		}
		// Every resize event clears the maximized state, so the shell does not stay maximized
		// around the widgets, which have fixed positions.
		parent.getShell().addListener(SWT.Resize, new Listener()
		{
			@Override
			public void handleEvent(Event e)
			{
				parent.getShell().setMaximized(false);
			}
		});
		createContents(parent);

	}

	/**
	 * Centers the shell on the primary monitor using the shell's current size. For a 1920x1080
	 * monitor at 0,0 and a 1000x810 shell, x = (1920-1000)/2 = 460 and y = (1080-810)/2 = 135; a
	 * shell larger than the screen gets a negative offset. Display.getCurrent() is only non-null
	 * on the UI thread.
	 */
	public static void setShellCentered(Shell shell)
	{

		Rectangle screenBounds = Display.getCurrent().getPrimaryMonitor().getBounds();

		Rectangle shellBounds = shell.getBounds();

		int x = screenBounds.x
				+ (screenBounds.width - shellBounds.width) / 2;

		int y = screenBounds.y
				+ (screenBounds.height - shellBounds.height) / 2;

		shell.setLocation(x, y);

	}

	/**
	 * Create contents of the window.
	 *
	 * @param parent Parent composite.
	 * @return Control
	 */
	protected Control createContents(final Composite parent)
	{

		// Every widget below is placed with absolute bounds; no layout manager is used.
		Group group = new Group(parent, SWT.NONE);
		group.setBounds(15, 10, 480, 40);

		Label titleLabel = new Label(group, SWT.NONE);
		titleLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		titleLabel.setText("Caddy Conformity Checker - Dossier Comparision Tool");
		titleLabel.setBounds(10, 10, 460, 20);
		// Close disposes the whole parent composite handed to the constructor.
		final Button closeButton = new Button(parent, SWT.NONE);
		closeButton.setText("Close");
		closeButton.setBounds(750, 21, 93, 29);
		closeButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				parent.dispose();
			}
		});
		Button compareButton = new Button(parent, SWT.NONE);
		compareButton.setText("Compare");
		compareButton.setBounds(850, 21, 95, 29);
		// Any exception from compareDossier is printed and shown in a warning, so a failed
		// comparison leaves the window open.
		compareButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				try
				{
					compareDossier();
				}
				catch (Exception e2)
				{

					e2.printStackTrace();
					MessageDialog.openWarning(firstFileText.getShell(),
							"Warning", "The caddy xml files could not be compared: " + e2);
				}
			}

		});

		Group firstFileGroup = new Group(parent, SWT.NONE);

		firstFileGroup.setBounds(15, 53, 480, 650);

		Label firstFileLabel = new Label(firstFileGroup, SWT.NONE);
		firstFileLabel.setText("Path of caddy.xml file#1");
		firstFileLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

		firstFileLabel.setBounds(15, 21, 302, 13);

		// The path field is editable, and compareDossier reads whatever it holds when Compare is
		// pressed.
		firstFileText = new Text(firstFileGroup, SWT.BORDER);
		firstFileText.setBounds(15, 42, 380, 25);
		openFile1Button = new Button(firstFileGroup, SWT.NONE);
		openFile1Button.setText("");
		openFile1Button.setBounds(410, 40, 44, 25);

		firstTreeViewer = new TreeViewer(firstFileGroup, SWT.BORDER);
		treeFile1 = firstTreeViewer.getTree();
		treeFile1.setBounds(15, 73, 450, 550);
		// keep both trees scrolled to the same position
		treeFile1.getVerticalBar().addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				treeFile2.getVerticalBar().setSelection(
						treeFile1.getVerticalBar().getSelection());
				treeFile2.setTopItem(treeFile1.getTopItem());
			}
		});
		treeFile1.getHorizontalBar().addSelectionListener(
				new SelectionAdapter()
				{
					@Override
					public void widgetSelected(SelectionEvent e)
					{
						treeFile2.getHorizontalBar().setSelection(
								treeFile1.getHorizontalBar().getSelection());

					}
				});

		// mirror expand / collapse on the matching item of the other tree
		treeFile1.addTreeListener(new TreeListener()
		{
			@Override
			public void treeExpanded(TreeEvent e)
			{
				// The counterpart is found in two steps: the item's label text is looked up in
				// treeParser1's key map, and the result picks an item from treeParser2. Both maps
				// are filled by addToTreeMap at the end of compareDossier. Two items with the same
				// label text resolve to the same counterpart.
				TreeItem ti = (TreeItem) e.item;
				TreeItem item = treeParser2.getIndex2Element().get(
						treeParser1.getKey2Index().get(ti.getText()));
				item.setExpanded(true);
			}

			@Override
			public void treeCollapsed(TreeEvent e)
			{
				TreeItem ti = (TreeItem) e.item;
				TreeItem item = treeParser2.getIndex2Element().get(
						treeParser1.getKey2Index().get(ti.getText()));
				item.setExpanded(false);
			}
		});

		treeFile1.addMouseListener(new MouseAdapter()
		{
			/**
			 * Call a Dialog showing
			 * the selected element in tree.
			 * */
			@Override
			public void mouseDoubleClick(MouseEvent e)
			{
				// Only the first selected item is used, and an empty selection ends the handler.
				TreeItem[] items = treeFile1.getSelection();
				if (items.length == 0)
				{
					return;
				}
				String selectedItemText = items[0].getText();
				String nodeId = "";
				// key is the node name followed by its quoted id/docId attributes
				if (selectedItemText != null)
				{
					// The label has the form nodeName name=value ..., as built by the label
					// provider. The first token is kept, and only tokens starting with id= or
					// docId= are appended, with the value put back in quotes and no separator
					// added. For the label doc id=7 type=a, the key becomes docid="7".
					String attributes[] = selectedItemText.split(" ");
					for (int i = 0; i < attributes.length; i++)
					{
						if (i == 0)
						{
							nodeId += attributes[i];
						}
						if (attributes[i].startsWith("id=")
								|| attributes[i].startsWith("docId="))
						{
							// The limit -1 keeps an empty value, so id= yields an empty quoted
							// value. Only the text up to a second equals sign is kept, so id=a=b
							// yields the value a.
							String[] nameValue = attributes[i].split("=", -1);
							char ch = '"';
							nodeId += nameValue[0] + "=" + ch + nameValue[1]
									+ ch;
						}
					}
				}
				// The same key is looked up in both parsers, so these handlers need a completed
				// compare to have set parser1 and parser2.
				Element element1 = parser1.getElementAtNodeId(nodeId);
				Element element2 = parser2.getElementAtNodeId(nodeId);

				// The dialog is given a new top-level Shell rather than this window's shell.
				Shell dialog = new Shell();
				new CaddyCompareDialog(dialog, element1, element2);
			}

		});

		// Declared outside the try so the second file button can reuse the same image. It stays
		// null if loading fails, and the second button is then left without an image.
		Image openImage = null;
		try
		{
			// Open file icon
			openImage = SWTResourceManager.getImage(
					ApplicationInfo.getCurrentPath()
							+ ResourceManager.getString("icon_openfile"));
			openFile1Button.setImage(openImage);
		}
		catch (Exception e)
		{
			logger.error(e);
		}

		openFile1Button.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent event)
			{
				FileDialog dlg = new FileDialog(
						openFile1Button.getShell(), SWT.OPEN);
				dlg.setFilterNames(FILTER_NAMES);
				dlg.setFilterExtensions(FILTER_EXTS);
				// A cancelled dialog returns null, which leaves the text field and caddyXML1
				// unchanged.
				fileName1 = dlg.open();
				if (fileName1 != null)
				{
					firstFileText.setText(fileName1);
					caddyXML1 = new File(fileName1);
				}

			}
		});


		Group secondFileGroup = new Group(parent, SWT.NONE);
		secondFileGroup.setBounds(505, 53, 480, 650);

		Label secondFileLabel = new Label(secondFileGroup, SWT.NONE);
		secondFileLabel.setText("Path of caddy.xml file#2");
		secondFileLabel.setBounds(15, 21, 302, 13);
		secondFileLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

		secondFileText = new Text(secondFileGroup, SWT.BORDER);
		secondFileText.setBounds(15, 42, 380, 25);


		openFile2Button = new Button(secondFileGroup, SWT.NONE);
		openFile2Button.setBounds(410, 40, 44, 25);
		if (openImage != null)
		{
			openFile2Button.setImage(openImage);
		}

		secondTreeViewer = new TreeViewer(secondFileGroup, SWT.BORDER);
		treeFile2 = secondTreeViewer.getTree();
		treeFile2.setBounds(15, 73, 450, 550);
		// These listeners mirror the first tree's scroll listeners in the other direction. Setting
		// a scroll bar's selection from code does not fire its selection listener in SWT, so the
		// two pairs of listeners do not call each other in a loop.
		treeFile2.getVerticalBar().addSelectionListener(
				new SelectionAdapter()
				{
					@Override
					public void widgetSelected(SelectionEvent e)
					{

						treeFile1.getVerticalBar().setSelection(
								treeFile2.getVerticalBar().getSelection());
						treeFile1.setTopItem(treeFile2.getTopItem());

					}
				});

		treeFile2.getHorizontalBar().addSelectionListener(
				new SelectionAdapter()
				{
					@Override
					public void widgetSelected(SelectionEvent e)
					{

						treeFile1.getHorizontalBar().setSelection(
								treeFile2.getHorizontalBar().getSelection());
					}
				});

		// Uses the same key building and lookup as the first tree's handler, so either tree opens
		// the dialog with file #1's element first.
		treeFile2.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseDoubleClick(MouseEvent e)
			{
				TreeItem[] items = treeFile2.getSelection();
				if (items.length == 0)
				{
					return;
				}
				String selectedItemText = items[0].getText();
				String nodeId = "";
				if (selectedItemText != null)
				{
					String attributes[] = selectedItemText.split(" ");
					for (int i = 0; i < attributes.length; i++)
					{
						if (i == 0)
						{
							nodeId += attributes[i];
						}
						if (attributes[i].startsWith("id=")
								|| attributes[i].startsWith("docId="))
						{
							String[] nameValue = attributes[i].split("=", -1);
							char ch = '"';
							nodeId += nameValue[0] + "=" + ch + nameValue[1]
									+ ch;
						}
					}
				}
				Element element1 = parser1.getElementAtNodeId(nodeId);
				Element element2 = parser2.getElementAtNodeId(nodeId);

				Shell dialog = new Shell();
				new CaddyCompareDialog(dialog, element1, element2);
			}
		});

		// This is the reverse mapping: the label is looked up in treeParser2, and the counterpart
		// item is taken from treeParser1.
		treeFile2.addTreeListener(new TreeListener()
		{
			@Override
			public void treeExpanded(TreeEvent e)
			{
				TreeItem ti = (TreeItem) e.item;
				TreeItem item = treeParser1.getIndex2Element().get(
						treeParser2.getKey2Index().get(ti.getText()));
				item.setExpanded(true);
			}

			@Override
			public void treeCollapsed(TreeEvent e)
			{
				TreeItem ti = (TreeItem) e.item;
				TreeItem item = treeParser1.getIndex2Element().get(
						treeParser2.getKey2Index().get(ti.getText()));
				item.setExpanded(false);
			}
		});



		// Unlike the first button, only the text field is updated here; caddyXML2 is set later by
		// compareDossier from that text.
		openFile2Button.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent event)
			{
				FileDialog dlg = new FileDialog(
						openFile1Button.getShell(), SWT.OPEN);
				dlg.setFilterNames(FILTER_NAMES);
				dlg.setFilterExtensions(FILTER_EXTS);
				fileName2 = dlg.open();
				if (fileName2 != null)
				{
					secondFileText.setText(fileName2);

				}
			}
		});

		statusLabel = new Label(parent, SWT.NONE);
		statusLabel.setForeground(SWTResourceManager.getColor(0, 0, 128));
		statusLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		statusLabel.setBounds(11, 453, 332, 13);

		//legend group view starts here

		legendGroup = new Group(parent, SWT.NONE);
		legendGroup.setBounds(15, 708, 970, 40);
		legendGroup.setVisible(false);

		Label colorRed = new Label(legendGroup, SWT.NONE);
		colorRed.setText("");
		colorRed.setBounds(10, 15, 23, 13);
		colorRed.setBackground(colorRed.getDisplay().getSystemColor(
				SWT.COLOR_RED));

		Label colorRedtxtLabel = new Label(legendGroup, SWT.NONE);
		colorRedtxtLabel.setText("Value changed Position changed");
		colorRedtxtLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		colorRedtxtLabel.setBounds(60, 15, 180, 13);

		Label colorGreen = new Label(legendGroup, SWT.NONE);
		colorGreen.setText("");
		colorGreen.setBounds(250, 15, 23, 13);
		colorGreen.setBackground(colorGreen.getDisplay().getSystemColor(
				SWT.COLOR_GREEN));

		Label colorGreentxtLabel = new Label(legendGroup, SWT.NONE);
		colorGreentxtLabel.setText("Added ");
		colorGreentxtLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		colorGreentxtLabel.setBounds(285, 15, 50, 13);

		Label colorMagenta = new Label(legendGroup, SWT.NONE);
		colorMagenta.setText("");
		colorMagenta.setBounds(345, 15, 23, 13);
		colorMagenta.setBackground(colorMagenta.getDisplay().getSystemColor(
				SWT.COLOR_MAGENTA));

		Label colorMagentatxtLabel = new Label(legendGroup, SWT.NONE);
		colorMagentatxtLabel.setText("value changed Position same");
		colorMagentatxtLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		colorMagentatxtLabel.setBounds(375, 15, 180, 13);

		Label colorBlack = new Label(legendGroup, SWT.NONE);
		colorBlack.setText("");
		colorBlack.setBounds(565, 15, 23, 13);
		colorBlack.setBackground(colorBlack.getDisplay().getSystemColor(
				SWT.COLOR_BLACK));

		Label colorBlacktxtLabel = new Label(legendGroup, SWT.NONE);
		colorBlacktxtLabel.setText("No change");
		colorBlacktxtLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		colorBlacktxtLabel.setBounds(595, 15, 180, 13);

		// Not Present is shown as a green underscore, matching elements named _ in the trees, for
		// which the label providers skip the status lookup.
		Label colorRemoved = new Label(legendGroup, SWT.NONE);
		colorRemoved.setText("_");
		colorRemoved.setBounds(785, 8, 23, 20);
		colorRemoved.setForeground(colorRemoved.getDisplay().getSystemColor(
				SWT.COLOR_GREEN));

		Label colorRemovedtxtLabel = new Label(legendGroup, SWT.NONE);
		colorRemovedtxtLabel.setText("Not Present");
		colorRemovedtxtLabel.setFont(Toolkit.getFont(
				ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE),
				ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		colorRemovedtxtLabel.setBounds(815, 15, 150, 13);

		//****************************legend group view ends here****************************************



		return parent;
	}


	/**
	 * get the initial size from the screen bounds
	 */
	protected org.eclipse.swt.graphics.Point getInitialSize()
	{
		// Returns half the primary monitor's width and height. A 1920x1080 monitor gives 960x540,
		// and integer division drops an odd pixel.
		Rectangle screenBounds = Display.getCurrent().getPrimaryMonitor().getBounds();

		int x = screenBounds.width / 2;
		int y = screenBounds.height / 2;

		return new org.eclipse.swt.graphics.Point(x, y);
	}


	/**
	 * Compare caddy files and set the status of the nodes
	 * @throws Exception 
	 */
	private void compareDossier() throws Exception
	{
		// Both paths must be non-empty; otherwise only a warning is shown and nothing is parsed.
		if (firstFileText.getText() == null
				|| firstFileText.getText().trim().equals("")
				|| secondFileText.getText() == null
				|| secondFileText.getText().equals(""))
		{
			MessageDialog.openWarning(firstFileText.getShell(),
					"Warning",
					"Please select two caddy.xml files to compare");
		}
		else
		{
			// Each file is parsed in its own try, so the warning names the file that failed. On
			// failure the method returns before any tree, map or legend changes, although parser1
			// may already hold the new parse of file #1.
			try
			{
				parser1 = new caddyparser();
				caddyXML1 = new File(
						firstFileText.getText());
				parser1.parse(caddyXML1);
			}
			catch (Exception e)
			{
				MessageDialog.openWarning(
						firstFileText.getShell(), "Warning",
						"The selected caddy xml file #1 is not valid ");
				return;
			}

			try
			{
				parser2 = new caddyparser();
				caddyXML2 = new File(
						secondFileText.getText());
				parser2.parse(caddyXML2);
			}
			catch (Exception e)
			{
				MessageDialog.openWarning(
						firstFileText.getShell(), "Warning",
						"The selected caddy xml file #2 is not valid ");
				return;
			}

			// The order matters here. compareAndSetNodes runs before the trees are populated,
			// because the label providers color each item from getElementStatus. addToTreeMap runs
			// last, because it reads the TreeItems the viewers have just created.
			isTree1Rendered = false;
			new CaddyXmlChecker().compareAndSetNodes(parser1, parser2);
			firstDocument = parser1.getDocument();
			secondDocument = parser2.getDocument();
			populateTree1();
			populateTree2();
			isTree1Rendered = true;

			legendGroup.setVisible(true);

			treeParser1.addToTreeMap(treeFile1);
			treeParser2.addToTreeMap(treeFile2);
		}
	}

	/**
	 * Populate file1 tree
	 */
	private void populateTree1()
	{
		// Only element children are shown, so text, comment and other node kinds are dropped.
		// getElements reuses getChildren, so the input Document yields its root element as the
		// single top item.
		firstTreeViewer.setContentProvider(new ITreeContentProvider()
		{
			public Object[] getChildren(Object element)
			{
				ArrayList ch = new ArrayList();
				NodeList nodes = ((Node) element).getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++)
				{
					if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
						ch.add(nodes.item(i));
				}
				return ch.toArray();
			}

			public java.lang.Object getParent(java.lang.Object arg0)
			{
				return ((Node) arg0).getParentNode();
			}

			public boolean hasChildren(java.lang.Object arg0)
			{
				// Builds the full child array on every call, just to test whether it is empty.
				if (getChildren(arg0).length > 0)
					return true;
				return false;
			}

			public void dispose()
			{
			}

			public void inputChanged(Viewer arg0, Object arg1,
					Object arg2)
			{
			}

			public java.lang.Object[] getElements(
					java.lang.Object arg0)
			{
				return getChildren(arg0);
			}
		});
		firstTreeViewer.setLabelProvider(new ColumnLabelProvider()
		{
			public String getText(Object element)
			{
				String text = "";
				// The label is the node name followed by name=value for every attribute, separated
				// by spaces and unquoted. The double-click handlers parse this exact format.
				NamedNodeMap attrs = ((Node) element).getAttributes();
				if (attrs != null)
				{
					for (int i = 0; i < attrs.getLength(); i++)
					{
						Attr attr = ((Attr) attrs.item(i));
						text += " " + attr.getNodeName() + "="
								+ attr.getNodeValue();
					}
				}
				return ((Node) element).getNodeName() + text;
			}

			public Color getForeground(Object element)
			{
				// The casts to Element hold because getChildren only admits element nodes. An
				// element named _ keeps status 0 without calling parser2. Any other element is
				// rated by parser2, using its path in file #1.
				int status = 0;
				// case of removed
				if (!((Element) element).getNodeName().equals("_"))
					status = parser2.getElementStatus(
							(Element) element,
							parser1
									.getPathAtElement((Element) element));

				return firstTreeViewer.getTree()
						.getDisplay().getSystemColor(
								getForeColor(status));
			}

			public void update(ViewerCell cell)
			{
				super.update(cell);
			}
		});
		firstTreeViewer.setInput(firstDocument);
		// expandAll shows every element expanded, so all the items exist before compareDossier
		// indexes them with addToTreeMap.
		firstTreeViewer.expandAll();
	}

	/**
	 * Populate file2 tree
	 */
	private void populateTree2()
	{
		// Mirrors populateTree1 for file #2, with the same content and label rules; the status is
		// asked of parser1, using paths from parser2.
		secondTreeViewer.setContentProvider(new ITreeContentProvider()
		{
			public Object[] getChildren(Object element)
			{
				ArrayList ch = new ArrayList();
				NodeList nodes = ((Node) element).getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++)
				{
					if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE)
						ch.add(nodes.item(i));
				}
				return ch.toArray();
			}

			public Object getParent(Object arg0)
			{
				return ((Node) arg0).getParentNode();
			}

			public boolean hasChildren(Object arg0)
			{
				if (getChildren(arg0).length > 0)
					return true;
				return false;
			}

			public void dispose()
			{
			}

			public void inputChanged(Viewer arg0, Object arg1,
					Object arg2)
			{
			}

			public Object[] getElements(Object arg0)
			{
				return getChildren(arg0);
			}
		});
		secondTreeViewer.setLabelProvider(new ColumnLabelProvider()
		{
			public String getText(Object element)
			{
				String text = "";
				NamedNodeMap attrs = ((Node) element).getAttributes();
				if (attrs != null)
				{
					for (int i = 0; i < attrs.getLength(); i++)
					{
						Attr attr = ((Attr) attrs.item(i));
						text += " " + attr.getNodeName() + "="
								+ attr.getNodeValue();
					}
				}
				return ((Node) element).getNodeName() + text;
			}

			public Color getForeground(Object element)
			{
				int status = 0;
				if (!((Element) element).getNodeName().equals("_"))
					status = parser1.getElementStatus(
							(Element) element,
							parser2
									.getPathAtElement((Element) element));

				return secondTreeViewer.getTree().getDisplay()
						.getSystemColor(getForeColor(status));
			}

			// Returning null keeps the tree's default background.
			public Color getBackground(Object element)
			{
				return null;
			}

			public void update(ViewerCell cell)
			{
				super.update(cell);
			}
		});
		secondTreeViewer.setInput(secondDocument);

		secondTreeViewer.expandAll();
	}

	/**
	 * Gets the foreground color for the tree node based on the status
	 */
	// maps an element status from the comparison to a system color id
	public int getForeColor(int status)
	{
		// Any status that matches no case stays black. Both statuses with the same attributes,
		// whatever their position, also give black, so only red, dark magenta and green set an
		// item apart.
		int color = SWT.COLOR_BLACK;
		switch (status)
		{
		case caddyparser.ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_DIFF:
			// red
			color = SWT.COLOR_RED;
			break;
		case caddyparser.ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_SAME:
			// dark magenta
			color = SWT.COLOR_DARK_MAGENTA;
			break;
		case caddyparser.ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_DIFF:
			// black
			color = SWT.COLOR_BLACK;
			break;
		case caddyparser.ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_SAME:
			color = SWT.COLOR_BLACK;
			break;
		case caddyparser.ELEMENT_MISSING:
			// green
			color = SWT.COLOR_GREEN;
			break;
		}
		return color;
	}
}
