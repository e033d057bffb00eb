/*
 * List adapter whose rows are ready-made LynxBaseView objects. getView returns the stored view for
 * each position and ignores convertView, so rows are never recycled and each keeps its own state.
 */
package cn.tormerio.shell.home_page.base.lynx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;

import java.util.ArrayList;

/** 每一行就是一个 LynxBaseView */
public class LynxBaseAdapter extends BaseAdapter {

	private ArrayList<LynxBaseView> views;

	public LynxBaseAdapter(ArrayList<LynxBaseView> views, Context context) {
		this.views = views;
	}

	/**
	 * Only swaps the list; notifyDataSetChanged is needed before the list view shows the change.
	 */
	public void setCount(ArrayList<LynxBaseView> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object getItem(int position) {
		return views.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return views.get(position);
	}
}
