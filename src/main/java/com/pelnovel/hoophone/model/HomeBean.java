/*
 * Public fields with no behaviour, each starting as an empty string rather than null.
 */
package com.pelnovel.hoophone.model;

/**
 * A home page entry: its picture, its link and its name.
 */
public class HomeBean {
	public String setting_thumb = "";
	public String setting_url = "";
	public String name = "";
}
