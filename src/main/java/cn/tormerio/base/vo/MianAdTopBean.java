/*
 * Plain bean pairing an image address with a link address; getters and setters only.
 */
package cn.tormerio.base.vo;

/** 轮播图：图片和链接 */
public class MianAdTopBean {

	private String image;
	private String url;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
