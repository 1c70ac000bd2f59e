/*
 * Shows a view as a bottom sheet: the dialog is pinned to the bottom, spans the screen's width and
 * is only as tall as its content.
 */
package com.pelnovel.hoophone.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.csy.bzy.R;

public class PushTools {

	/**
	 * Shows the view in a new dialog at the bottom of the screen and returns that dialog.
	 */
	public static Dialog pull_Dialog(Context ctx, View view) {
		Dialog dialog = new Dialog(ctx, R.style.customDialog);
		dialog.setContentView(view);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// The dialog is returned already showing, and the caller keeps it to dismiss it.
		dialog.show();
		return dialog;
	}
}
