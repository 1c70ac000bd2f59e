/*
 * Returns the running device's API level from Build.VERSION.SDK_INT.
 */
package com.pelnovel.hoophone.view.fresh;

import android.os.Build;

public class DefaultUtil {

	public static int getAndroidOSVersion() {
		return Build.VERSION.SDK_INT;
	}
}
