/*
 * Headline ticker: when built it inflates activity_toutiao, finds the UPMarqueeView and posts a
 * category request answered by TouTiaoTitlesCallback. initListData2 posts a second request for the
 * headline list, answered by TouTiaoCategoryCallback. initTitles copies the titles of pageInfos
 * into titles, and initMarqueeViews turns them into ticker items and installs a
 * TouTiaoItemClickListener.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.PageInfo;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx3.base.LynxBaseViewLynx3;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouTiaoView extends LynxBaseViewLynx3 {

	Context context;
	Home_PageLayoutBaseLynxkFragment4New homePageFragment;
	UPMarqueeView marqueeView;
	public HttpRequest requestClient;
	//标题集合
	List<String> titles = new ArrayList<String>();
	//view集合
	List<View> views =new ArrayList<View>();
	//页面集合
	List<PageInfo> pageInfos = new ArrayList<PageInfo>();
	
	
    public TouTiaoView(Context context) {
        this(context, null);
    }
    public TouTiaoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // The home fragment comes from the static Home_PageLayoutBaseLynxkFragment4New.instance,
        // which must be set before this view is built, because its getZxzxCustomizeId is called
        // below.
        this.homePageFragment = Home_PageLayoutBaseLynxkFragment4New.instance;
        LayoutInflater.from(context).inflate(R.layout.activity_toutiao, this);
        marqueeView=(UPMarqueeView) findViewById(R.id.upview1);
		
        if (requestClient == null) {
            requestClient = new HttpRequest(context);
        }
        // The server address from AppsDataInfo is joined with the action path, and the request
        // sends the customizeTabId and a jsoncallback name.
        String tabPhoto = new StringBuffer()
			.append(AppsDataInfo.getInstance(context).getServer())
			.append("/Apps123/tabs_getPhotoInfoTabCategory.action").toString();
        String customizeTabId = homePageFragment.getZxzxCustomizeId();
        Map<String, String> queryParam = new HashMap<String, String>();
        queryParam.put("customizeTabId", customizeTabId);
        queryParam.put("jsoncallback", "apps123callback");
        requestClient.post(new TouTiaoTitlesCallback(this), tabPhoto, queryParam);
    }

	// 从页面集合中取出标题
	void initTitles() {
		// A fresh list is made on each call, so titles from an earlier call are dropped, and the
		// order follows pageInfos.
		titles = new ArrayList<String>();
		for (int i = 0; i < pageInfos.size(); i++) {
			titles.add(pageInfos.get(i).getTitle());
		}
	}

	// 每两条标题组成一个滚动项
	void initMarqueeViews() {
		// Titles are grouped two per item. For example, 5 titles give 3 items, and the last item
		// hides its rl2 row. views is cleared first, so each call shows the items once.
		views.clear();
		for (int i = 0; i < titles.size(); i += 2) {
			LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
			TextView firstTitle = (TextView) itemLayout.findViewById(R.id.tv1);
			TextView secondTitle = (TextView) itemLayout.findViewById(R.id.tv2);
			firstTitle.setText(titles.get(i));
			if (titles.size() > i + 1) {
				secondTitle.setText(titles.get(i + 1));
			} else {
				itemLayout.findViewById(R.id.rl2).setVisibility(View.GONE);
			}
			views.add(itemLayout);
		}
		// setViews ignores an empty list, so with no titles the ticker keeps whatever items it had
		// before.
		marqueeView.setViews(views);
		marqueeView.setOnItemClickListener(new TouTiaoItemClickListener(this));
	}

	public Home_PageLayoutBaseLynxkFragment4New getHomePageFragment() {
		return this.homePageFragment;
	}
	
	public void initListData2() {
		// 加载头条
				HttpRequest httpRequest = new HttpRequest(context);
				Map<String, String> queryParam = new HashMap<String, String>();
				queryParam.put("customizeTabId", homePageFragment.getZxzxCustomizeId());
				queryParam.put("current", "1");
				queryParam.put("categoryId", "01");
				queryParam.put("jsoncallback", "apps123callback");
				String url = new StringBuffer()
						.append(AppsDataInfo.getInstance(context).getServer())
						.append("/Apps123/tabs_getPhotoInfoTabFromL2ToL1.action")
						.toString();
				httpRequest.post(new TouTiaoCategoryCallback(this), url, queryParam);
	}

	public void setHomePageFragment(Home_PageLayoutBaseLynxkFragment4New homePageFragment) {
		this.homePageFragment = homePageFragment;
	}
}
