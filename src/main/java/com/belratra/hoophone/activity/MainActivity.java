/*
 * Home screen that stacks a product page and a brand page in one container and sends every other
 * button to its own screen. onCreate inflates the layout, runs launchAct to set the title and bind
 * clicks, then adds both fragments with the brand page hidden. onClick either swaps the two pages
 * through showPage or starts an activity. Only btn_3 passes data: its own label, as the "title"
 * extra.
 */
package com.belratra.hoophone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.belratra.hoophone.activity.news.FeedBackActy;
import com.belratra.hoophone.activity.product.BrandFragment;
import com.belratra.hoophone.activity.product.ProductFragment;
import com.belratra.hoophone.activity.product.SearchProduct;
import com.belratra.hoophone.activity.product.queryProjectPage;

/**
 * 首页: the product and brand pages, and the way to every other screen.
 */
public class MainActivity extends RootActivity {

	/**
	 * Package-private so the tests can check which page is visible. Both fragments live as long as
	 * the activity and are only hidden or shown, never replaced, so each keeps its state.
	 */
	ProductFragment productFragment = new ProductFragment();
	BrandFragment brandFragment = new BrandFragment();
	FragmentManager fm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before launchAct, because do_IniView and do_bindEventClick look
		// up views by id.
		setContentView(R.layout.cms_main);
		launchAct();
		fm = getSupportFragmentManager();
		fm.beginTransaction().add(R.id.fl_inner, productFragment)
				.add(R.id.fl_inner, brandFragment).hide(brandFragment).commit();
	}

	@Override
	protected void do_IniView() {
		showTitle(getString(R.string.app_name));
		showBack(false);
	}

	@Override
	protected void do_bindEventClick() {
		setClickEvent(findViewById(R.id.home_pro), findViewById(R.id.home_brand),
				findViewById(R.id.home_news), findViewById(R.id.sea_btn),
				findViewById(R.id.home_video), findViewById(R.id.btn_1),
				findViewById(R.id.btn_2), findViewById(R.id.btn_3));
	}

	void showPage(Fragment show, Fragment hide) {
		fm.beginTransaction().hide(hide).show(show).commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_pro:
			showPage(productFragment, brandFragment);
			break;
		case R.id.home_brand:
			showPage(brandFragment, productFragment);
			break;
		case R.id.home_news:
			startActivity(new Intent(this, queryProjectPage.class));
			break;
		case R.id.sea_btn:
			startActivity(new Intent(this, SearchProduct.class));
			break;
		case R.id.home_video:
			startActivity(new Intent(this, FeedBackActy.class));
			break;
		case R.id.btn_1:
			startActivity(new Intent(this, RegShangbiaoOnlineApply.class));
			break;
		case R.id.btn_2:
			startActivity(new Intent(this, RegShangbiaoBiangeng.class));
			break;
		case R.id.btn_3:
			startActivity(new Intent(this, RegShangbiaoChange.class)
					.putExtra("title", ((TextView) v).getText().toString()));
			break;
		}
	}
}
