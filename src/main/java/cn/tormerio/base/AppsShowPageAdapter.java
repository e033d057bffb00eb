/*
 * Pager adapter that shows a caller-owned list of AppsImageView objects, one page per element, and
 * reports taps to an optional listener. Each page gets its click handler when the pager
 * instantiates it. The listener field is read at click time, so setting it after pages exist still
 * takes effect.
 */
package cn.tormerio.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.tormerio.base.views.AppsImageView;

import java.util.ArrayList;

/**
 * 每一页是一个 AppsImageView，点击第 i 页回调 didClick(view, i)。
 */
public class AppsShowPageAdapter extends PagerAdapter {

	private ArrayList<AppsImageView> imageViews;
	private AppsShowImageViewListener listener;

	public AppsShowPageAdapter(Context context, ArrayList<AppsImageView> imageViews) {
		this.imageViews = imageViews;
	}

	public void setAppsShowImageViewListener(AppsShowImageViewListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// 列表整体替换后旧页全部重建
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		AppsImageView imageView = imageViews.get(position);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.didClick(v, position);
				}
			}
		});
		// The same object is added and returned, which the identity check in isViewFromObject
		// relies on. A view can have only one parent, so destroyItem must remove it before it is
		// instantiated again.
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
