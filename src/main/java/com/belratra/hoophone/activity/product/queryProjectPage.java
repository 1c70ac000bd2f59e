/*
 * Project-case query page. It lists area nodes in a grid and, for the tapped node, opens
 * CaseListActy with that node's id and name under CaseListActy's area-id and area-name keys.
 * onCreate sets the project_search layout, calls launchAct and then getData. do_IniView sets the
 * page title and attaches click_product to the grid, and the back button finishes the activity.
 */
package com.belratra.hoophone.activity.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.csy.bzy.R;
import com.google.gson.Gson;
import com.pelnovel.beans.PTagNode;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.view.ScrollGridView;
import com.belratra.hoophone.activity.news.CaseListActy;
import com.belratra.hoophone.adapter.RootAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程项目查询页面
 * 
 */
public class queryProjectPage extends RootActivity {
	ScrollGridView scrollGridView = null;
	Context ctx = null;
	LayoutInflater inflater = null;
	LinearLayout linear_dots = null;
	ImageView[] imageViews = null;
	int index_current = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.project_search);
		launchAct();
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void onStop() {
		super.onStop();
	}

	/**
	 * Area nodes behind the grid; click_product reads this list by the tapped position.
	 */
	List<PTagNode> data_City = new ArrayList<PTagNode>();
	RootAdapter adapter_Bottom = null;
	Gson gson = new Gson();

	@Override
	protected void do_getParams() {
		super.do_getParams();
		ctx = this;
	}

	void getData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root_back:
			finish();
			break;
		}
	}

	@Override
	protected void do_IniView() {
		showTitle("工程案例查询");
		scrollGridView = (ScrollGridView) findViewById(R.id.product_gdview);
		scrollGridView.setOnItemClickListener(click_product);
	}

	AdapterView.OnItemClickListener click_product = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
								long arg3) {
			// Taps past the end of the list are ignored. For example, a tap at position 5 with
			// five nodes loaded opens nothing.
			if (pos < data_City.size()) {
				PTagNode node = data_City.get(pos);
				// ctx is set in do_getParams and must be non-null before the first tap, because
				// the Intent is built from it.
				Intent intent = new Intent(ctx, CaseListActy.class);
				intent.putExtra(CaseListActy.KEY_AREA_ID, node.getNODE_ID());
				intent.putExtra(CaseListActy.KEY_AREA_NAME, node.getNODE_NAME());
				queryProjectPage.this.startActivity(intent);
			}
		}
	};

	@Override
	protected void do_bindEventClick() {
		setClickEvent(findViewById(R.id.root_back));
	}

}
