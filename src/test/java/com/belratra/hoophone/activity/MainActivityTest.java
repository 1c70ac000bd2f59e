/*
 * Robolectric tests for the home screen. They check which page shows first and after each tab,
 * which screen each button opens, the product page's loading dialog, and pull-to-refresh on the
 * brand list. Each test builds a new activity through create, start and resume.
 */
package com.belratra.hoophone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.csy.bzy.R;
import com.belratra.hoophone.activity.news.FeedBackActy;
import com.belratra.hoophone.activity.product.SearchProduct;
import com.belratra.hoophone.activity.product.queryProjectPage;
import com.pelnovel.hoophone.utils.SmartLoadingDiag;
import com.pelnovel.views.PullXListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
	}

	@Test
	public void opensOnTheProductPageAndSwitchesToTheBrandPageAndBack() {
		MainActivity main = start();
		assertTrue(main.productFragment.isVisible());
		assertFalse(main.brandFragment.isVisible());
		main.findViewById(R.id.home_brand).performClick();
		// Fragment commits run asynchronously, so the main looper is idled before visibility is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.brandFragment.isVisible());
		assertFalse(main.productFragment.isVisible());
		main.findViewById(R.id.home_pro).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.productFragment.isVisible());
	}

	@Test
	public void opensTheSixTopLevelScreens() {
		MainActivity main = start();
		// The two arrays run in step: the button at index i must open the class at index i.
		int[] ids = { R.id.home_news, R.id.sea_btn, R.id.home_video, R.id.btn_1, R.id.btn_2, R.id.btn_3 };
		Class<?>[] screens = { queryProjectPage.class, SearchProduct.class, FeedBackActy.class,
				RegShangbiaoOnlineApply.class, RegShangbiaoBiangeng.class, RegShangbiaoChange.class };
		for (int i = 0; i < ids.length; i++) {
			main.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against its own start.
			Intent opened = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// Only the sixth button sends a title, which is its own label; the others send none.
			assertEquals(i == 5 ? "商标服务" : null, opened.getStringExtra("title"));
		}
	}

	@Test
	public void productPageShowsItsGridAndClosesItsLoadingDialog() {
		MainActivity main = start();
		assertTrue(main.productFragment.getView().findViewById(R.id.product_gdview).isShown());
		// The newest dialog is the product page's loading dialog, which must already be dismissed
		// once setup finishes.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof SmartLoadingDiag);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void brandPageAsksAgainWhenPulledDown() {
		MainActivity main = start();
		main.findViewById(R.id.home_brand).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		PullXListView list = (PullXListView) main.brandFragment.getView().findViewById(R.id._listview);
		// System.out is captured because the brand page's refresh reports by printing.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			long now = SystemClock.uptimeMillis();
			// A 20-pixel drag stays under PullXListView's 60-dip threshold, so nothing should
			// print.
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 30, 0));
			assertEquals("", printed.toString());
			// A 390-pixel drag from the top passes the threshold and triggers onRefresh.
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
		} finally {
			// System.out is restored in finally, so a failure cannot leave output captured for the
			// tests that follow.
			System.setOut(out);
		}
		assertEquals("--brand--id------>", printed.toString().trim());
	}
}
