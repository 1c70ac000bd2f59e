/*
 * Holds thirteen text values for one document entry, including two video fields, each defaulting
 * to an empty string and reached through getter and setter pairs; instances are stored in the
 * lists of PCsyVideo and PCompany.
 */
package com.pelnovel.beans;

import java.io.Serializable;

/**
 * Being Serializable lets PCsyVideo and PCompany, which hold lists of it, be serialized whole.
 */
public class PCsyVideoCell implements Serializable {
	//DOC_ID,DOC_TYPE,CHANGE_TIME,DOC_LINK_URL,DOC_TITLE,DOC_DESCRIPTION
	//IMG_URL,DOC_AUTHOR,ACCESS_TOTAL,DOC_KEYWORDS,COMMENT_TOTAL,VIDEO_IMAGE,VIDEO_URL
		String DOC_ID="";
		String DOC_TYPE="";
		String CHANGE_TIME="";
		String DOC_LINK_URL="";
		String DOC_TITLE="";
		String DOC_DESCRIPTION="";
		String IMG_URL="";
		String DOC_AUTHOR="";
		/**
		 * Counts are kept as strings; a caller doing arithmetic must parse them and handle the
		 * empty default.
		 */
		String ACCESS_TOTAL="";
		String DOC_KEYWORDS="";
		String COMMENT_TOTAL="";
		/**
		 * The two video fields are the only ones this class has beyond PCompanyHorer, whose eleven
		 * fields it otherwise repeats.
		 */
		String VIDEO_IMAGE="";
		String VIDEO_URL="";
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
		public String getIMG_URL() {
			return IMG_URL;
		}
		public void setIMG_URL(String iMG_URL) {
			IMG_URL = iMG_URL;
		}
		public String getDOC_AUTHOR() {
			return DOC_AUTHOR;
		}
		public void setDOC_AUTHOR(String dOC_AUTHOR) {
			DOC_AUTHOR = dOC_AUTHOR;
		}
		public String getACCESS_TOTAL() {
			return ACCESS_TOTAL;
		}
		public void setACCESS_TOTAL(String aCCESS_TOTAL) {
			ACCESS_TOTAL = aCCESS_TOTAL;
		}
		public String getDOC_KEYWORDS() {
			return DOC_KEYWORDS;
		}
		public void setDOC_KEYWORDS(String dOC_KEYWORDS) {
			DOC_KEYWORDS = dOC_KEYWORDS;
		}
		public String getCOMMENT_TOTAL() {
			return COMMENT_TOTAL;
		}
		public void setCOMMENT_TOTAL(String cOMMENT_TOTAL) {
			COMMENT_TOTAL = cOMMENT_TOTAL;
		}
		public String getVIDEO_IMAGE() {
			return VIDEO_IMAGE;
		}
		public void setVIDEO_IMAGE(String vIDEO_IMAGE) {
			VIDEO_IMAGE = vIDEO_IMAGE;
		}
		public String getVIDEO_URL() {
			return VIDEO_URL;
		}
		public void setVIDEO_URL(String vIDEO_URL) {
			VIDEO_URL = vIDEO_URL;
		}
		
}
