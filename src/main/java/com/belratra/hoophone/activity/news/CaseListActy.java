/*
 * Shows a list screen of cases for one area. do_IniView reads the area id and name from intent
 * extras and sets the title to the name followed by "案例", or just "案例" when no name is given.
 * onCreate stores area_id under "cityid" in the inherited params. Back and left header taps finish
 * the screen.
 */
package com.belratra.hoophone.activity.news;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.belratra.hoophone.adapter.RootAdapter;

public class CaseListActy extends RootActivity {
	/**
	 * 案例列表
	 */
	ListView lsListView = null;
	RootAdapter rootAdapter = null;
	Context context = null;
	SmartLoadingDiag loadDiag = null;
	String area_id = "";
	String name = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		loadDiag = new SmartLoadingDiag(this, "载入中...");
		setContentView(R.layout.case_list);
		launchAct();
		// area_id is still "" here unless do_IniView has already run and read the extra.
		// getStringExtra returns null when the extra is absent.
		getData_LIST(area_id);

	}

	void getData_LIST(String id) {
		params.put("cityid", id);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root_left:
		case R.id.root_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void do_IniView() {
		showBack(true);
		lsListView = (ListView) findViewById(R.id._listview);
		area_id = getIntent().getStringExtra(KEY_AREA_ID);
		this.name = getIntent().getStringExtra(KEY_AREA_NAME);
		// A name of "Pudong" gives the title "Pudong案例". A null or empty name falls back to "案例".
		if (!TextUtils.isEmpty(name))
			showTitle(name + "案例");
		else
			showTitle("案例");

	}

	public static final String KEY_AREA_NAME = "KEY_AREA_NAME";
	public static final String KEY_AREA_ID = "KEY_AREA_ID";

	@Override
	protected void do_bindEventClick() {
		// Both header buttons go through setClickEvent, and onClick finishes the activity for
		// either id.
		setClickEvent(findViewById(R.id.root_back));
		setClickEvent(findViewById(R.id.root_left));
	}

}
