/*
 * Click listener that sends every tap to the home fragment's jupToZixun, reached through the
 * stored InfomationView.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;

final class InfomationZixunClickListener implements View.OnClickListener {
	// Field members
	final InfomationView infomationView;

	// Constructors
	InfomationZixunClickListener(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final void onClick(View v) {
		infomationView.homeFragment.jupToZixun();
	}
}
