/*
 * Detail screen that shows, as plain text, the inforName argument and the id given to its
 * constructor.
 */
package cn.tormerio.shell.home_page.base.lynx.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.AppsRootFragment;

/** 资讯详情 */
public class Home_PageLayaoutBaseLynxFragmentDetailIormation extends AppsRootFragment {

	private String id;

	public Home_PageLayaoutBaseLynxFragmentDetailIormation(AppsRootFragment navigationFragment, int index, String id) {
		this.navigationFragment = navigationFragment;
		this.id = id;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments must be set before the view is created, because getArguments() is read here
		// without a check.
		return textPage(getArguments().getString("inforName") + "\nid: " + id);
	}
}
