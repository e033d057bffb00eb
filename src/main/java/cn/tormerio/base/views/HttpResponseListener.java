/*
 * Notified by LoadingDialog when the user cancels it.
 */
package cn.tormerio.base.views;

/** 进度框被取消时回调 */
public interface HttpResponseListener {
	void onCancelLoadingDialog();
}
