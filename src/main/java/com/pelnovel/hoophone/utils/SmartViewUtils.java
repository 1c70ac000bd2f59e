/*
 * One shared instance of small view helpers: setting and reading TextView text, toggling
 * visibility, showing toasts, loading HTML into a WebView and converting dips.
 */
package com.pelnovel.hoophone.utils;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovel.hoophone.utils.imgscale.DensityUtil;

public class SmartViewUtils {

	private static SmartViewUtils instance = new SmartViewUtils();

	public static SmartViewUtils getInstance() {
		return instance;
	}

	public void showMsg(String msg, Context ctx) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * A null view or a view that is not a TextView is ignored, because instanceof is false for
	 * null.
	 */
	public void setValueToView(View view, String value) {
		if (view instanceof TextView)
			((TextView) view).setText(value);
	}

	public String getValueView(View view) {
		return view instanceof TextView ? ((TextView) view).getText().toString() : "";
	}

	/**
	 * The view must not be null, here and in view_Gone.
	 */
	public void view_Show(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public void view_Gone(View view) {
		view.setVisibility(View.GONE);
	}

	public static void loadWebStr(String html, WebView webView, Context ctx) {
		// With a null base URL the page loads as about:blank, so relative links in the HTML do not
		// resolve against any site.
		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public static int dip2px(Context context, float dpValue) {
		return DensityUtil.dip2px(context, dpValue);
	}
}
