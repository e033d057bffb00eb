/*
 * Shows a news item as plain text: the inforName argument on the first line and the id argument on
 * the second. The arguments must be set before the view is created, because onCreateView reads
 * them.
 */
package cn.tormerio.shell.tabs.photo_info_tab_level2.layout2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsRootFragment;

/** 图文详情 */
public class Photo_Info_Tab_Level2Layout2DetailFragment extends AppsRootFragment {

	public Photo_Info_Tab_Level2Layout2DetailFragment(AppsRootFragment navigationFragment, int index) {
		this.navigationFragment = navigationFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// For example, inforName 头条新闻2 and id h2 give "头条新闻2" and then "id: h2".
		return textPage(getArguments().getString("inforName") + "\nid: " + getArguments().getSerializable("id"));
	}
}
