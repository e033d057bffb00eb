/*
 * Binds SQPageInfo items to the same row layout PageInfoAdapter uses, filling picture, title and
 * brief description through a recycled SQPageViewHolder; no click listener is set on the rows
 * here.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.tormerio.base.vo.SQPageInfo;
import cn.tormerio.shell.alishouyouTM.R;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 通用的infomation
 * 适配器
 *
 */
public final class SQPageAdapter extends BaseAdapter {

	// Field members
	private List<SQPageInfo> listInfo;
	private Context context;
	private SQPageViewHolder holder;

	// Constructors
	public SQPageAdapter(Context context) {
		this.context = context;
	}

	// Methods
	@Override
	public final int getCount() {
		// A null list counts as empty, so the adapter can be attached before setListInfo.
		return (listInfo == null) ? 0 : listInfo.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.listInfo.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	public final List<SQPageInfo> getListInfo() {
		return listInfo;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated and its holder stored as the tag only on first use, and recycled rows
		// reuse the stored holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate( R.layout.adapter_home_page_base_lynxiniormation_cell, null);
			holder = new SQPageViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SQPageViewHolder) convertView.getTag();
		}
		SQPageInfo sqPageInfo = (SQPageInfo)getItem(position);
		ImageLoader.getInstance().displayImage(sqPageInfo.getPicture1(),holder.imageView);
		holder.titleView.setText(sqPageInfo.getTitle());
		holder.descView.setText(sqPageInfo.getBriefDescription());
		
		return convertView;
	}

	/**
	 * Only the reference is kept, so changes to the list show only after notifyDataSetChanged.
	 */
	public final void setListInfo(List<SQPageInfo> listInfo) {
		this.listInfo = listInfo;
	}

}
