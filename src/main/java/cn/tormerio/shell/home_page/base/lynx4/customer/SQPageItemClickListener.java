/*
 * Opens the information detail screen for the SQPageInfo stored as the clicked view's tag, passing
 * its id to the fragment constructor and its title as inforName, then pushing it on the navigation
 * fragment. Each view given this listener needs an SQPageInfo tag.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Bundle;
import android.view.View;

import cn.tormerio.base.vo.SQPageInfo;
import cn.tormerio.shell.home_page.base.lynx.information.Home_PageLayaoutBaseLynxFragmentDetailIormation;

final class SQPageItemClickListener implements View.OnClickListener {
	// Field members
	final InfomationView infomationView;

	// Constructors
	SQPageItemClickListener(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final void onClick(View v) {
		SQPageInfo pageInfo = (SQPageInfo) v.getTag();
		Home_PageLayaoutBaseLynxFragmentDetailIormation pageDetailFragment = new Home_PageLayaoutBaseLynxFragmentDetailIormation(
				infomationView.homeFragment.navigationFragment, 0,
				pageInfo.getId());
		Bundle bundle = new Bundle();
		bundle.putString("inforName", pageInfo.getTitle());
		pageDetailFragment.setArguments(bundle);
		infomationView.homeFragment.navigationFragment.pushNext(
				pageDetailFragment, true);
	}
}
