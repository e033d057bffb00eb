/*
 * Saves a boolean under a key in the private "config" preferences file; apply returns before the
 * write reaches disk.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

public class SpUtils {

	/** 配置保存的文件名 */
	public static final String SP_NAME = "config";

	public static void putDataToSp(Context context, String key, boolean value) {
		context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}
}
