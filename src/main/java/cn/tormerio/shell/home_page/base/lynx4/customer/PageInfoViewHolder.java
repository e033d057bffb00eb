/*
 * Caches the image, title and description views of one row so PageInfoAdapter looks them up once
 * per inflated row; the three ids must exist in the row layout.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.shell.alishouyouTM.R;

final class PageInfoViewHolder {
	// Field members
	final PageInfoAdapter adapter;
	ImageView imageView;
	TextView titleView;
	TextView descView;

	// Constructors
	public PageInfoViewHolder(PageInfoAdapter adapter, View view) {
		this.adapter = adapter;
		imageView = (ImageView) view.findViewById(R.id.imageView1);
		titleView = (TextView) view.findViewById(R.id.textview_title);
		descView = (TextView) view.findViewById(R.id.textview_desc);
	}
}
