/*
 * Callback for a tap on an image page, given that page's position.
 */
package cn.tormerio.base;

import android.view.View;

/** 图片页点击回调 */
public interface AppsShowImageViewListener {
	void didClick(View v, int position);
}
