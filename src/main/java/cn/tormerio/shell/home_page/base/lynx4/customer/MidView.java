/*
 * Turns a list of fragment entries into a swipeable grid of eight cells per page, with one DotView
 * dot per page when there is more than one. setFragmentNetList builds the page views, fills them
 * through fillPageGrids, then attaches them to a MidViewPagerAdapter. Each cell tries a bundled
 * asset icon whose file name contains the remote icon's base name, falling back to the remote URL
 * when none matches. Clicks hand the cell's tagged entry to the fragment's jupToTab, so
 * setFragment must be called before any cell is clicked.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MidView extends LynxBaseViewLynx3 implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	private ViewPager viewPager;
	private List<AppsFragmentInfo> fragmentInfos;
	private DotView dotView;

	/**
	 * Asset URI prefix for ImageLoader; it points at the same folder that getAssetsFileList lists.
	 */
	String iconBasePath = "assets://projectinfo/www/images/icon/";

	private Home_PageLayoutBaseLynxkFragment4New fragment;
	private Context context;

	public MidView(Context context) {
		this(context, null);
	}

	public MidView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public Home_PageLayoutBaseLynxkFragment4New getFragment() {
		return fragment;
	}

	public void setFragment(Home_PageLayoutBaseLynxkFragment4New fragment) {
		this.fragment = fragment;
	}

	// 获取listItem 插入到page 框
	public void setFragmentNetList(List<AppsFragmentInfo> fragmentNetLists) {
		this.fragmentInfos = fragmentNetLists;
		View viewpagerLayout = LayoutInflater.from(context).inflate(
				R.layout.fragment_home_page_grid_viewpager, null);
		// used to addView
		List<View> showViews = new ArrayList<View>();
		// Eight entries per page, rounded up: 13 entries gives 13/8.0 = 1.625, so 2 pages; an
		// empty list gives 0 pages.
		int pageCount = (int) (Math.ceil(fragmentInfos.size() / 8.0));
		for (int i = 0; i < pageCount; i++) {
			showViews.add(LayoutInflater.from(context).inflate(
					R.layout.fragment_home_page_grid, null));
		}
		fillPageGrids(showViews);

		viewPager = (ViewPager) viewpagerLayout.findViewById(R.id.search_viewpager);
		MidViewPagerAdapter adapter = new MidViewPagerAdapter(showViews);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(this);
		// With one page or none, dotView is not set here.
		if (pageCount > 1) {
			dotView = (DotView) viewpagerLayout.findViewById(R.id.dot_container);
			dotView.initDotCount(pageCount);
		}

		// 默认是具有选中背景图片的
		if (dotView != null) {
			dotView.setSelectPosition(0);
		}
		addView(viewpagerLayout);
	}

	// 将fragmentNetLists中的数据 分页填充
	private void fillPageGrids(List<View> showViews) {
		for (int i = 0; i < showViews.size(); i++) {
			View viewPage = showViews.get(i);
			LinearLayout gridContainer = (LinearLayout) viewPage.findViewById(R.id.grid_item);
			// Page i covers entries i*8 up to i*8+7; for page 1 that is 8 to 15, and m is the slot
			// within the page.
			int start = i * 8;
			int end = start + 8;
			// Cells are gathered row by row, so each page layout needs as many cells as entries on
			// that page, up to eight.
			List<View> linearLayoutsTopLevel = new ArrayList<View>();
			for (int j = 0; j < gridContainer.getChildCount(); j++) {
				LinearLayout layout = (LinearLayout) gridContainer.getChildAt(j);
				for (int k = 0; k < layout.getChildCount(); k++) {
					linearLayoutsTopLevel.add(layout.getChildAt(k));
				}
			}
			for (int j = start, m = 0; j < end; j++, m++) {
				// The last page may be partial: with 13 entries, page 1 stops after slots 0 to 4.
				if (j >= fragmentInfos.size()) {
					break;
				}
				AppsFragmentInfo info = fragmentInfos.get(j);
				// 获取grid
				LinearLayout gridView = (LinearLayout) linearLayoutsTopLevel.get(m);
				// 有可能fragmentNetLists.size不是整八，因此需要显示前几个即可
				gridView.setVisibility(View.VISIBLE);
				// 1 填充图片
				LinearLayout topLevel = (LinearLayout) gridView.getChildAt(0);
				ImageView imageView = (ImageView) topLevel.getChildAt(0);
				// 只获得图片地址不带后缀，从本地图片中获取后缀相同的图片
				List<String> iconbingo = getLocalIcons(info.getIconURL());
				// If several asset files match, the first one listed is used.
				if (iconbingo.size() > 0) {
					ImageLoader.getInstance().displayImage(
							iconBasePath + iconbingo.get(0), imageView);
				} else {
					ImageLoader.getInstance().displayImage(info.getIconURL(), imageView);
				}
				// 2 填充文本
				TextView textView = (TextView) gridView.getChildAt(1);
				textView.setText(info.getTitle());
				// 3 tag 和点击事件
				gridView.setTag(info);
				gridView.setOnClickListener(this);
			}
		}
	}

	/** 得到icons 文件夹下面的文件名 */
	public String[] getAssetsFileList() {
		String[] list = null;
		try {
			AssetManager manager = context.getAssets();
			list = manager.list("projectinfo/www/images/icon");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**与 网络图片中的名字一样的图片名字 */
	public List<String> getLocalIcons(String iconUrlPath) {
		// 1 得到网络图片名字
		String[] iconNetName = iconUrlPath.split("/");
		String[] iconName = iconNetName[iconNetName.length - 1].split("\\.");
		String iconNamePure = iconName[0];
		// 2 拉出一堆本地图片名字
		List<String> bingoLocalIcons = new ArrayList<String>();
		String[] localIcons = getAssetsFileList();
		for (int i = 0; i < localIcons.length; i++) {
			if (localIcons[i].contains(iconNamePure)) {
				bingoLocalIcons.add(localIcons[i]);
			}
		}
		return bingoLocalIcons;
	}

	@Override
	public void onPageSelected(int position) {
		dotView.setSelectPosition(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onClick(View v) {
		AppsFragmentInfo model = (AppsFragmentInfo) v.getTag();
		this.getFragment().jupToTab(model);
	}
}
