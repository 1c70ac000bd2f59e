/*
 * Base of the screens. A subclass sets its layout and then calls launchAct, so do_IniView can find
 * its views and clicks are wired last. Every view passed to setClickEvent reports to the
 * subclass's onClick, and views missing from the layout are skipped.
 */
package com.pelnovel.hoophone.activity.entertainment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.utils.SmartViewUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: launchAct reads the extras, binds the views, then wires the clicks.
 */
public abstract class RootActivity extends FragmentActivity implements View.OnClickListener {

	protected Map<String, String> params = new HashMap<String, String>();
	protected SmartViewUtils viewHelper = SmartViewUtils.getInstance();

	protected void launchAct() {
		do_getParams();
		do_IniView();
		do_bindEventClick();
	}

	protected void do_getParams() {
	}

	protected void do_IniView() {
	}

	protected void do_bindEventClick() {
	}

	public void showTitle(String title) {
		viewHelper.setValueToView(findViewById(R.id.root_center), title);
	}

	public void showBack(boolean show) {
		// The layout must contain root_back, because view_Show and view_Gone call setVisibility on
		// it directly.
		if (show)
			viewHelper.view_Show(findViewById(R.id.root_back));
		else
			viewHelper.view_Gone(findViewById(R.id.root_back));
	}

	public void setClickEvent(View... views) {
		for (View view : views) {
			if (view != null)
				view.setOnClickListener(this);
		}
	}

	/**
	 * The date part of a "yyyy-MM-dd HH:mm:ss" time; a value that does not parse comes back as it is.
	 */
	public String getTimeValue(String time) {
		// Text without the time part does not parse and comes back unchanged; null also lands in
		// the catch and is returned as null.
		try {
			return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss").parse(time));
		} catch (Exception e) {
			return time;
		}
	}
}
