/*
 * Base fragment for screens that stack inside the host activity's content area. pushNext hides
 * this fragment and adds the next one over android.R.id.content in a transaction recorded on the
 * back stack, so Back removes the new screen and shows this one again. pushMore first builds the
 * next fragment from a class name and attaches its arguments. textPage gives subclasses a padded
 * white text view to return as their whole screen.
 */
package cn.tormerio.base;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

/**
 * 所有界面的基类：navigationFragment 负责把下一个界面压入宿主 Activity 的回退栈，返回键回到上一个界面。
 */
public class AppsRootFragment extends Fragment {

	/** 负责压栈的界面，默认是自己 */
	public AppsRootFragment navigationFragment = this;

	/** 隐藏当前界面，显示下一个界面，并记入回退栈 */
	public void pushNext(Fragment fragment, boolean animated) {
		// Hide plus add, rather than replace, keeps this fragment's view alive beneath the new
		// screen, so popping the back stack shows it unchanged.
		getFragmentManager().beginTransaction().hide(this)
				.add(android.R.id.content, fragment).addToBackStack(null).commit();
	}

	/** 按类名创建界面，带上参数后压栈 */
	public void pushMore(String className, boolean animated, Bundle args) {
		try {
			// The class needs a public no-argument constructor; any failure, whether an unknown
			// class, a non-Fragment class or a failed constructor, is only printed and nothing is
			// pushed.
			Fragment fragment = (Fragment) Class.forName(className).newInstance();
			fragment.setArguments(args);
			pushNext(fragment, animated);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 显示或隐藏宿主的导航栏 */
	public void showNavigationBar(boolean show) {
		ActionBar actionBar = getActivity().getActionBar();
		if (actionBar == null) {
			return;
		}
		if (show) {
			actionBar.show();
		} else {
			actionBar.hide();
		}
	}

	/** 只显示一段文字的界面 */
	protected View textPage(String text) {
		TextView textView = new TextView(getActivity());
		textView.setBackgroundColor(Color.WHITE);
		textView.setPadding(30, 30, 30, 30);
		textView.setText(text);
		return textView;
	}
}
