/*
 * Results screen: it inflates result_list, sets its title through launchAct once the layout
 * exists, and closes itself when root_back is tapped.
 */
package com.belratra.hoophone.activity;

import android.os.Bundle;
import android.view.View;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;

/**
 * 商标查询结果
 */
public class QueryResultPage extends RootActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result_list);
		launchAct();
	}

	@Override
	protected void do_IniView() {
		showTitle("查询结果");
	}

	@Override
	protected void do_bindEventClick() {
		// Only the back button is wired, and setClickEvent skips it if the layout has no such
		// view.
		setClickEvent(findViewById(R.id.root_back));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root_back:
			finish();
			break;
		}
	}
}
