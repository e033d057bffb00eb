/*
 * fastjson type token that makes JSON.parseObject return a LinkedHashMap, so PageGroupLoadCallback
 * reads the groups in key order.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import com.alibaba.fastjson.TypeReference;

import java.util.LinkedHashMap;

final class PageMapTypeReference extends TypeReference<LinkedHashMap<String, Object>> {
	// Field members
	final PageGroupLoadCallback outer;

	// Constructors
	PageMapTypeReference(PageGroupLoadCallback outer) {
		super();
		this.outer = outer;
	}
}
