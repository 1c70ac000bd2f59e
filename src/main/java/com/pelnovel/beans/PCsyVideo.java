/*
 * Groups two lists of PCsyVideoCell, focus and documents, both null until set; the class can be
 * serialized only while the lists stored in it are serializable too.
 */
package com.pelnovel.beans;

import java.io.Serializable;
import java.util.List;

public class PCsyVideo implements Serializable{
		List<PCsyVideoCell> focus=null;
		List<PCsyVideoCell> documents=null;
		public List<PCsyVideoCell> getFocus() {
			return focus;
		}
		public void setFocus(List<PCsyVideoCell> focus) {
			this.focus = focus;
		}
		public List<PCsyVideoCell> getDocuments() {
			return documents;
		}
		public void setDocuments(List<PCsyVideoCell> documents) {
			this.documents = documents;
		}
		
}
