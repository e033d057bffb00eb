/*
 * Home row that shows each product category from the model as a cell with its picture and name,
 * all in one row.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;
import android.widget.LinearLayout;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.vo.CategoryVO;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;

/** 商品分类 */
public class CategoryView extends LynxBaseViewLynx3 {

	public CategoryView(Context context, AppsRootFragment rootFragment) {
		super(context);
		this.rootFragment = rootFragment;
	}

	@Override
	public void showUi() {
		// Clearing first lets showUi run again on refresh without duplicating cells; homeModel
		// must be set before this is called.
		removeAllViews();
		LinearLayout row = addRow();
		for (CategoryVO category : homeModel.getProductClass()) {
			addCell(row, category.getPicture(), category.getName());
		}
	}
}
