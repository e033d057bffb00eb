/*
 * Plain bean for one item of a page list: id, title, picture1 and a brief description.
 * PhotoInfoTabVO builds a list of these from JSON by matching keys to the setters, and SQPageInfo
 * extends it with a URL.
 */
package cn.tormerio.base.vo;

/** 资讯页 */
public class PageInfo {

	private String id;
	private String title;
	private String picture1;
	private String briefDescription;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicture1() {
		return picture1;
	}

	public void setPicture1(String picture1) {
		this.picture1 = picture1;
	}

	public String getBriefDescription() {
		return briefDescription;
	}

	public void setBriefDescription(String briefDescription) {
		this.briefDescription = briefDescription;
	}
}
