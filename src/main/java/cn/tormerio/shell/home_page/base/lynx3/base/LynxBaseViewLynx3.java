/*
 * Base for home-page rows that draw from one HomeModel. setmHomeModel stores the model both as
 * homeModel and as adData, and a subclass may later point adData elsewhere. Subclasses build their
 * content from addRow, which appends a white horizontal LinearLayout to this view, and addCell,
 * which puts an image over a one-line text into a row. Each cell gets zero width and weight 1, so
 * the cells of a row share its width equally.
 */
package cn.tormerio.shell.home_page.base.lynx3.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.utilities.DisplayUtils;
import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;
import cn.tormerio.shell.home_page.base.lynx3.model.HomeModel;

import com.nostra13.universalimageloader.core.ImageLoader;

/** 首页的一行，数据来自 HomeModel */
public class LynxBaseViewLynx3 extends LynxBaseView {

	/** 首页数据 */
	protected HomeModel homeModel;
	/** 本行显示的数据，默认同 homeModel */
	protected HomeModel adData;
	/**
	 * Left unset by both constructors here; subclasses such as the recommended-store row assign it
	 * in their own constructors.
	 */
	protected AppsRootFragment rootFragment;

	public LynxBaseViewLynx3(Context context) {
		super(context);
	}

	public LynxBaseViewLynx3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Both fields start as the same object, so a subclass that only reads adData sees the whole
	 * model unless it replaces adData after calling this.
	 */
	public void setmHomeModel(HomeModel mHomeModel) {
		this.homeModel = mHomeModel;
		this.adData = mHomeModel;
	}

	public HomeModel getmHomeModel() {
		return homeModel;
	}

	/** 初始化界面 */
	public void init() {
	}

	/** 界面销毁时释放 */
	public void onDestroyView() {
	}

	/** 在 parent 中加一个图片加文字的格子 */
	protected void addCell(ViewGroup parent, String picture, String text) {
		LinearLayout cell = new LinearLayout(getContext());
		cell.setOrientation(VERTICAL);
		cell.setGravity(Gravity.CENTER_HORIZONTAL);
		// Padding is in raw pixels, while the image height below is converted from dp.
		cell.setPadding(8, 8, 8, 8);
		ImageView imageView = new ImageView(getContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The image fills the cell's width at a fixed 60 dp height, and FIT_XY stretches the
		// picture to that box whatever its aspect.
		cell.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), 60)));
		TextView textView = new TextView(getContext());
		textView.setSingleLine(true);
		textView.setText(text);
		cell.addView(textView);
		// Zero width with weight 1 splits the row evenly: three cells each take a third, five
		// cells a fifth.
		parent.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		// The picture is requested only after the view is in the cell; the image loader fills the
		// view once the picture has loaded.
		ImageLoader.getInstance().displayImage(picture, imageView);
	}

	/** 新的一排格子 */
	protected LinearLayout addRow() {
		LinearLayout row = new LinearLayout(getContext());
		row.setBackgroundColor(0xffffffff);
		addView(row);
		return row;
	}
}
