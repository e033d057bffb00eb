/*
 * Holds the list of PageInfo items parsed from one JSON object.
 */
package cn.tormerio.base.vo;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 图文栏目的一页 */
public class PhotoInfoTabVO {

	private List<PageInfo> pageInfolist;

	public static PhotoInfoTabVO createFromJSON(JSONObject json) throws JSONException {
		PhotoInfoTabVO vo = new PhotoInfoTabVO();
		// getJSONArray throws JSONException when pageList is absent or not an array; otherwise its
		// text goes to fastjson, which maps each element onto a PageInfo.
		vo.pageInfolist = JSON.parseArray(json.getJSONArray("pageList").toString(), PageInfo.class);
		return vo;
	}

	public List<PageInfo> getPageInfolist() {
		return pageInfolist;
	}
}
