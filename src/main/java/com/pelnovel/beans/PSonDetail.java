/*
 * Holds one goods item's id, title, description, image URL, model and color as strings. Each
 * starts as "" and can be set to null through its setter. The class is Serializable for Java
 * serialization, and toString lists all six fields.
 */
package com.pelnovel.beans;

import java.io.Serializable;

public class PSonDetail implements Serializable {
	String GOODS_ID = "";

	String GOODS_TITLE = "";

	String GOODS_DESCRIPTION = "";

	String IMG_URL = "";

	String GOODS_MODEL = "";

	String GOODS_COLOR = "";

	public String getGOODS_ID() {
		return GOODS_ID;
	}

	public void setGOODS_ID(String gOODS_ID) {
		GOODS_ID = gOODS_ID;
	}

	public String getGOODS_TITLE() {
		return GOODS_TITLE;
	}

	public void setGOODS_TITLE(String gOODS_TITLE) {
		GOODS_TITLE = gOODS_TITLE;
	}

	public String getGOODS_DESCRIPTION() {
		return GOODS_DESCRIPTION;
	}

	public void setGOODS_DESCRIPTION(String gOODS_DESCRIPTION) {
		GOODS_DESCRIPTION = gOODS_DESCRIPTION;
	}

	public String getIMG_URL() {
		return IMG_URL;
	}

	public void setIMG_URL(String iMG_URL) {
		IMG_URL = iMG_URL;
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

	@Override
	public String toString() {
		// Null fields show as "null" here because of string concatenation.
		return "PSonDetail [GOODS_ID=" + GOODS_ID + ", GOODS_TITLE="
				+ GOODS_TITLE + ", GOODS_DESCRIPTION=" + GOODS_DESCRIPTION
				+ ", IMG_URL=" + IMG_URL + ", GOODS_MODEL=" + GOODS_MODEL
				+ ", GOODS_COLOR=" + GOODS_COLOR + "]";
	}

}
