/*
 * Holds one product's text values plus two lists, a property list of PDetailDescCell and an image
 * list of PCellImg, with getter and setter pairs and a toString for inspection.
 */
package com.pelnovel.beans;

import java.io.Serializable;
import java.util.List;

public class PDetailTop implements Serializable{
	/**
	 * The eight string fields start as "", while the two list fields start as null, so callers
	 * must null-check the lists but not the strings.
	 */
	String GOODS_ID="";
	String NODE_ID="";
	String GOODS_TITLE="";
	String GOODS_MODEL="";
	String GOODS_COLOR="";
	String GOODS_DESCRIPTION="";
	String GOODS_CONTENT="";
	/**
	 * titleImage is the only camelCase string field and, like the others, is a single value
	 * separate from the images list.
	 */
	String titleImage="";
	List<PDetailDescCell> GOODS_PROPERTY=null;
	/**
	 * Serializing this bean also serializes the images list, so both PCellImg and the list type
	 * must be serializable.
	 */
	List<PCellImg> images=null;
	
	
	public List<PCellImg> getImages() {
		return images;
	}
	public void setImages(List<PCellImg> images) {
		this.images = images;
	}
	public String getTitleImage() {
		return titleImage;
	}
	public void setTitleImage(String titleImage) {
		this.titleImage = titleImage;
	}
	public List<PDetailDescCell> getGOODS_PROPERTY() {
		return GOODS_PROPERTY;
	}
	public void setGOODS_PROPERTY(List<PDetailDescCell> gOODS_PROPERTY) {
		GOODS_PROPERTY = gOODS_PROPERTY;
	}
	public String getGOODS_ID() {
		return GOODS_ID;
	}
	public void setGOODS_ID(String gOODS_ID) {
		GOODS_ID = gOODS_ID;
	}
	public String getNODE_ID() {
		return NODE_ID;
	}
	public void setNODE_ID(String nODE_ID) {
		NODE_ID = nODE_ID;
	}
	public String getGOODS_TITLE() {
		return GOODS_TITLE;
	}
	public void setGOODS_TITLE(String gOODS_TITLE) {
		GOODS_TITLE = gOODS_TITLE;
	}
	public String getGOODS_MODEL() {
		return GOODS_MODEL;
	}
	public void setGOODS_MODEL(String gOODS_MODEL) {
		GOODS_MODEL = gOODS_MODEL;
	}
	public String getGOODS_COLOR() {
		return GOODS_COLOR;
	}
	public void setGOODS_COLOR(String gOODS_COLOR) {
		GOODS_COLOR = gOODS_COLOR;
	}
	public String getGOODS_DESCRIPTION() {
		return GOODS_DESCRIPTION;
	}
	public void setGOODS_DESCRIPTION(String gOODS_DESCRIPTION) {
		GOODS_DESCRIPTION = gOODS_DESCRIPTION;
	}
	public String getGOODS_CONTENT() {
		return GOODS_CONTENT;
	}
	public void setGOODS_CONTENT(String gOODS_CONTENT) {
		GOODS_CONTENT = gOODS_CONTENT;
	}
	/**
	 * The output covers every field except images; GOODS_PROPERTY is concatenated as is, so a null
	 * list prints as "null" and a filled one prints through the list's own toString.
	 */
	@Override
	public String toString() {
		return "PDetailTop [GOODS_ID=" + GOODS_ID + ", NODE_ID=" + NODE_ID
				+ ", GOODS_TITLE=" + GOODS_TITLE + ", GOODS_MODEL="
				+ GOODS_MODEL + ", GOODS_COLOR=" + GOODS_COLOR
				+ ", GOODS_DESCRIPTION=" + GOODS_DESCRIPTION
				+ ", GOODS_CONTENT=" + GOODS_CONTENT + ", titleImage="
				+ titleImage + ", GOODS_PROPERTY=" + GOODS_PROPERTY + "]";
	}
	
	
	
	
}
