/*
 * Tests SmartImageDownLoader against a local HTTP server that serves the app's launcher PNG at
 * /logo.png. Before each test a new server starts on a free port, and after each test it stops.
 * load() starts a download into a fresh ImageView, then alternates short sleeps with running
 * queued main-looper tasks until a drawable appears or about two seconds pass. A good fetch must
 * show a 96 by 96 bitmap. An empty URL, or a path the server answers with 404, must leave the view
 * with no drawable.
 */
package com.pelnovel.hoophone.utils.imgscale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SmartImageDownLoaderTest {

	HttpServer server;
	String root;
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void serve() throws IOException {
		final byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
		// Port 0 has the system pick a free port, and a backlog of 0 means the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/logo.png", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// Passing the byte count sends a fixed-length body, so the client knows where the
				// image ends.
				exchange.sendResponseHeaders(200, png.length);
				exchange.getResponseBody().write(png);
				exchange.close();
			}
		});
		server.start();
		// The URL is built from the port actually bound, known only after create.
		root = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	ImageView load(String url) throws InterruptedException {
		ImageView view = new ImageView(activity);
		new SmartImageDownLoader(activity).downloadImage(url, view, 96);
		// At most 100 rounds of 20 ms, about two seconds. Running idle() delivers anything the
		// downloader posted to the main looper, so the drawable can be set before the next check.
		for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return view;
	}

	@Test
	public void showsTheFetchedImageScaledToTheWidth() throws Exception {
		Bitmap shown = ((BitmapDrawable) load(root + "/logo.png").getDrawable()).getBitmap();
		assertEquals(96, shown.getWidth());
		assertEquals(96, shown.getHeight());
	}

	@Test
	public void anEmptyUrlOrAFailedFetchLeavesTheView() throws Exception {
		// No drawable ever appears in these cases, so each call waits out the full two seconds.
		// /missing.png matches no context, and the server answers 404.
		assertNull(load("").getDrawable());
		assertNull(load(root + "/missing.png").getDrawable());
	}
}
