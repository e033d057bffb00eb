/*
 * Opens the photo detail screen for one PageInfoAdapter row: the id and title go into the
 * arguments as id and inforName. The new fragment is pushed through the adapter's home page
 * fragment, which is read at click time, so a later setHomePageFragment takes effect.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Bundle;
import android.view.View;

import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.shell.tabs.photo_info_tab_level2.layout2.Photo_Info_Tab_Level2Layout2DetailFragment;

final class PhotoDetailClickListener implements View.OnClickListener {
	// Field members
	final PageInfoAdapter adapter;
	final PageInfo pageInfo;

	// Constructors
	PhotoDetailClickListener(PageInfoAdapter adapter,
			PageInfo pageInfo) {
		this.adapter = adapter;
		this.pageInfo = pageInfo;
	}

	@Override
	public final void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("id", pageInfo.getId());
		bundle.putString("inforName", pageInfo.getTitle());
		Photo_Info_Tab_Level2Layout2DetailFragment photoInfoDetailFragment = new Photo_Info_Tab_Level2Layout2DetailFragment(adapter.getHomePageFragment(),0);
		photoInfoDetailFragment.setArguments(bundle);
		adapter.getHomePageFragment().pushNext(photoInfoDetailFragment, true);
	}
}
