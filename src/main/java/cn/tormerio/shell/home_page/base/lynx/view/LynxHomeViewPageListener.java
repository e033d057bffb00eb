/*
 * Gesture callbacks from LynxHomeViewPage; on a tap, click is delivered before up.
 */
package cn.tormerio.shell.home_page.base.lynx.view;

/** LynxHomeViewPage 的手势回调 */
public interface LynxHomeViewPageListener {
	void onTouchEventACTION_DOWN();

	void onTouchEventACTION_ACTION_MOVE();

	void onTouchEventACTION_ACTION_UP();

	void onTouchEventACTION_ACTION_Click();
}
