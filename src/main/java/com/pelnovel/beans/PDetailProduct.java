/*
 * Wraps one PDetailTop under the name good, which is null until setGood is called.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PDetailProduct implements Serializable {
	PDetailTop good=null;

	public PDetailTop getGood() {
		return good;
	}

	public void setGood(PDetailTop good) {
		this.good = good;
	}
	
	
}
