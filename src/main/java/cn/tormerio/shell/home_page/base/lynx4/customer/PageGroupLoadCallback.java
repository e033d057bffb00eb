/*
 * Turns the page group response into the two lists InfomationView shows: pages are gathered from a
 * keyed JSON map in key order, the first six fill gridPages and the next four fill topPages. Then
 * categoryAdapter is pointed at topPages and refreshed, and the grid is redrawn when its container
 * exists. Failed requests are ignored.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.text.TextUtils;

import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.vo.SQPageInfo;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

final class PageGroupLoadCallback implements RefreshCallback {
	// Field members
	final InfomationView infomationView;

	// Constructors
	PageGroupLoadCallback(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {
	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url,
			String result) {
		if (!TextUtils.isEmpty(result)) {
			// Before parsing, the first 16 characters and the last character are cut off the body.
			result = result.substring(16, result.length() - 1);
			LinkedHashMap<String, Object> maps = JSON.parseObject(result,
					new PageMapTypeReference(this));
			List<SQPageInfo> sqPageInfos = new ArrayList<SQPageInfo>();
			Iterator<String> iterator = maps.keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				String json = maps.get(key).toString();
				sqPageInfos.addAll(JSON.parseArray(json, SQPageInfo.class));
				// Whole arrays are added at once, so the total can pass 10; only the first 10 are
				// used below.
				if (sqPageInfos.size() >= 10)
					break;
			}
			if (infomationView.gridPages != null && infomationView.gridPages.size() > 0)
				infomationView.gridPages.clear();

			if (sqPageInfos.size() >= 6) {
				infomationView.gridPages.addAll(sqPageInfos.subList(0, 6));
			} else {
				infomationView.gridPages.addAll(sqPageInfos);
			}

			if (infomationView.topPages != null && infomationView.topPages.size() > 0)
				infomationView.topPages.clear();

			// For example, 8 gathered pages give gridPages items 0 to 5 and topPages items 6 and
			// 7, while 5 pages all go to gridPages and leave topPages empty.
			if (sqPageInfos.size() >= 10) {
				infomationView.topPages.addAll(sqPageInfos.subList(6, 10));
			} else if (sqPageInfos.size() > 6) {
				infomationView.topPages.addAll(sqPageInfos.subList(6, sqPageInfos.size()));
			}

			infomationView.categoryAdapter.setListInfo(infomationView.topPages);
			infomationView.categoryAdapter.notifyDataSetChanged();
			if (infomationView.gridContainer != null)
				infomationView.fillCategoryGrid(infomationView.gridContainer);
		}
	}
}
