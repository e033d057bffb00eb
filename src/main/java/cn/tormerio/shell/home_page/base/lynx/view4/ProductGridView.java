/*
 * Home row that lays out products two per row, for a fixed number of rows given at construction.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;
import android.widget.LinearLayout;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx3.model.ProductList;

import java.util.List;

/** 商品列表：每排两个商品 */
public class ProductGridView extends LynxBaseViewLynx3 {

	/** 排数 */
	private int rows;

	public ProductGridView(Context context, AppsRootFragment rootFragment, int rows) {
		super(context);
		this.rootFragment = rootFragment;
		this.rows = rows;
	}

	@Override
	public void showUi() {
		// Cleared first so a repeat call rebuilds the grid instead of appending to it.
		removeAllViews();
		List<ProductList> products = homeModel.getProductList();
		for (int i = 0; i < rows; i++) {
			LinearLayout row = addRow();
			// Row i takes products 2i and 2i+1 and stops at the list end. With rows = 4 and 5
			// products the rows hold 0–1, 2–3, 4 and nothing, and products beyond 2 × rows are not
			// shown.
			for (int j = i * 2; j < i * 2 + 2 && j < products.size(); j++) {
				ProductList product = products.get(j);
				addCell(row, product.getPicture1(), product.getTitle() + " ¥" + product.getPrice());
			}
		}
	}
}
