/*
 * Shows a detail screen for an item handed over in the intent's "info" extra and lets the user
 * share a fixed promotional text through WeChat, QQ or the system share chooser. do_getParams
 * reads the item and creates the QQ and WeChat clients and the loading dialog. do_IniView and
 * onCreate then fill the title, brief and time views from that item. onClick opens a share dialog
 * whose buttons route to the send methods. QQ share results come back as message codes on
 * ui_handler, which closes the loading dialog and shows a toast.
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
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PMerchantCell;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.PushTools;
import com.pelnovel.hoophone.utils.SharePrefUtil;
import com.pelnovel.hoophone.utils.ShareThirdAccount;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.SmartViewUtils;
import com.pelnovel.hoophone.utils.imgscale.ImageAdapter;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

// 技术查询详情
@SuppressWarnings("deprecation")
@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class TechDetailActivity extends RootActivity implements
		ShareThirdAccount {

	// Public intent-extra key that other screens can use to pass a web address.
	public static String Web_Url_KEY = "Web_Url_KEY";

	private SmartImageDownLoader mImageDownLoader;

	Context ctx = null;
	String urls = "http://www.baidu.com";
	String titleName = "工程案例详情";
	SmartLoadingDiag loadDiag = null;
	SmartViewUtils viewHelper = SmartViewUtils.getInstance();
	View share_View = null;
	ImageAdapter smallAdapter = null;
	PMerchantCell detailInfo = null;
	String shareTitle = "分享晴川空气能";
	String ImgUrl = "http://203.0.113.10/web/new_en/108.png";
	String link_Url = "http://www.vendor.example/index.html";
	// Built once from link_Url while the object is constructed, so assigning a new link_Url later
	// leaves this text unchanged.
	String shareContent = "小伙伴们，我正在使用晴川空气能快去下载吧"+link_Url;

	SharePrefUtil sh = null;
	protected Map<String, String> caseparams = new HashMap<String, String>();
	MyWebView wbView = null;
	Dialog diagShare = null;

	Button btn1;
	Button btn2;
	Button btn3;

	// QQ*********************************************************
	Tencent tencent;

	// wx*********************************************************
	private IWXAPI api;

	// Created on the main thread, so its messages run there even when a share callback arrives on
	// the worker thread started in doShareToQzone.
	Handler ui_handler = new Handler() {

		public void handleMessage(Message msg) {
			// Every message first closes the loading dialog. The -1 posted by onRestart and
			// onActivityResult matches no case below, so it only does this closing.
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what) {
			case 12:
				viewHelper.showMsg("分享成功！", ctx);
				break;
			case 15:
				viewHelper.showMsg("已取消分享", ctx);
				break;
			case 11:
				viewHelper.showMsg("分享失败！", ctx);
				break;
			case 13:
				viewHelper.showMsg("分享ZONE成功！", ctx);
				break;
			case 14:
				viewHelper.showMsg("分享ZONE失败！", ctx);
				break;
			}
		}
	};

	// Sent as the QQ share type key, and left at 0 throughout this class.
	private int shareType = 0;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.case_detail);
		ctx = this;
		this.mImageDownLoader = new SmartImageDownLoader(this);
		launchAct();
		// loadDiag is first assigned in do_getParams, so that method must already have run by this
		// point.
		loadDiag.show();
		// Without the "isCase" flag the screen keeps what do_IniView filled in and does no further
		// loading.
		if (!this.getIntent().getBooleanExtra("isCase", false)) {
			loadDiag.dismiss();
			return;
		}
		// Uses the position id and falls back to the document id only when it is null or empty.
		// For example, an empty position id with document id "42" requests id "42".
		String detail_id = TextUtils.isEmpty(detailInfo.getPOSTION_ID()) ? detailInfo
				.getDOC_ID() : detailInfo.getPOSTION_ID();
		showTitle(detailInfo.getDOC_TITLE());
		// Overwrites the title that do_IniView set from the position title with the document
		// title. When "isCase" is true, detailInfo must be non-null or these calls throw.
		viewHelper.setValueToView(findViewById(R.id._pro_title),
				detailInfo.getDOC_TITLE());
		getDetailInfo(detail_id);
	}

	void getDetailInfo(String id) {
		// Fills the params map inherited from the base activity, clearing it first so that no keys
		// are left over from an earlier request.
		params.clear();
		params.put("id", id);
		loadDiag.dismiss();
	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
		// The extra is ignored unless it is a PMerchantCell. In that case detailInfo stays null
		// and do_IniView skips filling the views.
		if (this.getIntent().getSerializableExtra("info") != null) {
			Serializable item = this.getIntent().getSerializableExtra("info");
			if (item instanceof PMerchantCell)
				detailInfo = (PMerchantCell) item;
		}
		ctx = this;
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		api = WXAPIFactory
				.createWXAPI(this, "YOUR_WX_APP_ID", false);

		// 将应用的appId注册到微信
		api.registerApp("YOUR_WX_APP_ID");
		sh = new SharePrefUtil(ctx, "hoophone_share");
		loadDiag = new SmartLoadingDiag(ctx, "载入中...");
	}

	@SuppressWarnings("unused")
	private void loadWeb(String content) {
		WebSettings setting = wbView.getSettings();
		setting.setJavaScriptEnabled(true);
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		setting.setSupportZoom(false);
		SmartViewUtils.loadWebStr(content, wbView, ctx);
	}

	@Override
	protected void do_IniView() {
		wbView = (MyWebView) findViewById(R.id.wbview);
		showTitle(titleName);
		viewHelper.view_Show(findViewById(R.id.share_layer));
		// Each field is filled only when an item was received. The change time is formatted
		// through getTimeValue before display.
		if (detailInfo != null) {
			viewHelper.setValueToView(findViewById(R.id._pro_breif),
					detailInfo.getPOSTION_DESCRIPTION());
			viewHelper.setValueToView(findViewById(R.id._pro_title),
					detailInfo.getPOSTION_TITLE());
			viewHelper.setValueToView(findViewById(R.id._pro_time),
					getTimeValue(detailInfo.getCHANGE_TIME()));
		}
	}

	@Override
	protected void do_bindEventClick() {

		this.findViewById(R.id.root_back).setOnClickListener(this);
		// Any of the three share controls opens the share dialog handled in onClick.
		setClickEvent(findViewById(R.id.share_layer),
				findViewById(R.id.share_imv), findViewById(R.id.share_btn));
		this.findViewById(R.id.root_right).setOnClickListener(this);
	}

	void cancelShareDiag() {
		if (diagShare != null) {
			diagShare.dismiss();
		}
	}

	@Override
	public void onClick(View view) {

		// The dialog buttons come in pairs of a layout and its icon, so either part of a pair
		// triggers the same action.
		switch (view.getId()) {

		case R.id.share_sina_lay:
		case R.id.share_sina_imv:
			cancelShareDiag();
			function_SinaDiag();
			break;
		case R.id.share_wx:
		case R.id.share_wx_imv:
			// false selects the one-to-one chat scene. The share_tv buttons below pass true and
			// post to the timeline instead.
			func_SendToWeiXin(false);
			cancelShareDiag();
			break;
		case R.id.share_tv_lay:
		case R.id.share_tv_imv:

			cancelShareDiag();
			func_SendToWeiXin(true);
			break;
		case R.id.share_qq_lay:
		case R.id.share_qq_imv:
			cancelShareDiag();
			func_ShareQQ();
			break;
		case R.id.share_zone_lay:
		case R.id.share_zone_imv:
			cancelShareDiag();
			func_ShareZone();
			break;
		case R.id.share_more_lay:
		case R.id.share_more_imv:

			cancelShareDiag();
			// Plain-text share through the system chooser. The new-task flag lets the chosen app
			// start in its own task.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "晴川空气");
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, "分享晴川"));// 自定义选择框的标题

			break;
		case R.id.csy_btn_cancel_lay:
		case R.id.csy_btn_cancel:
			// Closes the dialog only if it exists and is currently showing.
			if (diagShare != null && diagShare.isShowing()) {
				diagShare.dismiss();
			}
			break;

		case R.id.root_back: {

			this.finish();
		}
			break;
		case R.id.share_imv:
		case R.id.share_btn:
		case R.id.share_layer:
			// A fresh dialog view is inflated on every tap, and its buttons are registered with
			// the same ids that the cases above handle.
			share_View = this.getLayoutInflater().inflate(R.layout.diag_share,
					null);

			setClickEvent(share_View.findViewById(R.id.share_sina_imv),
					share_View.findViewById(R.id.share_sina_lay),
					share_View.findViewById(R.id.share_tv_imv),
					share_View.findViewById(R.id.share_tv_lay),
					share_View.findViewById(R.id.share_wx),
					share_View.findViewById(R.id.share_wx_imv),
					share_View.findViewById(R.id.share_zone_imv),
					share_View.findViewById(R.id.csy_btn_cancel),
					share_View.findViewById(R.id.share_qq_imv),
					share_View.findViewById(R.id.share_qq_lay),
					share_View.findViewById(R.id.csy_btn_cancel_lay),
					share_View.findViewById(R.id.share_more_imv),
					share_View.findViewById(R.id.share_more_lay),
					share_View.findViewById(R.id.share_zone_lay));
			// Closes a dialog that is still open before showing the new one, so dialogs do not
			// pile up.
			if (diagShare != null && diagShare.isShowing()) {
				diagShare.dismiss();
			}
			if (share_View != null) {
				diagShare = PushTools.pull_Dialog(ctx, share_View);
			}
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	private boolean func_SendToWeiXin(boolean isFriends) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = shareContent;

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = shareContent;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		// true posts to the WeChat timeline and false sends to a single chat. The return value is
		// whatever sendReq reports.
		req.scene = isFriends ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		return api.sendReq(req);
	}

	private String buildTransaction(final String type) {
		// Adds the current time in milliseconds to the type, for example "text" followed by that
		// number. A null type gives only the number.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	void function_SinaDiag() {
	}

	void func_ShareQQ() {
		final Bundle params = new Bundle();
		// Fills the same title, summary, image and link keys as func_ShareZone and sends them
		// through the same share path.
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);// 标题
		params.putString("summary", shareContent);// 摘要
		params.putString("imageUrl", ImgUrl);
		params.putString("targetUrl", link_Url);
		doShareToQzone(params);
	}

	void func_ShareZone() {
		final Bundle params = new Bundle();
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);// 标题
		params.putString("summary", shareContent);// 摘要
		params.putString("imageUrl", ImgUrl);
		params.putString("targetUrl", link_Url);
		doShareToQzone(params);
	}

	private void doShareToQzone(final Bundle params) {
		if (tencent == null)
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// Replaces the loading dialog field with a "sharing" dialog. The handler closes it once a
		// result code arrives.
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The listener maps the outcomes to handler codes: error gives 14, complete gives
				// 13 and cancel gives 15.
				tencent.shareToQQ(TechDetailActivity.this, params,
						new IUiListener() {

							@Override
							public void onError(UiError error) {
								System.out.println("分享失败!");
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onComplete(Object response) {
								ui_handler.obtainMessage(13).sendToTarget();
								System.out.println("to--onComplete====");
							}

							@Override
							public void onCancel() {
								ui_handler.obtainMessage(15).sendToTarget();
							}
						});
			}
		}).start();
	}

	private void doShareToQQFriends(final Bundle params) {
		if (tencent == null)
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// Same flow and result codes as doShareToQzone.
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				tencent.shareToQQ(TechDetailActivity.this, params,
						new IUiListener() {

							@Override
							public void onError(UiError error) {
								System.out.println("分享失败!");
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onComplete(Object response) {
								ui_handler.obtainMessage(13).sendToTarget();
								System.out.println("to--onComplete====");
							}

							@Override
							public void onCancel() {
								ui_handler.obtainMessage(15).sendToTarget();
							}
						});
			}
		}).start();
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Defers to the default handling, so the WebView decides how each URL is loaded.
			return super.shouldOverrideUrlLoading(view, url);

		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			// Puts back the screen title that onPageStarted replaced with the loading text.
			showTitle(titleName);
			if (loadDiag != null)
				loadDiag.dismiss();

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			super.onPageStarted(view, url, favicon);
			showTitle("加载中...");
			// The loading dialog is shown only while this window has focus, and onPageFinished
			// closes it again.
			if (hasWindowFocus()) {
				loadDiag.show();
			}

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {

			super.onReceivedError(view, errorCode, description, failingUrl);

		}

	}

}
