/*
 * Binds PageInfo items to rows of the adapter_home_page_base_lynxiniormation_cell layout, showing
 * picture, title and brief description. Each row opens its item's photo detail screen through
 * PhotoDetailClickListener and the home page fragment this adapter holds.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class PageInfoAdapter extends BaseAdapter {

	// Field members
	private List<PageInfo> listInfo;
	private Context context;
	private PageInfoViewHolder holder;
	private Home_PageLayoutBaseLynxkFragment4New homePageFragment;
	
	// Constructors
	public PageInfoAdapter(Context context,Home_PageLayoutBaseLynxkFragment4New homePageFragment) {
		this.context = context;
		this.setHomePageFragment(homePageFragment);
	}

	public final int getCount() {
		// A null list counts as empty, so the adapter can be attached before setListInfo is
		// called.
		return (listInfo == null) ? 0 : listInfo.size();
	}

	public final Object getItem(int position) {
		return this.listInfo.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final List<PageInfo> getListInfo() {
		return listInfo;
	}

	/**
	 * Rows are recycled: a row is inflated and its PageInfoViewHolder stored as the tag only when
	 * convertView is null, and otherwise the stored holder is reused.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate( R.layout.adapter_home_page_base_lynxiniormation_cell, null);
			holder = new PageInfoViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (PageInfoViewHolder) convertView.getTag();
		}
		PageInfo pageInfo = (PageInfo)getItem(position);
		ImageLoader.getInstance().displayImage(pageInfo.getPicture1(),holder.imageView);
		holder.titleView.setText(pageInfo.getTitle());
		holder.descView.setText(pageInfo.getBriefDescription());
		//添加点击监听
		convertView.setOnClickListener(new PhotoDetailClickListener(this,pageInfo));
		return convertView;
	}

	/**
	 * Only the reference is stored; rows change only after the caller calls notifyDataSetChanged.
	 */
	public final void setListInfo(List<PageInfo> listInfo) {
		this.listInfo = listInfo;
	}

	public final Home_PageLayoutBaseLynxkFragment4New getHomePageFragment() {
		return homePageFragment;
	}

	public final void setHomePageFragment(
			Home_PageLayoutBaseLynxkFragment4New homePageFragment) {
		this.homePageFragment = homePageFragment;
	}
}
