/*
 * Shows one news item passed in the launching Intent as a PNewCell under "info": its title, brief
 * and update time fill the header views, its id is stored in params, and a pull-to-refresh WebView
 * sits below them. The share views open a dialog of targets. QQ and QZone sharing run on a worker
 * thread and report back by posting code 13, 14 or 15 to ui_handler, which closes the loading
 * dialog and shows a toast on the main thread. WeChat sharing sends a webpage request through the
 * IWXAPI, and "more" opens the system chooser. onCreate must set ctx before launchAct, because
 * do_getParams reads ctx before it assigns it.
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
import android.widget.ScrollView;

import com.app.csy.bzy.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.pelnovel.beans.PNewCell;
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

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class NewsDetailActivity extends RootActivity implements ShareThirdAccount
{

	public static String Web_Url_KEY = "Web_Url_KEY";

	Context ctx = null;

	String urls = "http://www.baidu.com";

	String titleName = "新闻详情";

	SmartLoadingDiag loadDiag = null;

	SmartViewUtils viewHelper = SmartViewUtils.getInstance();

	Button btn1;

	Button btn2;

	Button btn3;

	View share_View = null;

	private SmartImageDownLoader mImageDownLoader;

	ImageAdapter smallAdapter = null;

	PNewCell detailInfo = null;

	String shareTitle = "分享蓝源空气能";

	// Default share text; do_getParams replaces shareContent with the item's title followed
	// directly by its description, with no separator between them.
	String shareContent = "小伙伴们，我正在使用蓝源空气能快去下载吧http://www.app-share.example/html/app.html";

	private IWXAPI api;

	SharePrefUtil sh = null;

	PullToRefreshWebView wbView = null;

	ScrollView rootScroll = null;

	// Index into the five WebView text sizes used by setWebViewTextSize: 0 is LARGEST, 4 is
	// SMALLEST, and the starting value 2 maps to NORMAL.
	int CurrentTextSize = 2;

	// Ends the pull-to-refresh animation for any message it receives, whatever its what value;
	// onRefresh posts one 2600 ms after each pull, so the indicator stays up for about 2.6 s.
	private Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			wbView.onRefreshComplete();
		}
	};

	Dialog diagShare = null;

	Tencent tencent;

	// Built on the main thread with the activity, so handleMessage runs there even when the
	// Tencent listeners post from a worker thread. Every message first closes loadDiag; codes 11
	// to 15 then choose a toast, and any other code, such as the -1 from onRestart and
	// onActivityResult, only closes the dialog.
	Handler ui_handler = new Handler()
	{

		public void handleMessage(Message msg)
		{
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what)
			{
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

	// Passed as the QZone share type in both share bundles; nothing in this class assigns it, so
	// it stays 0.
	private int shareType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		ctx = this;
		mImageDownLoader = new SmartImageDownLoader(this);
		launchAct();
		// Stores the item's id, or an empty string when no PNewCell came with the Intent, so
		// detailInfo must already be set here for a real id to be stored.
		getData_DetailInfo(detailInfo == null ? "" : detailInfo.getDOC_ID());
	}

	@Override
	protected void do_getParams()
	{
		super.do_getParams();
		// The extra is optional and may be any Serializable; only a PNewCell fills the header
		// views, so with any other value the views keep their layout text and shareContent keeps
		// its default.
		if (getIntent().getSerializableExtra("info") != null)
		{
			Serializable object = getIntent().getSerializableExtra("info");
			if (object instanceof PNewCell)
			{
				detailInfo = (PNewCell) object;
				String space_left = ctx.getResources().getString(R.string.space_left);
				viewHelper.setValueToView(findViewById(R.id.pro_breif), space_left
						+ detailInfo.getDOC_DESCRIPTION());
				viewHelper.setValueToView(findViewById(R.id.pro_title), detailInfo.getDOC_TITLE());
				viewHelper.setValueToView(findViewById(R.id.pro_time),
						getTimeValue(detailInfo.getCHANGE_TIME()) + "更新");
				shareContent = detailInfo.getDOC_TITLE() + detailInfo.getDOC_DESCRIPTION();
			}
		}
		ctx = this;
		// The QQ and WeChat clients are built once per do_getParams call; doShareToQzone rebuilds
		// tencent only if it is still null.
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		// This loadDiag is the one the WebView client shows and hides; each QQ or QZone share
		// replaces it with a sharing dialog.
		sh = new SharePrefUtil(ctx, "hoophone_share");
		loadDiag = new SmartLoadingDiag(ctx, "载入中...");
	}

	// Only clears the inherited params and puts the id under "id"; nothing is sent from here, and
	// an empty id is stored as it is.
	void getData_DetailInfo(String id)
	{
		params.clear();
		params.put("id", id);
	}

	// Configures the WebView inside the pull-to-refresh wrapper: JavaScript on, wide viewport, no
	// zoom, UTF-8 as the default encoding, and the text size from CurrentTextSize. HTML is passed
	// to loadWebStr only when content is non-empty, so an empty or null string leaves the view as
	// it was.
	private void loadWeb(String content)
	{
		WebSettings settings = wbView.getRefreshableView().getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(false);
		wbView.getRefreshableView().getSettings().setDefaultTextEncodingName("UTF-8");
		setWebViewTextSize();
		if (!TextUtils.isEmpty(content))
			SmartViewUtils.loadWebStr(content, wbView.getRefreshableView(), ctx);
		wbView.getRefreshableView().setWebViewClient(new MyWebViewClient());
	}

	// Maps CurrentTextSize 0 to 4 onto LARGEST down to SMALLEST; any other value, such as 5 or -1,
	// leaves the current setting unchanged.
	private void setWebViewTextSize()
	{
		if (this.CurrentTextSize == 0)
		{
			this.wbView.getRefreshableView().getSettings().setTextSize(WebSettings.TextSize.LARGEST);
		}
		else if (this.CurrentTextSize == 1)
		{
			this.wbView.getRefreshableView().getSettings().setTextSize(WebSettings.TextSize.LARGER);
		}
		else if (this.CurrentTextSize == 2)
		{
			this.wbView.getRefreshableView().getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		}
		else if (this.CurrentTextSize == 3)
		{
			this.wbView.getRefreshableView().getSettings().setTextSize(WebSettings.TextSize.SMALLER);
		}
		else if (this.CurrentTextSize == 4)
		{
			this.wbView.getRefreshableView().getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
		}
	}

	@Override
	protected void do_IniView()
	{
		wbView = (PullToRefreshWebView) findViewById(R.id.wbview);
		rootScroll = (ScrollView) findViewById(R.id.scroll_root);
		showTitle(titleName);
		viewHelper.view_Show(findViewById(R.id.share_layer));
		wbView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>()
		{

			@Override
			public void onRefresh(PullToRefreshBase<WebView> refreshView)
			{
				// A pull only stores the id again and schedules message 2 on handler; handler
				// ignores the code and closes the refresh indicator after 2600 ms.
				getData_DetailInfo(detailInfo == null ? "" : detailInfo.getDOC_ID());
				handler.sendEmptyMessageDelayed(2, 2600);
			}
		});
	}

	@Override
	protected void do_bindEventClick()
	{
		findViewById(R.id.root_back).setOnClickListener(this);
		setClickEvent(findViewById(R.id.share_layer));
		setClickEvent(findViewById(R.id.share_imv));
		setClickEvent(findViewById(R.id.share_btn));
		// root_right has no case in onClick, so its taps reach default and do nothing.
		findViewById(R.id.root_right).setOnClickListener(this);
	}

	void cancelShareDiag()
	{
		if (diagShare != null)
			diagShare.dismiss();
	}

	@Override
	public void onClick(View v)
	{
		// Each share option closes the dialog before acting, except the WeChat chat option, which
		// sends first and closes afterwards.
		switch (v.getId())
		{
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

		case R.id.share_tv_lay:
		case R.id.share_tv_imv:
			cancelShareDiag();
			// share_tv posts to the WeChat timeline (true); share_wx below sends to a single chat
			// (false).
			func_SendToWeiXin(true);
			break;

		case R.id.share_wx:
		case R.id.share_wx_imv:
			func_SendToWeiXin(false);
			cancelShareDiag();
			break;

		case R.id.share_sina_lay:
		case R.id.share_sina_imv:
			cancelShareDiag();
			function_SinaDiag();
			break;
		case R.id.share_more_lay:
		case R.id.share_more_imv:
			cancelShareDiag();
			// Plain-text ACTION_SEND with shareContent as its body, wrapped in a chooser;
			// FLAG_ACTIVITY_NEW_TASK is set on the inner intent.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "蓝源空气");
			intent.putExtra(Intent.EXTRA_TEXT, shareContent);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(Intent.createChooser(intent, "分享蓝源"));
			break;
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
			// A new dialog view is inflated on every tap, and its option views go to
			// setClickEvent; their IDs are the share and cancel cases above.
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
					share_View.findViewById(R.id.share_zone_lay));
			// Closes a dialog still showing from an earlier tap before diagShare is replaced, so
			// the old one does not stay on screen behind the new one.
			if (diagShare != null && diagShare.isShowing())
				diagShare.dismiss();
			if (share_View != null)
				diagShare = PushTools.pull_Dialog(ctx, share_View);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// -1 matches no case in ui_handler, so this only closes loadDiag, for example a sharing
		// dialog still open when the activity comes back.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	/***
	 * 微信分享消息
	 * 
	 * @param flag true 分享到朋友圈，false 分享给好友
	 */
	private boolean func_SendToWeiXin(boolean flag)
	{
		// Shares a fixed page link titled with the app name, with shareContent as its description;
		// the URL given to the constructor is overwritten by webpageUrl on the next line.
		WXWebpageObject textObj = new WXWebpageObject(shareContent);
		textObj.webpageUrl = "http://www.app-share.example/html/app.html";
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.title = "蓝源空气能";
		msg.description = shareContent;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction id is "text" plus the current time in ms. The scene is chosen by flag:
		// true gives Timeline, false gives Session. onClick ignores the boolean from sendReq.
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline
				: SendMessageToWX.Req.WXSceneSession;
		return api.sendReq(req);
	}

	// A null type gives only the millisecond time, for example "1234"; "text" gives "text1234".
	private String buildTransaction(final String type)
	{
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}

	// Empty, so the Sina option closes the dialog and does nothing else.
	void function_SinaDiag()
	{
	}

	// 分享到QQ好友
	void func_ShareQQ()
	{
		// Builds the same bundle as func_ShareZone: shareType, shareTitle, shareContent, a fixed
		// image URL and a fixed target page. Both pass it to doShareToQzone.
		final Bundle params = new Bundle();
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);
		params.putString("summary", shareContent);
		params.putString("imageUrl",
				"http://203.0.113.10/web/new_en/108.png");
		params.putString("targetUrl", "http://www.app-share.example/html/app.html");
		doShareToQzone(params);
	}

	// 分享到QQ空间
	void func_ShareZone()
	{
		final Bundle params = new Bundle();
		params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, shareType);
		params.putString("title", shareTitle);
		params.putString("summary", shareContent);
		params.putString("imageUrl",
				"http://203.0.113.10/web/new_en/108.png");
		params.putString("targetUrl", "http://www.app-share.example/html/app.html");
		doShareToQzone(params);
	}

	// Shows a new sharing loadDiag, then calls shareToQQ from a new thread. The listener posts 13
	// on completion, 14 on error and 15 on cancel to ui_handler, which dismisses that dialog and
	// shows the matching toast on the main thread.
	private void doShareToQzone(final Bundle params)
	{
		// QZone分享
		if (tencent == null)
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		// Replacing loadDiag means that ui_handler and onPageFinished now close this sharing
		// dialog rather than the loading one.
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				tencent.shareToQQ(NewsDetailActivity.this, params, new IUiListener()
				{
					@Override
					public void onError(UiError arg0)
					{
						System.out.println("分享失败!");
						ui_handler.obtainMessage(14)
								.sendToTarget();
					}

					@Override
					public void onComplete(Object arg0)
					{
						ui_handler.obtainMessage(13)
								.sendToTarget();
						System.out.println("to--onComplete====");
					}

					@Override
					public void onCancel()
					{
						ui_handler.obtainMessage(15).sendToTarget();
					}
				});
			}
		}).start();
	}

	// Takes the same steps and posts the same message codes as doShareToQzone.
	private void doShareToQQFriends(final Bundle params)
	{
		if (tencent == null)
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
		loadDiag = new SmartLoadingDiag(this, "分享中...");
		loadDiag.show();
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				tencent.shareToQQ(NewsDetailActivity.this, params, new IUiListener()
				{
					@Override
					public void onError(UiError arg0)
					{
						System.out.println("分享失败!");
						ui_handler.obtainMessage(14)
								.sendToTarget();
					}

					@Override
					public void onComplete(Object arg0)
					{
						ui_handler.obtainMessage(13)
								.sendToTarget();
						System.out.println("to--onComplete====");
					}

					@Override
					public void onCancel()
					{
						ui_handler.obtainMessage(15).sendToTarget();
					}
				});
			}
		}).start();
	}

	// Keeps the header title at titleName and ties loadDiag to page loading: the dialog is shown
	// when a page starts and hidden when it finishes.
	private class MyWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returning the default result lets the WebView load the link itself instead of
			// handing it to another app.
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			NewsDetailActivity.this.showTitle(titleName);
			if (loadDiag != null)
				loadDiag.dismiss();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			super.onPageStarted(view, url, favicon);
			NewsDetailActivity.this.showTitle(titleName);
			// The dialog is shown only while the window has focus, so a load that starts while the
			// activity is not in front opens no dialog.
			if (hasWindowFocus())
				loadDiag.show();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
}
