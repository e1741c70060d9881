<?xml version="1.0" encoding="UTF-8"?>
<!-- Schematron engine of CxCC: turns an ISO Schematron rule file into an XSLT 1.0 stylesheet
     whose text output is the concatenated text of every failed assert and every fired report,
     in the form |type:code:message:detail:element:elementType that SchematronHandler parses.
     The rule classes of CxCC are called as extension functions under the prefixes below. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:axsl="http://www.w3.org/1999/XSL/TransformAlias"
    xmlns:sch="http://purl.oclc.org/dsdl/schematron" exclude-result-prefixes="sch">
  <xsl:namespace-alias stylesheet-prefix="axsl" result-prefix="xsl"/>
  <xsl:template match="/sch:schema">
    <axsl:stylesheet version="1.0"
        xmlns:xlink="http://www.w3.org/1999/xlink"
        xmlns:errorCodes="com.hp.caddyxml.common.config.ResourceManager"
        xmlns:CaddyConstants="com.hp.caddyxml.common.constants.CaddyConstants"
        xmlns:AppInfo="com.hp.caddyxml.common.util.ApplicationInfo"
        xmlns:F001="com.hp.caddyxml.fileChecks.F001Rule"
        xmlns:F002="com.hp.caddyxml.fileChecks.F002Rule"
        xmlns:F003="com.hp.caddyxml.fileChecks.F003Rule"
        xmlns:F004="com.hp.caddyxml.fileChecks.F004Rule"
        xmlns:F005="com.hp.caddyxml.fileChecks.F005Rule"
        xmlns:F006="com.hp.caddyxml.fileChecks.F006Rule"
        xmlns:F007="com.hp.caddyxml.fileChecks.F007Rule"
        xmlns:F008="com.hp.caddyxml.fileChecks.F008Rule"
        xmlns:F009="com.hp.caddyxml.fileChecks.F009Rule"
        xmlns:F010="com.hp.caddyxml.fileChecks.F010Rule"
        xmlns:F011="com.hp.caddyxml.fileChecks.F011Rule"
        xmlns:AttrCheck="com.hp.caddyxml.fileChecks.AttributePatternChecks"
        xmlns:C00X="com.hp.caddyxml.MD5Checks.C00XRule"
        xmlns:UtilMD5="com.hp.caddyxml.utilChecks.UtilMD5Check"
        xmlns:TOCRule="com.hp.caddyxml.tocChecks.TOCRule">
      <axsl:output method="text"/>
      <axsl:template match="/">
        <xsl:for-each select="sch:pattern"><axsl:apply-templates select="/" mode="M{position()}"/></xsl:for-each>
      </axsl:template>
      <xsl:for-each select="sch:pattern">
        <xsl:variable name="mode" select="concat('M', position())"/>
        <xsl:for-each select="sch:rule">
          <axsl:template match="{@context}" mode="{$mode}" priority="{1000 - position()}">
            <xsl:for-each select="sch:assert"><axsl:if test="not({@test})"><xsl:apply-templates/></axsl:if></xsl:for-each>
            <xsl:for-each select="sch:report"><axsl:if test="{@test}"><xsl:apply-templates/></axsl:if></xsl:for-each>
            <axsl:apply-templates select="@*|*" mode="{$mode}"/>
          </axsl:template>
        </xsl:for-each>
        <axsl:template match="*" mode="{$mode}" priority="-1"><axsl:apply-templates select="@*|*" mode="{$mode}"/></axsl:template>
        <axsl:template match="@*|text()" mode="{$mode}" priority="-1"/>
      </xsl:for-each>
    </axsl:stylesheet>
  </xsl:template>
  <xsl:template match="text()"><axsl:text><xsl:value-of select="normalize-space(.)"/></axsl:text></xsl:template>
  <xsl:template match="sch:value-of"><axsl:value-of select="{@select}"/></xsl:template>
  <xsl:template match="sch:name[@path]"><axsl:value-of select="name({@path})"/></xsl:template>
  <xsl:template match="sch:name"><axsl:value-of select="name()"/></xsl:template>
</xsl:stylesheet>
