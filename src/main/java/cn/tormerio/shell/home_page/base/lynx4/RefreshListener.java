/*
 * Pull-to-refresh callbacks that act on the home fragment's package-private fields: pull-down
 * resets paging and schedules an index reload, while pull-up requests the next product page.
 */
package cn.tormerio.shell.home_page.base.lynx4;

import android.text.TextUtils;
import android.widget.ListView;

import cn.tormerio.base.utilities.HttpRequest;
import cn.tormerio.base.utilities.ResourceUtils;
import cn.tormerio.shell.alishouyouTM.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.Map;

final class RefreshListener
    implements OnRefreshListener2<ListView>
{
    RefreshListener(Home_PageLayoutBaseLynxkFragment4New f)
    {
        fragment = f;
    }

    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase)
    {
        // Paging restarts at 1, releas is called on the three auto-play views, and the reload runs
        // 500 ms later through DelayedRefreshTask and the fragment's handler.
        fragment.pageIndex = 1;
        fragment.titleView.releas();
        fragment.advertiseView.releas();
        fragment.branchView.releas();
        fragment.messageHandler.postDelayed(new DelayedRefreshTask(this), 500L);
    }

    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase)
    {
        // Incremented before the request, so the first pull-up asks for page 2.
        fragment.pageIndex++;
        //请求
        if (fragment.httpRequest == null)
        {
            fragment.httpRequest = new HttpRequest(fragment.activity);
        }
        Map<String,String> params = new HashMap<String,String>();
    	params.put("jsoncallback", "apps123callback");
    	// The tab id is sent only when non-empty.
    	if (!TextUtils.isEmpty(fragment.customizeTabId)) {
    		params.put("customizeTabId", fragment.customizeTabId); //栏目Id
    	}
    	params.put("current", String.valueOf(fragment.pageIndex));
    	String loadUrl = (new StringBuffer()).append(fragment.serverUrl).append("/Apps123/tabs_getProdPage.action").toString();
    	
        if (fragment.loadingDialog != null)
        {
            fragment.loadingDialog.show(ResourceUtils.getString(fragment.activity, R.string.str_loading));
        }
        // The reply goes to the fragment's httpRequestDidFinish; its URL differs from requestUrl,
        // so the product-page branch handles it.
        fragment.httpRequest.post(fragment, loadUrl, params);
    }

    final Home_PageLayoutBaseLynxkFragment4New fragment;
}
