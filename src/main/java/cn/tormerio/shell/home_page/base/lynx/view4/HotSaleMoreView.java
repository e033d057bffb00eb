/*
 * Keeps HotSaleView's layout but overrides items to show the hot-sale entries after the first
 * five.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.shell.home_page.base.lynx3.model.ProductList;

import java.util.List;

/** 更多热卖：第 5 个之后的热卖商品 */
public class HotSaleMoreView extends HotSaleView {

	public HotSaleMoreView(Context context, AppsRootFragment rootFragment) {
		super(context, rootFragment);
	}

	@Override
	protected List<ProductList> items() {
		List<ProductList> hotSales = homeModel.getHotSaleList();
		// Math.min keeps the start in range: with 3 items this is subList(3, 3), which is empty;
		// with 8 it holds items 5 to 7.
		return hotSales.subList(Math.min(5, hotSales.size()), hotSales.size());
	}
}
