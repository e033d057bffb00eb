/*
 * Helpers for server replies and configured tabs. subString strips the callback wrapper from a
 * reply, and the two parse methods build org.json values from the unwrapped text, returning null
 * instead of throwing. findTab looks up a tab by system tab name among the tabs loaded by
 * AppsDataInfo, main list first, then the more list.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.AppsFragmentInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppsUtils {

	/** 服务器 JSONP 应答的前缀 */
	private static final String CALLBACK = "apps123callback(";

	/** 去掉 apps123callback( ... ) 的包装 */
	public static String subString(String response) {
		// For example apps123callback({"a":1}) becomes {"a":1}; null, or text lacking either the
		// prefix or the closing parenthesis, comes back unchanged.
		if (response != null && response.startsWith(CALLBACK) && response.endsWith(")")) {
			return response.substring(CALLBACK.length(), response.length() - 1);
		}
		return response;
	}

	/** 解析失败返回 null */
	public static JSONObject subStringToJSONObject(String response) {
		try {
			// Every parse exception is swallowed, so callers must test for null rather than catch.
			return new JSONObject(subString(response));
		} catch (Exception e) {
			return null;
		}
	}

	/** 解析失败返回 null */
	public static JSONArray subStringToJSONArray(String response) {
		try {
			return new JSONArray(subString(response));
		} catch (Exception e) {
			return null;
		}
	}

	/** 商品列表栏目 */
	public static AppsFragmentInfo getLynxProductListFragmentInfo(Context context) {
		return findTab(context, "Lynx-Product-List");
	}

	/** 广告列表栏目 */
	public static AppsFragmentInfo getLynxAdversListFragmentInfo(Context context) {
		return findTab(context, "Lynx-Advers-List");
	}

	private static AppsFragmentInfo findTab(Context context, String sysTabName) {
		AppsDataInfo dataInfo = AppsDataInfo.getInstance(context);
		// Copying into a new list keeps addAll from growing the singleton's own list. The first
		// match wins, so a name present in both lists resolves to the main-list tab.
		List<AppsFragmentInfo> tabs = new ArrayList<AppsFragmentInfo>(dataInfo.getFragmentNetInfoList());
		tabs.addAll(dataInfo.getFragmentNetMoreList());
		for (AppsFragmentInfo tab : tabs) {
			if (sysTabName.equals(tab.getSysTabName())) {
				return tab;
			}
		}
		return null;
	}

	/**
	 * 会员登录检查。Stand-in: the member sign-in service is not rebuilt here; no tab is for members
	 * only, so it never takes over the jump.
	 */
	public static boolean LogOutJumpToMember(Context context, AppsFragmentInfo fragmentInfo) {
		// Returns false for every tab, so callers go on with their own navigation.
		return false;
	}
}
