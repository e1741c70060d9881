<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns the check result XML (cxcc-check-result) into the XSL-FO of the PDF report: the check summary and a table of the issues. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:fo="http://www.w3.org/1999/XSL/Format">
	<xsl:param name="versionParam" select="''"/>
	<xsl:template match="/">
		<fo:root>
			<fo:layout-master-set>
				<fo:simple-page-master master-name="A4" page-height="29.7cm" page-width="21cm" margin="2cm">
					<fo:region-body/>
				</fo:simple-page-master>
			</fo:layout-master-set>
			<fo:page-sequence master-reference="A4">
				<fo:flow flow-name="xsl-region-body" font-family="Helvetica" font-size="9pt">
					<xsl:apply-templates select="/cxcc-check-result/check-summary"/>
					<fo:table table-layout="fixed" width="100%" border="0.5pt solid black">
						<fo:table-column column-width="15%"/>
						<fo:table-column column-width="10%"/>
						<fo:table-column column-width="15%"/>
						<fo:table-column column-width="15%"/>
						<fo:table-column column-width="45%"/>
						<fo:table-header font-weight="bold">
							<fo:table-row>
								<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Type</fo:block></fo:table-cell>
								<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Code</fo:block></fo:table-cell>
								<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Element</fo:block></fo:table-cell>
								<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Element ID</fo:block></fo:table-cell>
								<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Message</fo:block></fo:table-cell>
							</fo:table-row>
						</fo:table-header>
						<fo:table-body>
							<xsl:for-each select="/cxcc-check-result/check-details/issue">
								<fo:table-row>
									<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="type"/></fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="code"/></fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="element"/></fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="detail"/></fo:block></fo:table-cell>
									<fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="message"/></fo:block></fo:table-cell>
								</fo:table-row>
							</xsl:for-each>
						</fo:table-body>
					</fo:table>
				</fo:flow>
			</fo:page-sequence>
		</fo:root>
	</xsl:template>
	<xsl:template match="check-summary">
		<fo:block font-size="14pt" font-weight="bold" space-after="6pt">CxCC check result</fo:block>
		<fo:block font-weight="bold" space-after="6pt"><xsl:value-of select="result-message"/></fo:block>
		<fo:block>Caddy XML: <xsl:value-of select="filepath"/></fo:block>
		<fo:block>Company: <xsl:value-of select="contact/company"/></fo:block>
		<fo:block>Name: <xsl:value-of select="contact/person"/></fo:block>
		<fo:block>Telephone: <xsl:value-of select="contact/telephone"/></fo:block>
		<fo:block>E-mail: <xsl:value-of select="contact/email"/></fo:block>
		<fo:block space-after="12pt">Timestamp: <xsl:value-of select="timestamp"/></fo:block>
	</xsl:template>
</xsl:stylesheet>
