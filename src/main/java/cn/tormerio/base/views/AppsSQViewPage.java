/*
 * A ViewPager with only the layout-inflation constructor, so it is declared in XML layouts.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** 布局中使用的 ViewPager */
public class AppsSQViewPage extends ViewPager {

	public AppsSQViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
