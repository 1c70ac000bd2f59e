/*
 * Shows a product's title and HTML content in a plain WebView; both come from a PDetailTop passed
 * under "info" in the Intent. loadWeb needs wbView, set by do_IniView, and detailTop, set by
 * do_getParams, and onCreate calls it after launchAct. The WebView client keeps loadDiag in step
 * with page loading and restores the product title when a page finishes. ui_handler receives only
 * -1 here, from onRestart and onActivityResult, which just closes loadDiag.
 */
package com.belratra.hoophone.activity.news;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PDetailTop;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.ShareThirdAccount;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.SmartViewUtils;

import java.io.Serializable;

@SuppressLint({
		"HandlerLeak", "SetJavaScriptEnabled", "NewApi"
})
public class PhotoDetailProduct extends RootActivity implements ShareThirdAccount {

	public static String Web_Url_KEY = "Web_Url_KEY";

	Context ctx = null;

	String urls = "http://www.baidu.com";

	// Default header text; loadWeb replaces it with GOODS_TITLE when a product was passed, and the
	// WebView client restores it after each page finishes.
	String titleName = "图文详情";

	SmartLoadingDiag loadDiag = null;

	PDetailTop detailTop = null;

	SmartViewUtils viewHelper = SmartViewUtils.getInstance();

	Button btn1;

	Button btn2;

	Button btn3;

	WebView wbView = null;

	Dialog diagShare = null;

	// Built on the main thread with the activity. Each message first dismisses loadDiag, then
	// codes 11 to 15 choose a toast, and any other code does nothing more.
	Handler ui_handler = new Handler() {
		public void handleMessage(Message msg) {
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what) {
				case 11:
					viewHelper.showMsg("分享失败！", ctx);
					break;
				case 12:
					viewHelper.showMsg("分享成功！", ctx);
					break;
				case 13:
					viewHelper.showMsg("分享ZONE成功！", ctx);
					break;
				case 14:
					viewHelper.showMsg("分享ZONE失败！", ctx);
					break;
				case 15:
					viewHelper.showMsg("已取消分享", ctx);
					break;
				default:
					break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.txt_photo_detail);
		launchAct();
		loadWeb();

	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
		if (getIntent().getSerializableExtra("info") != null) {
			Serializable object = getIntent().getSerializableExtra("info");
			if (object instanceof PDetailTop) {
				detailTop = (PDetailTop) object;
			}
		}
		// In this class ctx is assigned only here, so the loadWebStr call in loadWeb needs
		// do_getParams to have run first.
		ctx = this;
		loadDiag = new SmartLoadingDiag(ctx, "载入中...");
	}

	// Wide viewport with overview mode scales the page to the screen width. Zoom is off, and DOM
	// storage and file access are on. Without a product nothing is loaded and the title keeps its
	// default.
	private void loadWeb() {
		WebSettings settings = wbView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(false);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		wbView.getSettings().setDefaultTextEncodingName("UTF-8");
		if (detailTop != null) {
			titleName = detailTop.getGOODS_TITLE();
			showTitle(titleName);
			SmartViewUtils.loadWebStr(detailTop.getGOODS_CONTENT(), wbView, ctx);
		}
		wbView.setWebViewClient(new MyWebViewClient());
	}

	@Override
	protected void do_IniView() {
		wbView = (WebView) findViewById(R.id.wbview);
		showTitle(titleName);
	}

	@Override
	protected void do_bindEventClick() {
		findViewById(R.id.root_back).setOnClickListener(this);
		setClickEvent(findViewById(R.id.share_layer));
		setClickEvent(findViewById(R.id.share_imv));
		setClickEvent(findViewById(R.id.share_btn));
		findViewById(R.id.root_right).setOnClickListener(this);
	}

	void cancelShareDiag() {
		if (diagShare != null)
			diagShare.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Only back is handled here. Taps on the share views bound in do_bindEventClick fall to
		// default and do nothing.
		switch (v.getId()) {
			case R.id.root_back:
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// -1 matches no case in ui_handler, so this only closes loadDiag.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			PhotoDetailProduct.this.showTitle(titleName);
			// loadDiag from do_getParams must exist before the first page event, because neither
			// callback checks it for null.
			loadDiag.dismiss();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// The title reads 加载中... while a page loads and returns to titleName in
			// onPageFinished.
			PhotoDetailProduct.this.showTitle("加载中...");
			if (hasWindowFocus())
				loadDiag.show();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

}
