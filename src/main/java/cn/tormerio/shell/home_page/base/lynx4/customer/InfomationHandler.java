package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Handler;
import android.os.Message;

final class InfomationHandler extends Handler {
	// Field members
	final InfomationView infomationView;

	// Constructors
	InfomationHandler(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Message 1 shows the focus pager's next page, wrapping to the first, then comes back in
		// 2000 ms: one pending step at a time, also after a reload has sent another 1.
		if (msg.what == 1) {
			int count = infomationView.pageAdapter.getCount();
			if (count > 0) {
				infomationView.viewPager.setCurrentItem((infomationView.viewPager.getCurrentItem() + 1) % count);
			}
			removeMessages(1);
			sendEmptyMessageDelayed(1, 2000);
		}
	}
}
