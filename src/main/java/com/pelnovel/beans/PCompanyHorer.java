/*
 * Holds eleven text values for one document, each defaulting to an empty string and reached
 * through getter and setter pairs.
 */
package com.pelnovel.beans;

/**
 * Has the same first eleven fields as PCsyVideoCell but not its two video fields, and it does not
 * implement Serializable, so Java serialization throws NotSerializableException for it or for any
 * serialized object graph that holds it.
 */
public class PCompanyHorer {
		//DOC_ID,DOC_TYPE,CHANGE_TIME,DOC_LINK_URL,DOC_TITLE,DOC_DESCRIPTION,IMG_URL
		//DOC_AUTHOR,ACCESS_TOTAL,DOC_KEYWORDS,COMMENT_TOTAL
		String DOC_ID="";
		String DOC_TYPE="";
		String CHANGE_TIME="";
		String DOC_LINK_URL="";
		String DOC_TITLE="";
		String DOC_DESCRIPTION="";
		String IMG_URL="";
		String DOC_AUTHOR="";
		/**
		 * ACCESS_TOTAL and COMMENT_TOTAL are counts held as text; compare or sum them only after
		 * parsing.
		 */
		String ACCESS_TOTAL="";
		String DOC_KEYWORDS="";
		String COMMENT_TOTAL="";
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
		
}
