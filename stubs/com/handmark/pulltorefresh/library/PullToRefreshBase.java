/*
 * Small working replacement for the pull-to-refresh widgets (stubs/): with a listener set, a pull
 * down at the top of the held view shows a spinner and calls onRefresh once; onRefreshComplete
 * ends that state.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	final ProgressBar mHeader;
	final T mRefreshableView;
	OnRefreshListener<T> mOnRefreshListener = null;
	boolean mRefreshing = false;
	float mDownY = -1;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mHeader = new ProgressBar(context);
		mHeader.setVisibility(GONE);
		super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		mRefreshableView = createRefreshableView(context, attrs);
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		mHeader.setVisibility(GONE);
	}

	/**
	 * Children given in XML go into the held view.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) mRefreshableView).addView(child, index, params);
	}

	/**
	 * A refresh is decided only on release: at least 60dp of downward travel, with the held view
	 * at scrollY 0. The library's header instead follows the finger during the pull.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP && mDownY >= 0) {
			if (!mRefreshing && mOnRefreshListener != null && mRefreshableView.getScrollY() == 0
					&& ev.getY() - mDownY > 60 * getResources().getDisplayMetrics().density) {
				mRefreshing = true;
				mHeader.setVisibility(VISIBLE);
				mOnRefreshListener.onRefresh(this);
			}
			mDownY = -1;
		}
		return super.dispatchTouchEvent(ev);
	}
}
