/*
 * Shows the detail screen for a case item (PMerchantCell) or a brand item (PCsyVideoCell) passed
 * in the "info" extra, and lets the user share it. do_getParams takes the extra and sets up the QQ
 * and WeChat clients, the preference store and the loading dialog. onCreate then uses the isCase
 * or isBrand flag to pick the item's id and build shareContent from its title and description.
 * Tapping a share entry builds a dialog whose buttons route back to onClick. Each choice closes
 * that dialog and sends shareContent to WeChat, QQ or the system chooser. QQ share results come
 * back to ui_handler as message codes, and it turns them into toasts.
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
import com.pelnovel.beans.PCsyVideoCell;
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
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class CaseDetailActivity extends RootActivity implements
		ShareThirdAccount {
	/**
	 * 案例详情
	 */
	Context ctx = null;
	String urls = "http://www.baidu.com";
	// Set as the header on view init, replacing any title shown before it.
	String titleName = "工程案例详情";
	// doShareToQzone replaces this with a "sharing" dialog, so ui_handler always dismisses
	// whichever instance was created last.
	SmartLoadingDiag loadDiag = null;
	SmartViewUtils viewHelper = SmartViewUtils.getInstance();
	View share_View = null;
	ImageAdapter smallAdapter = null;
	PMerchantCell detailInfo = null;
	PCsyVideoCell brandInfo = null;
	// Default share text, overwritten in onCreate with the item's title and description when an
	// item was passed in.
	String shareTitle = "分享星河空气能";
	String shareContent = "南极专用空气能http://www.brand.example/html/app.html";
	SharePrefUtil sh = null;
	Button btn1;
	Button btn2;
	Button btn3;
	// Holds the case id apart from the inherited params map, which getDetailInfo clears and fills
	// with the brand id.
	protected Map<String, String> caseparams = new HashMap<String, String>();
	MyWebView wbView = null;
	Dialog diagShare = null;
	public static String Web_Url_KEY = "Web_Url_KEY";

	// Built as a field of the activity, so it runs on the thread that created the activity. Every
	// message first dismisses the loading dialog, then shows a toast only for codes 11 to 15. For
	// example, the -1 sent from onRestart only closes the dialog.
	Handler ui_handler = new Handler() {
		@Override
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
			// Codes 13 and 14 are the ones the QQ share listeners below post on completion and on
			// error.
			case 13:
				viewHelper.showMsg("分享ZONE成功！", ctx);
				break;
			case 14:
				viewHelper.showMsg("分享ZONE失败！", ctx);
				break;
			case 15:
				viewHelper.showMsg("已取消分享", ctx);
				break;
			}

		}
	};
	private SmartImageDownLoader mImageDownLoader;
	// Created in do_getParams and recreated in the share methods if it is still null.
	Tencent tencent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.case_detail);
		ctx = this;
		mImageDownLoader = new SmartImageDownLoader(this);
		launchAct();
		// For a case, the id is POSTION_ID unless that is empty, in which case DOC_ID is used. For
		// example, POSTION_ID "" and DOC_ID "42" give "42". If detailInfo was never set, an empty
		// id is stored.
		if (getIntent().getBooleanExtra("isCase", false)) {
			String s = "";
			if (detailInfo != null) {
				s = TextUtils.isEmpty(detailInfo.getPOSTION_ID()) ? detailInfo
						.getDOC_ID() : detailInfo.getPOSTION_ID();
				// Title and description are joined with no separator. If either getter returns
				// null, Java string concatenation inserts the text "null".
				shareContent=detailInfo.getPOSTION_TITLE()+detailInfo.getPOSTION_DESCRIPTION();
			}

			getData_DetailInfo(detailInfo == null ? "" : s);
		}

		// The two flags are checked independently, so when both are true both ids are stored and
		// shareContent ends up with the brand text.
		if (getIntent().getBooleanExtra("isBrand", false)) {
			if (brandInfo != null) {
				showTitle(brandInfo.getDOC_TITLE());
				shareContent=brandInfo.getDOC_TITLE()+brandInfo.getDOC_DESCRIPTION();
			}

			getDetailInfo(brandInfo == null ? "" : brandInfo.getDOC_ID());
		}

	}

	// Clearing first leaves the inherited params holding only this id.
	void getDetailInfo(String id) {
		params.clear();
		params.put("id", id);
	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
		// Only one extra is read; its runtime type decides which field is filled, and the other
		// stays null.
		if (getIntent().getSerializableExtra("info") != null) {
			Serializable obj = getIntent().getSerializableExtra("info");
			if (obj instanceof PMerchantCell) {
				detailInfo = (PMerchantCell) obj;
			}
			if (obj instanceof PCsyVideoCell) {
				brandInfo = (PCsyVideoCell) obj;
			}
		}
		ctx = this;
		// Both share clients are created here, before any share button can be tapped. The WeChat
		// API is registered under the same id it was created with, so later sendReq calls go out
		// under that app.
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		api = WXAPIFactory.createWXAPI(this,
				"YOUR_WEIXIN_APP_ID", false);
		api.registerApp("YOUR_WEIXIN_APP_ID"
				);
		sh = new SharePrefUtil(ctx, "hoophone_share");
		loadDiag = new SmartLoadingDiag(ctx, "载入中...");

	}

	void getData_DetailInfo(String id) {
		caseparams.put("id", id);
	}

	private void loadWeb(String urls) {
		final WebSettings settings = wbView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(false);
		SmartViewUtils.loadWebStr(urls, wbView, ctx);

	}

	@Override
	protected void do_IniView() {
		wbView = (MyWebView) findViewById(R.id.wbview);
		showTitle(titleName);
		// Makes the share entry visible; its taps open the share dialog through onClick.
		viewHelper.view_Show(findViewById(R.id.share_layer));
		if (detailInfo != null) {
			viewHelper.setValueToView(findViewById(R.id._pro_breif),
					detailInfo.getPOSTION_DESCRIPTION());
			viewHelper.setValueToView(findViewById(R.id._pro_title),
					detailInfo.getPOSTION_TITLE());
			viewHelper.setValueToView(findViewById(R.id._pro_time),
					getTimeValue(detailInfo.getCHANGE_TIME()));
		}
		// Runs after the case block and writes to the same three views, so if both items were set
		// the brand values win.
		if (brandInfo != null) {

			viewHelper.setValueToView(findViewById(R.id._pro_breif),
					brandInfo.getDOC_DESCRIPTION());
			viewHelper.setValueToView(findViewById(R.id._pro_title),
					brandInfo.getDOC_TITLE());
			viewHelper.setValueToView(findViewById(R.id._pro_time),
					getTimeValue(brandInfo.getCHANGE_TIME()));

		}
	}

	@Override
	protected void do_bindEventClick() {
		// root_right has no case in onClick, so its taps fall through to default and do nothing.
		findViewById(R.id.root_back).setOnClickListener(this);
		setClickEvent(findViewById(R.id.share_layer));
		setClickEvent(findViewById(R.id.share_imv));
		setClickEvent(findViewById(R.id.share_btn));
		findViewById(R.id.root_right).setOnClickListener(this);

	}

	// diagShare is null until the share dialog has been opened once, hence the check.
	void cancelShareDiag() {
		if (diagShare != null)
			diagShare.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Each share target has both a layout id and an image id. Both map to the same action, so
		// tapping either the row or its icon works.
		switch (v.getId()) {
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
			// Falls back to the system chooser with plain text, so any installed app that accepts
			// text can receive shareContent.
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "星河空气");
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(shareIntent, "分享星河"));
			break;
		case R.id.share_sina_lay:
		case R.id.share_sina_imv:
			cancelShareDiag();
			function_SinaDiag();
			break;
		case R.id.share_wx:
		case R.id.share_wx_imv: {
			func_SendToWeiXin(false);

			cancelShareDiag();
		}
			break;
		// true selects the WeChat timeline scene; the share_wx case above passes false for a chat
		// session.
		case R.id.share_tv_lay:
		case R.id.share_tv_imv: {
			cancelShareDiag();
			func_SendToWeiXin(true);

		}
			break;
		// Only dismisses when the dialog exists and is on screen; otherwise the tap is ignored.
		case R.id.csy_btn_cancel_lay:
		case R.id.csy_btn_cancel:
			if (diagShare != null && diagShare.isShowing())
				diagShare.dismiss();
			break;
		case R.id.root_back:
			finish();
			break;
		case R.id.share_layer:
		case R.id.share_btn:
		case R.id.share_imv:
			// A fresh view is inflated on each tap, so its buttons must be wired to this activity
			// again before the dialog is built.
			share_View = getLayoutInflater().inflate(R.layout.diag_share, null);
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
					share_View.findViewById(R.id.share_zone_lay)
					);
			// Closes any dialog still showing, so that only one share dialog is open at a time.
			if (diagShare != null && diagShare.isShowing())
				diagShare.dismiss();
			if (share_View != null) {
				// Keeping the new dialog in diagShare lets every share choice and the cancel
				// button dismiss it later.
				diagShare = PushTools.pull_Dialog(ctx, share_View);

			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// -1 matches no toast case. It only clears the loading dialog when the user returns to
		// this screen, for example after leaving for a share app.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	private IWXAPI api;

	// Wraps shareContent as a web page pointing at the fixed app URL. sendToFriends true posts to
	// the timeline, false to a chat session. The return value is sendReq's result, which the
	// callers in onClick do not read.
	private boolean func_SendToWeiXin(boolean sendToFriends) {
		WXWebpageObject textObj = new WXWebpageObject(shareContent);
		textObj.webpageUrl = "http://www.brand.example/html/app.html";
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.title = "星河空气能";
		msg.description = shareContent;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction tag is the type plus the current time in milliseconds, e.g. "text" and
		// 123 give "text123".
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = sendToFriends ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		return api.sendReq(req);
	}

	private String buildTransaction(final String type) {
		// A null type yields just the millisecond count as the tag.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	@SuppressWarnings("deprecation")
	void function_SinaDiag() {
	}

	// Put under the QZone type key in both QQ share bundles and never changed here, so both always
	// send type 0.
	private int shareType = 0;

	// Builds the same bundle as func_ShareZone and goes through the same doShareToQzone path.
	void func_ShareQQ() {
		Bundle params = new Bundle();
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);
		params.putString("summary", shareContent);
		params.putString("imageUrl",
				"http://203.0.113.10/web/new_en/108.png");
		params.putString("targetUrl",
				"http://www.brand.example/html/app.html");
		doShareToQzone(params);
	}

	void func_ShareZone() {
		Bundle params = new Bundle();
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);
		params.putString("summary", shareContent);
		params.putString("imageUrl",
				"http://203.0.113.10/web/new_en/108.png");
		params.putString("targetUrl",
				"http://www.brand.example/html/app.html");
		doShareToQzone(params);
	}

	// Shows a new "sharing" dialog, then calls shareToQQ on a worker thread. The listener posts 13
	// on completion and 14 on error, and ui_handler shows the matching toast. Cancel posts
	// nothing, so the dialog stays up until onRestart or onActivityResult sends -1.
	private void doShareToQzone(final Bundle params) {
		if (tencent == null) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		}
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				tencent.shareToQQ(CaseDetailActivity.this, params,
						new IUiListener() {

							@Override
							public void onError(UiError arg0) {
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onCancel() {

							}

							@Override
							public void onComplete(Object arg0) {
								ui_handler.obtainMessage(13).sendToTarget();
							}
						});
			}
		}).start();
	}

	private void doShareToQQFriends(final Bundle params) {
		if (tencent == null) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		}
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				tencent.shareToQQ(CaseDetailActivity.this, params,
						new IUiListener() {

							@Override
							public void onError(UiError arg0) {
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onCancel() {
								ui_handler.obtainMessage(14).sendToTarget();
							}

							@Override
							public void onComplete(Object arg0) {
								ui_handler.obtainMessage(13).sendToTarget();
							}
						});
			}
		}).start();
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {// url
																			// 执行跳转的链接
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			super.onPageFinished(view, url);
			showTitle(titleName);
			if (loadDiag != null) {
				loadDiag.dismiss();
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) { // 开始载入页面

			super.onPageStarted(view, url, favicon);
			showTitle("加载中...");
			if (hasWindowFocus())
				loadDiag.show();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {// url 发生错误的url error

			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

}
