/*
 * Shows the series under one product node, with pull-to-refresh. do_getParams takes a PCelProduct
 * from the "info" extra and keeps its node id. do_IniView titles the page with the node name.
 * After launchAct, onCreate passes the id to getDataSonProduct, which puts it into a query map
 * under "nodeid". A pull sends message 2 to the handler after 2600 ms, and the handler ends the
 * refresh indicator no matter which message arrives.
 */
package com.belratra.hoophone.activity.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;

import com.app.csy.bzy.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.pelnovel.beans.PCelProduct;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.view.ScrollGridView;
import com.belratra.hoophone.ReqConstant;
import com.belratra.hoophone.adapter.RootAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabSerizeActy extends RootActivity implements ReqConstant {

	ScrollGridView lsListView = null;
	PCelProduct cellProduct = null;
	RootAdapter adapter_Bottom = null;
	List<PSonDetail> data_Bottom = new ArrayList<PSonDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.serize_list);
		pullScrollView = (PullToRefreshScrollView) findViewById(R.id.pullScroll);
		pullScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// The handler never reads the 2, so any message would end the refresh. The
						// 2600 ms delay is how long the indicator stays visible.
						handler.sendEmptyMessageDelayed(2, 2600);
					}
				});
		launchAct();
		// If no PCelProduct arrived, id is still "" and that empty value goes into the query map.
		getDataSonProduct(id);
	}

	Context context = null;
	String id = "";

	@Override
	protected void do_getParams() {
		super.do_getParams();
		// A missing extra, or one of another type, leaves cellProduct null and id empty.
		if (getIntent().getSerializableExtra("info") != null) {
			Serializable serializable = getIntent().getSerializableExtra(
					"info");
			if (serializable instanceof PCelProduct) {
				cellProduct = (PCelProduct) serializable;
				id = cellProduct.getNODE_ID();
			}
		}
	}

	void getDataSonProduct(String nodeId) {
		Map<String, String> queryMap_ = new HashMap<String, String>();
		queryMap_.put("nodeid", nodeId);
	}

	PullToRefreshScrollView pullScrollView = null;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, here
	 * the main thread, so onRefreshComplete runs on the UI thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			pullScrollView.onRefreshComplete();
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.root_left:
		// The left button and the back button both fall through to the same system-back behavior.
		case R.id.root_back:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void do_IniView() {
		lsListView = (ScrollGridView) findViewById(R.id.list_serizes);
		// cellProduct is null when the extra was missing or of another type; no title is set then.
		if (cellProduct != null) {
			showTitle(cellProduct.getNODE_NAME());
		}
	}

	@Override
	protected void do_bindEventClick() {
		setClickEvent(findViewById(R.id.root_left));
		setClickEvent(findViewById(R.id.root_back));
	}
}
