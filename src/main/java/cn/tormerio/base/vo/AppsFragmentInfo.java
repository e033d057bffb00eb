/*
 * Describes one tab as seven strings. It is filled from the settings JSON through its setters and
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, which lets CREATOR rebuild an equal object. The public no-argument
 * constructor is what bean-style JSON binding uses.
 */
package cn.tormerio.base.vo;

import android.os.Parcel;
import android.os.Parcelable;

/** 一个栏目：读自配置文件，经 Intent 传给首页 */
public class AppsFragmentInfo implements Parcelable {

	private String customizeTabId;
	private String sysTabName;
	private String sysTabNameTag;
	private String className;
	private String homePage;
	private String title;
	private String iconURL;

	public AppsFragmentInfo() {
	}

	/**
	 * Must read in exactly the order writeToParcel writes. Adding, removing or reordering a field
	 * on one side only shifts every later value into the wrong field.
	 */
	AppsFragmentInfo(Parcel in) {
		customizeTabId = in.readString();
		sysTabName = in.readString();
		sysTabNameTag = in.readString();
		className = in.readString();
		homePage = in.readString();
		title = in.readString();
		iconURL = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(customizeTabId);
		dest.writeString(sysTabName);
		dest.writeString(sysTabNameTag);
		dest.writeString(className);
		dest.writeString(homePage);
		dest.writeString(title);
		dest.writeString(iconURL);
	}

	@Override
	public int describeContents() {
		// Zero because the contents hold no file descriptors.
		return 0;
	}

	/**
	 * Android finds this field by name when it unparcels the class, as getParcelableArrayListExtra
	 * does, so it must stay public, static and named CREATOR.
	 */
	public static final Creator<AppsFragmentInfo> CREATOR = new Creator<AppsFragmentInfo>() {
		@Override
		public AppsFragmentInfo createFromParcel(Parcel in) {
			return new AppsFragmentInfo(in);
		}

		@Override
		public AppsFragmentInfo[] newArray(int size) {
			return new AppsFragmentInfo[size];
		}
	};

	public String getCustomizeTabId() {
		return customizeTabId;
	}

	public void setCustomizeTabId(String customizeTabId) {
		this.customizeTabId = customizeTabId;
	}

	public String getSysTabName() {
		return sysTabName;
	}

	public void setSysTabName(String sysTabName) {
		this.sysTabName = sysTabName;
	}

	public String getSysTabNameTag() {
		return sysTabNameTag;
	}

	public void setSysTabNameTag(String sysTabNameTag) {
		this.sysTabNameTag = sysTabNameTag;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIconURL() {
		return iconURL;
	}

	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}
}
