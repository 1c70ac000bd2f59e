/*
 * Wraps a list of PCsyVideoCell entries; getDocuments returns the stored reference, null until
 * setDocuments runs.
 */
package com.pelnovel.beans;

import java.io.Serializable;
import java.util.List;

public class PCompany implements Serializable {
	List<PCsyVideoCell> documents=null;

	public List<PCsyVideoCell> getDocuments() {
		return documents;
	}

	public void setDocuments(List<PCsyVideoCell> documents) {
		this.documents = documents;
	}
	
	
}
