/*
 * Checks AdvAdapter, a ViewPager adapter. With no list type set, a tap on a page's bgClick view
 * opens the consulting detail with a zixunBean built from the HomeBean. The other list types only
 * add their page to the pager, and the static dip/px helpers round to the nearest value.
 */
package com.belratra.hoophone.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.belratra.hoophone.activity.news.DetailZixunActivity;
import com.pelnovel.hoophone.model.HomeBean;
import com.pelnovel.hoophone.model.zixunBean;
import com.pelnovel.hoophone.utils.ListDataType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvAdapterTest {

	/**
	 * There is one plain host activity per test, since JUnit creates a new instance for each test
	 * method.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void aHomePageTapOpensTheConsultingDetailWithItsBean() {
		View page = activity.getLayoutInflater().inflate(R.layout.home_viewpager_item, null);
		ViewPager pager = new ViewPager(activity);
		AdvAdapter adapter = new AdvAdapter(Arrays.asList(page), pager, activity);
		HomeBean bean = new HomeBean();
		bean.name = "活动";
		bean.setting_url = "http://127.0.0.1/a";
		adapter.setData(Arrays.asList(bean));
		// instantiateItem returns the page for position 0 and also adds it to the pager as its
		// first child.
		assertSame(page, adapter.instantiateItem(pager, 0));
		assertSame(page, pager.getChildAt(0));

		page.findViewById(R.id.bgClick).performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailZixunActivity.class.getName(), opened.getComponent().getClassName());
		zixunBean detail = (zixunBean) opened.getSerializableExtra("data");
		// The bean passed on carries the HomeBean name as its title and the setting_url unchanged.
		assertEquals("活动", detail.title);
		assertEquals("http://127.0.0.1/a", detail.setting_url);
	}

	@Test
	public void otherTypesAddTheirPages() {
		for (ListDataType type : new ListDataType[] { ListDataType.DETAIL_TOP_VIEWPAGER_LIST,
				ListDataType.BIAN_BOX_VIEWPAGER_LIST, ListDataType.DETAIL_PIC_VIEWPAGER_LIST }) {
			List<View> views = Arrays.<View> asList(new TextView(activity));
			ViewPager pager = new ViewPager(activity);
			AdvAdapter adapter = new AdvAdapter(views, pager, activity);
			adapter.setList_Type(type);
			assertSame(views.get(0), adapter.instantiateItem(pager, 0));
			assertEquals(1, pager.getChildCount());
		}
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void unitConversionsRoundToNearest() {
		// hdpi has density 1.5, so 15 dp gives 22.5, which rounds to 23, and 100 px gives about
		// 66.67 dp, which rounds to 67.
		assertEquals(23, AdvAdapter.dip2px(activity, 15));
		assertEquals(67, AdvAdapter.px2dip(activity, 100));
	}
}
