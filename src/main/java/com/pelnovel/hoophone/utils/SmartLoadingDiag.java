/*
 * A dialog is not shown when it is built, so the caller calls show() and dismiss(). The
 * one-argument constructor gives an empty message.
 */
package com.pelnovel.hoophone.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.app.csy.bzy.R;

/**
 * A loading dialog: a spinner with its message.
 */
public class SmartLoadingDiag extends Dialog {

	public SmartLoadingDiag(Context context) {
		this(context, "");
	}

	public SmartLoadingDiag(Context context, String message) {
		super(context, R.style.customDialog);
		// The layout must be set first, or findViewById cannot find the message view.
		setContentView(R.layout.view_tips_loading);
		((TextView) findViewById(R.id.tips_loading_msg)).setText(message);
	}
}
