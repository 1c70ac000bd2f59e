/*
 * Robolectric tests of ListViewPullRefresh's header and footer states. The header test goes from
 * refreshing, through a finished refresh that stamps the time, to hidden. The finished state is
 * checked under a temporary default time zone chosen so that local time is mid-afternoon, where a
 * 12-hour clock would read differently. The footer test walks the failed, all-loaded, load-more
 * and empty states, each with its text and flags.
 */
package com.pelnovel.hoophone.view.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.csy.bzy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ListViewPullRefreshTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets a fresh widget.
	 */
	ListViewPullRefresh pull = new ListViewPullRefresh(Robolectric.buildActivity(Activity.class).setup().get(),
			Robolectric.buildAttributeSet().build());

	String text(int id) {
		return ((TextView) pull.findViewById(id)).getText().toString();
	}

	@Test
	public void headerShowsRefreshingThenTheRefreshTimeOnA24HourClockThenHides() {
		pull.Refreshing();
		assertTrue(pull.isHeaderRefreshing());
		assertEquals("正在刷新...", text(R.id.top_tip));
		assertEquals(View.VISIBLE, pull.findViewById(R.id.top_progress).getVisibility());
		assertEquals(View.GONE, pull.findViewById(R.id.top_arrow_down).getVisibility());

		// The default zone is global to the JVM, so it is saved and restored in finally to keep
		// other tests unaffected.
		TimeZone zone = TimeZone.getDefault();
		try {
			// A zone where it is now afternoon, so a 12-hour clock would show another hour.
			int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
			// This shifts UTC so the local hour is 15, kept within -9..+14. At UTC 9, (15-9+24)%24
			// = 6, giving +6. At UTC 20 the result is 19, which becomes -5.
			int offset = (15 - hour + 24) % 24;
			TimeZone.setDefault(new SimpleTimeZone((offset > 14 ? offset - 24 : offset) * 3600000, "afternoon"));
			// The format takes the new default zone at construction, and HH prints 15 where hh
			// would print 03.
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
			// Times taken before and after the call let the check pass if a minute boundary falls
			// between them.
			String before = "更新于" + format.format(new Date());
			pull.onRefreshFinished();
			String after = "更新于" + format.format(new Date());
			String shown = text(R.id.top_time);
			assertTrue(shown, shown.equals(before) || shown.equals(after));
			assertEquals(View.VISIBLE, pull.findViewById(R.id.top_time).getVisibility());
		} finally {
			TimeZone.setDefault(zone);
		}

		// Hiding must also clear the refreshing flag and the time line.
		pull.hideInitial();
		assertFalse(pull.isHeaderRefreshing());
		assertEquals(View.GONE, pull.findViewById(R.id.root_fresh).getVisibility());
		assertEquals(View.GONE, pull.findViewById(R.id.top_time).getVisibility());
	}

	@Test
	public void footerTellsFailedAllLoadedEmptyAndLoadMore() {
		pull.onLoad_FailError();
		assertEquals("网络不给力，点击重试", pull.bottomTipText.getText().toString());
		assertFalse(pull.isFooterLoading());
		pull.onLoad_ToEnd();
		assertEquals("已加载全部", pull.bottomTipText.getText().toString());
		assertTrue(pull.isLoadAll);
		pull.onLoadMoreFinished();
		assertEquals("上拉加载更多！", pull.bottomTipText.getText().toString());
		assertFalse(pull.isLoadAll);
		// Empty shows the load-more text but still marks everything as loaded.
		pull.loadEmpty();
		assertEquals("上拉加载更多！", pull.bottomTipText.getText().toString());
		assertTrue(pull.isLoadAll);
	}
}
