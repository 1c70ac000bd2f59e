/*
 * Pairs the URL a request was sent to with its response text. Both start as "" and are set
 * independently. HooRequestParams writes sendUrl here.
 */
package com.pelnovel.common.beans;

public class RespInfo { 
	String sendUrl="";
	String respValue="";
	public String getSendUrl() {
		return sendUrl;
	}
	public void setSendUrl(String sendUrl) {
		this.sendUrl = sendUrl;
	}
	public String getRespValue() {
		return respValue;
	}
	public void setRespValue(String respValue) {
		this.respValue = respValue;
	}
	@Override
	public String toString() {
		return "RespInfo [sendUrl=" + sendUrl + ", respValue=" + respValue
				+ "]";
	}
	
	
}
