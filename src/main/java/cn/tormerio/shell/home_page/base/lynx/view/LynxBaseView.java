/*
 * Vertical LinearLayout base for the rows of the home list. Subclasses override showUi to build
 * their content, and the refeash flag is kept for them to read.
 */
package cn.tormerio.shell.home_page.base.lynx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** 首页列表的一行 */
public class LynxBaseView extends LinearLayout {

	/** 数据刷新完毕 */
	protected boolean refeash;

	public LynxBaseView(Context context) {
		// Delegating keeps the vertical orientation set in one place.
		this(context, null);
	}

	public LynxBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** 用数据填充界面 */
	public void showUi() {
	}

	public void setRefeash(boolean refeash) {
		this.refeash = refeash;
	}
}
