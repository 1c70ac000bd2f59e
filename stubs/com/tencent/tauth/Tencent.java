/*
 * Stand-in for the QQ SDK's Tencent entry point (stubs/): no QQ client runs here. It logs what it
 * was asked to share and answers through the listener from the Bundle it got.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public class Tencent {

	public static final String TAG = "Tencent";
	final String appId;

	Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	/**
	 * Completes for a share that carries a title and a target URL; anything less is an error.
	 */
	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		// Unlike the SDK, which hands the share to QQ, this answers at once on the calling thread.
		Log.i(TAG, "shareToQQ app=" + appId + " title=" + params.getString("title")
				+ " summary=" + params.getString("summary") + " imageUrl="
				+ params.getString("imageUrl") + " targetUrl=" + params.getString("targetUrl"));
		if (TextUtils.isEmpty(params.getString("title"))
				|| TextUtils.isEmpty(params.getString("targetUrl"))) {
			listener.onError(new UiError(-1, "title and targetUrl are required", null));
		} else {
			listener.onComplete(params);
		}
	}
}
