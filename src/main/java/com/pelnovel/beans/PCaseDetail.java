/*
 * Wraps a single PCaseCell, which stays null until setDoc is called.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PCaseDetail implements Serializable {
		PCaseCell doc=null;

		public PCaseCell getDoc() {
			return doc;
		}

		public void setDoc(PCaseCell doc) {
			this.doc = doc;
		}
		
}
