/*
 * Adapter for HorizontalListView. Each cell is a square ImageView of size pixels, cropped to fill,
 * and its 3-pixel padding lets the background show as a frame. setHightlight stores the index and
 * notifies observers, so the list runs getView again and recolours every frame.
 */
package com.pelnovel.hoophone.utils.imgscale;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.csy.bzy.R;
import com.pelnovel.hoophone.view.HorizontalListView;

/**
 * One thumbnail of size px a url; the highlighted one is framed in the selection colour.
 */
public class ImageAdapter extends BaseAdapter {

	Context ctx = null;
	String[] urls = null;
	int size = 0;
	/**
	 * Starts at 0, so the first thumbnail is framed until setHightlight is called.
	 */
	int index_Hight = 0;
	SmartImageDownLoader loader = null;

	public ImageAdapter(Context ctx, HorizontalListView listView, String[] urls, int size) {
		this.ctx = ctx;
		this.urls = urls;
		this.size = size;
		loader = new SmartImageDownLoader(ctx);
	}

	public void setHightlight(int index) {
		index_Hight = index;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return urls.length;
	}

	@Override
	public Object getItem(int position) {
		return urls[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		// The download starts only for a new cell. HorizontalListView hands back the cell already
		// at this position, so a change of highlight recolours the frame without fetching again.
		if (image == null) {
			image = new ImageView(ctx);
			image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setPadding(3, 3, 3, 3);
			loader.downloadImage(urls[position], image, size);
		}
		image.setBackgroundColor(position == index_Hight ? ctx.getResources().getColor(
				R.color.tab_blueted_color) : Color.TRANSPARENT);
		return image;
	}
}
