/*
 * Test helper that drives a screen's share sheet. open taps share_layer and takes the newest
 * dialog. Each share helper taps one button in the sheet, checks that the sheet closed, and
 * returns what the share left behind: a log message, or for "more" a started chooser intent.
 */
package com.belratra.hoophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.csy.bzy.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives a screen's share sheet as a user would.
 */
public class ShareSheet {

	public static Dialog open(Activity screen) {
		screen.findViewById(R.id.share_layer).performClick();
		// The newest dialog must be showing, or the tap did not open the sheet.
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		return sheet;
	}

	public static void tap(Activity screen, int id) {
		open(screen).findViewById(id).performClick();
	}

	/** QQ and Qzone reach the QQ stand-in; its answer shows once the loading dialog closes. */
	public static String shareToQQ(Activity screen, int id) throws InterruptedException {
		// Logs and toasts are cleared first so the reads below see only this share.
		ShadowLog.clear();
		ShadowToast.reset();
		Dialog sheet = open(screen);
		sheet.findViewById(id).performClick();
		assertFalse(sheet.isShowing());
		// Polls up to 100 times at 20 ms, about two seconds in all. Each pass idles the main
		// looper so results posted from other threads get to run.
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("分享ZONE成功！", ShadowToast.getTextOfLatestToast());
		// Returns the first message under that log tag; if nothing was logged, get(0) throws.
		return ShadowLog.getLogsForTag("Tencent").get(0).msg;
	}

	/** WeChat chat and timeline each send one request with their scene. */
	public static String shareToWeChat(Activity screen, int id) {
		ShadowLog.clear();
		Dialog sheet = open(screen);
		sheet.findViewById(id).performClick();
		assertFalse(sheet.isShowing());
		return ShadowLog.getLogsForTag("WXAPI").get(0).msg;
	}

	/** "More" starts a chooser carrying the share text as plain text; cancel and Sina close the sheet. */
	public static void moreCancelAndSina(Activity screen, String shareText) {
		tap(screen, R.id.share_more_lay);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(shareText, send.getStringExtra(Intent.EXTRA_TEXT));
		// Each button gets a newly opened sheet, because tapping one closes the sheet.
		for (int id : new int[] { R.id.csy_btn_cancel, R.id.share_sina_lay }) {
			Dialog sheet = open(screen);
			View target = sheet.findViewById(id);
			target.performClick();
			assertFalse(sheet.isShowing());
		}
	}
}
