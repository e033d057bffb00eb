/*
 * Carousel that shows the model's advertiseProducts in place of its advertisements.
 */
package cn.tormerio.shell.home_page.base.lynx.view4;

import android.content.Context;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.shell.home_page.base.lynx3.model.HomeModel;
import cn.tormerio.shell.home_page.base.lynx4.customer.TOPAutoPlayViewpage5;

/** 热卖底部广告轮播：轮播 advertiseProducts */
public class BottomAutoPlayViewpage4 extends TOPAutoPlayViewpage5 {

	public BottomAutoPlayViewpage4(Context context, AppsRootFragment rootFragment) {
		super(context, rootFragment);
	}

	@Override
	public void setmHomeModel(HomeModel mHomeModel) {
		super.setmHomeModel(mHomeModel);
		// A fresh HomeModel leaves the shared model's own advertisements untouched. Assigning
		// after the superclass call makes this the value left in adData.
		adData = new HomeModel();
		adData.setAdvertisements(mHomeModel.getAdvertiseProducts());
	}
}
