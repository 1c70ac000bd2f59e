/*
 * Returns a RootActivity's params field itself, not a copy, so a test sees the map as the activity
 * last left it.
 */
package com.pelnovel.hoophone.activity.entertainment;

import java.util.Map;

/**
 * Lets tests read the request map that a screen builds.
 */
public class RootParams {
	public static Map<String, String> of(RootActivity activity) {
		return activity.params;
	}
}
