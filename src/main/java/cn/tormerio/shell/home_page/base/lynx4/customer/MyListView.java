/*
 * Measures itself with an AT_MOST height too large ever to limit it, so the list takes the full
 * height of all its items instead of scrolling.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.widget.ListView;

/** 按全部内容的高度测量，放在首页列表的一行里也能完整显示 */
public class MyListView extends ListView {

	public MyListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
