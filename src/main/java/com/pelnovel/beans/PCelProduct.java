/*
 * Holds eight text values for one node, each an empty string by default, exposed through matching
 * getter and setter pairs with no checks or conversion.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PCelProduct implements Serializable {
		/**
		 * Fields are package-private, so classes in com.pelnovel.beans can read and write them
		 * without the accessors.
		 */
		String NODE_ID="";
		String NODE_NAME="";
		String NODE_TYPE="";
		String NODE_INFO="";
		String NODE_URL="";
		/**
		 * Kept as a string like every other field here; a caller that parses it as a number must
		 * handle the empty default, which Integer.parseInt rejects.
		 */
		String NODE_LEVEL="";
		String VIEW_MODEL="";
		String NODE_ICON="";
		
		public String getNODE_ID() {
			return NODE_ID;
		}
		public void setNODE_ID(String nODE_ID) {
			NODE_ID = nODE_ID;
		}
		public String getNODE_NAME() {
			return NODE_NAME;
		}
		public void setNODE_NAME(String nODE_NAME) {
			NODE_NAME = nODE_NAME;
		}
		public String getNODE_TYPE() {
			return NODE_TYPE;
		}
		public void setNODE_TYPE(String nODE_TYPE) {
			NODE_TYPE = nODE_TYPE;
		}
		public String getNODE_INFO() {
			return NODE_INFO;
		}
		public void setNODE_INFO(String nODE_INFO) {
			NODE_INFO = nODE_INFO;
		}
		public String getNODE_URL() {
			return NODE_URL;
		}
		public void setNODE_URL(String nODE_URL) {
			NODE_URL = nODE_URL;
		}
		public String getNODE_LEVEL() {
			return NODE_LEVEL;
		}
		public void setNODE_LEVEL(String nODE_LEVEL) {
			NODE_LEVEL = nODE_LEVEL;
		}
		public String getVIEW_MODEL() {
			return VIEW_MODEL;
		}
		public void setVIEW_MODEL(String vIEW_MODEL) {
			VIEW_MODEL = vIEW_MODEL;
		}
		public String getNODE_ICON() {
			return NODE_ICON;
		}
		public void setNODE_ICON(String nODE_ICON) {
			NODE_ICON = nODE_ICON;
		}
		
}
