/*
 * Plain bean of boolean switches for parts of the home screen, each with a getter and setter and
 * no other logic. Every switch is false until set. The accessors follow JavaBean naming, so a
 * bean-based JSON binder can fill each one from a key named like its field.
 */
package cn.tormerio.base.vo;

/** 首页各区块的显示开关 */
public class AppInfo {

	private boolean moreButtonHidden;
	private boolean iosOnekeyHidden;
	private boolean shangJiaEd;
	private boolean headlineNewsHidden;
	private boolean productsHidden;
	private boolean businessNewsHidden;
	private boolean newsCenterHidden;

	public boolean isMoreButtonHidden() {
		return moreButtonHidden;
	}

	public void setMoreButtonHidden(boolean moreButtonHidden) {
		this.moreButtonHidden = moreButtonHidden;
	}

	public boolean isIosOnekeyHidden() {
		return iosOnekeyHidden;
	}

	public void setIosOnekeyHidden(boolean iosOnekeyHidden) {
		this.iosOnekeyHidden = iosOnekeyHidden;
	}

	public boolean isShangJiaEd() {
		return shangJiaEd;
	}

	public void setShangJiaEd(boolean shangJiaEd) {
		this.shangJiaEd = shangJiaEd;
	}

	public boolean isHeadlineNewsHidden() {
		return headlineNewsHidden;
	}

	public void setHeadlineNewsHidden(boolean headlineNewsHidden) {
		this.headlineNewsHidden = headlineNewsHidden;
	}

	public boolean isProductsHidden() {
		return productsHidden;
	}

	public void setProductsHidden(boolean productsHidden) {
		this.productsHidden = productsHidden;
	}

	public boolean isBusinessNewsHidden() {
		return businessNewsHidden;
	}

	public void setBusinessNewsHidden(boolean businessNewsHidden) {
		this.businessNewsHidden = businessNewsHidden;
	}

	public boolean isNewsCenterHidden() {
		return newsCenterHidden;
	}

	public void setNewsCenterHidden(boolean newsCenterHidden) {
		this.newsCenterHidden = newsCenterHidden;
	}
}
