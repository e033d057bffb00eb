/*
 * ViewFlipper that cycles through the views given to setViews, using the anim_marquee_in and
 * anim_marquee_out animations, and gives each child a MarqueeItemClickListener that knows its
 * index.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import cn.tormerio.shell.alishouyouTM.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
	private boolean useCustomDuration = false;
	/**
	 * Milliseconds between flips, applied in the constructor through setFlipInterval.
	 */
	private int flipInterval = 2000;
	private int animDuration = 500;
	ItemClickListener itemClickListener;
	private Context context;
	public UPMarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setFlipInterval(flipInterval);
	    Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
	    if(useCustomDuration) animIn.setDuration(animDuration);
	    setInAnimation(animIn);
	    Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
	    if(useCustomDuration) animOut.setDuration(animDuration);
	    setOutAnimation(animOut);
	}
	

	/**
	 * 点击事件
	 */
	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	

	public void setViews(List<View> marqueeViews) {
		// A null or empty list returns before removeAllViews, so the current items stay as they
		// are.
		if (null == marqueeViews || marqueeViews.size() == 0)
			return;
		removeAllViews();
		for (int i = 0; i < marqueeViews.size(); i++) {
			// Each item's listener gets its index and the whole list, and flipping starts only
			// after all items are added.
			marqueeViews.get(i).setOnClickListener(
					new MarqueeItemClickListener(this, i, marqueeViews));
			addView(marqueeViews.get(i));
		}
		startFlipping();
	}

}
