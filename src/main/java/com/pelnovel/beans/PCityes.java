/*
 * Holds a PTagNode list that stays null until setCitys assigns one.
 */
package com.pelnovel.beans;

import java.util.List;

public class PCityes {
		List<PTagNode> citys=null;

		public List<PTagNode> getCitys() {
			return citys;
		}

		public void setCitys(List<PTagNode> citys) {
			this.citys = citys;
		}		
}
