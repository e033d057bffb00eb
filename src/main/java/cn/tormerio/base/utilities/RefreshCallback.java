/*
 * Receives the outcome of HttpRequest.post: the reply text on success, or just the URL on failure.
 */
package cn.tormerio.base.utilities;

/** 联网结果回调，在主线程执行 */
public interface RefreshCallback {
	void httpRequestDidFinish(HttpRequest request, String url, String responseString);

	void httpRequestDidFail(HttpRequest request, String url);
}
