/*
 * Adds one URL string to the fields it inherits from PageInfo.
 */
package cn.tormerio.base.vo;

/** 带链接的资讯页 */
public class SQPageInfo extends PageInfo {

	private String URL;

	public String getURL() {
		return URL;
	}

	public void setURL(String URL) {
		this.URL = URL;
	}
}
