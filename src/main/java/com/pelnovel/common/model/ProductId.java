/*
 * Holds a single string field that stays null until setP is called.
 */
package com.pelnovel.common.model;

public class ProductId { 
	
	String P;

	public String getP() {
		return P;
	}

	public void setP(String p) {
		P = p;
	}
	
	 
}
