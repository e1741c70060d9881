package com.hp.caddyxml.client.utils;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class caddycomparer
{
  private caddyparser caddy1P = new caddyparser();
  private caddyparser caddy2P = new caddyparser();

  public void initialize(File caddy1, File caddy2)
  {
    tmpParse(this.caddy1P, this.caddy2P);
    tmpParse(this.caddy2P, this.caddy1P);
  }

  protected void tmpParse(caddyparser curP, caddyparser othrP) {
    try {
      Document caddyDoc = curP.getDocument();
      Element root = caddyDoc.getDocumentElement();

      tmpParseAndPrintStatus(curP, othrP, root);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected void tmpParseAndPrintStatus(caddyparser curP, caddyparser othrP, Element root) {
    if (root == null)
      return;
    String path = curP.getPathAtElement(root);
    othrP.getElementStatus(root, path);

    NodeList childNodes = root.getChildNodes();
    if ((childNodes == null) || (childNodes.getLength() <= 0))
      return;
    for (int i = 0; i < childNodes.getLength(); ++i)
      if (childNodes.item(i).getNodeType() == 1)
        tmpParseAndPrintStatus(curP, othrP, (Element)childNodes.item(i));
  }

  public static void main(String[] args)
  {
    new caddycomparer().initialize(new File("c://temp/caddy/caddy1.xml"), new File("c://temp/caddy/caddy2.xml"));
  }
}
