/*
 * Pager adapter for a carousel: page i is the caller's ImageView i, into which the shared image
 * loader draws URL i when the page is created. setData swaps both lists together; the pager needs
 * notifyDataSetChanged afterwards to rebuild its pages.
 */
package cn.tormerio.shell.home_page.base.lynx.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/** 轮播图：第 i 页的 ImageView 显示第 i 个地址的图片 */
public class AutoPlayeAdapter extends PagerAdapter {

	private ArrayList<ImageView> imageViews;
	private ArrayList<String> imageUrls;

	public AutoPlayeAdapter(Context context, ArrayList<ImageView> imageViews, ArrayList<String> imageUrls, int width, int height) {
		setData(imageViews, imageUrls, width, height);
	}

	public void setData(ArrayList<ImageView> imageViews, ArrayList<String> imageUrls, int width, int height) {
		this.imageViews = imageViews;
		this.imageUrls = imageUrls;
	}

	@Override
	public int getCount() {
		// The count comes from the view list alone, so imageUrls must have at least as many
		// entries or instantiateItem throws IndexOutOfBoundsException.
		return imageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// ImageView 列表整体替换后旧页全部重建
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = imageViews.get(position);
		// The load starts again each time the page is instantiated, such as when it scrolls back
		// within the pager's offscreen limit.
		ImageLoader.getInstance().displayImage(imageUrls.get(position), imageView);
		// The caller's view is added directly, so it must not already have a parent; destroyItem
		// removes it before it can be reused.
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
