/*
 * Supplies sets of issue records: populateData returns an empty raw HashSet, while
 * getResponseDtoSet fills three IssueDTO objects with fixed type, element, error number and
 * message values and returns them together in one set.
 */
package com.hp.caddyxml.client.helper;

import com.hp.caddyxml.dto.IssueDTO;

import java.util.HashSet;
import java.util.Set;

public class CaddyHelper {

	public static Set populateData() {
		new IssueDTO();
		Set caddyDataSet = new HashSet();

		return caddyDataSet;
	}

	public static Set getResponseDtoSet() {

		IssueDTO issueDto1=new IssueDTO();
		IssueDTO issueDto2=new IssueDTO();
		IssueDTO issueDto3=new IssueDTO();

		// A HashSet keeps no insertion order, so callers iterating the result may see the three
		// issues in any order; whether equal-looking issues merge depends on IssueDTO's equality.
		Set<IssueDTO> caddyDataSet = new HashSet<IssueDTO>();

		String type = "toc";
		String element = "ID000001";
		String errNumber = "Err:1001";
		String errMessage = "File is Missing";

		String type1 = "ccs";
		String element1 = "ID0001";
		String errNumber1 = "Err:1401";
		String errMessage1 = "Element is Missing";

		String type2 = "ccs_confidential";
		String element2 = "ID00010";
		String errNumber2 = "Err:1501";
		String errMessage2 = "Attribute is Missing";

		// Each DTO gets its own group of four values.
		issueDto1.setType(type);
		issueDto1.setElement(element);
		issueDto1.setErrorNumber(errNumber);
		issueDto1.setErrorMessage(errMessage);

		issueDto2.setType(type1);
		issueDto2.setElement(element1);
		issueDto2.setErrorNumber(errNumber1);
		issueDto2.setErrorMessage(errMessage1);

		issueDto3.setType(type2);
		issueDto3.setElement(element2);
		issueDto3.setErrorNumber(errNumber2);
		issueDto3.setErrorMessage(errMessage2);

		caddyDataSet.add(issueDto1);
		caddyDataSet.add(issueDto2);
		caddyDataSet.add(issueDto3);

		return caddyDataSet;
	}

}
