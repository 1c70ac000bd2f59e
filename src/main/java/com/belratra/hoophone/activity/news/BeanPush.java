/*
 * Holds a pushed message's title, type, URL and id, each starting as an empty string.
 */
package com.belratra.hoophone.activity.news;

public class BeanPush  {
	
	public String title = "";
	public String messageType = "";
	public String messageUrl = "";
	public String messageId = "";


}
