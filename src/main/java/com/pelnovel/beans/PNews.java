/*
 * Groups the focus entries and the document entries into two lists. Both lists start as null, not
 * empty, so check them before iterating. toString relies on each element's own toString.
 */
package com.pelnovel.beans;

import java.io.Serializable;
import java.util.List;

public class PNews implements Serializable {
	List<PNewsFocus> focus = null;
	List<PNewCell> documents = null;

	public List<PNewsFocus> getFocus() {
		return focus;
	}

	public void setFocus(List<PNewsFocus> focus) {
		this.focus = focus;
	}

	public List<PNewCell> getDocuments() {
		return documents;
	}

	public void setDocuments(List<PNewCell> documents) {
		this.documents = documents;
	}

	@Override
	public String toString() {
		// PNewsFocus does not override toString, so its entries print in Object's default
		// class@hash form.
		return "PNews [focus=" + focus + ", documents=" + documents + "]";
	}

}
