/*
 * A plain TextView subclass, built from layout XML with its attributes, adding no behaviour of its
 * own.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** 列表没有数据时显示的视图 */
public class AppsEmptyView extends TextView {

	public AppsEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
