/*
 * Contract for checking whether the PDF at a given path meets a conformance profile.
 */
package com.hp.pdf;

import java.io.IOException;

public interface PdfComplianceHandler {

	public boolean satisfiesThisProfile(String filePath) throws IOException, Exception;
	
}
