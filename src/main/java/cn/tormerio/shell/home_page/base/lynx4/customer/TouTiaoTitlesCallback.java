/*
 * Reacts to the news tab's category list. Only a reply that parses into a non-empty JSON array
 * makes the view go on to load its headlines. An empty array, a reply of another kind or a failed
 * request stops the chain here.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;

import org.json.JSONArray;

final class TouTiaoTitlesCallback implements RefreshCallback {
	// Field members
	final TouTiaoView touTiaoView;

	// Constructors
	TouTiaoTitlesCallback(TouTiaoView touTiaoView) {
		this.touTiaoView = touTiaoView;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {
	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url, String result) {
		// The news tab's categories: when it has any, the headlines are loaded.
		JSONArray categories = AppsUtils.subStringToJSONArray(result);
		if (categories != null && categories.length() > 0) {
			touTiaoView.initListData2();
		}
	}
}
