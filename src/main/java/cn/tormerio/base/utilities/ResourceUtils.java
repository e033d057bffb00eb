/*
 * Small resource helpers: string lookup, a height fitted to the screen width, and a blank-string
 * test.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

public class ResourceUtils {

	public static String getString(Context context, int id) {
		return context.getResources().getString(id);
	}

	/** 按屏幕宽度和宽高比算出高度 */
	public static int fitScreenWidth(Context context, float ratio) {
		// A 1080-pixel-wide screen with ratio 2.0 gives 540.
		return (int) (context.getResources().getDisplayMetrics().widthPixels / ratio);
	}

	public static boolean stringIsEmpty(String string) {
		// Strings of only whitespace count as empty.
		return string == null || string.trim().length() == 0;
	}
}
