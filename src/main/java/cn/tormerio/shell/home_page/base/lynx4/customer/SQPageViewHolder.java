/*
 * Holds the image, title and description views of one SQPageAdapter row, found once when the row
 * is inflated, using the same ids as PageInfoViewHolder.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.shell.alishouyouTM.R;

final class SQPageViewHolder {
	// Field members
	final SQPageAdapter adapter;
	ImageView imageView;
	TextView titleView;
	TextView descView;
	// Constructors
	public SQPageViewHolder(SQPageAdapter adapter, View view) {
		this.adapter = adapter;
		imageView = (ImageView) view.findViewById(R.id.imageView1);
		titleView = (TextView) view.findViewById(R.id.textview_title);
		descView = (TextView) view.findViewById(R.id.textview_desc);
	}
}
