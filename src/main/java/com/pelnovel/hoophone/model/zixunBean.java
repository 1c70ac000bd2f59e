/*
 * Public string fields that start empty; because the class is Serializable, an instance can go
 * into an Intent extra.
 */
package com.pelnovel.hoophone.model;

import java.io.Serializable;

public class zixunBean implements Serializable {
	public String setting_url = "";
	public String description = "";
	public String title = "";
	public String add_time = "";
}
