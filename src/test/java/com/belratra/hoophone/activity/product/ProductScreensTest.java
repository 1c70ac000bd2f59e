/*
 * Checks the product-package screens and fragments. Fragment ids survive an activity rebuild, and
 * the project query and search grids open the tapped item. The series screen ends a pull on a
 * timer, and the product detail builds its share text and request, toggles its sections and moves
 * the thumbnail highlight. Screens are started through start with at most one Serializable extra,
 * and icon reports which drawable resource an ImageView was built from.
 */
package com.belratra.hoophone.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.belratra.hoophone.ShareSheet;
import com.belratra.hoophone.activity.news.CaseListActy;
import com.belratra.hoophone.activity.news.PhotoDetailProduct;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.pelnovel.beans.PCelProduct;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.beans.PTagNode;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.activity.entertainment.RootParams;
import com.pelnovel.hoophone.view.ScrollGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

	static <T extends RootActivity> T start(Class<T> screen, String key, Serializable extra) {
		Intent intent = new Intent();
		// A null key starts the screen with an empty Intent, which the query and search tests use.
		if (key != null)
			intent.putExtra(key, extra);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String title(RootActivity screen) {
		return ((TextView) screen.findViewById(R.id.root_center)).getText().toString();
	}

	static int icon(RootActivity screen, int id) {
		// getCreatedFromResId gives the resource id the drawable was created from, so icon_open
		// and icon_close can be told apart without comparing bitmaps.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static PSonDetail product() {
		PSonDetail detail = new PSonDetail();
		detail.setGOODS_ID("7");
		detail.setGOODS_TITLE("空气能热水器");
		detail.setGOODS_DESCRIPTION("节能");
		return detail;
	}

	@Test
	public void bothPagesKeepTheirIdWhenTheSystemRebuildsThem() {
		ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
		host.get().getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, ProductFragment.newInstance("7"), "product")
				.add(android.R.id.content, BrandFragment.newInstance("8"), "brand").commit();
		// Idling the main looper runs the committed transaction, so both fragments are attached
		// before recreate destroys and rebuilds the host.
		shadowOf(Looper.getMainLooper()).idle();
		host.recreate();
		// After recreate the fragment manager restores the fragments under their tags, and each
		// still holds the id given to newInstance.
		assertEquals("7", ((ProductFragment) host.get().getSupportFragmentManager().findFragmentByTag("product")).id);
		assertEquals("8", ((BrandFragment) host.get().getSupportFragmentManager().findFragmentByTag("brand")).id);
	}

	@Test
	public void projectQueryOpensTheTappedCityAndIgnoresTapsPastItsCells() {
		queryProjectPage page = start(queryProjectPage.class, null, null);
		assertEquals("工程案例查询", title(page));
		PTagNode city = new PTagNode();
		city.setNODE_ID("11");
		city.setNODE_NAME("北京");
		// The city goes straight into data_City with no adapter notify, so the click handler must
		// read that list directly.
		page.data_City.add(city);
		ScrollGridView grid = (ScrollGridView) page.findViewById(R.id.product_gdview);
		// Position 1 is past the single city, so this click must be ignored and no activity
		// started.
		grid.performItemClick(null, 1, 0);
		assertNull(shadowOf(page).getNextStartedActivity());
		grid.performItemClick(null, 0, 0);
		Intent opened = shadowOf(page).getNextStartedActivity();
		assertEquals(CaseListActy.class.getName(), opened.getComponent().getClassName());
		assertEquals("11", opened.getStringExtra(CaseListActy.KEY_AREA_ID));
		assertEquals("北京", opened.getStringExtra(CaseListActy.KEY_AREA_NAME));
	}

	@Test
	public void searchRefusesAnEmptyFieldAndOpensTheTappedResult() {
		SearchProduct search = start(SearchProduct.class, null, null);
		search.findViewById(R.id.root_right).performClick();
		// This is the empty-field toast. ShadowToast.reset clears it so the next check can prove
		// that a filled field raises no toast at all.
		assertEquals("请收入搜索内容！", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		((EditText) search.findViewById(R.id.edit_content)).setText("热水器");
		search.findViewById(R.id.root_right).performClick();
		assertNull(ShadowToast.getLatestToast());

		// An empty PSonDetail sits at position 0, so the tap at position 1 must pick the second
		// bean, whose GOODS_ID is 7.
		search.data_Bottom.add(new PSonDetail());
		search.data_Bottom.add(product());
		((ScrollGridView) search.findViewById(R.id.product_gdview)).performItemClick(null, 1, 0);
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("7", ((PSonDetail) opened.getSerializableExtra("info")).getGOODS_ID());
		search.findViewById(R.id.root_left).performClick();
		assertTrue(search.isFinishing());
	}

	@Test
	public void seriesTakesTitleAndIdFromItsProductAndEndsAPullAfter2600ms() {
		PCelProduct cell = new PCelProduct();
		cell.setNODE_ID("5");
		cell.setNODE_NAME("商用机");
		TabSerizeActy series = start(TabSerizeActy.class, "info", cell);
		assertEquals("商用机", title(series));
		// The id is taken from NODE_ID and the title from NODE_NAME.
		assertEquals("5", series.id);

		PullToRefreshScrollView pull = (PullToRefreshScrollView) series.findViewById(R.id.pullScroll);
		View spinner = pull.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
		assertEquals(View.VISIBLE, spinner.getVisibility());
		// Advancing the looper by 2500 ms and then 100 ms brackets the delay: the spinner is still
		// visible just before 2600 ms and gone at it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertEquals(View.VISIBLE, spinner.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, spinner.getVisibility());

		series.findViewById(R.id.root_back).performClick();
		assertTrue(series.isFinishing());
	}

	@Test
	public void productDetailBuildsItsShareTextAndRequestAndTogglesItsSections() {
		ProductDetailActivity detail = start(ProductDetailActivity.class, "info", product());
		// shareContent is GOODS_TITLE followed directly by GOODS_DESCRIPTION.
		assertEquals("空气能热水器节能", detail.shareContent);
		assertEquals("7", RootParams.of(detail).get("id"));
		// Each row holds a header, a body and an indicator. The first click hides the body and
		// shows icon_close, and the second restores both, so every section starts open.
		int[][] sections = { { R.id.click_canshu, R.id.canshu_lay, R.id.co_indi_canshu },
				{ R.id.click_adv, R.id.advantage_linear, R.id.indi_advantage } };
		for (int[] s : sections) {
			detail.findViewById(s[0]).performClick();
			assertEquals(View.GONE, detail.findViewById(s[1]).getVisibility());
			assertEquals(R.drawable.icon_close, icon(detail, s[2]));
			detail.findViewById(s[0]).performClick();
			assertEquals(View.VISIBLE, detail.findViewById(s[1]).getVisibility());
			assertEquals(R.drawable.icon_open, icon(detail, s[2]));
		}
		detail.findViewById(R.id.photo_lay).performClick();
		assertEquals(PhotoDetailProduct.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aTappedThumbnailTakesTheHighlight() {
		ProductDetailActivity detail = start(ProductDetailActivity.class, "info", product());
		// Three empty URLs give three thumbnails without any real image, and setSmallPics builds
		// their row inside product_small.
		detail.imageThumbUrls = new String[] { "", "", "" };
		detail.setSmallPics();
		ViewGroup row = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.product_small)).getChildAt(0);
		int blue = detail.getResources().getColor(R.color.tab_blueted_color);
		// Thumbnail 0 starts highlighted. A click on thumbnail 2 sets page_Index to 2, paints it
		// blue and makes the old one transparent, so only one thumbnail is highlighted at a time.
		assertEquals(blue, ((ColorDrawable) row.getChildAt(0).getBackground()).getColor());
		row.getChildAt(2).performClick();
		assertEquals(2, detail.page_Index);
		assertEquals(blue, ((ColorDrawable) row.getChildAt(2).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.getChildAt(0).getBackground()).getColor());
	}

	@Test
	public void productDetailSharesToQQAndWeChat() throws Exception {
		ProductDetailActivity detail = start(ProductDetailActivity.class, "info", product());
		String qq = ShareSheet.shareToQQ(detail, R.id.share_qq_lay);
		assertTrue(qq, qq.contains("summary=空气能热水器节能"));
		// The QQ target URL here differs from both the news and the tech screens'.
		assertTrue(qq, qq.contains("targetUrl=http://www.app-download.example/html/app.html"));
		assertTrue(ShareSheet.shareToWeChat(detail, R.id.share_tv_lay).contains("scene=1"));
		ShareSheet.moreCancelAndSina(detail, "空气能热水器节能");
	}
}
