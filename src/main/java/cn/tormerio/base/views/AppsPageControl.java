/*
 * Page indicator on top of DotView. setPageSize removes all child views first, so earlier ones do
 * not remain, then calls initDotCount with the new count; setCurrentPage forwards to
 * setSelectPosition.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.tormerio.shell.home_page.base.lynx4.customer.DotView;

/** 页码指示点，由 DotView 画点 */
public class AppsPageControl extends DotView {

	public AppsPageControl(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageSize(int size) {
		removeAllViews();
		initDotCount(size);
	}

	public void setCurrentPage(int page) {
		setSelectPosition(page);
	}
}
