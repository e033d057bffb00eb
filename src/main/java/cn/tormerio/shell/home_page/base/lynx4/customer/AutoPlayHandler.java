package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.os.Handler;
import android.os.Message;

/**
 * Auto-play of TOPAutoPlayViewpage5. A plain autoPlayWhat message starts the cycle; each step it
 * sends (arg1 1) shows the next page, wrapping to the first, and sends the next step.
 */
final class AutoPlayHandler extends Handler {
	// Field members
	final TOPAutoPlayViewpage5 autoPlayView;
	/** 每页停留时间 */
	static final long DELAY = 3000;

	// Constructors
	AutoPlayHandler(TOPAutoPlayViewpage5 autoPlayView) {
		this.autoPlayView = autoPlayView;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != autoPlayView.autoPlayWhat || autoPlayView.viewPager == null) {
			return;
		}
		int count = autoPlayView.adapter.getCount();
		if (msg.arg1 == 1 && count > 0) {
			autoPlayView.viewPager.setCurrentItem((autoPlayView.viewPager.getCurrentItem() + 1) % count);
		}
		sendMessageDelayed(obtainMessage(autoPlayView.autoPlayWhat, 1, 0), DELAY);
	}
}
