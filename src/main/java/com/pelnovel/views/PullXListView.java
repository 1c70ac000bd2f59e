/*
 * A ListView that is its own scroll listener and also watches raw touches. A long enough downward
 * drag released while the first row sits at the top calls onRefresh, and reaching the last row
 * calls onLoadMore once. Neither fires unless a listener is set.
 */
package com.pelnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks again when pulled down at its top, and for the next page at its end.
 */
public class PullXListView extends ListView implements AbsListView.OnScrollListener {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	IXListViewListener mListViewListener = null;
	boolean mEnablePullLoad = true;
	boolean atEnd = false;
	float downY = -1;

	public PullXListView(Context context) {
		this(context, null);
	}

	public PullXListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Calling setOnScrollListener again anywhere else would replace this listener and stop
		// onLoadMore.
		setOnScrollListener(this);
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
			boolean atTop = getFirstVisiblePosition() == 0
					&& (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
			// The drag must exceed 60 dips. At density 2 that is 120 pixels, so pressing at y 10
			// and releasing at 200 refreshes.
			if (atTop && ev.getY() - downY > 60 * getResources().getDisplayMetrics().density
					&& mListViewListener != null)
				mListViewListener.onRefresh();
			downY = -1;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Fires only when the end is newly reached. An empty list never counts, and atEnd is
		// updated even while pull-load is disabled.
		boolean end = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
		if (end && !atEnd && mEnablePullLoad && mListViewListener != null)
			mListViewListener.onLoadMore();
		atEnd = end;
	}
}
