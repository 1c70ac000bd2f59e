/*
 * Hosts three tabbed pages in one container and switches between them by hiding every page and
 * then showing the one that belongs to the tapped tab. Each tab switch also restyles the tab
 * texts, their indicator strips and the tab icons. onCreate styles tab one as selected and
 * prepares a temporary image file on external storage. The field btn1 and the other tab and strip
 * views are assigned only in do_IniView, and onCreate uses them right after launchAct(), so
 * do_IniView must have run by then. Other buttons start a chat intent, open QueryResultPage, or
 * finish the activity.
 */
package com.belratra.hoophone.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCsyVideo;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.belratra.hoophone.BaseApplication;
import com.belratra.hoophone.activity.frag.FragmentPage2;
import com.belratra.hoophone.activity.frag.FragmentPage3;
import com.belratra.hoophone.activity.frag.FragmentPageChange;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegShangbiaoBiangeng extends RootActivity {
	List data = new ArrayList();
	private static final int TAKE_BIG_PICTURE = 1;
	private static final int PICK_BIG_PICTURE = 2;
	Context context = null;
	ImageView new_pic = null;
	/**
	 * Assigned only by inifiles, and only when external storage is mounted; otherwise it stays
	 * null.
	 */
	private File imageFile;// 大图存放路径
	SmartImageDownLoader loader = null;
	SmartLoadingDiag loadDiag = null;
	BaseApplication app = null;
	int pageSize = 20;
	int pageIndex = 1;
	ImageView reg_imv1;
	ImageView reg_imv2;
	boolean isNextPage = true;
	ImageView tag1 = null;
	ImageView tag2 = null;
	ImageView tag3 = null;

	/**
	 * The three fragments are added under these tags, so getActiveFragments can find the instances
	 * the FragmentManager restored instead of adding duplicates.
	 */
	String Frgtag1 = "tag1";
	String Frgtag2 = "tag2";
	String Frgtag3 = "tag3";
	FragmentPage2 fmg_2;
	FragmentPage3 fmg_3;
	FragmentPageChange fmg_1;
	/**
	 * Obtained lazily in setDefaultFragment; onClick uses it without a null check, so
	 * setDefaultFragment must run before any tab click.
	 */
	FragmentManager fm;
	/**
	 * Each switch begins a new transaction into this field, because a committed
	 * FragmentTransaction cannot be reused.
	 */
	FragmentTransaction transaction = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		app = (BaseApplication) getApplication();
		loadDiag = new SmartLoadingDiag(this, "载入中...");
		loader = new SmartImageDownLoader(this);

		// The layout must be set before launchAct() and the findViewById calls, which look up
		// views in it.
		setContentView(R.layout.brand_online);
		launchAct();
		inifiles();

		tag1 = (ImageView) findViewById(R.id.tagimv1);
		tag2 = (ImageView) findViewById(R.id.tagimv2);
		tag3 = (ImageView) findViewById(R.id.tagimv3);

		// Selected-tab styling for tab one: white text, and other tabs in tab_normal_color.
		btn1.setTextColor(context.getResources().getColor(R.color.white));
		btn2.setTextColor(context.getResources().getColor(
				R.color.tab_normal_color));
		btn3.setTextColor(context.getResources().getColor(
				R.color.tab_normal_color));

		// --tag
		tag_lay1.setBackgroundColor(context.getResources().getColor(
				R.color.app_bg));
		tag_lay2.setBackgroundColor(context.getResources().getColor(
				R.color.app_bg));
		tag_lay3.setBackgroundColor(context.getResources().getColor(
				R.color.app_bg));
		// --tabs
		btn1.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		btn2.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
		btn3.setBackgroundColor(context.getResources().getColor(R.color.app_bg));

		// These later calls override the app_bg set just above for btn1 and tag_lay1. The result
		// is that tab one and its strip are dark_deep and the other two stay app_bg.
		btn1.setBackgroundColor(context.getResources().getColor(
				R.color.dark_deep));
		tag_lay1.setBackgroundColor(context.getResources().getColor(
				R.color.dark_deep));
		btn2.setTextColor(context.getResources().getColor(
				R.color.tab_normal_color));
		btn3.setTextColor(context.getResources().getColor(
				R.color.tab_normal_color));
		tag1.setImageResource(R.drawable.top_nav_01_white);
		tag2.setImageResource(R.drawable.top_nav_2nor);
		tag3.setImageResource(R.drawable.top_nav_3_nor);
		// setDefaultFragment leaves every newly added fragment visible, so this second transaction
		// hides all three and shows only fmg_1, the page matching the tab styled as selected
		// above.
		setDefaultFragment();
		transaction = fm.beginTransaction();
		hideFragments(transaction);
		transaction.show(fmg_1);
		transaction.commit();
	}

	TextView btn1 = null;
	TextView btn2 = null;
	TextView btn3 = null;

	/**
	 * Handles every view registered through setClickEvent in do_bindEventClick, switching on its
	 * id.
	 */
	@Override
	public void onClick(View v) {
		// Resets all three tabs and strips to app_bg before the switch paints the chosen one
		// dark_deep; without this the previously selected tab would stay dark.
		if (v.getId() == R.id.online_1 || v.getId() == R.id.online_2
				|| v.getId() == R.id.online_3) {

			btn1.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));
			btn2.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));
			btn3.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));
			tag_lay1.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));
			tag_lay2.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));
			tag_lay3.setBackgroundColor(context.getResources().getColor(
					R.color.app_bg));

		}

		switch (v.getId()) {
		// Each tab case follows the same pattern: white text, a dark_deep background and the white
		// icon for the chosen tab, and tab_normal_color text with the normal icons for the other
		// two.
		case R.id.online_1:

			btn1.setTextColor(context.getResources().getColor(R.color.white));
			btn1.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			tag_lay1.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			btn2.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			btn3.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			tag1.setImageResource(R.drawable.top_nav_01_white);
			tag2.setImageResource(R.drawable.top_nav_2nor);
			tag3.setImageResource(R.drawable.top_nav_3_nor);

			// Hiding all pages and then showing one leaves exactly one page visible in the
			// container.
			transaction = fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_1);
			transaction.commit();
			break;
		case R.id.online_2:
			btn2.setTextColor(context.getResources().getColor(R.color.white));
			btn2.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			tag_lay2.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			btn1.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			btn3.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			tag2.setImageResource(R.drawable.top_nav_2white);
			tag1.setImageResource(R.drawable.top_nav_01_nor);
			tag3.setImageResource(R.drawable.top_nav_3_nor);

			transaction = fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_2);
			transaction.commit();
			break;
		case R.id.online_3:
			btn3.setTextColor(context.getResources().getColor(R.color.white));
			btn3.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			tag_lay3.setBackgroundColor(context.getResources().getColor(
					R.color.dark_deep));
			btn2.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			btn1.setTextColor(context.getResources().getColor(
					R.color.tab_normal_color));
			tag3.setImageResource(R.drawable.top_nav_3_white);
			tag2.setImageResource(R.drawable.top_nav_2nor);
			tag1.setImageResource(R.drawable.top_nav_01_nor);

			transaction = fm.beginTransaction();
			hideFragments(transaction);
			transaction.show(fmg_3);
			transaction.commit();
			break;

		case R.id.btt1_qq:
		case R.id.btt1_qq1:
		case R.id.btt1_qq2:
			// Any exception is caught, for example ActivityNotFoundException when no installed app
			// handles the mqqwpa scheme, so the click then has no visible effect.
			try {
				String url = "mqqwpa://im/chat?chat_type=wpa&uin=100000001";// uin是发送过去的qq号码
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		// Both search buttons open QueryResultPage with no extras, so they behave identically.
		case R.id.btn_serc:
			Intent ins = new Intent();
			ins.setClass(context, QueryResultPage.class);
			context.startActivity(ins);
			break;

		case R.id.btn_serc_name:
			Intent ins_ = new Intent();
			ins_.setClass(context, QueryResultPage.class);
			context.startActivity(ins_);
			break;

		}
	}

	/**
	 * 从FragmentManager重新获得被引用的Fragment(通过tag)
	 */
	private void getActiveFragments() {
		fm.beginTransaction();
		// A field is overwritten only when a fragment with that tag exists; otherwise it keeps its
		// current value, null on first launch.
		if (fm.findFragmentByTag(Frgtag1) != null) {
			this.fmg_1 = (FragmentPageChange) fm.findFragmentByTag(Frgtag1);
		}

		if (fm.findFragmentByTag(Frgtag2) != null) {
			this.fmg_2 = (FragmentPage2) fm.findFragmentByTag(Frgtag2);
		}

		if (fm.findFragmentByTag(Frgtag3) != null) {
			this.fmg_3 = (FragmentPage3) fm.findFragmentByTag(Frgtag3);
		}
	}

	/**
	 * 将所有fragment隐藏
	 * 
	 * @param transaction
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// The null checks are needed because setDefaultFragment calls this before any fragment
		// exists on first launch.
		if (this.fmg_1 != null) {
			transaction.hide(fmg_1);
		}

		if (this.fmg_2 != null) {
			transaction.hide(fmg_2);
		}

		if (this.fmg_3 != null) {
			transaction.hide(fmg_3);
		}

	}

	/**
	 * On first launch getActiveFragments finds nothing, hideFragments hides nothing, and all three
	 * pages are created and added to block_phone_service in the order 3, 1, 2. After a restore,
	 * the pages that were found are shown instead of added. Either way every page ends visible,
	 * which is why onCreate follows with its own hide-then-show transaction.
	 */
	public void setDefaultFragment() {
		if (fm == null)
			fm = this.getSupportFragmentManager();

		getActiveFragments();

		transaction = fm.beginTransaction();
		hideFragments(transaction);

		if (this.fmg_3 == null) {
			this.fmg_3 = new FragmentPage3();
			transaction.add(R.id.block_phone_service, fmg_3, Frgtag3);
		} else {
			transaction.show(fmg_3);
		}
		if (this.fmg_1 == null) {
			this.fmg_1 = new FragmentPageChange();
			transaction.add(R.id.block_phone_service, fmg_1, Frgtag1);
			transaction.show(fmg_1);
		} else {
			transaction.show(fmg_1);
		}

		if (this.fmg_2 == null) {
			this.fmg_2 = new FragmentPage2();
			transaction.add(R.id.block_phone_service, fmg_2, Frgtag2);
		} else {
			transaction.show(fmg_2);
		}

		transaction.commit();

	}

	PCsyVideo pvideo = null;

	/**
	 * The MIME type comes from the URL's extension, lowercased. For example, "clip.MP4" gives
	 * "MP4", then "mp4", which MimeTypeMap maps to "video/mp4". An unknown or missing extension
	 * yields a null type, and the intent is sent with only the data URI.
	 */
	private void playVideo(String videoPath) {

		try {
			String extension = MimeTypeMap
					.getFileExtensionFromUrl(videoPath).toLowerCase();
			String mimeType = MimeTypeMap.getSingleton()
					.getMimeTypeFromExtension(extension);
			Intent mediaIntent = new Intent(Intent.ACTION_VIEW);
			mediaIntent.setDataAndType(Uri.parse(videoPath), mimeType);
			startActivity(mediaIntent);

		} catch (ActivityNotFoundException actno) {
			actno.printStackTrace();

		}
	}

	/**
	 * Plays only the first focus entry's VIDEO_URL, and only when the focus list is non-null and
	 * non-empty.
	 */
	View.OnClickListener headerClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (pvideo.getFocus() != null && !pvideo.getFocus().isEmpty()) {

				String uri = pvideo.getFocus().get(0).getVIDEO_URL();
				playVideo(uri);
			}
		}

	};

	/**
	 * Indicator strips under the three tabs, recoloured together with their tabs.
	 */
	View tag_lay1;
	View tag_lay2;
	View tag_lay3;

	/**
	 * Binds the tab views and sets the title. onCreate's styling depends on these fields being
	 * non-null.
	 */
	@Override
	protected void do_IniView() {

		btn1 = (TextView) findViewById(R.id.online_1);
		btn2 = (TextView) findViewById(R.id.online_2);
		btn3 = (TextView) findViewById(R.id.online_3);
		tag_lay1 = findViewById(R.id.tag_lay1);
		tag_lay2 = findViewById(R.id.tag_lay2);
		tag_lay3 = findViewById(R.id.tag_lay3);
		showTitle("商标变更");
	}

	/**
	 * Registers the tab ids and the action buttons that onClick dispatches on.
	 */
	@Override
	protected void do_bindEventClick() {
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
		
		// root_back gets its own listener rather than setClickEvent, so it closes the activity
		// without passing through onClick.
		findViewById(R.id.root_back).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});
	}

	// 初始化数据
	void inifiles() {
		// The current time in milliseconds makes each name distinct, for example 42 gives
		// "vliiage_temp_42.jpg".
		String fileName = "vliiage_temp_" + System.currentTimeMillis() + ".jpg";
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		// When storage is not mounted, no directory or file is created and imageFile stays null.
		if (sdCardExist) {
			File sdDir = new File(Environment.getExternalStorageDirectory()
					+ "/VillageTemp/");
			// mkdirs also creates any missing parent directories.
			if (!sdDir.exists()) {// 目录若不存在就创建
				sdDir.mkdirs();
			}
			imageFile = new File(sdDir, fileName);
			try {
				// createNewFile makes an empty file if none exists. An IOException is only
				// printed, so imageFile can still point to a file that was never created.
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
