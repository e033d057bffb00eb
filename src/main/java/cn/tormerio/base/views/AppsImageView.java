/*
 * ImageView that stretches its picture to fill its bounds (FIT_XY) and loads images by URL through
 * the shared Universal Image Loader.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

/** 通过 ImageLoader 加载网络图片的 ImageView */
public class AppsImageView extends ImageView {

	public AppsImageView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_XY);
	}

	public void startLoadImage(String url, int position, boolean cache, HashMap<String, Object> params) {
		// ImageLoader must already be initialised, which AppsSplashActivity does in onCreate.
		ImageLoader.getInstance().displayImage(url, this);
	}
}
