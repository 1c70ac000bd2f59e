/*
 * Carries six text values for one record, each starting as an empty string, behind plain getter
 * and setter pairs, and can be serialized as part of PCaseDetail.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PCaseCell implements Serializable{
	//POSTION_ID,POSTION_DESCRIPTION,CHANGE_TIME,POSTION_ADDR,POSTION_TITLE
	String POSTION_ID="";
	String POSTION_DESCRIPTION="";
	String CHANGE_TIME="";
	String POSTION_ADDR="";
	String POSTION_TITLE="";
	/**
	 * Held alongside the five keys listed above, and like them it defaults to the empty string.
	 */
	String POSTION_CONTENT="";
	public String getPOSTION_ID() {
		return POSTION_ID;
	}
	public void setPOSTION_ID(String pOSTION_ID) {
		POSTION_ID = pOSTION_ID;
	}
	public String getPOSTION_DESCRIPTION() {
		return POSTION_DESCRIPTION;
	}
	public void setPOSTION_DESCRIPTION(String pOSTION_DESCRIPTION) {
		POSTION_DESCRIPTION = pOSTION_DESCRIPTION;
	}
	public String getCHANGE_TIME() {
		return CHANGE_TIME;
	}
	public void setCHANGE_TIME(String cHANGE_TIME) {
		CHANGE_TIME = cHANGE_TIME;
	}
	public String getPOSTION_ADDR() {
		return POSTION_ADDR;
	}
	public void setPOSTION_ADDR(String pOSTION_ADDR) {
		POSTION_ADDR = pOSTION_ADDR;
	}
	public String getPOSTION_TITLE() {
		return POSTION_TITLE;
	}
	public void setPOSTION_TITLE(String pOSTION_TITLE) {
		POSTION_TITLE = pOSTION_TITLE;
	}
	public String getPOSTION_CONTENT() {
		return POSTION_CONTENT;
	}
	public void setPOSTION_CONTENT(String pOSTION_CONTENT) {
		POSTION_CONTENT = pOSTION_CONTENT;
	}
	
}
