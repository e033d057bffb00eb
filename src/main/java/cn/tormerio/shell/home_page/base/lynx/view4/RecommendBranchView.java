/*
 * Fills one home-page row with a cell per recommended store. showUi clears the row, adds one white
 * row and gives each entry of the model's recommended-store list a cell with its first picture and
 * its title, so setmHomeModel must have run first.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;
import android.widget.LinearLayout;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.vo.SQPageInfo;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;

/** 推荐门店 */
public class RecommendBranchView extends LynxBaseViewLynx3 {

	public RecommendBranchView(Context context, AppsRootFragment rootFragment) {
		super(context);
		this.rootFragment = rootFragment;
	}

	@Override
	public void showUi() {
		removeAllViews();
		LinearLayout row = addRow();
		for (SQPageInfo branch : homeModel.getRecommendBranchInfoList()) {
			addCell(row, branch.getPicture1(), branch.getTitle());
		}
	}
}
