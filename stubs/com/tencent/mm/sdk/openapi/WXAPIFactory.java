/*
 * Stand-in for the WeChat SDK's factory (stubs/): the API it makes logs each request and answers
 * true for a registered app and a request that carries a message.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

public class WXAPIFactory {

	public static final String TAG = "WXAPI";

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			boolean registered = false;

			@Override
			public boolean registerApp(String id) {
				registered = appId.equals(id);
				return registered;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				// This only logs; nothing reaches WeChat. It returns true only after registerApp
				// with the same id and when a message is set.
				Log.i(TAG, "sendReq app=" + appId + " scene=" + req.scene + " transaction="
						+ req.transaction + (req.message == null ? "" : " title="
						+ req.message.title + " description=" + req.message.description));
				return registered && req.message != null;
			}
		};
	}
}
