/*
 * Shows an auto-playing advertisement banner. The constructor inflates the frame and page
 * indicator, and configHW sizes it to the screen width. showUi rebuilds the pager from adData's
 * advertisements, resets it to page 0 and, while autoPlay is set, posts message 98 to the
 * AutoPlayHandler. The down, move and click callbacks remove that message, the up callback
 * re-posts it after 4000 ms, and a click opens the current advertisement's link. configHW should
 * run before showUi, since showUi passes the stored width and height to the adapter.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.utilities.AppsLog;
import cn.tormerio.base.utilities.UrlUtils;
import cn.tormerio.base.views.AppsPageControl;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx.view.AutoPlayeAdapter;
import cn.tormerio.shell.home_page.base.lynx.view.LynxHomeViewPage;
import cn.tormerio.shell.home_page.base.lynx.view.LynxHomeViewPageListener;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;

import java.util.ArrayList;

/**
 * 类名称：TOPAutoPlayViewpage5
 * 类描述：首页广告头
 */
public class TOPAutoPlayViewpage5 extends LynxBaseViewLynx3 implements
		ViewPager.OnPageChangeListener, LynxHomeViewPageListener {

	/** 上下文环境 */
	private Context context;
	/** 广告图片地址 */
	private ArrayList<String> imageUrls;
	/** 包含复用的图片和图片控件 */
	private ArrayList<ImageView> imageViews;
	/** 滑动发生器 */
	AutoPlayeAdapter adapter;
	/** 偏移量 */
	private final int pageOffset = 2;
	
	/** 显示ViewPager */
	private LinearLayout container;

	/** viewPager和线性布局的装载 */
	private View rootView;
	/** 定义viewPager */
	LynxHomeViewPage viewPager;
	/** 消息处理 */
	final Handler handler;
	/** 配置参数类 */
	private Resources resources;

	/**
	 * Shared full-size params, used both for rootView and for each new pager added to the
	 * container.
	 */
	LinearLayout.LayoutParams layoutParams;
	/** 显示有多少页 */
	AppsPageControl pageControl;
	/** 是否自动播放 */
	private boolean autoPlay = true;
	/** viewPager当前位置 */
	private int currentIndex = 0;

	// ---------------------初始化宽高
	private int ratioWidth = 0;
	private int heightValue = 0;

	private PageSelectListener listener;

	public TOPAutoPlayViewpage5(Context context, AppsRootFragment rootFragment) {
		super(context);
		this.context = context;
		this.rootFragment = rootFragment;
		resources = this.context.getResources();
		this.imageUrls = new ArrayList<String>();
		this.imageViews = new ArrayList<ImageView>();
		handler = new AutoPlayHandler(this);
		init();
	}

	public TOPAutoPlayViewpage5(Context context, AttributeSet attrs, AppsRootFragment rootFragment) {
		super(context, attrs);
		this.context = context;
		this.rootFragment = rootFragment;
		resources = this.context.getResources();
		this.imageUrls = new ArrayList<String>();
		this.imageViews = new ArrayList<ImageView>();
		handler = new AutoPlayHandler(this);
		init();
	}

	/**
	 * 初始化UI
	 * 输出参数：void
	 */
	@Override
	public void init() {
		rootView = ((LayoutInflater) (context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(
				R.layout.top_autoplayview_2_new, null);

		layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		container = (LinearLayout) rootView.findViewById(R.id.top_viewPager);
		pageControl = (AppsPageControl) rootView.findViewById(R.id.top_pagecontrol);
		addView(rootView, layoutParams);
	}

	/** 重要参数配置 */
	public void configHW(int width, int height) {
		this.heightValue = height;
		this.ratioWidth = width;
		// Height scaled to the screen width while keeping width:height: a 640 by 320 setting on a
		// 1080-pixel-wide screen gives 320 * 1080 / 640 = 540 pixels. width must not be zero.
		int heightSize = (int) ((float) height * context.getResources()
				.getDisplayMetrics().widthPixels / width);
		LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
				context.getResources().getDisplayMetrics().widthPixels,
				heightSize);
		rootView.setLayoutParams(rootParams);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				context.getResources().getDisplayMetrics().widthPixels,
				heightSize);
		container.setLayoutParams(containerParams);
	}

	@Override
	public void showUi() {
		// 释放旧的viewPager和adapter
		if (adData != null) {
			// Any previous pager is detached, with its pending auto-play message removed, before a
			// new one is built.
			if (viewPager != null) {
				viewPager.setVisibility(GONE);
				handler.removeMessages(autoPlayWhat);
				viewPager.removeAllViews();
				container.removeView(viewPager);
				viewPager = null;
			}
			if (adapter != null) {
				adapter = null;
			}
			// The adapter starts with the current lists; they are refilled below and passed again
			// through setData.
			adapter = new AutoPlayeAdapter(context, imageViews, imageUrls, ratioWidth, heightValue);
			viewPager = new LynxHomeViewPage(context);
			viewPager.setAdapter(adapter);
			container.addView(viewPager, layoutParams);
			// 手势监听
			viewPager.SetLynxHomeViewPageListener(this);
			// 加载viewpager的监听器，页面状态的监听器
			viewPager.setOnPageChangeListener(this);
			// 收集广告图片地址
			imageUrls.clear();
			// Null advertisements add no URL, so a page index can be lower than its advertisement
			// index; the click handler below corrects for this.
			if (adData != null && adData.getAdvertisements() != null
					&& adData.getAdvertisements().size() > 0) {
				for (int i = 0; i < adData.getAdvertisements().size(); i++) {
					if (adData.getAdvertisements().get(i) != null) {
						imageUrls.add(adData.getAdvertisements()
								.get(i).getImage());
					}
				}
			}
		}
		// When there are no URLs, imageViews is left as it was.
		if (imageUrls.size() > 0) {
			imageViews.clear();
			for (int i = 0; i < imageUrls.size(); i++) {// 设置适配器重复利用的ImageView列表
				ImageView imageView = new ImageView(context);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageViews.add(imageView);
			}
		}
		// 每次都要更新adapter参数
		if (adapter == null) {
			// No ad data has been set yet, so there is no pager to fill.
			return;
		}
		// Reached when this call or an earlier one had adData set.
		adapter.setData(imageViews, imageUrls, ratioWidth, heightValue);
		// Each showUi with ad data turns auto-play back on, overriding an earlier
		// setIsAutoPlay(false) or releas.
		autoPlay = true;
		setdapter();
		adapter.notifyDataSetChanged();
		AppsLog.i("AutoPlayeAdapter", adapter.getCount() + "|AppsImageViewList"
				+ imageViews.size() + "|listAdvertise" + imageUrls.size());
	}

	// ---------------------------滑动和控制设置参数类
	/** 设置是否自动滑动 */
	public void setIsAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	/**
	 * Message id used for every auto-play post and removal in this class.
	 */
	int autoPlayWhat = 98;

	/** 焦点监听 */
	public void setViewPageSelctListen(PageSelectListener listener) {
		this.listener = listener;
	}

	// -----------------------滑动和停留控制
	/** 滑動停留時間控制 */
	public void setdapter() {
		// 停留滑动
		handler.removeMessages(autoPlayWhat);
		// Without an adapter this only cancels a pending message; with one it returns to page 0
		// and, if autoPlay is on, posts the message at once.
		if (adapter != null) {
			pageControl.setPageSize(adapter.getCount());
			pageControl.setCurrentPage(0);
			viewPager.setCurrentItem(0);
			currentIndex = 0;
			if (autoPlay) {
				// 正式发送消息
				handler.sendEmptyMessage(autoPlayWhat);
			}
		}
	}

	// 退出时释放消息
	@Override
	public void onDestroyView() {
		// Stops pending auto-play but leaves autoPlay set, unlike releas.
		handler.removeMessages(autoPlayWhat);
	}

	public void releas() {
		handler.removeMessages(autoPlayWhat);
		// With the flag cleared, a later setdapter call starts no auto-play until showUi sets it
		// again.
		autoPlay = false;
	}

	// --------------- ViewPage 监听器
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		if (listener != null) {
			listener.onPageSelected(position);
		}

		// currentIndex is the page position the click handler maps back to an advertisement.
		this.currentIndex = position;
		pageControl.setCurrentPage(currentIndex);
	}

	// --------------------点击事件,滑动事件
	@Override
	public void onTouchEventACTION_ACTION_Click() {
		// This opens the link of the advertisement at the current page only when that entry and
		// its URL are both non-null. Null advertisements have no page, so they are skipped.
		handler.removeMessages(autoPlayWhat);
		if (adData != null) {
			if (adData.getAdvertisements() != null
					&& adData.getAdvertisements().size() > 0) {
				int index = currentIndex;
				// Worked example: advertisements [A, null, B] give pages A and B; on page 1, i = 1
				// finds the null and index becomes 2, then i = 2 finds B, so B's link opens.
				for (int i = 0; i <= index && i < adData.getAdvertisements().size(); i++) {
					if (adData.getAdvertisements().get(i) == null) {
						index++;
					}
				}
				if (adData.getAdvertisements().get(index) != null
						&& adData.getAdvertisements().get(index).getUrl() != null) {
					UrlUtils.sendToUrl(context, adData.getAdvertisements().get(index).getUrl());
				}

			}
		}
	}

	@Override
	public void onTouchEventACTION_ACTION_MOVE() {
		handler.removeMessages(autoPlayWhat);
	}

	@Override
	public void onTouchEventACTION_ACTION_UP() {
		// Auto-play resumes 4 seconds after the finger lifts; this post does not check autoPlay.
		handler.sendEmptyMessageDelayed(autoPlayWhat, 4000);
	}

	@Override
	public void onTouchEventACTION_DOWN() {
		// Touch down, move and click all cancel the pending auto-play message.
		handler.removeMessages(autoPlayWhat);
	}
}
