/*
 * Handles the category list response: the body is turned into a JSON array, mapped to CategoryVO
 * objects and stored in InfomationView.categories, and then up to two sub-category loads start. A
 * failed request is ignored, so categories keeps its earlier value.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.text.TextUtils;

import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.vo.CategoryVO;

import com.alibaba.fastjson.JSON;

import org.json.JSONArray;

final class CategoryLoadCallback implements RefreshCallback {
	// Field members
	final InfomationView infomationView;

	// Constructors
	CategoryLoadCallback(InfomationView infomationView) {
		this.infomationView = infomationView;
	}

	// Method
	@Override
	public final void httpRequestDidFail(HttpRequest httpRequest, String url) {

	}

	@Override
	public final void httpRequestDidFinish(HttpRequest httpRequest, String url, String result) {
		if (!TextUtils.isEmpty(result)) {
			// 获取栏目列表, 再加载前两个子栏目
			JSONArray jsonArray = AppsUtils.subStringToJSONArray(result);
			infomationView.categories = JSON.parseArray(jsonArray.toString(),
					CategoryVO.class);
			// The size checks keep both loads inside the list: one category starts only load 1,
			// and two or more start loads 1 and 2.
			if (infomationView.categories.size() > 0)
				infomationView.loadSubCategories(1);

			if (infomationView.categories.size() > 1)
				infomationView.loadSubCategories(2);
		}
	}
}
