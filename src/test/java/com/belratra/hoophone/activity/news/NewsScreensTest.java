/*
 * Exercises the news-package detail screens, each started with a bean or ids in its Intent. The
 * tests check the fields each screen binds, the id it puts into the parameters read through
 * RootParams.of, the pull-to-refresh spinner and the ShareSheet share actions. Every test starts
 * fresh activities, so no state is shared.
 */
package com.belratra.hoophone.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.belratra.hoophone.ShareSheet;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;
import com.pelnovel.beans.PCsyVideoCell;
import com.pelnovel.beans.PDetailTop;
import com.pelnovel.beans.PMerchantCell;
import com.pelnovel.beans.PNewCell;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.hoophone.activity.entertainment.RootParams;
import com.pelnovel.hoophone.model.OrderCell;
import com.pelnovel.hoophone.model.zixunBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

	static <T extends RootActivity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(RootActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Only POSTION_ID varies while DOC_ID stays d9, so tests can compare an empty POSTION_ID
	 * against a set one.
	 */
	static PMerchantCell merchant(String postionId) {
		PMerchantCell cell = new PMerchantCell();
		cell.setPOSTION_ID(postionId);
		cell.setDOC_ID("d9");
		cell.setDOC_TITLE("技术标题");
		cell.setPOSTION_TITLE("学校工程");
		cell.setPOSTION_DESCRIPTION("热水工程");
		cell.setCHANGE_TIME("2024-05-01 14:05:00");
		return cell;
	}

	/** Pulls the screen's page down from its top. */
	static PullToRefreshWebView pullDown(RootActivity screen) {
		PullToRefreshWebView pull = (PullToRefreshWebView) screen.findViewById(R.id.wbview);
		// Both events share one timestamp, and the up event lands 390 px below the down event at
		// the same x. The tests rely on the pull view reading this as a downward drag from the
		// top.
		long now = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
		return pull;
	}

	@Test
	public void caseListTitlesItsAreaAndAsksForIt() {
		CaseListActy list = start(CaseListActy.class, new Intent()
				.putExtra(CaseListActy.KEY_AREA_ID, "11").putExtra(CaseListActy.KEY_AREA_NAME, "北京"));
		assertEquals("北京案例", text(list, R.id.root_center));
		assertEquals("11", RootParams.of(list).get("cityid"));
		list.findViewById(R.id.root_back).performClick();
		assertTrue(list.isFinishing());
		// Without the area extras the title is only the fixed suffix that the area name is
		// normally prefixed to.
		assertEquals("案例", text(start(CaseListActy.class, new Intent()), R.id.root_center));
	}

	@Test
	public void photoDetailLoadsTheProductHtmlUnderItsTitle() {
		PDetailTop top = new PDetailTop();
		top.setGOODS_TITLE("图文");
		top.setGOODS_CONTENT("<p>内容</p>");
		PhotoDetailProduct photo = start(PhotoDetailProduct.class, new Intent().putExtra("info", top));
		assertEquals("图文", text(photo, R.id.root_center));
		WebView web = (WebView) photo.findViewById(R.id.wbview);
		// The GOODS_CONTENT HTML reaches loadDataWithBaseURL unchanged, and with no info extra
		// nothing is loaded, so the last load stays null.
		assertEquals("<p>内容</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
		PhotoDetailProduct empty = start(PhotoDetailProduct.class, new Intent());
		assertNull(shadowOf((WebView) empty.findViewById(R.id.wbview)).getLastLoadDataWithBaseURL());
	}

	@Test
	public void newsDetailShowsItsArticleAsksAgainOnAPullAndShares() throws Exception {
		PNewCell cell = new PNewCell();
		cell.setDOC_ID("n1");
		cell.setDOC_TITLE("新闻");
		cell.setDOC_DESCRIPTION("内容");
		cell.setCHANGE_TIME("2024-05-01 14:05:00");
		NewsDetailActivity news = start(NewsDetailActivity.class, new Intent().putExtra("info", cell));
		assertEquals("新闻", text(news, R.id.pro_title));
		// The description is prefixed with the space_left string, and the change time is cut to
		// its date part with a suffix appended.
		assertEquals(news.getString(R.string.space_left) + "内容", text(news, R.id.pro_breif));
		assertEquals("2024-05-01更新", text(news, R.id.pro_time));
		assertEquals("n1", RootParams.of(news).get("id"));

		// Clearing the parameters first proves that the pull puts the bean's id back rather than
		// relying on the old value.
		RootParams.of(news).clear();
		PullToRefreshWebView pull = pullDown(news);
		assertEquals("n1", RootParams.of(news).get("id"));
		assertEquals(View.VISIBLE, pull.getChildAt(0).getVisibility());
		// The spinner, the pull view's first child, is shown right after the drag and hidden once
		// 2600 ms of main-looper time have passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
		assertEquals(View.GONE, pull.getChildAt(0).getVisibility());

		String qq = ShareSheet.shareToQQ(news, R.id.share_qq_lay);
		// The assertion message is the whole QQ share string, so a failure prints what was built.
		// The summary is the title and description joined with no separator.
		assertTrue(qq, qq.contains("title=分享蓝源空气能") && qq.contains("summary=新闻内容"));
		assertTrue(qq, qq.contains("targetUrl=http://www.app-share.example/html/app.html"));
		// The zone share result is not checked; the call only has to complete without throwing.
		ShareSheet.shareToQQ(news, R.id.share_zone_lay);
		assertTrue(ShareSheet.shareToWeChat(news, R.id.share_wx).contains("scene=0"));
		assertTrue(ShareSheet.shareToWeChat(news, R.id.share_tv_lay).contains("scene=1"));
		ShareSheet.moreCancelAndSina(news, "新闻内容");
	}

	@Test
	public void caseDetailShowsACaseAndFallsBackToDocIdThenShares() throws Exception {
		CaseDetailActivity detail = start(CaseDetailActivity.class,
				new Intent().putExtra("isCase", true).putExtra("info", merchant("")));
		// With isCase the screen shows POSTION_TITLE and POSTION_DESCRIPTION, and the time keeps
		// only its date part without the suffix the news screen adds.
		assertEquals("学校工程", text(detail, R.id._pro_title));
		assertEquals("热水工程", text(detail, R.id._pro_breif));
		assertEquals("2024-05-01", text(detail, R.id._pro_time));
		// An empty POSTION_ID makes caseparams fall back to DOC_ID, while a non-empty one, as in
		// the second activity, is used as the id.
		assertEquals("d9", detail.caseparams.get("id"));
		assertEquals("p3", start(CaseDetailActivity.class, new Intent().putExtra("isCase", true)
				.putExtra("info", merchant("p3"))).caseparams.get("id"));

		assertTrue(ShareSheet.shareToQQ(detail, R.id.share_zone_lay).contains("summary=学校工程热水工程"));
		assertTrue(ShareSheet.shareToWeChat(detail, R.id.share_wx).contains("scene=0"));
		ShareSheet.moreCancelAndSina(detail, "学校工程热水工程");
	}

	@Test
	public void caseDetailShowsABrandUnderItsTitle() {
		PCsyVideoCell brand = new PCsyVideoCell();
		brand.setDOC_ID("b2");
		brand.setDOC_TITLE("品牌");
		brand.setDOC_DESCRIPTION("介绍");
		// An unparsable CHANGE_TIME is shown as given rather than causing a failure.
		brand.setCHANGE_TIME("not a time");
		CaseDetailActivity detail = start(CaseDetailActivity.class,
				new Intent().putExtra("isBrand", true).putExtra("info", brand));
		assertEquals("品牌", text(detail, R.id.root_center));
		assertEquals("介绍", text(detail, R.id._pro_breif));
		assertEquals("not a time", text(detail, R.id._pro_time));
		// In brand mode the id goes into the RootParams parameters while caseparams stays empty.
		assertEquals("b2", RootParams.of(detail).get("id"));
		assertTrue(detail.caseparams.isEmpty());
	}

	@Test
	public void techDetailTitlesItsDocumentAndSharesTextToWeChat() throws Exception {
		// This first start has no isCase flag and is kept only to check that the latest dialog is
		// not left showing.
		start(TechDetailActivity.class, new Intent().putExtra("info", merchant("p3")));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		TechDetailActivity tech = start(TechDetailActivity.class,
				new Intent().putExtra("isCase", true).putExtra("info", merchant("p3")));
		assertEquals("技术标题", text(tech, R.id.root_center));
		assertEquals("技术标题", text(tech, R.id._pro_title));
		assertEquals("p3", RootParams.of(tech).get("id"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// The tech screen's QQ share uses a different target URL from the news screen's.
		assertTrue(ShareSheet.shareToQQ(tech, R.id.share_qq_lay).contains("targetUrl=http://www.vendor.example/index.html"));
		String wx = ShareSheet.shareToWeChat(tech, R.id.share_tv_lay);
		assertTrue(wx, wx.contains("scene=1") && wx.contains("description=小伙伴们"));
		ShareSheet.moreCancelAndSina(tech, tech.shareContent);
	}

	@Test
	public void orderAndConsultingDetailsShowTheirBeans() {
		OrderCell order = new OrderCell();
		order.title = "订单";
		order.addtime = "2024-05-01";
		order.order_sn = "SN1";
		order.tel = "123";
		DetailOrderActivity od = start(DetailOrderActivity.class, new Intent().putExtra("data", order));
		assertEquals("订单详情", text(od, R.id.root_center));
		assertEquals("订单", text(od, R.id.pro_title));
		assertEquals("订单", text(od, R.id.od_project));
		assertEquals("2024-05-01", text(od, R.id.pro_time));
		assertEquals("SN1", text(od, R.id.od_nums));
		assertEquals("123", text(od, R.id.od_tel));

		zixunBean bean = new zixunBean();
		bean.title = "资讯";
		bean.description = "描述";
		bean.add_time = "2024-05-02";
		DetailZixunActivity zx = start(DetailZixunActivity.class, new Intent().putExtra("data", bean));
		assertEquals("详情", text(zx, R.id.root_center));
		assertEquals("资讯", text(zx, R.id.pro_title));
		assertEquals("描述", text(zx, R.id.pro_breif));
		assertEquals("2024-05-02", text(zx, R.id.pro_time));
		// The consulting detail's pull ends with the spinner already hidden without any looper
		// time being advanced, unlike the news detail.
		assertEquals(View.GONE, pullDown(zx).getChildAt(0).getVisibility());
	}
}
