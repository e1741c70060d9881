/*
 * Adapts a PDF/A-1 Level A profile onto a shared AProfileCaddy. Every check, satisfiesThisProfile
 * included, forwards to that object, so setAProfile must be called before any of them.
 */
package com.hp.pdf;

import edu.harvard.hul.ois.jhove.module.PdfModule;
import edu.harvard.hul.ois.jhove.module.pdf.PdfProfile;

/**
 * Profile for ISO PDF/A-1, Level A conformance.
 */
public class 
AProfileLevelACaddy 
    extends PdfProfile
{

	/**
	 * Shared base profile that holds all check results; it stays null until setAProfile is called,
	 * and until then every method here throws NullPointerException.
	 */
	private AProfileCaddy _aProfile;

	public 
	AProfileLevelACaddy (PdfModule module)
	{
	    super (module);
	    _profileText = "ISO PDF/A-1, Level A";
	}

	public boolean 
	satisfiesThisProfile()
	{
		// Passes only on the base profile's Level A test, not on its general profile check.
		return _aProfile.satisfiesLevelA();
	}
	
	public void setAProfile(AProfileCaddy aProfile){
		this._aProfile = aProfile;
	}
	public boolean isTaggedProfileAlreadyOK(){
		return _aProfile.isTaggedProfileAlreadyOK();
	}
	public boolean isEncryptionDict(){
		return _aProfile.isEncryptionDict();
	}
	public boolean isTrailerDictOK(){
		return _aProfile.trailerDictOK();
	}
	public boolean isCatalogOK(){
		return _aProfile.catalogOK();
	}
	
	public boolean isResourcesOK(){
		return _aProfile.resourcesOK();
	}
	public boolean isFontsOK(){
		return _aProfile.fontsOK();
	}
}
