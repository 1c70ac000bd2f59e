/*
 * Creates the shared preference store named "hoophone" when the process starts and hands it out
 * statically; getSpefUtils returns null until onCreate has run.
 */
package com.belratra.hoophone;

import android.app.Application;

import com.pelnovel.hoophone.utils.SharePrefUtil;

public class BaseApplication extends Application {

	public static final String key_type_ids = "key_type_ids";
	public static final String key_type_title = "key_type_title";
	static SharePrefUtil spefUtils = null;

	@Override
	public void onCreate() {
		super.onCreate();
		spefUtils = new SharePrefUtil(this, "hoophone");
	}

	public static SharePrefUtil getSpefUtils() {
		return spefUtils;
	}
}
