/*
 * Holds ten text values describing one document and its position, each defaulting to an empty
 * string, with getter and setter pairs listed in a different order than the fields.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PMerchantCell implements Serializable{
		//DOC_TITLE,DOC_DESCRIPTION,DOC_ID,POSTION_ID,POSTION_TITLE
		//POSTION_ADDR,POSTION_PHONE,POSTION_DESCRIPTION,IMG_URL,CHANGE_TIME
		String DOC_TITLE="";
		String DOC_DESCRIPTION="";
		String DOC_ID="";
		String POSTION_ID="";
		String POSTION_TITLE="";
		String POSTION_ADDR="";
		/**
		 * The phone value is plain text with no format check; whatever the setter gets is returned
		 * unchanged.
		 */
		String POSTION_PHONE="";
		String POSTION_DESCRIPTION="";
		String IMG_URL="";
		/**
		 * CHANGE_TIME is kept as a string, so any date ordering or arithmetic needs parsing by the
		 * caller.
		 */
		String CHANGE_TIME="";
		public String getCHANGE_TIME() {
			return CHANGE_TIME;
		}
		public void setCHANGE_TIME(String cHANGE_TIME) {
			CHANGE_TIME = cHANGE_TIME;
		}
		public String getPOSTION_ID() {
			return POSTION_ID;
		}
		public void setPOSTION_ID(String pOSTION_ID) {
			POSTION_ID = pOSTION_ID;
		}
		public String getPOSTION_TITLE() {
			return POSTION_TITLE;
		}
		public void setPOSTION_TITLE(String pOSTION_TITLE) {
			POSTION_TITLE = pOSTION_TITLE;
		}
		public String getPOSTION_ADDR() {
			return POSTION_ADDR;
		}
		public void setPOSTION_ADDR(String pOSTION_ADDR) {
			POSTION_ADDR = pOSTION_ADDR;
		}
		public String getPOSTION_PHONE() {
			return POSTION_PHONE;
		}
		public void setPOSTION_PHONE(String pOSTION_PHONE) {
			POSTION_PHONE = pOSTION_PHONE;
		}
		public String getPOSTION_DESCRIPTION() {
			return POSTION_DESCRIPTION;
		}
		public void setPOSTION_DESCRIPTION(String pOSTION_DESCRIPTION) {
			POSTION_DESCRIPTION = pOSTION_DESCRIPTION;
		}
		public String getIMG_URL() {
			return IMG_URL;
		}
		public void setIMG_URL(String iMG_URL) {
			IMG_URL = iMG_URL;
		}
		public String getDOC_TITLE() {
			return DOC_TITLE;
		}
		public void setDOC_TITLE(String dOC_TITLE) {
			DOC_TITLE = dOC_TITLE;
		}
		public String getDOC_DESCRIPTION() {
			return DOC_DESCRIPTION;
		}
		public void setDOC_DESCRIPTION(String dOC_DESCRIPTION) {
			DOC_DESCRIPTION = dOC_DESCRIPTION;
		}
		public String getDOC_ID() {
			return DOC_ID;
		}
		public void setDOC_ID(String dOC_ID) {
			DOC_ID = dOC_ID;
		}
		
}
