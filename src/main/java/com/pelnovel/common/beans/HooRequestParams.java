/*
 * Builds loopj RequestParams from a string map and also records a GET-style URL in a RespInfo. The
 * constructor puts each entry and appends "&key=value" to buffer. Calling setRootUrl later
 * rebuilds sendUrl from the new root.
 */
package com.pelnovel.common.beans;

import com.loopj.android.http.RequestParams;

import java.util.Map;

/**
 * 键值对
 */

public class HooRequestParams extends RequestParams {

	public RespInfo ParamsVo=new RespInfo(); 
	String rootUrl = "";
	
	StringBuffer buffer=new StringBuffer();
	public HooRequestParams(Map<String, String> source) {
		if (source != null && !source.isEmpty()) {
			for (Map.Entry<String, String> entry : source.entrySet()) {
				put(entry.getKey(), entry.getValue());
				buffer.append("&").append(entry.getKey())
				.append("=").append(entry.getValue());
			}
			// Only the leading "&" is removed. For example, {a=1,b=2} gives "&a=1&b=2", which
			// becomes "a=1&b=2".
			buffer.deleteCharAt(buffer.indexOf("&"));
		}
		// Built while rootUrl is still "", so the stored URL is "?" plus the query until
		// setRootUrl gives the root.
		ParamsVo.setSendUrl(getFullRequest());
	}

	
	 
	public String getRootUrl() {
		return rootUrl;
	}


	public void setRootUrl(String rootUrl) {
		this.rootUrl = rootUrl;
		ParamsVo.setSendUrl(getFullRequest());
	}


	public RespInfo getParamsVo() {
		return ParamsVo;
	}


	
 
 
	private  String getFullRequest() {
		if(rootUrl.lastIndexOf("?")==-1){
			rootUrl=rootUrl+"?";
		}
		 String sendUrl=rootUrl+buffer.toString();
		 System.out.println("--sendUrl----"+sendUrl);
		return sendUrl;
	}
}
