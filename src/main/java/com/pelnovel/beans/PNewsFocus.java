/*
 * Holds the fields of one focus entry. Its layout matches PNewCell but adds TITLE_IMG_URL and
 * drops the author, keywords and comment count. Each field starts as "", and a setter can
 * overwrite it with null without complaint. There is no toString override, so printing an
 * instance, including through PNews.toString, shows only the class name and hash.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PNewsFocus implements Serializable {
	String DOC_ID = "";

	String DOC_TYPE = "";

	String CHANGE_TIME = "";

	String DOC_LINK_URL = "";

	String DOC_DESCRIPTION = "";

	String IMG_URL = "";

	/**
	 * This image URL is stored apart from IMG_URL, and the two are set independently.
	 */
	String TITLE_IMG_URL = "";
	
	String DOC_TITLE = "";

	public String getDOC_TITLE() {
		return DOC_TITLE;
	}

	public void setDOC_TITLE(String dOC_TITLE) {
		DOC_TITLE = dOC_TITLE;
	}

	public String getDOC_ID() {
		return DOC_ID;
	}

	public void setDOC_ID(String dOC_ID) {
		DOC_ID = dOC_ID;
	}

	public String getDOC_TYPE() {
		return DOC_TYPE;
	}

	public void setDOC_TYPE(String dOC_TYPE) {
		DOC_TYPE = dOC_TYPE;
	}

	public String getCHANGE_TIME() {
		return CHANGE_TIME;
	}

	public void setCHANGE_TIME(String cHANGE_TIME) {
		CHANGE_TIME = cHANGE_TIME;
	}

	public String getDOC_LINK_URL() {
		return DOC_LINK_URL;
	}

	public void setDOC_LINK_URL(String dOC_LINK_URL) {
		DOC_LINK_URL = dOC_LINK_URL;
	}

	public String getDOC_DESCRIPTION() {
		return DOC_DESCRIPTION;
	}

	public void setDOC_DESCRIPTION(String dOC_DESCRIPTION) {
		DOC_DESCRIPTION = dOC_DESCRIPTION;
	}

	public String getIMG_URL() {
		return IMG_URL;
	}

	public void setIMG_URL(String iMG_URL) {
		IMG_URL = iMG_URL;
	}

	public String getTITLE_IMG_URL() {
		return TITLE_IMG_URL;
	}

	public void setTITLE_IMG_URL(String tITLE_IMG_URL) {
		TITLE_IMG_URL = tITLE_IMG_URL;
	}

	 
}
