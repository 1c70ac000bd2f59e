/*
 * Holds eight text values for one article, all defaulting to empty strings, exposed through getter
 * and setter pairs with no validation.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PDetailNews implements Serializable {
	//, DOC_ID, DOC_DESCRIPTION, IMG_URL, TEMPLATE_CONTENT, CHANGE_TIME, DOC_TITLE
	String DOC_CONTENT="";
	String DOC_ID="";
	String DOC_DESCRIPTION="";
	String IMG_URL="";
	/**
	 * TEMPLATE_CONTENT and DOC_CONTENT are separate values; setting one leaves the other
	 * unchanged.
	 */
	String TEMPLATE_CONTENT="";
	String CHANGE_TIME="";
	String DOC_TITLE="";
	/**
	 * Like every field here, starts as "" so a reader sees empty text, not null, until a setter
	 * supplies null.
	 */
	String DOC_AUTHOR="";
	
	
	public String getDOC_AUTHOR() {
		return DOC_AUTHOR;
	}
	public void setDOC_AUTHOR(String dOC_AUTHOR) {
		DOC_AUTHOR = dOC_AUTHOR;
	}
	public String getDOC_CONTENT() {
		return DOC_CONTENT;
	}
	public void setDOC_CONTENT(String dOC_CONTENT) {
		DOC_CONTENT = dOC_CONTENT;
	}
	public String getDOC_ID() {
		return DOC_ID;
	}
	public void setDOC_ID(String dOC_ID) {
		DOC_ID = dOC_ID;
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
	public String getTEMPLATE_CONTENT() {
		return TEMPLATE_CONTENT;
	}
	public void setTEMPLATE_CONTENT(String tEMPLATE_CONTENT) {
		TEMPLATE_CONTENT = tEMPLATE_CONTENT;
	}
	public String getCHANGE_TIME() {
		return CHANGE_TIME;
	}
	public void setCHANGE_TIME(String cHANGE_TIME) {
		CHANGE_TIME = cHANGE_TIME;
	}
	public String getDOC_TITLE() {
		return DOC_TITLE;
	}
	public void setDOC_TITLE(String dOC_TITLE) {
		DOC_TITLE = dOC_TITLE;
	}
	
	
}
