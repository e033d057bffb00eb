/*
 * Handles a sub-category response for one tab index: the body is parsed into a PhotoInfoTabVO and
 * its page list is appended to InfomationView. Tab 1 feeds horizontalItems, and any other index
 * feeds newsItems and may start the next sub-category load until four news items exist. Empty or
 * null results and failed requests change nothing, and a JSONException is rethrown as a
 * RuntimeException.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.text.TextUtils;

import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.base.vo.PhotoInfoTabVO;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class PhotoInfoLoadCallback implements RefreshCallback {
	// Field members
	final InfomationView infomationView;
	final int tabIndex;

	// Constructors
	PhotoInfoLoadCallback(InfomationView infomationView, int tabIndex) {
		this.infomationView = infomationView;
		this.tabIndex = tabIndex;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {

	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url, String result) {
		if (!TextUtils.isEmpty(result)) {
			JSONObject jsonObject = AppsUtils.subStringToJSONObject(result);
			List<PageInfo> pageInfos;
			if (jsonObject != null) {
				if (1 == tabIndex) {
					try {
						pageInfos = PhotoInfoTabVO.createFromJSON(jsonObject)
								.getPageInfolist();
						if (pageInfos != null && pageInfos.size() > 0) {
							infomationView.horizontalItems.addAll(pageInfos);
							infomationView.fillHorizontalItems();
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				} else {
					try {
						pageInfos = PhotoInfoTabVO.createFromJSON(jsonObject)
								.getPageInfolist();
						if (pageInfos != null && pageInfos.size() > 0) {
							infomationView.newsItems.addAll(pageInfos);
							// Fewer than four news items ask for tabIndex + 1 while categories has
							// more than tabIndex entries, and four or more keep only the first
							// four. For example, tab 2 bringing 3 items starts load 3, and if 2
							// more arrive the 5 items are cut to 4.
							if (infomationView.newsItems.size() < 4) {
								if (infomationView.categories.size() > tabIndex)
									infomationView.loadSubCategories(tabIndex + 1);
							} else {
								infomationView.newsItems = infomationView.newsItems
										.subList(0, 4);
							}
							infomationView.newsAdapter.setListInfo(infomationView.newsItems);
							infomationView.newsAdapter.notifyDataSetChanged();
						}
					} catch (JSONException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
