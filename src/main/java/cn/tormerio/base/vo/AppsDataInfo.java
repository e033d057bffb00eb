/*
 * Lazily loaded singleton that holds the app's settings. On the first getInstance call the
 * settings JSON is read from assets and bound by fastjson onto this class's properties: server,
 * homePage with its nested searchBarColor, and two lists of AppsFragmentInfo tabs. Later calls
 * return the same object whatever Context is passed. AppsProjectInfo reads the same file through
 * readSettings.
 */
package cn.tormerio.base.vo;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 应用配置：读自 assets 中的配置文件（服务器地址、搜索条颜色、栏目列表）。
 */
public class AppsDataInfo {

	/** assets 中的配置文件 */
	static final String SETTINGS_FILE = "projectinfo/appsdata.json";

	/**
	 * Built once and shared for the life of the process; the lists inside it are live, so a change
	 * made by any caller is seen by all.
	 */
	private static AppsDataInfo instance;

	private String server;
	private HomePage homePage;
	/**
	 * These start empty, so a file that omits these keys yields empty lists rather than null.
	 */
	private ArrayList<AppsFragmentInfo> fragmentNetInfoList = new ArrayList<AppsFragmentInfo>();
	private ArrayList<AppsFragmentInfo> fragmentNetMoreList = new ArrayList<AppsFragmentInfo>();

	/**
	 * Synchronized so two threads calling at once cannot both parse. If parsing throws, instance
	 * stays null and the next call tries again.
	 */
	public static synchronized AppsDataInfo getInstance(Context context) {
		if (instance == null) {
			instance = JSON.parseObject(readSettings(context), AppsDataInfo.class);
		}
		return instance;
	}

	static String readSettings(Context context) {
		try {
			InputStream in = context.getAssets().open(SETTINGS_FILE);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} catch (IOException e) {
			// A missing or unreadable file becomes an unchecked exception, so getInstance fails
			// loudly instead of returning defaults.
			throw new IllegalStateException("missing " + SETTINGS_FILE, e);
		}
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public HomePage getHomePage() {
		return homePage;
	}

	public void setHomePage(HomePage homePage) {
		this.homePage = homePage;
	}

	public ArrayList<AppsFragmentInfo> getFragmentNetInfoList() {
		return fragmentNetInfoList;
	}

	public void setFragmentNetInfoList(ArrayList<AppsFragmentInfo> fragmentNetInfoList) {
		this.fragmentNetInfoList = fragmentNetInfoList;
	}

	public ArrayList<AppsFragmentInfo> getFragmentNetMoreList() {
		return fragmentNetMoreList;
	}

	public void setFragmentNetMoreList(ArrayList<AppsFragmentInfo> fragmentNetMoreList) {
		this.fragmentNetMoreList = fragmentNetMoreList;
	}

	/** 首页设置 */
	public static class HomePage {

		private String searchBarColor;

		public String getSearchBarColor() {
			return searchBarColor;
		}

		public void setSearchBarColor(String searchBarColor) {
			this.searchBarColor = searchBarColor;
		}
	}
}
