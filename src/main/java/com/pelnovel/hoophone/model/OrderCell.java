/*
 * One order's details as public strings, each starting empty; because the class is Serializable,
 * an instance can be put into an Intent extra.
 */
package com.pelnovel.hoophone.model;

import java.io.Serializable;

public class OrderCell implements Serializable {
	public String addtime = "";
	public String title = "";
	public String address = "";
	public String zip = "";
	public String tel = "";
	public String order_sn = "";
	public String price = "";
	public String status = "";
	public String name = "";
}
