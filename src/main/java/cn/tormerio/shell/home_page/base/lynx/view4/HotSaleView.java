/*
 * Home row that shows hot-sale products as picture-and-title cells in one row. The entries come
 * from items, which subclasses override to pick another slice.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;
import android.widget.LinearLayout;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx3.model.ProductList;

import java.util.List;

/** 热卖：前 5 个热卖商品 */
public class HotSaleView extends LynxBaseViewLynx3 {

	public HotSaleView(Context context, AppsRootFragment rootFragment) {
		super(context);
		this.rootFragment = rootFragment;
	}

	/** 本行显示的热卖商品 */
	protected List<ProductList> items() {
		List<ProductList> hotSales = homeModel.getHotSaleList();
		// Capped at the list length: 3 items give subList(0, 3), and 8 give the first five. The
		// sublist is backed by the model's list, so changes there show through.
		return hotSales.subList(0, Math.min(5, hotSales.size()));
	}

	@Override
	public void showUi() {
		// Rebuilt from scratch on each call, so a refresh replaces cells instead of adding to
		// them.
		removeAllViews();
		LinearLayout row = addRow();
		for (ProductList product : items()) {
			addCell(row, product.getPicture1(), product.getTitle());
		}
	}
}
