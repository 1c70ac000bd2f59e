/*
 * Shows one article's details. onCreate reads a zixunBean from the intent extra "data", calls
 * launchAct, then writes its description, add time and title into the three text views found in
 * do_IniView. The back view finishes the activity through onClick. A main-thread Handler toasts
 * each share result code after dismissing any loading dialog. onRestart and onActivityResult post
 * -1 so that the dialog closes when the screen comes back.
 */
package com.belratra.hoophone.activity.news;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PNewCell;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.model.zixunBean;
import com.pelnovel.hoophone.utils.SharePrefUtil;
import com.pelnovel.hoophone.utils.ShareThirdAccount;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.SmartViewUtils;
import com.pelnovel.hoophone.utils.imgscale.ImageAdapter;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class DetailZixunActivity extends RootActivity  implements ShareThirdAccount{
	public static String Web_Url_KEY = "Web_Url_KEY";
	Context ctx = null;
	String urls = "http://www.baidu.com";
	String titleName = "新闻详情";
	SmartLoadingDiag loadDiag = null;

	SmartViewUtils viewHelper = SmartViewUtils.getInstance();
	View share_View = null;
	Button btn1, btn2, btn3;
	ImageAdapter smallAdapter = null;
	PNewCell detailInfo = null;
	String shareTitle = "分享示例应用";
	String shareContent = "小伙伴们，我正在使用示例应用快去下载吧http://www.app-download.example/html/app.html";
	private SmartImageDownLoader mImageDownLoader;
	SharePrefUtil sh = null;
	zixunBean detailBean = null;
	TextView txt_title = null;
	TextView txt_desc = null, txt_time = null;
	ScrollView rootScroll = null;
	int CurrentTextSize = 2;
	Dialog diagShare = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail);
		// Only a zixunBean under "data" works. Another type throws ClassCastException before the
		// try, and a missing extra leaves the three views with their layout text.
		detailBean = (zixunBean) getIntent().getSerializableExtra("data");
		ctx = this;
		mImageDownLoader = new SmartImageDownLoader(this);
		// txt_desc, txt_time and txt_title must be assigned by do_IniView before this point. If
		// they are not, the first setText throws and the catch only prints the trace.
		launchAct();
		try {
			if (detailBean != null) {
				// Description is written first, so a failure here leaves time and title unset as
				// well.
				txt_desc.setText(detailBean.description);
				txt_time.setText(detailBean.add_time);
				txt_title.setText(detailBean.title);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getDetailMsg() {
	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
	}

	@Override
	protected void do_IniView() {
		rootScroll = (ScrollView)findViewById(R.id.scroll_root);
		showTitle("详情");
		viewHelper.view_Show(findViewById(R.id.root_back));
		// pro_breif is the view that receives the description.
		txt_desc = (TextView) findViewById(R.id.pro_breif);
		txt_time = (TextView) findViewById(R.id.pro_time);
		txt_title = (TextView) findViewById(R.id.pro_title);

	}

	@Override
	protected void do_bindEventClick() {
		// Only root_back is bound; onClick turns its click into finish.
		findViewById(R.id.root_back).setOnClickListener(this);
	}

	void cancelShareDiag() {
		if (diagShare != null)
			diagShare.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.csy_btn_cancel_lay:
		case R.id.csy_btn_cancel:
			// The null and isShowing checks skip a share dialog that was never built or is already
			// hidden.
			if (diagShare != null && diagShare.isShowing())
				diagShare.dismiss();
			break;
		case R.id.root_back:
			finish();
			break;
		default:
			break;
		}
	}

	// Share result codes; -1 only dismisses the loading dialog
	Handler ui_handler = new Handler() {
		public void handleMessage(Message msg) {
			// Dismissed for every message, so even an unknown code ends the loading state.
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what) {
			// 12/11 are share success and failure, 13/14 the ZONE variants, and 15 a cancel. -1
			// and other codes fall through silently.
			case 12:
				viewHelper.showMsg("分享成功！", ctx);
				break;
			case 11:
				viewHelper.showMsg("分享失败！", ctx);
				break;
			case 15:
				viewHelper.showMsg("已取消分享", ctx);
				break;
			case 13:
				viewHelper.showMsg("分享ZONE成功！", ctx);
				break;
			case 14:
				viewHelper.showMsg("分享ZONE失败！", ctx);
				break;
			default:
				break;
			}
		}
	};

	protected void onRestart() {
		super.onRestart();
		// Returning from another activity closes a lingering loading dialog even when no share
		// result arrived.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Same cleanup on any returned result; the codes and data are ignored.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

}
