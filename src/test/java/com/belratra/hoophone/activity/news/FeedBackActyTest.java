/*
 * Drives the feedback screen through Robolectric. Submit is refused with a toast while the content
 * field is empty, and then while the phone field is empty. A complete form fills submit_params,
 * and the header and call link behave as expected. Each test builds its own activity through
 * start, so no state carries from one test to the next.
 */
package com.belratra.hoophone.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.csy.bzy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActyTest {

	FeedBackActy start() {
		// setup() runs the activity through create, start and resume, so views exist and click
		// listeners are attached before any test touches them.
		return Robolectric.buildActivity(FeedBackActy.class, new Intent()).setup().get();
	}

	void type(FeedBackActy acty, int id, String text) {
		((EditText) acty.findViewById(id)).setText(text);
	}

	@Test
	public void submitRefusesEmptyContentThenEmptyPhoneThenFillsTheRequest() {
		FeedBackActy acty = start();
		acty.findViewById(R.id.btn_submit).performClick();
		assertEquals("请先输入内容！", ShadowToast.getTextOfLatestToast());
		// submit_params stays empty after a refused submit, so a refusal leaves no partial request
		// behind.
		assertTrue(acty.submit_params.isEmpty());

		type(acty, R.id.cm_edit_content, "好用");
		acty.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入您的联系方式！", ShadowToast.getTextOfLatestToast());
		assertTrue(acty.submit_params.isEmpty());

		type(acty, R.id.cm_edit_name, "张三");
		type(acty, R.id.cm_edit_phone, "13800000000");
		acty.findViewById(R.id.btn_submit).performClick();
		assertEquals("add", acty.submit_params.get("action"));
		assertEquals("张三", acty.submit_params.get("member"));
		assertEquals("13800000000", acty.submit_params.get("phone"));
		assertEquals("好用", acty.submit_params.get("content"));
	}

	@Test
	public void headerShowsTitleAndLeftBackThatFinishes() {
		FeedBackActy acty = start();
		assertEquals("您的合理化建议", ((android.widget.TextView) acty.findViewById(R.id.root_center)).getText().toString());
		// On this screen the back view is hidden, and the left view is the one that finishes the
		// activity.
		assertEquals(android.view.View.GONE, acty.findViewById(R.id.root_back).getVisibility());
		acty.findViewById(R.id.root_left).performClick();
		assertTrue(acty.isFinishing());
	}

	@Test
	public void callNumberOpensTheDialer() {
		FeedBackActy acty = start();
		acty.findViewById(R.id.call_num_txt).performClick();
		Intent dial = shadowOf(acty).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}
}
