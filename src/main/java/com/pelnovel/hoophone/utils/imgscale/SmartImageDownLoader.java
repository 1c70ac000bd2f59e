/*
 * Each call starts its own thread. The thread opens the URL, decodes the bitmap and scales it,
 * then posts setImageBitmap to the main looper, because views may only be touched there.
 */
package com.pelnovel.hoophone.utils.imgscale;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image off the main thread and shows it, scaled to the given width.
 */
public class SmartImageDownLoader {

	Handler ui_handler = new Handler(Looper.getMainLooper());

	public SmartImageDownLoader(Context ctx) {
	}

	/**
	 * An empty url or a failed fetch leaves the view as it is.
	 */
	public void downloadImage(final String url, final ImageView view, final int width) {
		if (TextUtils.isEmpty(url))
			return;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// The height keeps the aspect ratio in integer math: a 400x300 image at width
					// 100 gives 300*100/400 = 75. Very flat images round down to 0 and are raised
					// to 1. Data that does not decode gives a null bitmap, which throws here and
					// goes to the catch.
					final Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width,
							Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
					ui_handler.post(new Runnable() {
						@Override
						public void run() {
							view.setImageBitmap(scaled);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
