package com.hp.caddyxml.client.helper;

import com.hp.caddyxml.dto.IssueDTO;

import java.util.HashSet;
import java.util.Set;

public class CaddyHelper {
	
	public static Set populateData(){
		IssueDTO dto = new IssueDTO();		
		return new HashSet();
	}

	public static Set getResponseDtoSet(){
		
		IssueDTO dtoToc = new IssueDTO();
		IssueDTO dtoCcs = new IssueDTO();
		Set responseSet	= new HashSet();
		String type_toc = "toc";
		String element_toc = "ID000001";
		String errorNumber_toc = "Err:1001";
		String errorMessage_toc = "File is Missing";
		String type_ccs = "ccs";
		String element_ccs = "ID0001";
		String errorNumber_ccs = "Err:1401";
		String errorMessage_ccs = "Element is Missing";
		String type_cssConfi = "ccs_confidential";
		String element_cssConfi = "ID00010";
		String errorNumber_cssConfi = "Err:1501";
		String errorMessage_cssConfi = "Attribute is Missing";
		dtoToc.setType(type_toc);
		dtoToc.setElement(element_toc);
		dtoToc.setErrorNumber(errorNumber_toc);
		dtoToc.setErrorMessage(errorMessage_toc);
		dtoCcs.setType(type_ccs);
		dtoCcs.setElement(element_ccs);
		dtoCcs.setErrorNumber(errorNumber_ccs);
		dtoCcs.setErrorMessage(errorMessage_ccs);
		dtoCcs.setType(type_cssConfi);
		dtoCcs.setElement(element_cssConfi);
		dtoCcs.setErrorNumber(errorNumber_cssConfi);
		dtoCcs.setErrorMessage(errorMessage_cssConfi);
		responseSet.add(dtoToc);
		responseSet.add(dtoCcs);
		
		return responseSet;
		
	}
	
}
