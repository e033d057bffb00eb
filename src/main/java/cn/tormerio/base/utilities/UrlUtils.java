/*
 * Opens a URL in whatever app handles ACTION_VIEW; when no app can, startActivity throws
 * ActivityNotFoundException.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlUtils {

	/** 用浏览器打开链接 */
	public static void sendToUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
