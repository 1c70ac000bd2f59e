/*
 * Robolectric tests for the trademark screens and the results screen. Shared helpers check the
 * three-tab header, the contact and search buttons, and back. Each test then checks its own
 * screen's title, first page, list and lifecycle.
 */
package com.belratra.hoophone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.belratra.hoophone.BaseApplication;
import com.belratra.hoophone.activity.frag.FragmentPageChange;
import com.pelnovel.hoophone.activity.entertainment.RootActivity;
import com.pelnovel.views.PullXListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrademarkScreensTest {

	/**
	 * Reads the resource the current drawable was created from, so icons compare as resource ids.
	 */
	static int icon(RootActivity screen, int id) {
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The colour now in use, compared against white in tabsSwitchPages.
	 */
	static int textColor(RootActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getCurrentTextColor();
	}

	static String title(RootActivity screen) {
		return ((TextView) screen.findViewById(R.id.root_center)).getText().toString();
	}

	/** Each tab shows its own page alone, with white text and its white icon. */
	static void tabsSwitchPages(RootActivity screen, Fragment... pages) {
		// The four arrays are parallel and indexed by tab: button, icon view, selected icon,
		// normal icon.
		int[] tabs = { R.id.online_1, R.id.online_2, R.id.online_3 };
		int[] tags = { R.id.tagimv1, R.id.tagimv2, R.id.tagimv3 };
		int[] white = { R.drawable.top_nav_01_white, R.drawable.top_nav_2white, R.drawable.top_nav_3_white };
		int[] normal = { R.drawable.top_nav_01_nor, R.drawable.top_nav_2nor, R.drawable.top_nav_3_nor };
		int whiteColor = screen.getResources().getColor(R.color.white);
		// Visits tabs 1, 2 and then 0, so each tab is selected after another one and the first tab
		// is checked again after being left.
		for (int t : new int[] { 1, 2, 0 }) {
			screen.findViewById(tabs[t]).performClick();
			// Idles the main looper so the fragment transaction from the click has run.
			shadowOf(Looper.getMainLooper()).idle();
			// Checks every tab on each visit: only the chosen page is visible, only its text is
			// white, and only its icon is the white one.
			for (int i = 0; i < 3; i++) {
				assertEquals(i == t, pages[i].isVisible());
				assertEquals(i == t, textColor(screen, tabs[i]) == whiteColor);
				assertEquals(i == t ? white[i] : normal[i], icon(screen, tags[i]));
			}
		}
	}

	/** QQ buttons open the chat link; both search buttons open QueryResultPage; back finishes. */
	static void buttonsOpenTheirScreens(RootActivity screen) {
		for (int id : new int[] { R.id.btt1_qq, R.id.btt1_qq1, R.id.btt1_qq2 }) {
			screen.findViewById(id).performClick();
			// Each contact button must start a view intent whose URI begins with the expected
			// chat-link prefix.
			Intent chat = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, chat.getAction());
			assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat?chat_type=wpa&uin="));
		}
		for (int id : new int[] { R.id.btn_serc, R.id.btn_serc_name }) {
			screen.findViewById(id).performClick();
			assertEquals(QueryResultPage.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
		screen.findViewById(R.id.root_back).performClick();
		// isFinishing confirms that finish() was requested; the activity stays available for later
		// lifecycle steps.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void onlineApplySwitchesTabsOpensItsScreensAndClearsPreferencesOnDestroy() {
		// The controller is kept so the test can later pause, stop and destroy the same activity.
		ActivityController<RegShangbiaoOnlineApply> controller =
				Robolectric.buildActivity(RegShangbiaoOnlineApply.class, new Intent()).setup();
		RegShangbiaoOnlineApply apply = controller.get();
		assertEquals("商标注册", title(apply));
		// The service list is hidden here, unlike on RegShangbiaoChange.
		assertFalse(apply.findViewById(R.id.pull_list_view).isShown());
		assertTrue(apply.fmg_1.isVisible());
		assertFalse(apply.fmg_2.isVisible() || apply.fmg_3.isVisible());
		tabsSwitchPages(apply, apply.fmg_1, apply.fmg_2, apply.fmg_3);
		buttonsOpenTheirScreens(apply);

		// Writes both keys through the store the app uses, then destroys the screen.
		BaseApplication.getSpefUtils().setValue(BaseApplication.key_type_ids, "1,2");
		BaseApplication.getSpefUtils().setValue(BaseApplication.key_type_title, "标题");
		controller.pause().stop().destroy();
		SharedPreferences saved = RuntimeEnvironment.getApplication()
				.getSharedPreferences("hoophone", Context.MODE_PRIVATE);
		// The reads default to null, so expecting "" shows the keys were rewritten as empty rather
		// than removed.
		assertEquals("", saved.getString(BaseApplication.key_type_ids, null));
		assertEquals("", saved.getString(BaseApplication.key_type_title, null));
	}

	@Test
	public void biangengShowsTheChangePageFirst() {
		RegShangbiaoBiangeng change = Robolectric.buildActivity(RegShangbiaoBiangeng.class, new Intent()).setup().get();
		// This screen uses the same tab layout, with FragmentPageChange as its first page.
		assertTrue(change.fmg_1 instanceof FragmentPageChange);
		assertTrue(change.fmg_1.isVisible());
		assertFalse(change.findViewById(R.id.pull_list_view).isShown());
		tabsSwitchPages(change, change.fmg_1, change.fmg_2, change.fmg_3);
		buttonsOpenTheirScreens(change);
	}

	@Test
	public void changeTakesItsTitleFromTheExtraPagesAndListsTheServices() {
		// Without a "title" extra the default title shows; with one, the extra replaces it.
		RegShangbiaoChange plain = Robolectric.buildActivity(RegShangbiaoChange.class, new Intent()).setup().get();
		assertEquals("商标注册", title(plain));
		RegShangbiaoChange change = Robolectric.buildActivity(RegShangbiaoChange.class,
				new Intent().putExtra("title", "商标续展")).setup().get();
		assertEquals("商标续展", title(change));
		tabsSwitchPages(change, change.fmg_1, change.fmg_2, change.fmg_3);
		buttonsOpenTheirScreens(change);

		PullXListView list = (PullXListView) change.findViewById(R.id.pull_list_view);
		assertTrue(list.isShown());
		// Idles the main looper so pending work from setup has run before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, list.getAdapter().getCount());
		// getChildAt counts from the first visible row; at the top that is row 0, so child 2 is
		// the third service.
		View first = list.getChildAt(0);
		assertEquals("商标注册(2500元)", ((TextView) first.findViewById(R.id.vip_title)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.blank).getVisibility());
		View third = list.getChildAt(2);
		assertEquals("商标变更(2500元)", ((TextView) third.findViewById(R.id.vip_title)).getText().toString());
		assertEquals(View.GONE, third.findViewById(R.id.blank).getVisibility());
		assertEquals(R.drawable.icon_online_03, shadowOf(((ImageView) third.findViewById(R.id.vip_img))
				.getDrawable()).getCreatedFromResId());

		// Paging starts at 1. Scrolling the last row into view must reach onLoadMore through
		// PullXListView.onScroll and raise it to 2.
		assertEquals(1, change.pageIndex);
		list.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, change.pageIndex);
		// The list goes back to the top first, because a pull only refreshes while the first row
		// is at the top.
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// A 390-pixel downward drag from the top calls onRefresh, which must reset paging to 1.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
		assertEquals(1, change.pageIndex);
	}

	@Test
	public void queryResultOpensWithItsTitleAndGoesBack() {
		QueryResultPage result = Robolectric.buildActivity(QueryResultPage.class, new Intent()).setup().get();
		assertEquals("查询结果", title(result));
		result.findViewById(R.id.root_back).performClick();
		assertTrue(result.isFinishing());
	}
}
