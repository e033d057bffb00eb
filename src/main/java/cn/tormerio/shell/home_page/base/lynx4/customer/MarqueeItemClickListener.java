package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;

import java.util.List;

final class MarqueeItemClickListener implements View.OnClickListener {
	// Field members
	final UPMarqueeView marqueeView;
	final int position;
	final List<View> views;

	// Constructors
	MarqueeItemClickListener(UPMarqueeView marqueeView, int position, List<View> views) {
		this.marqueeView = marqueeView;
		this.position = position;
		this.views = views;
	}

	@Override
	public final void onClick(View v) {
		// Forwards the click on item position to the marquee's listener, when one is set.
		if (marqueeView.itemClickListener != null) {
			marqueeView.itemClickListener.onItemClick(position, views.get(position));
		}
	}
}
