package com.hp.caddyxml.client.utils;

import java.util.HashMap;

import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This is an utility class.It generates 2 maps:-Map1 - key:Value pairs,such as
 * key=Tree Item (RootTreeItems/ForkTag etc),value = index->Integer
 * Map2-index:Value pairs
 * ,such as,index->TreeItem(RootTreeItem/ForkItem/ForkChildItems etc)
 * 
 * 
 */
public class TreeParser {

	protected HashMap<String, Integer> key2Index = new HashMap<String, Integer>();
	protected HashMap<Integer, TreeItem> Index2Element = new HashMap<Integer, TreeItem>();
	protected int index = 1;

	public void addToTreeMap(Tree tree) {

		if (tree.getItems() == null) {
			return;
		} else {// this means this is ROOT tag,and ROOT useally has only one
				// child item

			TreeItem treeItems[] = tree.getItems();
			for (int i = 0; i < treeItems.length; i++) {
				this.addToMap(treeItems[i]);
			}
		}// end else

	}// end method

	private void addToMap(TreeItem treeItem) {

		if (treeItem.getItems() == null) {

			this.key2Index.put(treeItem.getText(), new Integer(index));
			this.Index2Element.put(new Integer(index), treeItem);

			index++;
		} else {// register the item, then its children

			this.key2Index.put(treeItem.getText(), new Integer(index));
			this.Index2Element.put(new Integer(index), treeItem);

			index++;

			TreeItem treeItems[] = treeItem.getItems();
			for (int i = 0; i < treeItems.length; i++) {
				this.addToMap(treeItems[i]);
			}
		}// end else

	}// end method

	public HashMap<String, Integer> getKey2Index() {
		return key2Index;
	}

	public void setKey2Index(HashMap<String, Integer> key2Index) {
		this.key2Index = key2Index;
	}

	public HashMap<Integer, TreeItem> getIndex2Element() {
		return Index2Element;
	}

	public void setIndex2Element(HashMap<Integer, TreeItem> index2Element) {
		Index2Element = index2Element;
	}

}// end class
