/*
 * initView rebuilds the whole view and starts the HTTP requests that feed it. The first list gets
 * three headers (a title, a photo pager and a category grid) and posts two requests, one from
 * initListData and one for the pager's photos. The second list gets a title and a horizontal photo
 * strip and posts a category request. Each request callback is constructed with this view.
 * didClick, onPageSelected and loadSubCategories read sqPageList and categories, which no code in
 * this class assigns, so those must be set before these methods run.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormerio.base.AppsShowImageViewListener;
import cn.tormerio.base.AppsShowPageAdapter;
import cn.tormerio.base.utilities.AppsLog;
import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.ResourceUtils;
import cn.tormerio.base.views.AppsImageView;
import cn.tormerio.base.views.AppsPageControl;
import cn.tormerio.base.views.AppsSQViewPage;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.CategoryVO;
import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.base.vo.SQPageInfo;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a vertical layout holding up to two lists. Each list is built only when
 * homeFragment.appInfo is set and does not hide its section.
 */
public class InfomationView extends LynxBaseViewLynx3 implements
		ViewPager.OnPageChangeListener, AppsShowImageViewListener {
	/**
	 * Created on the first initListData call and reused by later ones.
	 */
	public HttpRequest allTabsRequest;
	PageInfoAdapter newsAdapter;
	AppsShowPageAdapter pageAdapter;
	/**
	 * InfomationHandler is given this view; removeViewPager clears its pending messages with what
	 * 1.
	 */
	final Handler handler;
	/**教育信息内容列表*/
	List<PageInfo> newsItems = new ArrayList<PageInfo>();
	/** 继续新闻tab之下的页面*/
	List<CategoryVO> categories;
	LinearLayout gridContainer;
	/** 焦点图的imageview */
	ArrayList<AppsImageView> imageViews = new ArrayList<AppsImageView>();
	/** 文章焦点图参数 */
	List<PageInfo> horizontalItems =  new ArrayList<PageInfo>();
	/** 启动广告数据 */
	List<SQPageInfo> sqPageList;
	/** 启动图集合 */
	List<SQPageInfo> topPages = new ArrayList<SQPageInfo>();
	HashMap<String, Object> params = new HashMap<String, Object>();
	/** ViewPager **/
	AppsSQViewPage viewPager;
	/** ViewPager下面的点 **/
	AppsPageControl pageControl;
	/** 当前item，第一个从左到右 */
	public int currentPage = 0;
	/** 按钮集合 */
	List<SQPageInfo> gridPages = new ArrayList<SQPageInfo>();
	SQPageAdapter categoryAdapter;
	private HttpRequest sqRequest;
	// 启动图title
	TextView titleView;
	/** 默认第一个栏目的id */
	int defaultPage = 1;
	/**主界面中图片列表集合*/
	View horizontalView;
	Context context;
	Home_PageLayoutBaseLynxkFragment4New homeFragment;
	
	public InfomationView(Context context) {
		this(context,null);
	}

	public InfomationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The home fragment comes from a static instance when the view is constructed, so that
		// fragment must already exist; initView reads its appInfo without a null check on
		// homeFragment.
		homeFragment = Home_PageLayoutBaseLynxkFragment4New.instance;
		handler = new InfomationHandler(this);
		
	}

	/**
	 * 
	 * 函数介绍： 初始化列表
	 * 输入参数：void
	 * 输出参数：void
	 */
	public void initView() {
		// Every call starts from an empty layout, so calling initView again replaces both lists
		// rather than adding to them.
		this.removeAllViews();
		this.setOrientation(LinearLayout.VERTICAL);
		if (homeFragment.appInfo != null && !homeFragment.appInfo.isBusinessNewsHidden()) { // 就业信息显示
		MyListView listView = new MyListView(context);
		listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
		listView.setSelector(R.color.transparent);
		this.addView(listView);
		categoryAdapter = new SQPageAdapter(context);
		// 初始化
		initListData();
		// ListView counts header views in the positions it reports, so clicks here arrive offset
		// by the three headers added below.
		listView.setOnItemClickListener(new InfomationItemClickListener(this, listView));
		// 头部
		View titleHead = LayoutInflater.from(context).inflate(R.layout.adapter_infomation, null);
		// All three headers go in before setAdapter at the end of this block, an order older
		// Android versions require for addHeaderView.
		listView.addHeaderView(titleHead);
		TextView tv = (TextView) titleHead.findViewById(R.id.txt_title);
		tv.setOnClickListener(new InfomationCyzxClickListener(this));
		// 就业信息焦点图的headview
		View autoviewhead = LayoutInflater.from(context).inflate(R.layout.adapter_home_page_base_lynxiniormation, null);
		viewPager = (AppsSQViewPage) autoviewhead.findViewById(R.id.sqphoto_infor_viewPager);
		// setHeight
		View mbaseRel = autoviewhead.findViewById(R.id.frist_relativelayout);
		// This local params shadows the params field; the cast requires the frame's parent in the
		// inflated layout to be a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mbaseRel.getLayoutParams();
		params.setMargins(10, 0, 10, 0);
		titleView = (TextView) autoviewhead.findViewById(R.id.mbase_frist_textiew);
		viewPager.addOnPageChangeListener(this);
		viewPager.setOnTouchListener(new InfomationTouchListener(this));
		int heightSize = ResourceUtils.fitScreenWidth(context, 1.75f);
		pageControl = (AppsPageControl) autoviewhead.findViewById(R.id.sqphoto_infor_indicate);
		viewPager.getLayoutParams().height = heightSize;
		pageAdapter = new AppsShowPageAdapter(context, imageViews);
		viewPager.setAdapter(pageAdapter);
		pageAdapter.setAppsShowImageViewListener(this);
		// The photo request object is kept across rebuilds, unlike the one made for the category
		// request below.
		if (sqRequest == null) {
			sqRequest = new HttpRequest(context);
		}
		String url = new StringBuffer()
				.append(AppsDataInfo.getInstance(context).getServer()).append("/Apps123/tabs_getPhotoInfoTabList.action")
				.toString();
		String customizeTabId = AppsUtils.getLynxAdversListFragmentInfo(context).getCustomizeTabId();
		Map<String, String> m = new HashMap<String, String>();
		m.put("customizeTabId", customizeTabId);
		// Only the first page of photos is requested.
		m.put("current", "1");
		m.put("jsoncallback", "apps123callback");
		// 执行请求
		sqRequest.post(new PageImagesLoadCallback(this), url,m);
		listView.addHeaderView(autoviewhead);
		// grid
		// 头部view
		View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_infomation_grid, null);
		listView.addHeaderView(view);
		gridContainer = (LinearLayout) view.findViewById(R.id.root_view);
		// 填充
		fillCategoryGrid(gridContainer);
		listView.setAdapter(categoryAdapter);
		}
		if (homeFragment.appInfo != null && !homeFragment.appInfo.isNewsCenterHidden()){ // 是否显示教育信息
			// The lists are cleared so a rebuild does not keep items from an earlier call.
			newsItems.clear();
			horizontalItems.clear();
			MyListView newsListView = new MyListView(context);
			newsListView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f));
			newsListView.setSelector(R.color.transparent);
			this.addView(newsListView);
			newsAdapter = new PageInfoAdapter(context, homeFragment);
			View titleHead = LayoutInflater.from(context).inflate(R.layout.adapter_infomation, null);
			newsListView.addHeaderView(titleHead);
			TextView tv = (TextView) titleHead.findViewById(R.id.txt_title);
			tv.setOnClickListener(new InfomationZixunClickListener(this));
			// 显示新闻焦点图的headview
			horizontalView = LayoutInflater.from(context).inflate(R.layout.horizental_scoreller_view, null);		
			HttpRequest httpRequest = new HttpRequest(context);
			Map<String, String> m = new HashMap<String, String>();
			m.put("customizeTabId", homeFragment.getZxzxCustomizeId());
			m.put("jsoncallback", "apps123callback");
			String url = new StringBuffer()
					.append(AppsDataInfo.getInstance(context).getServer()).append("/Apps123/tabs_getPhotoInfoTabCategory.action")
					.toString();
			// The response goes to CategoryLoadCallback with this view; this section's tab id
			// comes from getZxzxCustomizeId, while the first section uses getCyzxCustomizeId and
			// the app's customize tab id.
			httpRequest.post(new CategoryLoadCallback(this), url, m);		
			newsListView.addHeaderView(horizontalView);
			// 添加adapter
			newsListView.setAdapter(newsAdapter);
		}
}
	/**
	 * 
	 * 函数介绍：下面按钮点击事件
	 * 输入参数：
	 * @param v
	 * @param position
	 * 输出参数：void
	 */
		@Override
		public void didClick(View v, int position) {
			try {
				SQPageInfo pagesInfo = null;
				// If sqPageList is still null this call throws, and the catch below swallows it so
				// the click does nothing; positions past the end are ignored.
				if (sqPageList.size() > position) {
					pagesInfo = sqPageList.get(position);
					String url = pagesInfo.getURL();
					if (!ResourceUtils.stringIsEmpty(url) && !url.startsWith("https://")) {
						url = "http://" + url.replaceAll("http://", "");
					}
					AppsLog.e(" == SQPhoto_Info_Tab_Level2Layout1ListViewAdapter == ", url + " |");
					// An empty URL opens nothing; otherwise an ACTION_VIEW intent lets the system
					// pick a viewer for the link.
					if (!ResourceUtils.stringIsEmpty(url)) {
						Intent resultIntent = new Intent();
						resultIntent.setAction(Intent.ACTION_VIEW);
						resultIntent.setData(Uri.parse(url));
						context.startActivity(resultIntent);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		
		/** 获得首页碎片 */
		public Home_PageLayoutBaseLynxkFragment4New getHomePageFragment() {
			return homeFragment;
		}

		/** 数据集初始化 */
		public void initListData() {
			if (allTabsRequest == null)
				allTabsRequest = new HttpRequest(context);
			String url = new StringBuffer().append(AppsDataInfo.getInstance(context).getServer()).append("/Apps123/tabs_getPhotoInfoTabFromL2ToL1All.action").toString();
			String customizeTabId = homeFragment.getCyzxCustomizeId();
			Map<String, String> m = new HashMap<String, String>();
			m.put("customizeTabId", customizeTabId);
			m.put("jsoncallback", "apps123callback");
			allTabsRequest.post(new PageGroupLoadCallback(this), url, m);
		}

	/**
	 * Flattens the grid's rows into one list of cells in row order, then gives cell i the picture,
	 * title and tag of gridPages entry i. Each row must be a LinearLayout of cell LinearLayouts,
	 * each holding an ImageView and then a TextView. gridPages must not outnumber the cells, or
	 * get(i) throws; cells past the last page are left untouched.
	 */
	void fillCategoryGrid(LinearLayout gridLayout) {
		List<LinearLayout> linearViewGroups = new ArrayList<LinearLayout>();
		for (int i = 0; i < gridLayout.getChildCount(); i++) {
			LinearLayout rowLayout = (LinearLayout) gridLayout.getChildAt(i);
			for (int j = 0; j < rowLayout.getChildCount(); j++) {
				linearViewGroups.add((LinearLayout) rowLayout.getChildAt(j));
			}
		}
		for (int i = 0; i < gridPages.size(); i++) {
			LinearLayout cellLayout = linearViewGroups.get(i);
			ImageView imageView = (ImageView) cellLayout.getChildAt(0);
			TextView textView = (TextView) cellLayout.getChildAt(1);
			SQPageInfo page = gridPages.get(i);
			ImageLoader.getInstance().displayImage(page.getPicture1(),imageView);
			textView.setText(page.getTitle());
			// The page is stored as the tag, for the shared SQPageItemClickListener.
			cellLayout.setTag(page);
			cellLayout.setOnClickListener(new SQPageItemClickListener(this));
		}

	}

	/** 填充横向滚动的图片列表 */
	void fillHorizontalItems() {
		// Items are appended to the strip; because initView inflates a new horizontalView on every
		// rebuild, the strip starts empty after each one.
		LinearLayout horizontalContainer = (LinearLayout) horizontalView.findViewById(R.id.horizontal_containner);
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < horizontalItems.size(); i++) {
			View itemView = inflater.inflate(R.layout.horizental_scrollview_item, null);
			ImageView iconView = (ImageView) itemView.findViewById(R.id.img_icon);
			TextView titleText = (TextView) itemView.findViewById(R.id.txt_title);
			TextView briefText = (TextView) itemView.findViewById(R.id.txt_bief);
			PageInfo info = horizontalItems.get(i);
			ImageLoader.getInstance().displayImage(info.getPicture1(), iconView);
			titleText.setText(info.getTitle());
			briefText.setText(info.getBriefDescription());
			horizontalContainer.addView(itemView);
			// Each listener captures its own PageInfo, so no index lookup is needed on click.
			itemView.setOnClickListener(new InfomationPhotoDetailClickListener(this, info));
		}
	}


	/**
	 * 
	 * 函数介绍：加载子页面
	 * 输入参数：
	 * @param page
	 * 输出参数：void
	 */
	protected final void loadSubCategories(int page) {
		// page is 1-based: page 1 requests categories.get(0), so page must lie between 1 and
		// categories.size(). A new request object is made per call, and the callback receives the
		// page number.
		HttpRequest httpRequest = new HttpRequest(context);
		Map<String, String> m = new HashMap<String, String>();
		m.put("customizeTabId", homeFragment.getZxzxCustomizeId());
		m.put("current", "1");
		// 获取集合中当前option
		m.put("categoryId", categories.get(page - 1).getCode());
		m.put("jsoncallback", "apps123callback");
		String url = new StringBuffer().append(AppsDataInfo.getInstance(context).getServer()).append("/Apps123/tabs_getPhotoInfoTabFromL2ToL1.action").toString();
		httpRequest.post(new PhotoInfoLoadCallback(this, page), url, m);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	/** 取消handler中的消息 */
	public void removeViewPager(){
		// Only messages with what 1 are removed from the handler's queue.
		handler.removeMessages(1);
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// pageControl and titleView stay null until the first section of initView has run.
		if (pageControl != null) {
			pageControl.setCurrentPage(position);
		}
		currentPage = position;
		// The title is updated only when position is inside sqPageList; currentPage is stored
		// either way.
		if (titleView != null && sqPageList.size() > 0
				&& currentPage < sqPageList.size()) {
			titleView.setText(sqPageList.get(position).getTitle());
		}
	}
}
