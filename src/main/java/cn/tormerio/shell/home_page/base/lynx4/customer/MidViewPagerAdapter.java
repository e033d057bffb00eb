/*
 * Pages a fixed list of prebuilt views: instantiateItem adds the view at that position to the
 * container and returns it as the page key, and destroyItem removes it. isViewFromObject is
 * therefore an identity check.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MidViewPagerAdapter extends PagerAdapter {

	
	private List<View> showViews;
	
	
	public MidViewPagerAdapter(List<View> showViews) {
		super();
		this.setmShowView(showViews);
	}

	@Override
	public int getCount() {
		// A null list counts as no pages.
		return getmShowView()==null?0:getmShowView().size();
	}

	@Override
	public boolean isViewFromObject(View v, Object object) {
		return v == object;
	}
	@Override
	
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if(getmShowView() != null){
			if(getmShowView().size() > 0){
				container.addView(getmShowView().get(position));
			}
		}
		return getmShowView().get(position);
	}

	public List<View> getmShowView() {
		return showViews;
	}

	/**
	 * The list is kept by reference, not copied.
	 */
	public void setmShowView(List<View> showViews) {
		this.showViews = showViews;
	}

}
