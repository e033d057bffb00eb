/*
 * Opens the detail screen for a tapped list row: the row maps to an InfomationView.topPages entry,
 * whose id goes to the new detail fragment's constructor and whose title goes into its arguments
 * as inforName, before it is pushed on the navigation fragment.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.tormerio.shell.home_page.base.lynx.information.Home_PageLayaoutBaseLynxFragmentDetailIormation;

final class InfomationItemClickListener implements
		AdapterView.OnItemClickListener {
	
	// Field members
	final InfomationView infomationView;
	final MyListView listView;

	// Constructors
	InfomationItemClickListener(InfomationView infomationView,
			MyListView listView) {
		this.infomationView = infomationView;
		this.listView = listView;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// List positions count header rows first, so subtracting them gives the topPages index,
		// and a tap on a header gives a negative value that is ignored. With one header, position
		// 3 opens topPages item 2.
		position -= listView.getHeaderViewsCount();
		if (position >= 0) {
			// 点击进入详情
			Home_PageLayaoutBaseLynxFragmentDetailIormation detailFragment = new Home_PageLayaoutBaseLynxFragmentDetailIormation(
					infomationView.homeFragment.navigationFragment, 0,
					infomationView.topPages.get(position).getId());
			Bundle bundle = new Bundle();
			bundle.putString("inforName", infomationView.topPages.get(position).getTitle());
			detailFragment.setArguments(bundle);
			infomationView.homeFragment.navigationFragment.pushNext(
					detailFragment, true);
		}
	}
}
