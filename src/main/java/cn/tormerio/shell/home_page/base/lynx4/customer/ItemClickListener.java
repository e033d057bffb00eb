/*
 * Called with the index and view of a tapped marquee item.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;

/** 滚动项点击回调 */
public interface ItemClickListener {
	void onItemClick(int position, View view);
}
