/*
 * Wraps one private preferences file by name; setValue stores a string, and commit() writes it
 * before returning.
 */
package com.pelnovel.hoophone.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtil {

	SharedPreferences sp = null;

	public SharePrefUtil(Context ctx, String name) {
		sp = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void setValue(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
}
