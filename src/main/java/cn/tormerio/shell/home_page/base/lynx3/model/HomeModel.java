/*
 * Holds the lists the home page's rows draw from, one per section: top adverts, product classes,
 * hot sales, the adverts under them, recommended stores, the store carousel and products. Every
 * list starts as an empty ArrayList, so a getter returns null only after its setter was given
 * null. Setters store the list object they are given, and getters return that same object rather
 * than a copy, so a change made through one holder is seen by all of them.
 */
package cn.tormerio.shell.home_page.base.lynx3.model;

import cn.tormerio.base.vo.CategoryVO;
import cn.tormerio.base.vo.MianAdTopBean;
import cn.tormerio.base.vo.SQPageInfo;

import java.util.ArrayList;
import java.util.List;

/** 首页数据 */
public class HomeModel {

	/** 顶部广告 */
	private List<MianAdTopBean> advertisements = new ArrayList<MianAdTopBean>();
	/** 商品分类 */
	private List<CategoryVO> productClass = new ArrayList<CategoryVO>();
	/** 热卖 */
	private List<ProductList> hotSaleList = new ArrayList<ProductList>();
	/** 热卖底部广告 */
	private List<MianAdTopBean> advertiseProducts = new ArrayList<MianAdTopBean>();
	/** 推荐门店 */
	private List<SQPageInfo> recommendBranchInfoList = new ArrayList<SQPageInfo>();
	/** 门店轮播 */
	private List<MianAdTopBean> branchInfoList = new ArrayList<MianAdTopBean>();
	/** 商品 */
	private List<ProductList> productList = new ArrayList<ProductList>();

	public List<MianAdTopBean> getAdvertisements() {
		return advertisements;
	}

	/**
	 * Replaces the list object; BranchAutoPlayViewpage3 calls this on a fresh model to pass its
	 * store list to the advert pager.
	 */
	public void setAdvertisements(List<MianAdTopBean> advertisements) {
		this.advertisements = advertisements;
	}

	public List<CategoryVO> getProductClass() {
		return productClass;
	}

	public void setProductClass(List<CategoryVO> productClass) {
		this.productClass = productClass;
	}

	public List<ProductList> getHotSaleList() {
		return hotSaleList;
	}

	public void setHotSaleList(List<ProductList> hotSaleList) {
		this.hotSaleList = hotSaleList;
	}

	public List<MianAdTopBean> getAdvertiseProducts() {
		return advertiseProducts;
	}

	public void setAdvertiseProducts(List<MianAdTopBean> advertiseProducts) {
		this.advertiseProducts = advertiseProducts;
	}

	public List<SQPageInfo> getRecommendBranchInfoList() {
		return recommendBranchInfoList;
	}

	public void setRecommendBranchInfoList(List<SQPageInfo> recommendBranchInfoList) {
		this.recommendBranchInfoList = recommendBranchInfoList;
	}

	/**
	 * Uses the same element type as the top adverts, which lets the store carousel pass straight
	 * into setAdvertisements.
	 */
	public List<MianAdTopBean> getBranchInfoList() {
		return branchInfoList;
	}

	public void setBranchInfoList(List<MianAdTopBean> branchInfoList) {
		this.branchInfoList = branchInfoList;
	}

	public List<ProductList> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductList> productList) {
		this.productList = productList;
	}
}
