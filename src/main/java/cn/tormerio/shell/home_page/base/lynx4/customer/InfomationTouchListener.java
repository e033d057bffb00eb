package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.MotionEvent;
import android.view.View;

final class InfomationTouchListener implements View.OnTouchListener {
	// Field members
	final InfomationView infomationView;

	// Constructors
	InfomationTouchListener(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// While a gesture is in progress the parent is not allowed to
		// intercept, so the pager keeps horizontal swipes. Returning false lets the pager handle
		// the event as well.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			infomationView.viewPager.getParent().requestDisallowInterceptTouchEvent(false);
		} else {
			infomationView.viewPager.getParent().requestDisallowInterceptTouchEvent(true);
		}
		return false;
	}
}
