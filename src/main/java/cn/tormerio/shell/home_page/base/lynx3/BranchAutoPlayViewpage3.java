/*
 * Makes the advertisement pager play the stores. After the base class takes the model, adData
 * becomes a fresh HomeModel whose advertisement list is the model's store list, and homeModel
 * stays as given.
 */
package cn.tormerio.shell.home_page.base.lynx3;

import android.content.Context;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.shell.home_page.base.lynx3.model.HomeModel;
import cn.tormerio.shell.home_page.base.lynx4.customer.TOPAutoPlayViewpage5;

/** 门店轮播：轮播 branchInfoList */
public class BranchAutoPlayViewpage3 extends TOPAutoPlayViewpage5 {

	public BranchAutoPlayViewpage3(Context context, AppsRootFragment rootFragment) {
		super(context, rootFragment);
	}

	@Override
	public void setmHomeModel(HomeModel mHomeModel) {
		super.setmHomeModel(mHomeModel);
		adData = new HomeModel();
		adData.setAdvertisements(mHomeModel.getBranchInfoList());
	}
}
