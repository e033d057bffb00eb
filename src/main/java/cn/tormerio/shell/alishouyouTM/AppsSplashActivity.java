/*
 * Startup activity. It records the screen height in a static field, initialises the shared image
 * loader with default settings, loads the settings singleton and stores both tab lists as extras
 * on its own Intent, then adds the home fragment over the content area.
 */
package cn.tormerio.shell.alishouyouTM;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 启动界面：初始化图片加载，把配置中的栏目列表放进 Intent，显示首页。
 */
public class AppsSplashActivity extends FragmentActivity {

	/** 屏幕高度 */
	public static int screenHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		// Must happen before any AppsImageView or AutoPlayeAdapter requests an image.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		AppsDataInfo dataInfo = AppsDataInfo.getInstance(this);
		// Stored on the activity's own Intent, where fragments attached to it can read them; this
		// needs AppsFragmentInfo to be Parcelable.
		getIntent().putParcelableArrayListExtra("fragmentNetInfoList", dataInfo.getFragmentNetInfoList());
		getIntent().putParcelableArrayListExtra("fragmentNetMoreList", dataInfo.getFragmentNetMoreList());
		// On recreation the fragment manager restores the existing home fragment, so adding
		// another would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new Home_PageLayoutBaseLynxkFragment4New()).commit();
		}
	}
}
