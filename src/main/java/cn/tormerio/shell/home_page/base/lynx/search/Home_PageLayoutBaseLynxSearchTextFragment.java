package cn.tormerio.shell.home_page.base.lynx.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsRootFragment;

/** 搜索界面，显示要搜索的栏目 */
public class Home_PageLayoutBaseLynxSearchTextFragment extends AppsRootFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return textPage("搜索栏目：" + getArguments().getString("customizeTabId"));
	}
}
