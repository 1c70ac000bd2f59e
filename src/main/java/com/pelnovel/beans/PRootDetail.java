/*
 * Wraps one PDetailNews in the field document, which stays null until setDoc is called.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PRootDetail implements Serializable {

	PDetailNews document = null;

	public PDetailNews getDoc() {
		return document;
	}

	public void setDoc(PDetailNews doc) {
		this.document = doc;
	}

}
