package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;

final class TouTiaoItemClickListener implements ItemClickListener {
	// Field members
	final TouTiaoView touTiaoView;

	// Constructors
	TouTiaoItemClickListener(TouTiaoView touTiaoView) {
		this.touTiaoView = touTiaoView;
	}

	@Override
	public final void onItemClick(int position, View view) {
		// A headline opens the news centre.
		touTiaoView.getHomePageFragment().jupToZixun();
	}
}
