/*
 * Opens the photo detail screen for the PageInfo captured at construction: its id and title go
 * into a Bundle, and a new photo detail fragment is pushed through
 * InfomationView.getHomePageFragment().
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Bundle;
import android.view.View;

import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.shell.tabs.photo_info_tab_level2.layout2.Photo_Info_Tab_Level2Layout2DetailFragment;

final class InfomationPhotoDetailClickListener implements View.OnClickListener {
	// Field members
	final InfomationView infomationView;
	final PageInfo pageInfo;

	// Constructors
	InfomationPhotoDetailClickListener(InfomationView infomationView,
			PageInfo pageInfo) {
		this.infomationView = infomationView;
		this.pageInfo = pageInfo;
	}

	// Method
	@Override
	public final void onClick(View v) {
		// Here the id travels in the arguments under the id key, not through the fragment
		// constructor as on the list detail screen.
		Bundle bundle = new Bundle();
		bundle.putSerializable("id", pageInfo.getId());
		bundle.putString("inforName", pageInfo.getTitle());
		final Photo_Info_Tab_Level2Layout2DetailFragment photoInfoDetailFragment = new Photo_Info_Tab_Level2Layout2DetailFragment(
				infomationView.getHomePageFragment(), 0);
		photoInfoDetailFragment.setArguments(bundle);
		infomationView.getHomePageFragment().pushNext(photoInfoDetailFragment, true);
	}
}
