/*
 * Called with the index of the carousel page just selected.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

/** 轮播页选中回调 */
public interface PageSelectListener {
	void onPageSelected(int position);
}
