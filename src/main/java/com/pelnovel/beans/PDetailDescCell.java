/*
 * Holds one name and value pair as text, with an explicit serialVersionUID and a toString that
 * prints both fields.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PDetailDescCell implements Serializable {
		/**
		 * Fixed so serialized forms stay readable after compatible edits to the class; changing it
		 * makes older serialized data unreadable.
		 */
		private static final long serialVersionUID = -5810089367832967390L;
		String PROPERTY_NAME="";
		String PROPERTY_VALUE="";
		public String getPROPERTY_NAME() {
			return PROPERTY_NAME;
		}
		public void setPROPERTY_NAME(String pROPERTY_NAME) {
			PROPERTY_NAME = pROPERTY_NAME;
		}
		public String getPROPERTY_VALUE() {
			return PROPERTY_VALUE;
		}
		public void setPROPERTY_VALUE(String pROPERTY_VALUE) {
			PROPERTY_VALUE = pROPERTY_VALUE;
		}
		@Override
		public String toString() {
			return "PDetailDescCell [PROPERTY_NAME=" + PROPERTY_NAME
					+ ", PROPERTY_VALUE=" + PROPERTY_VALUE + "]";
		}
		
}
