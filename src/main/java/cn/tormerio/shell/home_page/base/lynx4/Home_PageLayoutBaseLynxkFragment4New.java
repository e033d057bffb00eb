/*
 * Home screen fragment that loads one index response, turns it into an ordered list of section
 * views and shows them in a pull-to-refresh list. onCreate builds each section view once, plus a
 * default list. onResume either rebinds the cached HomeModel or starts the first load through
 * loadIndexDetail. httpRequestDidFinish tells the two requests apart by URL: the index response
 * rebuilds the views list, and any other response is treated as a product page that replaces the
 * last view with a larger grid. RefreshListener and MessageHandler drive reloads and paging
 * through the package-private fields pageIndex, httpRequest, customizeTabId, serverUrl, activity
 * and messageHandler, while scrolling fades the search bar and broadcasts each colour it sets.
 */
package cn.tormerio.shell.home_page.base.lynx4;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.DisplayUtils;
import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.RefreshCallback;
import cn.tormerio.base.utilities.ResourceUtils;
import cn.tormerio.base.utilities.SpUtils;
import cn.tormerio.base.views.AppsEmptyView;
import cn.tormerio.base.views.HttpResponseListener;
import cn.tormerio.base.views.LoadingDialog;
import cn.tormerio.base.vo.AppInfo;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.base.vo.AppsProjectInfo;
import cn.tormerio.shell.alishouyouTM.AppsSplashActivity;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx.LynxBaseAdapter;
import cn.tormerio.shell.home_page.base.lynx.scan.qrcode.SQScan_QRCodeLayout1Fragment;
import cn.tormerio.shell.home_page.base.lynx.search.Home_PageLayoutBaseLynxSearchTextFragment;
import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;
import cn.tormerio.shell.home_page.base.lynx.view4.BottomAutoPlayViewpage4;
import cn.tormerio.shell.home_page.base.lynx.view4.CategoryView;
import cn.tormerio.shell.home_page.base.lynx.view4.HotSaleMoreView;
import cn.tormerio.shell.home_page.base.lynx.view4.HotSaleView;
import cn.tormerio.shell.home_page.base.lynx.view4.ProductGridView;
import cn.tormerio.shell.home_page.base.lynx.view4.RecommendBranchView;
import cn.tormerio.shell.home_page.base.lynx3.BranchAutoPlayViewpage3;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx3.model.HomeModel;
import cn.tormerio.shell.home_page.base.lynx3.model.ProductList;
import cn.tormerio.shell.home_page.base.lynx4.customer.InfomationView;
import cn.tormerio.shell.home_page.base.lynx4.customer.MidView;
import cn.tormerio.shell.home_page.base.lynx4.customer.TitleView;
import cn.tormerio.shell.home_page.base.lynx4.customer.TouTiaoView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 首页结构6 的代码结构
 *
 */
public class Home_PageLayoutBaseLynxkFragment4New extends AppsRootFragment implements View.OnClickListener,AbsListView.OnScrollListener,RefreshCallback, HttpResponseListener{

	protected Boolean loaded = false;
	/**
	 * Set to the most recently created fragment in onCreate.
	 */
	public static Home_PageLayoutBaseLynxkFragment4New instance;
	
	/** 分组的列表 */
	public ArrayList<AppsFragmentInfo> moreTabs;
	/**
	 * Together with moreTabs this feeds tabList, which is built in onCreate and searched in order
	 * by the id lookups and jump methods.
	 */
	public ArrayList<AppsFragmentInfo> tabInfos;
	public AppInfo appInfo;
	/** 进度条 */
	LoadingDialog loadingDialog;
	/** 分类InfoId */
	String customizeTabId;
	/** 联网对象 */
	HttpRequest httpRequest;
	/** 服务器地址 */
	String serverUrl;
	/** 数据为空视图 */
	private AppsEmptyView emptyView;
	/** lsitView控件 */
	private ListView listView;
	/**下拉刷新控件**/
	private PullToRefreshListView pullRefreshView;
	
	/**
	 * Set in onCreate and also read by RefreshListener to build its HttpRequest and loading text.
	 */
	FragmentActivity activity;
	
	/**
	 * Ordered section views shown by the adapter; each index response rebuilds it, and a product
	 * grid, when present, is added last, which the paging branch relies on when it replaces the
	 * final entry.
	 */
	private ArrayList<LynxBaseView> views;
	/** LynxBase界面适配器*/
    private LynxBaseAdapter adapter;
	
	/**
	 * Kept so httpRequestDidFinish can tell the index response from product-page responses by
	 * comparing URLs.
	 */
	private String requestUrl;
	/**
	 * Stays null until an index response parses; onResume uses it to choose between rebinding the
	 * views and loading.
	 */
	private HomeModel homeModel;
	/** 产品列表页码 */
	int pageIndex = 1;

	/**
	 * Negated Y of titleView, so it grows as the list is scrolled upward.
	 */
	private int scrollY = 0;
	/**搜索条颜色**/
	private String searchBarColor = "f06a2a";
	/**搜索条**/
	private LinearLayout searchBar;
	/**
	 * Created when the fragment is constructed, on that thread's looper; it receives the message
	 * that DelayedRefreshTask sends and calls loadIndexDetail.
	 */
	Handler messageHandler = new MessageHandler(this);
	/**顶部分类控件**/
    private CategoryView categoryView;
    private MidView midView;
    TitleView titleView;
    private TouTiaoView touTiaoView;
    private InfomationView infomationView;  
    private HotSaleView hotSaleView;
    private HotSaleMoreView hotSaleMoreView;
    BottomAutoPlayViewpage4 advertiseView;
    private RecommendBranchView recommendBranchView;
    BranchAutoPlayViewpage3 branchView;
    /**发送广播-修改状态栏颜色值*/
    private Intent statusColorIntent;  
    /**
     * Half of scrollY while the bar fades, so it runs from 0 to 250.
     */
    private int alpha;

	/** 分组的列表 */
	public List<AppsFragmentInfo> tabList = new ArrayList<AppsFragmentInfo>();

	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		instance = this;

		activity = getActivity();

		// 获取Id
		AppsFragmentInfo lynxFragmentInfo = AppsUtils.getLynxProductListFragmentInfo(activity);
		if (lynxFragmentInfo != null) {
			customizeTabId = lynxFragmentInfo.getCustomizeTabId();
		}
		
		
		// The configured colour loses its first character through substring(1); null or "default"
		// falls back to f06a2a.
		String searchColor = AppsDataInfo.getInstance(activity).getHomePage().getSearchBarColor();
		//搜索条颜色
		searchBarColor = searchColor != null && !searchColor.equals("default") ? searchColor.substring(1) : "f06a2a";
		//3位转6位
		if(searchBarColor.length()<6){
			// A 3-digit colour has each digit doubled, e.g. "f60" becomes "ff6600", so the later
			// "#" + alpha + colour strings stay 8 digits long.
			searchBarColor = new StringBuffer().append(searchBarColor.charAt(0)).append(searchBarColor.charAt(0))
					.append(searchBarColor.charAt(1)).append(searchBarColor.charAt(1)).append(searchBarColor.charAt(2)).append(searchBarColor.charAt(2)).toString();
		}
		
		// Both lists come from the hosting activity's intent extras and either may be null.
		moreTabs = getActivity().getIntent().getParcelableArrayListExtra("fragmentNetMoreList");
		tabInfos = getActivity().getIntent().getParcelableArrayListExtra("fragmentNetInfoList");
		
		// The first fragmentNetInfoList entry is skipped; e.g. info [A,B,C] with more [D] gives
		// tabList [B,C,D].
		if(tabInfos != null && tabInfos.size()>0){
			tabList.addAll(tabInfos);
			tabList.remove(0);
		}
		if(moreTabs != null && moreTabs.size()>0){
			tabList.addAll(moreTabs);
		}
		//去掉“更多”
		for(int i=0;i<tabList.size();i++){
			// Only the first tab named "More" is removed; breaking right away also avoids skipping
			// the element that shifts into index i.
			if("More".equals(tabList.get(i).getSysTabName())){
				tabList.remove(tabList.get(i));
				break;
			}
		}
		
		// 获取服务器地址
		serverUrl = AppsDataInfo.getInstance(activity).getServer();

		// 初始化进度条
		loadingDialog = new LoadingDialog(activity, R.style.LoadingDialog, this);
		//初始化view
		titleView = new TitleView(activity);
		advertiseView = new BottomAutoPlayViewpage4(activity, this);
		advertiseView.configHW(750, 272);
		branchView = new BranchAutoPlayViewpage3(activity, this);
    	branchView.configHW(750, 264);
		//中间分类view
		midView = new MidView(activity);
		midView.setFragmentNetList(tabList);
		midView.setFragment(this);
		
		touTiaoView = new TouTiaoView(activity);
		touTiaoView.setHomePageFragment(this);
		/**资讯**/
		infomationView = new InfomationView(activity);
		
		categoryView = new CategoryView(activity, this);
		hotSaleView = new HotSaleView(activity, this);
		hotSaleMoreView = new HotSaleMoreView(activity, this);
		recommendBranchView = new RecommendBranchView(activity, this);
		
		// This default order is shown until the first index response rebuilds the list;
		// categoryView, infomationView and recommendBranchView are added only then.
		views = new ArrayList<LynxBaseView>();
		adapter = new LynxBaseAdapter(views, activity);
		views.add(titleView);
		views.add(midView);
		views.add(touTiaoView);
		views.add(hotSaleView);
		views.add(hotSaleMoreView);
		views.add(advertiseView);
		views.add(branchView);
		
		
		// Reused for the colour broadcasts in onPause and onScroll; onScrollStateChanged replaces
		// it with a fresh intent of the same action.
		statusColorIntent = new Intent("STATUCOLOR_ACTION");
	}

	/**
	 * 当前fragment调用
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(
				R.layout.fragment_home_page_base_lynx_home_main4, container,
				false);
		// initView attaches the adapter created in onCreate, so onCreate must have run first.
		initView(view);// 初始化视图
		return view;
	}

	public void initView(View view) {

		ImageView imageQrcode = (ImageView) view
				.findViewById(R.id.img_qrcode_17);
		LinearLayout searchContent = (LinearLayout) view.findViewById(R.id.search_content);
		// Both the QR icon and the search box route their clicks to onClick.
		imageQrcode.setOnClickListener(this);
		searchContent.setOnClickListener(this);
		
		//搜索条背景色属性
		searchBar = (LinearLayout) view.findViewById(R.id.search_bar_17);
		
		
		// Only when the recorded screen height is exactly 1920 does the search bar get a 20dp top
		// margin; the cast assumes its parent is a RelativeLayout.
		if (AppsSplashActivity.screenHeight == 1920) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchBar.getLayoutParams();
		params.setMargins(0, DisplayUtils.dip2px(activity,20), 0, 0);
		searchBar.setLayoutParams(params);
	}  		

		// 获取空view
		emptyView = (AppsEmptyView) view
				.findViewById(R.id.homepage15_emtyView);
		pullRefreshView = (PullToRefreshListView) view.findViewById(R.id.listView);
		// The inner ListView gets the adapter and the scroll callbacks, and it shows emptyView
		// while the adapter reports no items.
		listView = pullRefreshView.getRefreshableView();
		listView.setEmptyView(emptyView);
		listView.setDividerHeight(0);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		
		// Pull gestures go to RefreshListener, which works on this fragment's fields directly.
		pullRefreshView.setOnRefreshListener(new RefreshListener(this));
		

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_qrcode_17:// 二维码
			SQScan_QRCodeLayout1Fragment qrcodeFragment = new SQScan_QRCodeLayout1Fragment();
			// pushNext on the inherited navigationFragment opens the scanner screen.
			navigationFragment.pushNext(qrcodeFragment, true);
			break;
		case R.id.search_content:
			Home_PageLayoutBaseLynxSearchTextFragment frag = new Home_PageLayoutBaseLynxSearchTextFragment();
			Bundle bundle=new Bundle();
			// The search screen receives the product tab id found in onCreate, which may be null.
			bundle.putString("customizeTabId", customizeTabId);
			frag.setArguments(bundle);
			navigationFragment.pushNext(frag, true);
			
			break;
		}
	}

	
	/**
	 * Package-private so MessageHandler can trigger it on pull-down; the reply arrives in
	 * httpRequestDidFinish with requestUrl as its URL.
	 */
	final void loadIndexDetail() {
		// Created lazily and then shared with RefreshListener's product-page requests.
		if (httpRequest == null) {
			httpRequest = new HttpRequest(activity);
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("projectId", AppsProjectInfo.getInstance(activity).appID);
		params.put("jsoncallback", "apps123callback");
		params.put("status", "2");
		requestUrl = new StringBuffer().append(serverUrl)
				.append("/Apps123/tabs_getIndexDetail3.action").toString();
		// The dialog is dismissed in both the success and failure callbacks.
		if (loadingDialog != null) {
			loadingDialog.show(ResourceUtils.getString(activity,R.string.str_loading));
		}
		httpRequest.post(this, requestUrl, params);
	}
		
	@Override
	public void onCancelLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 发布栏目列表中寻找标签为LynxPhoto_H_Info_Tab_Level2的栏目
	 */
	public String getCyzxCustomizeId() {
		// Returns the customize id of the first tab with this tag, or null if none matches.
		for (int i = 0; i < tabList.size(); i++) {
			if ("LynxPhoto_H_Info_Tab_Level2".equals(tabList.get(i).getSysTabNameTag())) {
				return tabList.get(i).getCustomizeTabId();
			}
		}
		return null;
	}

	/**
	 * 发布栏目列表中寻找资讯中心
	 */
	public String getZxzxCustomizeId() {

		// Matches the sys tab name only when the tag is empty, so tabs carrying the tag that
		// getCyzxCustomizeId looks for are excluded; the first match wins, else null.
		for (int i = 0; i < tabList.size(); i++) {
			if (tabList.get(i).getSysTabName()
					.equals("Photo-Info-Tab-Level2")
					&& TextUtils.isEmpty(tabList.get(i).getSysTabNameTag())) {
				return tabList.get(i).getCustomizeTabId();
			}
		}
		return null;
	}
	

	public void jupToCyzx() {
		
		// Unlike the id lookup, this does not stop at the first match and passes every matching
		// tab to jupToTab.
		for (int i = 0; i < tabList.size(); i++) {
			if ("LynxPhoto_H_Info_Tab_Level2".equals(tabList.get(i).getSysTabNameTag())) {
				jupToTab(tabList.get(i));
			}
		}
	}
	
	
	public void jupToZixun() {
		// Uses the same name-and-empty-tag test as getZxzxCustomizeId and jumps to every match.
		for (int i = 0; i < tabList.size(); i++) {
			if (tabList.get(i).getSysTabName()
					.equals("Photo-Info-Tab-Level2")
					&& TextUtils.isEmpty(tabList.get(i).getSysTabNameTag())) {
				jupToTab(tabList.get(i));
			}
		}
	}

	/**
	 * Packs the tab's class name, id, name, home page and title into a bundle and pushes that
	 * fragment via pushMore, unless AppsUtils.LogOutJumpToMember returns true first.
	 */
	public void jupToTab(AppsFragmentInfo fragmentInfo) {
		// 跳转的界面
		String fragment = fragmentInfo.getClassName();
		Bundle bundle = new Bundle();
		bundle.putString("fragment", fragmentInfo.getClassName());
		bundle.putString("customizedTabId",
				fragmentInfo.getCustomizeTabId());
		bundle.putString("sysTabName", fragmentInfo.getSysTabName());
		bundle.putString("homePage", fragmentInfo.getHomePage());
		bundle.putString("title", fragmentInfo.getTitle());
		bundle.putInt("index", 0);
		// Flexi-Form tabs also get the jumptoList flag.
		if(fragmentInfo.getSysTabName().equals("Flexi-Form")){
    		bundle.putString("jumptoList", "jumptoList");
    	}
		if (fragmentInfo != null) {
			// 登录跳转
			if (AppsUtils.LogOutJumpToMember(activity, fragmentInfo)) {
				return;
			}
		}
		super.pushMore(fragment, true, bundle);
	}
	
	
	@Override
	public void httpRequestDidFail(HttpRequest request, String url) {
		// A failure of either request only ends the dialog and the refresh spinner; views and
		// homeModel keep their earlier state.
		onCancelLoadingDialog();
		pullRefreshView.onRefreshComplete();
	}

	@Override
	public void httpRequestDidFinish(HttpRequest request, String url, String responseString) {
		// Empty responses skip all parsing.
		if(!TextUtils.isEmpty(responseString)){
			// Matching requestUrl, ignoring case, marks the index response; anything else is
			// handled as a product page from onPullUpToRefresh.
			if(url.equalsIgnoreCase(requestUrl)){
				try {
					// HomeModel is parsed from the whole trimmed object and AppInfo from its
					// appInfo field, and three AppInfo flags are saved through SpUtils under the
					// keys shown.
					JSONObject jsonObject = AppsUtils.subStringToJSONObject(responseString);
					if (jsonObject != null) {
						homeModel = JSON.parseObject(jsonObject.toString(), HomeModel.class);
						appInfo = JSON.parseObject(jsonObject.optString("appInfo"),AppInfo.class);
						SpUtils.putDataToSp(activity, "moreButtonHidden", appInfo.isMoreButtonHidden());
						SpUtils.putDataToSp(activity, "iosOnekeyHidden", appInfo.isIosOnekeyHidden());
						SpUtils.putDataToSp(activity, "isHiddenShopCar", appInfo.isShangJiaEd());
					}
				} catch (Exception e) {
					// Parse errors are only printed; a homeModel left from an earlier response is
					// then reused below.
					e.printStackTrace();
				}
				
				// The list is rebuilt in a fixed order: title, category, headlines, information,
				// then the product section.
				if (homeModel != null) {
					//填装views数据
					views.clear();
					//广告区
					if(homeModel.getAdvertisements().size() > 0){
						// The title view is added only when there are advertisements.
						views.add(titleView);
					}
					//分类区
					if(appInfo != null && appInfo.isIosOnekeyHidden()){//删除分类
						if(homeModel.getProductClass().size() > 0){
							views.add(midView);
						}
					}else{
						if(homeModel.getProductClass().size() > 0){
							views.add(categoryView);
						}
					}
					/**头条设置监听*/
					if(appInfo != null && !appInfo.isHeadlineNewsHidden()){
						views.add(touTiaoView);
						touTiaoView.initListData2();
					}
					
					//资讯
					views.add(infomationView);
					// The information view is added on every index response, whatever appInfo
					// says.
					infomationView.initView();
					
					/**隐藏商品分组*/
					if(appInfo != null && !appInfo.isProductsHidden()){
						pullRefreshView.setMode(Mode.BOTH);
						//热卖
						if(homeModel.getHotSaleList().size() > 0){
							views.add(hotSaleView);
						}
						//更多热卖
						if(homeModel.getHotSaleList().size() > 5){
							// More than five hot-sale items adds a second view; e.g. 6 items add
							// both hot-sale views, while 5 add only hotSaleView.
							views.add(hotSaleMoreView);
						}
						//热卖底图
						if(homeModel.getAdvertiseProducts().size() > 0){
							views.add(advertiseView);
						}
						//推荐门店
						if(homeModel.getRecommendBranchInfoList().size() > 0){
							views.add(recommendBranchView);
						}
						//门店视图
						if(homeModel.getBranchInfoList().size() > 0){
							views.add(branchView);
						}
						// Rows are the product count halved and rounded up: 7 products give 3 + 1
						// = 4 rows, and 8 give 4.
						int i = homeModel.getProductList().size() % 2  == 0 ? homeModel.getProductList().size()/2 : (homeModel.getProductList().size()/2 + 1);//展示产品个数
						//产品
						if(homeModel.getProductList().size() > 0){
							// A new grid is made on each rebuild and added last.
							ProductGridView gridView = new ProductGridView(activity, this, i);
							views.add(gridView);
						}
						
					}else{//隐藏商品分组
						pullRefreshView.setMode(Mode.PULL_FROM_START);
					}
					
					//通知所有子视图刷新数据
					for (int i = 0; i < views.size(); i++) {
						((LynxBaseViewLynx3) views.get(i)).setmHomeModel(homeModel);
						// Each view got the model just before, so showUi can read it.
						views.get(i).showUi();
					}
					//通知所有子视图刷新数据操作完毕
					setViewRefeash(true);
					
					// The adapter takes the rebuilt list before notifyDataSetChanged redraws it.
					adapter.setCount(views);
					adapter.notifyDataSetChanged();
					
				}
			}else{
				// Product-page branch: if parsing throws, list stays empty and the last-page toast
				// shows.
				List<ProductList> list = new ArrayList<ProductList>();
				try {
					JSONObject json = new JSONObject(AppsUtils.subString(responseString));
					String productList = json.getString("productList");
					list = JSON.parseArray(productList, ProductList.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(list != null && list.size() > 0){
					// New products are appended to the model, so an index response must already
					// have set homeModel.
					homeModel.getProductList().addAll(list);
					
					// Same rounding over the grown list, e.g. 10 products plus 5 new gives 15 and
					// 8 rows.
					int i = homeModel.getProductList().size() % 2  == 0 ? homeModel.getProductList().size()/2 : (homeModel.getProductList().size()/2 + 1);//展示产品个数
					
					ProductGridView gridView = new ProductGridView(activity, this, i);
					// The last view, the previous grid, is swapped for the larger one.
					views.remove(views.get(views.size()-1));
					views.add(gridView);
					views.trimToSize();
					// Only the new grid is bound and shown; the other views keep their state.
					gridView.setmHomeModel(homeModel);
					gridView.showUi();
					adapter.setCount(views);
					adapter.notifyDataSetChanged();
	        	}else{
	        		// An empty page shows this toast, and pageIndex keeps the value
	        		// RefreshListener raised it to.
	        		Toast.makeText(activity, "亲！已经是最后一页了", Toast.LENGTH_SHORT).show();
				}
			}
		}
		// The dialog and spinner are ended here for every response, an empty one too.
		onCancelLoadingDialog();
		pullRefreshView.onRefreshComplete();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// With a cached model the views are rebound and redrawn without a request; otherwise the
		// first load starts here.
		if (homeModel != null) {
			adapter.setCount(views);
			for (int i = 0; i < views.size(); i++) {
				((LynxBaseViewLynx3) views.get(i)).setmHomeModel(homeModel);
			}
			//通知所有子视图刷新数据操作完毕
			setViewRefeash(true);
			//适配器刷新
			adapter.notifyDataSetChanged();
		} else {
			loadIndexDetail();
		}
		// The base class's navigation bar is hidden on every resume.
		super.showNavigationBar(false);
	}


	/**
	 * Calls setRefeash(true) on each current view; both callers pass true.
	 */
	public void setViewRefeash(boolean refeash){
		for (int i = 0; i < views.size(); i++) {
			views.get(i).setRefeash(true);
		}
	}

	@Override
	public void onPause() {//切换栏目时回调改哟方法
		super.onPause();
		// Leaving the fragment makes the search bar fully transparent and broadcasts that colour
		// so the status bar matches.
		int c = Color.parseColor("#" + "00000000");
		searchBar.setBackgroundColor(c);
		//发送广播-代码修改状态栏颜色
		statusColorIntent.putExtra("COLOR_VALUE", c);
		activity.sendBroadcast(statusColorIntent);
	}

	@Override
	@SuppressLint("NewApi")
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		   // titleView's Y turns negative as it scrolls up, so scrollY is the distance scrolled
		   // past it.
		   scrollY = (int) (-titleView.getY());
	       int h=500;//自定义要显示titlebar的刻度
	       //不透明度0.5
	       if (scrollY<=h &&scrollY>0) {
	    	   // Between 1 and 500 the alpha is half of scrollY, e.g. scrollY 300 gives alpha 150,
	    	   // hex "96", and the colour "#96" + searchBarColor.
	    	   alpha = (int) (0.5*scrollY);
	            // Below 16 the hex string has one digit, so a "0" is put in front to keep the
	            // 8-digit #AARRGGBB form, e.g. alpha 10 gives "0a".
	            if(alpha<16){
	            	int c = Color.parseColor("#" + "0"+Integer.toHexString(alpha)+searchBarColor);
	  		        searchBar.setBackgroundColor(c);
	     	       	//发送广播-代码修改状态栏颜色
	     	       	statusColorIntent.putExtra("COLOR_VALUE", c);
	     	       	activity.sendBroadcast(statusColorIntent);
	            }else{
	            	int c = Color.parseColor("#" +Integer.toHexString(alpha)+searchBarColor);
	  		        searchBar.setBackgroundColor(c);
	     	       	//发送广播-代码修改状态栏颜色
	     	       	statusColorIntent.putExtra("COLOR_VALUE", c);
	     	       	activity.sendBroadcast(statusColorIntent);
	            }
	       }
	 
	       //showTitle
	       if (scrollY > h || (firstVisibleItem > 1)) {
	    	    // Past 500, or once the first visible row index is above 1, the bar becomes fully
	    	    // opaque.
	    	    int c = Color.parseColor("#" + "ff"+searchBarColor);
		        searchBar.setBackgroundColor(c);
		      //发送广播-代码修改状态栏颜色
         		statusColorIntent.putExtra("COLOR_VALUE", c);
         		activity.sendBroadcast(statusColorIntent);
	       }
			
	}

	@Override
	@SuppressLint("NewApi")
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// When scrolling stops with titleView exactly at the top, the bar is set to the fixed
		// colour 00f06a2a, whose alpha is zero, and a new intent carries it.
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && titleView.getY() == 0){
			int l = Color.parseColor("#" + "00f06a2a");
	        searchBar.setBackgroundColor(l);
	        statusColorIntent = new Intent("STATUCOLOR_ACTION");
       		statusColorIntent.putExtra("COLOR_VALUE", l);
       		activity.sendBroadcast(statusColorIntent);
	    }
		
	}
	
	
}
