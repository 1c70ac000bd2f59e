/*
 * Shows one order's details. onCreate reads an OrderCell from the intent extra "data" and calls
 * launchAct. It then copies the order's fields into the order layout, with title and add time
 * going both to the header text views and to the od_ rows. The back view finishes the activity
 * through onClick. A Handler on the main thread turns share result codes into toasts, first
 * dismissing any loading dialog; onRestart and onActivityResult post -1 to it.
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
import com.pelnovel.hoophone.model.OrderCell;
import com.pelnovel.hoophone.utils.SharePrefUtil;
import com.pelnovel.hoophone.utils.ShareThirdAccount;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.SmartViewUtils;
import com.pelnovel.hoophone.utils.imgscale.ImageAdapter;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;

@SuppressLint({ "HandlerLeak", "SetJavaScriptEnabled", "NewApi" })
public class DetailOrderActivity extends RootActivity  implements ShareThirdAccount{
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
	OrderCell detailBean = null;
	TextView txt_title = null;
	TextView txt_time = null; 
	ScrollView rootScroll = null;
	int CurrentTextSize = 2;
	Dialog diagShare = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_detail);
		// The caller must put an OrderCell under "data". Any other serializable type throws
		// ClassCastException here, outside the try below. A missing extra leaves detailBean null,
		// so no view is filled.
		detailBean = (OrderCell) getIntent().getSerializableExtra("data");
		ctx = this;
		mImageDownLoader = new SmartImageDownLoader(this);
		// The block below needs txt_time and txt_title, which are only assigned in do_IniView, to
		// be set by now. If they are null, setText throws and the catch just prints the trace.
		launchAct();
		try {
			if (detailBean != null) {
				txt_time.setText(detailBean.addtime);
				txt_title.setText(detailBean.title);
				// Rows are filled one after another, so an exception in one setValueToView call
				// skips every row after it while the earlier ones stay filled.
				viewHelper.setValueToView(findViewById(R.id.od_project), detailBean.title);
				viewHelper.setValueToView(findViewById(R.id.od_date), detailBean.addtime);
				viewHelper.setValueToView(findViewById(R.id.od_address), detailBean.address);
				viewHelper.setValueToView(findViewById(R.id.od_code_bank), detailBean.zip);
				viewHelper.setValueToView(findViewById(R.id.od_contact), detailBean.tel);
				viewHelper.setValueToView(findViewById(R.id.od_nums), detailBean.order_sn);
				viewHelper.setValueToView(findViewById(R.id.od_price), detailBean.price);
				viewHelper.setValueToView(findViewById(R.id.od_status), detailBean.status);
				viewHelper.setValueToView(findViewById(R.id.od_person_address), detailBean.name);
				viewHelper.setValueToView(findViewById(R.id.od_tel), detailBean.tel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void do_getParams() {
		super.do_getParams();
	}

	@Override
	protected void do_IniView() {
		// Only looks up views and sets the header text. The order values themselves are written
		// later in onCreate.
		rootScroll = (ScrollView)findViewById(R.id.scroll_root);
		showTitle("订单详情");
		viewHelper.view_Show(findViewById(R.id.root_back));
		txt_time = (TextView) findViewById(R.id.pro_time);
		txt_title = (TextView) findViewById(R.id.pro_title);

	}

	@Override
	protected void do_bindEventClick() {
		// Only root_back is registered here, and its click reaches onClick, which calls finish.
		findViewById(R.id.root_back).setOnClickListener(this);
	}

	// Dismisses without checking isShowing, unlike the cancel branch in onClick.
	void cancelShareDiag() {
		if (diagShare != null)
			diagShare.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both cancel ids share one branch. The null and isShowing checks skip a dialog that was
		// never created or is already hidden.
		case R.id.csy_btn_cancel_lay:
		case R.id.csy_btn_cancel:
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
			// Runs for every code, unknown ones included, so any message ends the loading state.
			if (loadDiag != null)
				loadDiag.dismiss();
			switch (msg.what) {
			// 12 and 11 are the general share success and failure, 13 and 14 the ZONE success and
			// failure, and 15 a cancel. Any other code, such as -1, shows no toast.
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
		// Coming back to this screen from another activity closes a loading dialog left open, even
		// if no share result code was posted.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Does the same cleanup when a started activity returns. Request code, result code and
		// data are not looked at.
		ui_handler.obtainMessage(-1).sendToTarget();
	}

}
