/*
 * Pager adapter over a fixed list of prebuilt page views; list_Type decides how pages are added
 * and removed. For the home banner type, it also reads the HomeBean at the same position and loads
 * its thumbnail into the page image at screen width. Tapping that page opens DetailZixunActivity
 * with a zixunBean built from the bean's URL and name. getCount is the size of views, and
 * isViewFromObject compares by identity because instantiateItem returns the page view itself. The
 * constructor records the screen size, and two static helpers convert between dp and px.
 */
package com.belratra.hoophone.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.model.HomeBean;
import com.pelnovel.hoophone.model.zixunBean;
import com.pelnovel.hoophone.utils.ListDataType;
import com.pelnovel.hoophone.utils.imgscale.DensityUtil;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.belratra.hoophone.activity.news.DetailZixunActivity;

import java.util.List;

/**
 * ViewPager的广告适配器
 */
public class AdvAdapter extends PagerAdapter {
    /**
     * In HOME_VIEWPAGER_LIST mode this list must be set through setData before pages are built. It
     * needs at least as many items as views, since it is indexed by the same position.
     */
    List<HomeBean> data;
	private List<View> views = null;

	private Context context;
	/**
	 * Defaults to the home banner mode. Change it before pages are built, because instantiateItem
	 * and destroyItem both switch on it.
	 */
	ListDataType list_Type = ListDataType.HOME_VIEWPAGER_LIST;

	public AdvAdapter(List<View> views, ViewPager vp, Context ctx) {
		this.views = views;
		this.context = ctx;
		this.vp = vp;
		iniWid_Heigh();
		mImageDownLoader = new SmartImageDownLoader(ctx);
	}

	public List<HomeBean> getData() {
		return data;
	}

	public void setData(List<HomeBean> data) {
		this.data = data;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		switch (list_Type) {
			// Removes the object that instantiateItem returned, while the default case removes the
			// view stored at that position.
			case DETAIL_PIC_VIEWPAGER_LIST:
				((ViewPager) container).removeView((View) object);
				break;

			default:
				((ViewPager) container).removeView(views.get(position));
				break;
		}
	}

	public void setList_Type(ListDataType list_Type) {
		this.list_Type = list_Type;
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public int getCount() {
		return views.size();
	}

	private SmartImageDownLoader mImageDownLoader;

	private int mposition;

	@Override
	public Object instantiateItem(View container, int position) {
		// Holds only the most recently built position. Because the pager builds neighboring pages
		// in advance, this need not be the page on screen.
		mposition = position;
		View view_object = views.get(position);
		// Every type adds the page to the container and returns views.get(position).
		switch (list_Type) {
			case HOME_VIEWPAGER_LIST:
				ImageView image = (ImageView) view_object.findViewById(R.id.home_view_img);
				// Final so the click listener below can capture it.
				final HomeBean ptf = data.get(position);
				String imgUrl = ptf.setting_thumb;
				View layClick = view_object.findViewById(R.id.bgClick);
				layClick.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent detail = new Intent(context, DetailZixunActivity.class);
						zixunBean beanZixun = new zixunBean();
						beanZixun.setting_url = ptf.setting_url;
						beanZixun.description = "";
						beanZixun.title = ptf.name;
						detail.putExtra("data",beanZixun);
						context.startActivity(detail);
					}
				});
				image.setTag(imgUrl);
				mImageDownLoader.downloadImage(imgUrl, image, DensityUtil.ScreenWidth(context));
				((ViewPager) container).addView(view_object);
				break;
			case DETAIL_PIC_VIEWPAGER_LIST:
				((ViewPager) container).addView(view_object);
				break;
			case DETAIL_TOP_VIEWPAGER_LIST:
				((ViewPager) container).addView(views.get(position), 0);
				break;
			case BIAN_BOX_VIEWPAGER_LIST:
				((ViewPager) container).addView(views.get(position), 0);
				break;
			default:
				break;
		}

		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest whole number. At density 2.0, 300
		// px gives 150.5, cast to 150, while 301 px gives 151.0, cast to 151.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in the other direction. At density 1.5, 10 dp gives 15.5, cast to 15,
		// while 11 dp gives 17.0, cast to 17.
		return (int) (dpValue * scale + 0.5f);
	}

	ViewPager vp = null;
	int width = -1;
	int height = -1;

	void iniWid_Heigh() {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Read once at construction, so width and height keep the orientation that was in effect
		// at that moment.
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
	}

	View.OnClickListener layClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

	static class ViewHolder {
		ImageView image;
	}
}
