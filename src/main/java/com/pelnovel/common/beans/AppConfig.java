/*
 * isBug is implicitly public static final, a constant fixed at true.
 */
package com.pelnovel.common.beans;

public interface AppConfig {
	
	
	public  boolean isBug= true; 
	
}
