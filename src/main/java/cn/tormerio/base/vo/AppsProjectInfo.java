/*
 * Lazily parses the same settings file as AppsDataInfo into a separate singleton that keeps only
 * the appID key, reading the file a second time to do so.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import com.alibaba.fastjson.JSON;

/** 项目信息：appID 读自与 AppsDataInfo 相同的配置文件 */
public class AppsProjectInfo {

	private static AppsProjectInfo instance;

	public String appID;

	public static synchronized AppsProjectInfo getInstance(Context context) {
		if (instance == null) {
			instance = JSON.parseObject(AppsDataInfo.readSettings(context), AppsProjectInfo.class);
		}
		return instance;
	}
}
