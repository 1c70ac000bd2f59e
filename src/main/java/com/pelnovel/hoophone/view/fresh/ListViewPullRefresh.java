/*
 * Wraps an AbsListView, found as the second child after the first layout, with a pull-down refresh
 * header above it and a load-more trigger at its end. The header is moved by its top margin,
 * between headerHeight (fully hidden) and 0 (fully shown) or beyond. The list's touch events reach
 * onTouch, which sends drags to onTouchEvent and releases to onInterceptTouchEvent. A release
 * either starts a refresh or rebounds the header; both paths share topMarginLayoutParams,
 * isRefreshing, isInRefreshRegion and lastMouseDownY. After the listener callbacks, callers must
 * report back through onRefreshFinished or onRefreshJustOver, and through onLoadMoreFinished,
 * onLoad_FailError or onLoad_ToEnd.
 */
package com.pelnovel.hoophone.view.fresh;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.csy.bzy.R;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NewApi") public class ListViewPullRefresh extends LinearLayout
		implements View.OnTouchListener, AbsListView.OnScrollListener
{
	/**
	 * Every call made from this class passes true, either when the header settles at margin 0 or
	 * on a release exactly at 0.
	 */
	public static interface PullRefreshListener
	{
		public void pullRefreshing(boolean isRefresh);
	}

	/**
	 * Fired from onScroll and from the retry click, and guarded by isLoadMore so it does not
	 * repeat until a finish, error or end call resets that flag.
	 */
	public static interface LoadMoreListener
	{
		public void loadMore();
	}

	/**
	 * Raw screen Y of the last processed event; each drag step adds a scaled difference from it to
	 * the margin.
	 */
	int lastMouseDownY = 0;
	View header = null;
	View tail = null;
	LayoutParams bottomMarginLayoutParams;
	MarginLayoutParams topMarginLayoutParams;
	AbsListView mainView;
	/**
	 * Set in onLayout to minus the header's height, so a 150px header gives -150, the margin that
	 * hides it completely.
	 */
	int headerHeight = 0;
	int tailHeight = 0;
	TextView topTipText;
	TextView bottomTipText;
	TextView txt_time = null;
	ImageView topArrowDown;
	View bottomView;
	ImageView topArrowUp;
	ImageView refreshOk;
	ProgressBar topProgressBar;
	ProgressBar bottomProgressBar;
	/**
	 * Set once a drag brings the margin to 0 or above; on release it decides between refreshing
	 * and retracting.
	 */
	boolean isInRefreshRegion = false;
	boolean isRefreshing = false;
	boolean loadOnce = false;
	PullRefreshListener pullRefreshListener;
	LoadMoreListener loadMoreListener;
	boolean isFirstAblePull = false;
	boolean isLoadMore = false;
	float pullRatio = 0.5f;
	int margin_top = headerHeight;
	boolean isDown = false;
	/**
	 * Flips each time the margin crosses zero, so the arrow animation restarts only on a crossing
	 * and not on every move.
	 */
	boolean isTopArrowDown = true;
	Animation arrowAnimation = null;
	boolean isLoadAll = false;
	private boolean isBackPull = false;
	// 加载文字
	String loading_value = "加载中";

	/**
	 * Marks the first downward move of a gesture, whose baseline is reset before any margin
	 * change.
	 */
	private boolean isFirstInPull = true;

	public ListViewPullRefresh(Context context) {
		super(context);
	}

	public ListViewPullRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflated without a parent and added at index 0, so the list declared inside this layout
		// becomes child 1.
		header = LayoutInflater.from(context).inflate(
				R.layout.listview_pull_to_refresh, null);
		topTipText = (TextView) header.findViewById(R.id.top_tip);
		topArrowDown = (ImageView) header.findViewById(R.id.top_arrow_down);
		topArrowUp = (ImageView) header.findViewById(R.id.top_arrow_upper);
		topProgressBar = (ProgressBar) header.findViewById(R.id.top_progress);
		refreshOk = (ImageView) header.findViewById(R.id.top_refresh_ok);
		txt_time = (TextView) header.findViewById(R.id.top_time);
		tail = LayoutInflater.from(context).inflate(
				R.layout.listview_pull_to_addmore, null);
		bottomTipText = (TextView) tail.findViewById(R.id.bottom_tip);
		setOrientation(LinearLayout.VERTICAL);
		arrowAnimation = AnimationUtils.loadAnimation(context,
				R.anim.top_arrow_rotate);
		addView(header, 0);
		// msg.what carries the margin to apply; the end states match the animator listener in
		// reboundAnimThread.
		reboundHandler = new Handler() {
			public void handleMessage(Message msg) {
				topMarginLayoutParams.topMargin = msg.what;
				header.setLayoutParams(topMarginLayoutParams);
				if (msg.what == 0) {
					if (pullRefreshListener != null) {
						pullRefreshListener.pullRefreshing(true);
					}
					isRefreshing = true;
				} else if (msg.what == headerHeight) {
					isRefreshing = false;
					hideTime();
					topArrowDown.setVisibility(View.VISIBLE);
					topProgressBar.setVisibility(View.GONE);
					refreshOk.setVisibility(View.GONE);
					topArrowUp.setVisibility(View.GONE);
					topArrowUp.clearAnimation();
					topArrowDown.clearAnimation();
				}
				// After a message with value 0 this is true and the progress state shows; for
				// other values it shows only if a refresh is already running.
				if (isRefreshing == true) {
					topTipText.setText("正在刷新...");
					setTextRefreshTime();

					topArrowUp.clearAnimation();
					topArrowDown.clearAnimation();
					topArrowDown.setVisibility(View.GONE);
					topArrowUp.setVisibility(View.GONE);
					topProgressBar.setVisibility(View.VISIBLE);
				}
			}
		};
	}

	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The setup runs only on the first changed layout; mainView and topMarginLayoutParams stay
		// null until then, so touches before layout would fail.
		if (changed && !loadOnce) {
			mainView = (AbsListView) getChildAt(1);
			mainView.setOnTouchListener(this);
			mainView.setOnScrollListener(this);
			headerHeight = -header.getHeight();
			topMarginLayoutParams = (MarginLayoutParams) header
					.getLayoutParams();
			// The margin starts at 0, which leaves the header fully shown until a rebound moves it
			// to headerHeight.
			topMarginLayoutParams.topMargin = 0;
			header.setLayoutParams(topMarginLayoutParams);
			loadOnce = true;
		}
	}

	/**
	 * True when the list is empty or when item 0 is the first visible one with its top flush at 0;
	 * only then may a downward drag move the header.
	 */
	private boolean CanPullAble() {
		boolean canPull = true;
		View firstView = mainView.getChildAt(0);
		if (firstView != null) {
			int firstViewPosition = mainView.getFirstVisiblePosition();
			if (firstViewPosition != 0 || firstView.getTop() != 0) {
				canPull = false;
			}
		}
		return canPull;
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;
		// Any touch makes the header content visible again after hideInitial has hidden it.
		findViewById(R.id.root_fresh).setVisibility(View.VISIBLE);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMouseDownY = (int) ev.getRawY();
			break;
		
		// onTouch执行down后，拖动处理，其中move手指后，再来down回弹动画ACTION_CANCEL使intercept捕获处理
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// While refreshing, a release leaves the header where it is.
			if (!isRefreshing) {
				isFirstInPull = true;
				isFirstAblePull = false;
				// 若是处于能刷新状态中
				if (isInRefreshRegion
						&& topMarginLayoutParams.topMargin > headerHeight) {
					// 若是已到头部，则无必要再回调了
					if (topMarginLayoutParams.topMargin == 0) {
						if (pullRefreshListener != null) {
							pullRefreshListener.pullRefreshing(true);
						}
						isRefreshing = true;
						topTipText.setText(loading_value);
						setTextRefreshTime();
						topArrowDown.clearAnimation();
						topArrowUp.clearAnimation();
						topArrowDown.setVisibility(View.GONE);
						topArrowUp.setVisibility(View.GONE);
						topProgressBar.setVisibility(View.VISIBLE);
					} else {
						// 若不能完全回到顶端则，做动画
						reboundAnimThread(topMarginLayoutParams.topMargin, 0,
								false);
						intercepted=true;//这里直接拦截，避免public boolean onTouch(View v, MotionEvent event)再做动画
					}
				} else if (topMarginLayoutParams.topMargin > headerHeight) {
					reboundAnimThread(topMarginLayoutParams.topMargin,
							headerHeight, false);
					isInRefreshRegion = false;
				}
			}
			break;
		}
		return intercepted;
	}

	// onTouch执行down后，拖动处理，其中move手指后，再来down回弹动画ACTION_CANCEL使intercept捕获处理
	public boolean onTouchEvent(MotionEvent event) {
		// Handles moves forwarded from onTouch; returns true only when the header margin changed.
		boolean handled = false;
		findViewById(R.id.root_fresh).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMouseDownY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isRefreshing) {
				// 如果可以下拉
				if (CanPullAble()) {
					// 如果本次往下拉
					if (event.getRawY() - lastMouseDownY > 0) {// 下拉
						// 敲定拉的方向
						if (isFirstInPull) {
							lastMouseDownY = (int) event.getRawY();
							isFirstInPull = false;
						}
						pullRatio = 0.5f;
						// The compound assignment truncates the float result to int, so margin
						// -100 with a 3px move gives -98.5 and stores -98.
						topMarginLayoutParams.topMargin += pullRatio
								* (event.getRawY() - lastMouseDownY);
						header.setLayoutParams(topMarginLayoutParams);
						lastMouseDownY = (int) event.getRawY();

						if (topMarginLayoutParams.topMargin >= 0) {
							isInRefreshRegion = true;
							if (isTopArrowDown) {
								topArrowDown.setVisibility(View.VISIBLE);
								isTopArrowDown = false;
								topArrowUp.clearAnimation();
								topArrowUp.setVisibility(View.GONE);
								topArrowDown.startAnimation(arrowAnimation);
								arrowAnimation.setFillAfter(true);
							}
							topTipText.setText("松开刷新");
							hideTime();
						} else {
							isInRefreshRegion = false;
							if (!isTopArrowDown) {
								topArrowUp.setVisibility(View.VISIBLE);
								isTopArrowDown = true;
								topArrowDown.clearAnimation();
								topArrowDown.setVisibility(View.GONE);
								topArrowUp.startAnimation(arrowAnimation);
								arrowAnimation.setFillAfter(true);
							}
							topTipText.setText("下拉刷新");
							hideTime();
						}
						handled = true;
						return handled;
					}
				}
				// 回弹处理
				if (topMarginLayoutParams.topMargin > headerHeight) {
					pullRatio = 1.4f;
					topMarginLayoutParams.topMargin += pullRatio
							* (event.getRawY() - lastMouseDownY);
					header.setLayoutParams(topMarginLayoutParams);
					lastMouseDownY = (int) event.getRawY();
					if (topMarginLayoutParams.topMargin >= 0) {
						isInRefreshRegion = true;
						if (isTopArrowDown) {
							topArrowDown.setVisibility(View.VISIBLE);
							isTopArrowDown = false;
							topArrowUp.clearAnimation();
							topArrowUp.setVisibility(View.GONE);
							topArrowDown.startAnimation(arrowAnimation);
							arrowAnimation.setFillAfter(true);
						}
						topTipText.setText("松开刷新");
						hideTime();
					} else {
						isInRefreshRegion = false;
						if (!isTopArrowDown) {
							topArrowUp.setVisibility(View.VISIBLE);
							isTopArrowDown = true;
							topArrowDown.clearAnimation();
							topArrowDown.setVisibility(View.GONE);
							topArrowUp.startAnimation(arrowAnimation);
							arrowAnimation.setFillAfter(true);
						}
						topTipText.setText("下拉刷新");
						hideTime();
					}
					// Clamps an overshoot below headerHeight so the header never moves further up
					// than fully hidden.
					if (topMarginLayoutParams.topMargin <= headerHeight) {
						topMarginLayoutParams.topMargin = headerHeight;
						header.setLayoutParams(topMarginLayoutParams);
						isFirstAblePull = false;
					}
					handled = true;
					return handled;
				}
			}
			break;
		}
		return handled;
	}

	/**
	 * Returning true keeps the event from the list; header drags and releases are consumed here,
	 * and other events fall through.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		boolean handled = true;
		findViewById(R.id.root_fresh).setVisibility(View.VISIBLE);
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (!isRefreshing) {
				isFirstInPull = true;
				// 在原始位置上，不作处理
				if(topMarginLayoutParams.topMargin>headerHeight)
				{
					isBackPull = false;
					onInterceptTouchEvent(event);
					return handled;
				}
				else if(topMarginLayoutParams.topMargin == headerHeight&&isBackPull)
				{
					isBackPull=false;
					return handled;
				}
				isBackPull=false;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if(!isRefreshing)
			{
				//处理直接跳过onInterceptTouchEvent 的down直 接move处理方法
				if ((event.getRawY() - lastMouseDownY) > 4 && CanPullAble()) {
					onTouchEvent(event);
					try {
						// A cancel copy is sent so the list drops its own pending press or scroll
						// while the header takes the drag.
						MotionEvent myE_cancel = MotionEvent.obtain(event);
						myE_cancel.setAction(MotionEvent.ACTION_CANCEL);
						mainView.onTouchEvent(myE_cancel);
					} catch (SecurityException exception) {
						exception.printStackTrace();
					} catch (IllegalArgumentException exception) {
						exception.printStackTrace();
					}
					return handled;
				}
				//处理onInterceptTouchEvent的ACTION_DOWN 直接变成UP，然后不断 MOVE重新调到
				//onInterceptTouchEvent的move中
				// 捕获由这里传下去的滑动
				if (topMarginLayoutParams.topMargin > headerHeight) {
					onTouchEvent(event);
					return  handled;
				}
			}
			break;
		}
		// super.onTouchEvent is the View implementation, not this class's override; its result
		// tells the list whether to skip the event.
		handled = super.onTouchEvent(event);
		return handled;
	}

	Handler reboundHandler;

	/**
	 * Moves the margin from startValue to toValue; reaching 0 starts a refresh and reaching
	 * headerHeight resets the header to idle.
	 */
	private void reboundAnimThread(final int startValue, final int toValue,
			final boolean isSleep) {
		// Below Honeycomb only two messages are sent, so the header jumps to the end value without
		// intermediate frames.
		if (DefaultUtil.getAndroidOSVersion() < Build.VERSION_CODES.HONEYCOMB) {
			final Thread th = new Thread(new Runnable() {
				public void run() {
					reboundHandler.sendEmptyMessage(startValue);
					try {
						Thread.sleep(0);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// 回弹的结尾点不精准，直接设置为最后一边
					if (startValue != toValue)
						reboundHandler.sendEmptyMessage(toValue);
				}
			});
			// 从0开始且需要等待时，延迟一秒再回弹
			if (startValue == 0 && isSleep) {
				Handler han = new Handler();
				han.postDelayed(new Runnable() {

					public void run() {
						th.start();
					}
				}, 1000);
			} else {
				th.start();
			}
		} else {
			// Animates over 240 ms with deceleration and writes each value into the header's top
			// margin.
			ValueAnimator animation = ValueAnimator.ofInt(startValue, toValue);
			animation.setDuration(240);
			animation.setInterpolator(new DecelerateInterpolator());
			animation
					.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()

					{

						public void onAnimationUpdate(ValueAnimator animation)

						{
							topMarginLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
							header.setLayoutParams(topMarginLayoutParams);
						}

					});
			animation.addListener(new Animator.AnimatorListener() {
				public void onAnimationStart(Animator animation) {
				}

				public void onAnimationRepeat(Animator animation) {
				}

				public void onAnimationEnd(Animator animation) {
					// Checked before headerHeight, so an animation ending at 0 always counts as a
					// refresh start.
					if (toValue == 0) {
						if (pullRefreshListener != null) {
							pullRefreshListener.pullRefreshing(true);
						}
						isRefreshing = true;
					} else if (toValue == headerHeight) {
						isRefreshing = false;
						hideTime();
						topArrowDown.setVisibility(View.VISIBLE);
						refreshOk.setVisibility(View.GONE);
						topArrowUp.setVisibility(View.GONE);
						topArrowUp.clearAnimation();
						topArrowDown.clearAnimation();
						topProgressBar.setVisibility(View.GONE);
					}
					if (isRefreshing == true) {
						topTipText.setText(loading_value);
						setTextRefreshTime();
						topArrowUp.clearAnimation();
						topArrowDown.clearAnimation();
						topArrowDown.setVisibility(View.GONE);
						topArrowUp.setVisibility(View.GONE);
						topProgressBar.setVisibility(View.VISIBLE);
					}
				}

				public void onAnimationCancel(Animator animation) {
				}
			});
			if (startValue == 0 && isSleep) {
				Handler han = new Handler();
				han.postDelayed(new Runnable() {
					public void run() {
						animation.start();
					}
				}, 1000);
			} else {
				animation.start();
			}
		}
	}

	public void setOnPullRefreshListener(PullRefreshListener listener) {
		pullRefreshListener = listener;
	}

	public void setOnLoadMoreListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Requires the last adapter item to be visible; visibleItemCount > 0 keeps the getChildAt
		// lookup below in range.
		if (view.getLastVisiblePosition() == (totalItemCount - 1)
				&& visibleItemCount > 0) {
			// 理论上应该为0，若底下出现空白，则不为0
			if (view.getHeight()
					- view.getChildAt(visibleItemCount - 1).getBottom() == 0) {
				if (!isRefreshing) {
					// onScroll fires repeatedly, so these flags stop loadMore from repeating until
					// a finish, error or end call clears isLoadMore.
					if (!isLoadMore && !isLoadAll) {
						final View itemView = view
								.getChildAt(visibleItemCount - 1);
						if (loadMoreListener != null) {
							loadMoreListener.loadMore();
							// Rebinds the bottom views to the last visible child, which therefore
							// must contain bottom_tip and bottom_progress; later status calls
							// update that row.
							bottomTipText = (TextView) itemView
									.findViewById(R.id.bottom_tip);
							bottomProgressBar = (ProgressBar) itemView
									.findViewById(R.id.bottom_progress);
							bottomTipText.setText("正在刷新...");
							bottomProgressBar.setVisibility(View.VISIBLE);
							isLoadMore = true;
						}
						// 重试
						itemView.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								if (isLoadAll) {
									isLoadAll = false;
								}
								if (loadMoreListener != null && !isRefreshing
										&& !isLoadMore) {
									loadMoreListener.loadMore();
									bottomTipText.setText("正在刷新...");
									bottomProgressBar
											.setVisibility(View.VISIBLE);
									isLoadMore = true;
								}
							}
						});
					}
				}
			}
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * Falls back to the header's current params when layout has not yet stored them, then rebounds
	 * with the one-second hold when the margin is 0.
	 */
	public void onRefreshFinished() {
		if (topMarginLayoutParams == null) {
			topMarginLayoutParams = (MarginLayoutParams) header
					.getLayoutParams();
		}

		if (topMarginLayoutParams != null) {
			topArrowDown.setVisibility(View.GONE);
			topArrowUp.setVisibility(View.GONE);
			topProgressBar.setVisibility(View.VISIBLE);
			setTextRefreshTime();
			reboundAnimThread(topMarginLayoutParams.topMargin, headerHeight,
					true);
			// Clears the end-of-data flag so that scrolling to the bottom can load again after a
			// refresh.
			isLoadAll = false;
		}
	}

	void setTextRefreshTime() {
		// Uses month-day and 24-hour time in the default locale; the label stays hidden while a
		// drag is in progress.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		String value = format.format(new Date());
		if (txt_time != null) {
			txt_time.setVisibility(VISIBLE);
			txt_time.setText("更新于" + value);
		}

	}

	void hideTime() {
		if (txt_time != null) {
			txt_time.setVisibility(GONE);
		}
	}

	/**
	 * Retracts immediately with no hold and hides the progress bar first.
	 */
	public void onRefreshJustOver() {
		if (topMarginLayoutParams != null) {
			topProgressBar.setVisibility(View.GONE);
			reboundAnimThread(topMarginLayoutParams.topMargin, headerHeight,
					false);
		}
	}

	public void onLoadMoreFinished() {
		if (bottomTipText != null) {
			bottomTipText.setText("上拉加载更多！");
		}
		if (bottomProgressBar != null) {
			bottomProgressBar.setVisibility(View.GONE);
		}
		isLoadMore = false;
		isLoadAll = false;
	}

	public boolean isHeaderRefreshing() {
		return isRefreshing;
	}

	public boolean isFooterLoading() {
		return isLoadMore;
	}

	/**
	 * Keeps isLoadAll unchanged, so a failed load can be retried by scrolling or by tapping the
	 * row.
	 */
	public void onLoad_FailError() {
		if (bottomTipText != null) {
			bottomTipText.setText("网络不给力，点击重试");
		}
		if (bottomProgressBar != null) {
			bottomProgressBar.setVisibility(View.GONE);
		}
		isLoadMore = false;
	}

	/**
	 * isLoadAll blocks further automatic loads until a refresh finishes or the row is tapped.
	 */
	public void onLoad_ToEnd() {
		if (bottomTipText != null)
			bottomTipText.setText("已加载全部");
		if (bottomProgressBar != null)
			bottomProgressBar.setVisibility(View.GONE);
		isLoadAll = true;
		isLoadMore = false;
	}

	/**
	 * Sets the same flags as onLoad_ToEnd but shows the pull-up prompt text.
	 */
	public void loadEmpty() {
		if (bottomTipText != null)
			bottomTipText.setText("上拉加载更多！");
		if (bottomProgressBar != null)
			bottomProgressBar.setVisibility(View.GONE);
		isLoadAll = true;
		isLoadMore = false;
	}

	void reVertState() {
		findViewById(R.id.root_fresh).setVisibility(View.VISIBLE);
	}

	/**
	 * 设为正在刷新状态
	 */
	public void Refreshing() {
		// Shows the refreshing state without moving the header and without calling
		// pullRefreshListener.
		reVertState();
		isRefreshing = true;
		topTipText.setText("正在刷新...");
		topArrowDown.clearAnimation();
		topArrowUp.clearAnimation();
		topArrowDown.setVisibility(View.GONE);
		topArrowUp.setVisibility(View.GONE);
		topProgressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏下拉窗态
	 */
	public void hideInitial() {
		// Hides the header content; the next touch on this layout or the list makes it visible
		// again.
		isRefreshing = false;
		findViewById(R.id.root_fresh).setVisibility(View.GONE);
		hideTime();
		topArrowDown.setVisibility(View.GONE);
		topProgressBar.setVisibility(View.GONE);
		refreshOk.setVisibility(View.GONE);
		topArrowUp.setVisibility(View.GONE);
		topArrowUp.clearAnimation();
		topArrowDown.clearAnimation();
	}

}
