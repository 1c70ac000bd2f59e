/*
 * Wraps a list of PMerchantCell entries that stays null until setDocuments assigns it;
 * getDocuments hands back that same list.
 */
package com.pelnovel.beans;

import java.io.Serializable;
import java.util.List;

public class PMerchant implements Serializable{
	List<PMerchantCell>documents=null;

	public List<PMerchantCell> getDocuments() {
		return documents;
	}

	public void setDocuments(List<PMerchantCell> documents) {
		this.documents = documents;
	}
	

}
