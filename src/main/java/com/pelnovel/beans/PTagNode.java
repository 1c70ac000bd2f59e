/*
 * Holds a node's id and name as strings; both start empty, so a node that is never set reads back
 * empty strings, not null.
 */
package com.pelnovel.beans;

public class PTagNode {
		String NODE_ID="";
		String NODE_NAME="";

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
}
