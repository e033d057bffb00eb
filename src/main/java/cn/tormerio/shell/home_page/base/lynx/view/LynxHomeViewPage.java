/*
 * ViewPager that, while a listener is set, reports each touch phase to it before normal dispatch
 * and counts an up near the down point as a click. Reporting happens in dispatchTouchEvent, so the
 * listener sees events even when a child view or the pager itself consumes them.
 */
package cn.tormerio.shell.home_page.base.lynx.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** 报告按下、移动、抬起和点击的 ViewPager */
public class LynxHomeViewPage extends ViewPager {

	private LynxHomeViewPageListener listener;
	private final int touchSlop;
	private float downX;
	private float downY;

	public LynxHomeViewPage(Context context) {
		super(context);
		// The system's tap tolerance distance, scaled for this screen's density.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void SetLynxHomeViewPageListener(LynxHomeViewPageListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (listener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				listener.onTouchEventACTION_DOWN();
				break;
			case MotionEvent.ACTION_MOVE:
				listener.onTouchEventACTION_ACTION_MOVE();
				break;
			case MotionEvent.ACTION_UP:
				// 没有移动超过 touchSlop 的抬起算一次点击
				if (Math.abs(ev.getX() - downX) < touchSlop && Math.abs(ev.getY() - downY) < touchSlop) {
					// With a slop of 16 px, down at (100, 50) and up at (110, 58) reports a click
					// and then up; up at (120, 50) reports only up.
					listener.onTouchEventACTION_ACTION_Click();
				}
				listener.onTouchEventACTION_ACTION_UP();
				break;
			case MotionEvent.ACTION_CANCEL:
				// 手势被父控件拿走：不算点击，但和抬起一样恢复自动播放
				listener.onTouchEventACTION_ACTION_UP();
				break;
			default:
				break;
			}
		}
		// Always passes the event on, so paging and child clicks work as in a plain ViewPager.
		return super.dispatchTouchEvent(ev);
	}
}
