/*
 * A product entry: PageInfo plus a price, kept as text.
 */
package cn.tormerio.shell.home_page.base.lynx3.model;

import cn.tormerio.base.vo.PageInfo;

/** 商品：名称、图片和价格 */
public class ProductList extends PageInfo {

	private String price;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
