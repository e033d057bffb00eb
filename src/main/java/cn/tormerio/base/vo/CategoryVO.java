/*
 * Plain bean of code, name and picture strings with getters and setters only; CategoryView reads
 * the name and picture for its cells.
 */
package cn.tormerio.base.vo;

/** 分类：资讯子栏目或商品分类 */
public class CategoryVO {

	private String code;
	private String name;
	private String picture;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}
}
