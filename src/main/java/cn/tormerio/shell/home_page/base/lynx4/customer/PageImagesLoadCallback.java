/*
 * Builds the banner pager from a pageList response: each SQPageInfo gets an AppsImageView that
 * starts loading its picture1, these replace InfomationView.imageViews, and the pager adapter is
 * refreshed. With at least one image it then sets the page indicator, the title and the pager to
 * defaultPage, and only when defaultPage is in range it queues handler message 1 after 2000 ms.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.text.TextUtils;

import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.views.AppsImageView;
import cn.tormerio.base.vo.SQPageInfo;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

final class PageImagesLoadCallback implements RefreshCallback {
	// Field members
	final InfomationView infomationView;

	// Constructors
	PageImagesLoadCallback(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {
	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url,
			String result) {
		if (!TextUtils.isEmpty(result)) {
			// 解析pageList
			JSONObject jsonObject = AppsUtils.subStringToJSONObject(result);
			String json = jsonObject.optString("pageList");
			infomationView.sqPageList = JSON.parseArray(json, SQPageInfo.class);

			// imageViews is emptied first so each response replaces the earlier images instead of
			// adding to them.
			infomationView.imageViews.clear();

			for (int i = 0; i < infomationView.sqPageList.size(); i++) {
				AppsImageView imageView = new AppsImageView(
						infomationView.context);
				imageView
						.startLoadImage(infomationView.sqPageList.get(i)
								.getPicture1(), 0, true,
								infomationView.params);
				infomationView.imageViews.add(imageView);
			}
			infomationView.pageAdapter.notifyDataSetChanged();
			if (infomationView.imageViews != null
					&& infomationView.imageViews.size() > 0) {
				infomationView.pageControl.setPageSize(infomationView.imageViews.size());
				infomationView.pageControl.setCurrentPage(infomationView.defaultPage);
				// An out-of-range defaultPage falls back to page 0 without queueing the message;
				// with 3 pages and defaultPage 5, page 0 is shown. The page indicator was already
				// given the old defaultPage just above.
				if (infomationView.defaultPage < infomationView.sqPageList.size()) {
					infomationView.titleView
							.setText(infomationView.sqPageList.get(infomationView.defaultPage)
									.getTitle());
					infomationView.viewPager.setCurrentItem(infomationView.defaultPage);
					infomationView.handler.sendEmptyMessageDelayed(1,
							2000);
				} else {
					infomationView.defaultPage = 0;
					infomationView.titleView
							.setText(infomationView.sqPageList.get(infomationView.defaultPage)
									.getTitle());
					infomationView.viewPager.setCurrentItem(infomationView.defaultPage);
				}
			}
		}
	}
}
