/*
 * Integer codes, one to four, for product, news, URL and video kinds; interface fields are
 * implicitly static final constants.
 */
package com.belratra.hoophone.receiver;

public interface ConstType {
	int T_PRODUCT = 1;
	int T_NEWS = 2;
	int T_URL = 3;
	int T_VIDEO = 4;
}
