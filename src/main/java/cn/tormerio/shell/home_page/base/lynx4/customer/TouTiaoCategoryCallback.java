/*
 * Turns the headline request's reply into the ticker's content. The JSONP-wrapped reply is parsed
 * into a page list stored on the view, and then the view's titles and its marquee views are built,
 * in that order. A failed request, or a reply that does not parse as a JSON object, leaves the
 * view unchanged.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.vo.PhotoInfoTabVO;

import org.json.JSONException;
import org.json.JSONObject;

final class TouTiaoCategoryCallback implements RefreshCallback {
	// Field members
	final TouTiaoView touTiaoView;

	// Constructors
	TouTiaoCategoryCallback(TouTiaoView touTiaoView) {
		this.touTiaoView = touTiaoView;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {
	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url, String result) {
		// The headline page list becomes the marquee items.
		JSONObject jsonObject = AppsUtils.subStringToJSONObject(result);
		// subStringToJSONObject yields null for a body that is not a JSON object, as AppsUtilsTest
		// checks.
		if (jsonObject != null) {
			try {
				touTiaoView.pageInfos = PhotoInfoTabVO.createFromJSON(jsonObject).getPageInfolist();
				touTiaoView.initTitles();
				touTiaoView.initMarqueeViews();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
