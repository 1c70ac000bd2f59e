/*
 * Runs a three-tab screen that shows one of three fragments in block_phone_service at a time. It
 * also shows a fixed four-row list and buttons that open a chat link or QueryResultPage. onCreate
 * sets up the helpers and the layout, then calls setDefaultFragment, which adds or recovers the
 * fragments, and finally leaves only fmg_1 visible. Later tab clicks in onClick restyle the three
 * buttons, their tag_lay strips and their tag icons, then commit a fresh transaction that hides
 * every known fragment and shows the chosen one. The fields fm, fmg_1 to fmg_3 and transaction are
 * shared by all these methods.
 */
package com.belratra.hoophone.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCsyVideo;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.pelnovel.views.PullXListView;
import com.belratra.hoophone.BaseApplication;
import com.belratra.hoophone.activity.frag.FragmentPage1;
import com.belratra.hoophone.activity.frag.FragmentPage2;
import com.belratra.hoophone.activity.frag.FragmentPage3;

@SuppressLint("HandlerLeak")
public class RegShangbiaoChange extends RootActivity implements PullXListView.IXListViewListener {
	Context context = null;
	ImageView new_pic = null;
	SmartImageDownLoader loader = null;
	SmartLoadingDiag loadDiag = null;
	BaseApplication app = null;
	/**
	 * pageIndex starts at 1; onRefresh puts it back to 1 and onLoadMore moves it forward one page
	 * at a time.
	 */
	int pageSize = 20, pageIndex = 1;
	boolean isNextPage = true;
	ImageView tag1 = null, tag2 = null,tag3=null;
	/**
	 * These tags are used both when adding the fragments and when looking them up again in
	 * getActiveFragments, so they must stay in step.
	 */
	String Frgtag1 = "tag1", Frgtag2 = "tag2",Frgtag3="tag3";
	FragmentManager fm;
	FragmentPage1 fmg_1;
	FragmentPage2 fmg_2;
	FragmentPage3 fmg_3;
	FragmentTransaction transaction = null;
	PCsyVideo pvideo = null;
	
	/**
	 * Plays the VIDEO_URL of the first focus entry, and only when the focus list is non-null and
	 * non-empty.
	 */
	View.OnClickListener headerClick = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			if(pvideo.getFocus()!=null&&!pvideo.getFocus().isEmpty()){
				String video_url= pvideo.getFocus().get(0).getVIDEO_URL();
				playVideo(video_url);
			}
			
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (BaseApplication) getApplication();
		loadDiag = new SmartLoadingDiag(this, "载入中...");
		loader = new SmartImageDownLoader(this);
		setContentView(R.layout.brand_online);
		launchAct();
		tag1 = (ImageView) findViewById(R.id.tagimv1);
		tag2 = (ImageView) findViewById(R.id.tagimv2);
		tag3=(ImageView)findViewById(R.id.tagimv3);
		
		// btn1 to btn3 and tag_lay1 to tag_lay3 are assigned only in do_IniView, so that method
		// must have run before this point.
		btn1.setTextColor(context.getResources().getColor(R.color.white));
		btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
		btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
		
		tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		
		btn1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		btn2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		btn3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		
	
		// This overrides the app_bg background set just above, so tab 1 starts out selected: a
		// white label on dark_deep with the white icon.
		btn1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
	
		tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
		btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
		btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
		
		
		tag1.setImageResource(R.drawable.top_nav_01_white);
		tag2.setImageResource(R.drawable.top_nav_2nor);
		tag3.setImageResource(R.drawable.top_nav_3_nor);
		
		// setDefaultFragment commits a transaction that shows all three fragments in
		// block_phone_service. This second transaction hides them again and leaves only fmg_1
		// visible. It must come after that call, because hideFragments skips any fragment that is
		// still null.
		setDefaultFragment();
		transaction=fm.beginTransaction();
		hideFragments(transaction);
		transaction.show(fmg_1);
		transaction.commit();
	}


	@Override
	public void onClick(View v) {
		// For any of the three tabs, all backgrounds are first reset to app_bg, so the case below
		// only has to darken the selected tab.
		if (v.getId() == R.id.online_1 || v.getId() == R.id.online_2|| v.getId() == R.id.online_3) {

			btn1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
			btn2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
			btn3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		
			tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
			tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
			tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
			
		
		}
		switch (v.getId()) {
		case R.id.online_1:
			btn1.setTextColor(context.getResources().getColor(R.color.white));
		
			btn1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
			
			tag_lay1.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
			btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			
			
			tag1.setImageResource(R.drawable.top_nav_01_white);
			tag2.setImageResource(R.drawable.top_nav_2nor);
			tag3.setImageResource(R.drawable.top_nav_3_nor);
			
			// Each tab switch starts its own transaction: it hides every non-null fragment and
			// then shows one, so exactly one page stays visible.
			transaction=fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_1);
			transaction.commit();
			break;
		case R.id.online_3:
		
			btn3.setTextColor(context.getResources().getColor(R.color.white));
			btn3.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
			tag_lay3.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
			btn2.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			btn1.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			
			tag3.setImageResource(R.drawable.top_nav_3_white);
			tag2.setImageResource(R.drawable.top_nav_2nor);
			tag1.setImageResource(R.drawable.top_nav_01_nor);
			
			transaction=fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_3);
			transaction.commit();
			break;
		case R.id.online_2:
			
			btn2.setTextColor(context.getResources().getColor(R.color.white));
			btn2.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
			
			tag_lay2.setBackgroundColor(context.getResources().getColor(R.color.dark_deep));
		
			btn1.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			btn3.setTextColor(context.getResources().getColor(R.color.tab_normal_color));
			
			tag2.setImageResource(R.drawable.top_nav_2white);
			tag1.setImageResource(R.drawable.top_nav_01_nor);
			tag3.setImageResource(R.drawable.top_nav_3_nor);
			
			transaction=fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_2);
			transaction.commit();
			break;
		// The three buttons share one action, sending a chat deep link through ACTION_VIEW. The
		// catch means a device with no app for that scheme only logs the error.
		case R.id.btt1_qq:
		case R.id.btt1_qq2:
		case R.id.btt1_qq1:
			try { // 跳到qq聊天界面
				String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(url)));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		
		// Both search buttons open QueryResultPage the same way, with no extras.
		case R.id.btn_serc:
			Intent ins = new Intent();
			ins.setClass(context, QueryResultPage.class);
			context.startActivity(ins);
			break;
		case R.id.btn_serc_name:
			
			 ins = new Intent();
			 ins.setClass(context, QueryResultPage.class);
			context.startActivity(ins);
			break;
		}
	}

	/**
	 * 获取当前活动页面中的frage
	 */
	private void getActiveFragments() {
		fm.beginTransaction();

		// The fragments are looked up by tag so that ones the FragmentManager already holds, for
		// example after the activity is recreated, are reused rather than added a second time.
		if (fm.findFragmentByTag(Frgtag1) != null) {
			fmg_1 = (FragmentPage1) fm.findFragmentByTag(Frgtag1);
		}

		if (fm.findFragmentByTag(Frgtag2) != null) {
			fmg_2 = (FragmentPage2) fm.findFragmentByTag(Frgtag2);
		}
		if(fm.findFragmentByTag(Frgtag3) !=null){
			fmg_3=(FragmentPage3)fm.findFragmentByTag(Frgtag3);
		}
	}

	private void hideFragments(FragmentTransaction transaction) {
		if (fmg_1 != null) {
			transaction.hide(fmg_1);
		}
		if (fmg_2 != null) {
			transaction.hide(fmg_2);
		}
		if(fmg_3 !=null){
			transaction.hide(fmg_3);
		}

	}

	/**
	 * 设置默认界面
	 */
	public void setDefaultFragment() {
		if (fm == null) {
			fm = getSupportFragmentManager();
		}
		getActiveFragments();
		transaction = fm.beginTransaction();
		hideFragments(transaction);
		// New fragments are added in the order 3, 1, 2 and are visible once added. Fragments that
		// already exist are shown explicitly, because hideFragments just hid them in this same
		// transaction.
		if (fmg_3 == null) {
			fmg_3 = new FragmentPage3();
			transaction.add(R.id.block_phone_service, fmg_3, Frgtag3);
        } else {
			transaction.show(fmg_3);
		}
		
		if (fmg_1 == null) {
			fmg_1 = new FragmentPage1();
			transaction.add(R.id.block_phone_service, fmg_1, Frgtag1);
			transaction.show(fmg_1);
		} else {
			transaction.show(fmg_1);
		}
		if (fmg_2 == null) {
			fmg_2 = new FragmentPage2();
			transaction.add(R.id.block_phone_service, fmg_2, Frgtag2);
		} else {
			transaction.show(fmg_2);
		}
	
		transaction.commit();
	}

	private void playVideo(String videoPath) {
		try {
			// The extension is lowercased before the MIME lookup, so a path ending in .MP4 is
			// looked up as mp4. Only ActivityNotFoundException is caught, which covers the case
			// where no player is installed.
			String extension = MimeTypeMap
					.getFileExtensionFromUrl(videoPath);
			String mimeType = MimeTypeMap.getSingleton()
					.getMimeTypeFromExtension(extension.toLowerCase());
			Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
			mediaIntent.setDataAndType(Uri.parse(videoPath), mimeType);
			startActivity(mediaIntent);
		} catch (ActivityNotFoundException actno) {
			actno.printStackTrace();
		}
	}

	Handler ui_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		}
	};

	@Override
	protected void do_IniView() {
		btn1 = (TextView) findViewById(R.id.online_1);
		btn2 = (TextView) findViewById(R.id.online_2);
		btn3=(TextView) findViewById(R.id.online_3);
		
		tag_lay1 = findViewById(R.id.tag_lay1);
		tag_lay2 = findViewById(R.id.tag_lay2);
		tag_lay3=findViewById(R.id.tag_lay3);
		// The list always gets a new onlineAdapter with four fixed rows, and this activity
		// receives its pull-to-refresh and load-more callbacks.
		PullXListView listView = (PullXListView) findViewById(R.id.pull_list_view);
		viewHelper.view_Show(listView);
		listView.setAdapter(new onlineAdapter());
		listView.setXListViewListener(this);
		try {
			showTitle("商标注册");
			// The title defaults to trademark registration and is replaced by the "title" intent
			// extra when that extra is non-empty. Any exception here is swallowed, so the title
			// step never stops view setup.
			String titleVALUE = getIntent().getStringExtra("title");
			if (!TextUtils.isEmpty(titleVALUE)) {
				showTitle(titleVALUE);
			}
		} catch (Exception e) {

		}
	}

	TextView btn1 = null, btn2 = null,btn3=null;
	View tag_lay1, tag_lay2, tag_lay3;

	@Override
	protected void do_bindEventClick() {

		// The ids registered here are passed to setClickEvent, and onClick above switches on these
		// ids.
		setClickEvent(findViewById(R.id.online_1));
		setClickEvent(findViewById(R.id.online_3));
		setClickEvent(findViewById(R.id.online_2));
		setClickEvent(findViewById(R.id.btt1_paynow));
		setClickEvent(findViewById(R.id.btt1_qq));
		setClickEvent(findViewById(R.id.btt1_qq1));
		setClickEvent(findViewById(R.id.btt1_qq2));
		
		setClickEvent(findViewById(R.id.btn_serc));
		setClickEvent(findViewById(R.id.btn_serc_name));
		
		viewHelper.view_Show(findViewById(R.id.root_back));
		// The back button has its own listener, which closes the activity without going through
		// onClick.
		findViewById(R.id.root_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	@Override
	public void onRefresh() {
		// 下拉刷新
		pageIndex = 1;

	}

	@Override
	public void onLoadMore() {
		// 上拉加载
		if (isNextPage) {
			// The first call moves pageIndex from 1 to 2 and clears isNextPage. Until isNextPage
			// is set true again, later calls go to the else branch and post message 11 to
			// ui_handler.
			pageIndex++;
			isNextPage = false;
		} else {
			ui_handler.obtainMessage(11).sendToTarget();
		}
	}

	public class onlineAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return 4;

		}

		@Override
		public Object getItem(int arg0) {

			return null;
		}

		@Override
		public long getItemId(int arg0) {

			return 0;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup arg2) {
			// Rows are inflated only when there is no view to recycle. A reused view keeps
			// whatever state its previous row left on it.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.cell_online, null);

			}
			ImageView img = (ImageView) convertView.findViewById(R.id.vip_img);
			TextView txt = (TextView) convertView.findViewById(R.id.vip_title);
			View blank = convertView.findViewById(R.id.blank);
			// blank is reset to GONE on every call because row 0 makes it visible; without the
			// reset, a recycled row-0 view would keep it showing at another position.
			blank.setVisibility(View.GONE);
			switch (pos) {
			case 0:
				img.setImageResource(R.drawable.icon_online_01);
				txt.setText("商标注册(2500元)");
				blank.setVisibility(View.VISIBLE);
				break;
			case 1:
				img.setImageResource(R.drawable.icon_online_02);
				txt.setText("商标续展(2500元)");
				
				break;
			case 2:
				img.setImageResource(R.drawable.icon_online_03);
				txt.setText("商标变更(2500元)");
				break;
				
			case 3:
				img.setImageResource(R.drawable.icon_online_04);
				// Row 3 sets the same title text as row 0, but with a different icon.
				txt.setText("商标注册(2500元)");
				break;
			}
			
			return convertView;
		}
	}
}
