/*
 * Sends a URL-encoded form POST on a new background thread and hands the outcome to a
 * RefreshCallback on the main thread. Each post call starts its own thread. postForm builds the
 * body, performs the request and returns the reply text, or null on any failure, which post turns
 * into httpRequestDidFail.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 表单 POST：在后台线程联网，结果回到主线程交给 RefreshCallback。
 */
public class HttpRequest {

	/**
	 * Bound to the main looper, so callbacks run on the UI thread whichever thread created this
	 * object.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public HttpRequest(Context context) {
	}

	public void post(final RefreshCallback callback, final String url, final Map<String, String> params) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String body = postForm(url, params);
				// Delivered through the handler because the callback may touch views, which only
				// the main thread may do.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (body == null) {
							callback.httpRequestDidFail(HttpRequest.this, url);
						} else {
							callback.httpRequestDidFinish(HttpRequest.this, url, body);
						}
					}
				});
			}
		}).start();
	}

	/** 返回应答正文，失败返回 null */
	private static String postForm(String url, Map<String, String> params) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Entries with a null value are left out entirely; a LinkedHashMap {a=1, b=null,
				// c=x y} gives the body a=1&c=x+y.
				if (entry.getValue() == null) {
					continue;
				}
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Ten-second limits on connecting and on each read; a timeout throws, and the catch
			// reports it as a failure.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// For an HTTP error status getInputStream throws, so a 4xx or 5xx reply also ends as
			// null rather than returning its body.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			connection.disconnect();
			// The reply is decoded as UTF-8 whatever charset the server declares.
			return bytes.toString("UTF-8");
		} catch (Exception e) {
			AppsLog.e("HttpRequest", url + " | " + e);
			return null;
		}
	}
}
