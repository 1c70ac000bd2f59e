/*
 * Lays out adapter views in a LinearLayout inside a HorizontalScrollView. setAdapter registers a
 * data observer, so every notifyDataSetChanged runs fillRow again. fillRow hands each position its
 * existing cell, swaps in whatever other view the adapter returns, and trims the cells left over.
 */
package com.pelnovel.hoophone.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * The adapter's cells in one scrolling row; a tap on a cell reports its position.
 */
public class HorizontalListView extends HorizontalScrollView {

	LinearLayout row = null;
	ListAdapter adapter = null;
	AdapterView.OnItemClickListener itemClick = null;
	DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillRow();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row);
	}

	/**
	 * The adapter must not be null. The old one is unregistered first so it no longer refills this
	 * row.
	 */
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(observer);
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		// The row is cleared so the new adapter is not handed the previous adapter's cells as
		// convertView.
		row.removeAllViews();
		fillRow();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClick = listener;
	}

	/**
	 * A position past the last cell is ignored; the scroll target is the cell's left edge.
	 */
	public void setSelection(int position) {
		if (position < row.getChildCount())
			smoothScrollTo(row.getChildAt(position).getLeft(), 0);
	}

	void fillRow() {
		for (int i = 0; i < adapter.getCount(); i++) {
			View old = i < row.getChildCount() ? row.getChildAt(i) : null;
			View cell = adapter.getView(i, old, row);
			final int position = i;
			// The listener is set again on every pass so it reports the current position. The
			// parent argument is always null, so listeners must not use it.
			cell.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClick != null)
						itemClick.onItemClick(null, v, position, adapter.getItemId(position));
				}
			});
			if (cell != old) {
				if (old != null)
					row.removeViewAt(i);
				row.addView(cell, i);
			}
		}
		while (row.getChildCount() > adapter.getCount())
			row.removeViewAt(row.getChildCount() - 1);
	}
}
