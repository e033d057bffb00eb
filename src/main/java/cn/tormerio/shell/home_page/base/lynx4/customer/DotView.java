/*
 * Shows one small image per page as an indicator row. initDotCount appends count dots, each 15 by
 * 15 pixels with 10-pixel left and right margins and the dot_select background. setSelectPosition
 * clears every dot's selected flag before setting it on one, so at most one dot is selected after
 * that call.
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.tormerio.shell.alishouyouTM.R;

/**
 * 类描述： 点view
 */
public class DotView extends LinearLayout {

	private Context context;

	public DotView(Context context) {
		this(context, null);
	}

	public DotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * 
	 * 函数介绍：初始化点的个数
	 * 输入参数：
	 * @param count
	 * 输出参数：void
	 */
	public void initDotCount(int count) {
		// Dots are appended to any already present, and each starts selected until
		// setSelectPosition runs.
		for (int i = 0; i < count; i++) {
			ImageView dotImageView = new ImageView(context);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.width = 15;
			layoutParams.height = 15;
			layoutParams.setMargins(10, 0, 10, 0);
			dotImageView.setLayoutParams(layoutParams);
			dotImageView.setBackgroundResource(R.drawable.dot_select);
			dotImageView.setSelected(true);
			addView(dotImageView);
		}
	}

	/**
	 * 
	 * 函数介绍：默认都是未选中的状态
	 * 输入参数：void
	 * 输出参数：void
	 */
	public void setAllDefault() {
		int count = this.getChildCount();
		for (int i = 0; i < count; i++) {
			ImageView dotImageView = (ImageView) this.getChildAt(i);
			dotImageView.setSelected(false);
		}
	}

	/**
	 * 
	 * 函数介绍：选中当前位置的点
	 * 输入参数：
	 * @param position
	 * 输出参数：void
	 */
	public void setSelectPosition(int position) {
		setAllDefault();
		// A position equal to or past the dot count leaves every dot unselected.
		if (position < this.getChildCount()) {
			this.getChildAt(position).setSelected(true);
		}
	}

}
