/*
 * Plain text screen whose contents depend on which argument key it was opened with.
 */
package cn.tormerio.shell.home_page.base.lynx.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsRootFragment;

/** 搜索界面，显示要搜索的栏目；首页栏目跳转时显示该栏目 */
public class Home_PageLayoutBaseLynxSearchTextFragment extends AppsRootFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments are required. The two keys differ by one letter (customizedTabId and
		// customizeTabId), so a caller using the wrong spelling lands in the other branch and sees
		// the text null.
		Bundle args = getArguments();
		// 首页栏目跳转（jupToTab）带 customizedTabId 和 title，搜索栏只带 customizeTabId
		if (args.containsKey("customizedTabId")) {
			return textPage(args.getString("title") + "\n栏目：" + args.getString("customizedTabId"));
		}
		return textPage("搜索栏目：" + args.getString("customizeTabId"));
	}
}
