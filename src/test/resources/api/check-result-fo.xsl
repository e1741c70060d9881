<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:template match="/">
    <fo:root>
      <fo:layout-master-set><fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="2cm"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>
      <fo:page-sequence master-reference="A4"><fo:flow flow-name="xsl-region-body">
        <fo:block><xsl:value-of select="/cxcc-check-result/check-summary/result-message"/></fo:block>
        <xsl:for-each select="//issue"><fo:block><xsl:value-of select="concat(type, ' ', code, ' ', element, ': ', message)"/></fo:block></xsl:for-each>
      </fo:flow></fo:page-sequence>
    </fo:root>
  </xsl:template>
</xsl:stylesheet>
