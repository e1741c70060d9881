package com.hp.caddyxml.client.utils;

import java.util.HashMap;

import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This parses the tree to flatten the data of the tree
 * 
 * This is an utility class.It generates 2 maps:-Map1 - key:Value pairs,such as
 * key=Tree Item (RootTreeItems/ForkTag etc),value = index->Integer
 * Map2-index:Value pairs
 * ,such as,index->TreeItem(RootTreeItem/ForkItem/ForkChildItems etc)
 * 
 */

public class TreeParser {

	protected HashMap<String, Integer> key2Index = new HashMap<String, Integer>();
	protected HashMap<Integer, TreeItem> Index2Element = new HashMap<Integer, TreeItem>();
	protected int index = 1;

	/**
	 * Items are numbered depth-first, parent before children, starting at 1. Numbering continues
	 * across calls on the same instance.
	 */
	public void addToTreeMap(Tree tree) {
		if (tree.getItems() != null) {
			// this means this is ROOT tag,and ROOT useally has only one
			// child item
			TreeItem[] items = tree.getItems();
			for (int i = 0; i < items.length; i++) {
				addToMap(items[i]);
			}
		} else {
			return;
		}
	}

	private void addToMap(TreeItem item) {
		if (item.getItems() != null) {
			// register the item, then its children
			key2Index.put(item.getText(), new Integer(index));
			Index2Element.put(new Integer(index), item);
			++index;
			TreeItem[] items = item.getItems();
			for (int i = 0; i < items.length; i++) {
				addToMap(items[i]);
			}
		} else {
			key2Index.put(item.getText(), new Integer(index));
			Index2Element.put(new Integer(index), item);
			++index;
		}
	}

	/**
	 * @return the key2Index
	 */
	public HashMap<String, Integer> getKey2Index() {
		return key2Index;
	}

	/**
	 * @param key2Index
	 *            the key2Index to set
	 */
	public void setKey2Index(HashMap<String, Integer> key2Index) {
		this.key2Index = key2Index;
	}

	/**
	 * @return the index2Element
	 */
	public HashMap<Integer, TreeItem> getIndex2Element() {
		return Index2Element;
	}

	/**
	 * @param index2Element
	 *            the index2Element to set
	 */
	public void setIndex2Element(HashMap<Integer, TreeItem> index2Element) {
		Index2Element = index2Element;
	}

}
