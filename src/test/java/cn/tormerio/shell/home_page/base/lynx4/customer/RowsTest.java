/*
 * Tests each home-page row against what the local backend serves. It covers the top banner's
 * auto-play, touch hold and click, the icon grid's paging and pushes, the category and product
 * rows' texts, and the headline ticker's grouping and flipping. It also covers the employment and
 * news blocks of the information row, and checks that a pull-down refresh shows ticker and strip
 * items once and restarts the banner. The helpers read cell texts, capture a pushed screen's
 * arguments or text before going back, find the banner inside the title row, and tap a view with a
 * down and up pair at (5, 5).
 */
package cn.tormerio.shell.home_page.base.lynx4.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.tormerio.shell.alishouyouTM.AppTestBase;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx.information.Home_PageLayaoutBaseLynxFragmentDetailIormation;
import cn.tormerio.shell.home_page.base.lynx.view4.BottomAutoPlayViewpage4;
import cn.tormerio.shell.home_page.base.lynx.view4.CategoryView;
import cn.tormerio.shell.home_page.base.lynx.view4.HotSaleMoreView;
import cn.tormerio.shell.home_page.base.lynx.view4.HotSaleView;
import cn.tormerio.shell.home_page.base.lynx.view4.ProductGridView;
import cn.tormerio.shell.home_page.base.lynx.view4.RecommendBranchView;
import cn.tormerio.shell.home_page.base.lynx3.BranchAutoPlayViewpage3;
import cn.tormerio.shell.tabs.photo_info_tab_level2.layout2.Photo_Info_Tab_Level2Layout2DetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The rows of the home page, filled from the backend stand-in. */
public class RowsTest extends AppTestBase {

	/** The texts of a row's cells: each cell holds its text as its second child. */
	private static List<String> cellTexts(ViewGroup cells) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < cells.getChildCount(); i++) {
			ViewGroup cell = (ViewGroup) cells.getChildAt(i);
			// Only visible cells count, so hidden cells in a row add no text.
			if (cell.getVisibility() == View.VISIBLE) {
				// The first child is the image and the second the text, the order addCell adds
				// them in.
				texts.add(((TextView) cell.getChildAt(1)).getText().toString());
			}
		}
		return texts;
	}

	private Bundle pushedArguments() {
		// Read before going back, because back pops the pushed screen and its arguments with it.
		Bundle arguments = topScreen().getArguments();
		activity.onBackPressed();
		return arguments;
	}

	/** The text the pushed screen shows; back returns to the home page. */
	private String pushedText() {
		// Expects the pushed screen's root view to be a TextView.
		String text = ((TextView) topScreen().getView()).getText().toString();
		activity.onBackPressed();
		return text;
	}

	private TOPAutoPlayViewpage5 banner() {
		// The banner is the first child of the title row's first child.
		return (TOPAutoPlayViewpage5) ((ViewGroup) ((ViewGroup) row(TitleView.class).getChildAt(0)).getChildAt(0));
	}

	private static void tap(View view) {
		// Down and up share the same time and spot, so the view sees a tap with no movement.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	@Test
	public void bannerPlaysOnePagePerAdvertAndOpensItsUrl() throws Exception {
		launch("shop01");
		TOPAutoPlayViewpage5 banner = banner();
		// Three adverts give three pages and three dots.
		assertEquals(3, banner.adapter.getCount());
		assertEquals(3, banner.pageControl.getChildCount());
		assertEquals(0, banner.viewPager.getCurrentItem());
		// One 3 s auto-play step moves to page 1, and the selected dot moves with it.
		idleFor(3000);
		assertEquals(1, banner.viewPager.getCurrentItem());
		assertTrue(banner.pageControl.getChildAt(1).isSelected());
		assertFalse(banner.pageControl.getChildAt(0).isSelected());
		// Let the page's scroll end on Robolectric's clock, well before the next step.
		idleFor(1000);

		// A finger on the pager holds it.
		banner.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		// With a finger down, three step periods pass and the page stays put.
		idleFor(9000);
		assertEquals(1, banner.viewPager.getCurrentItem());
		// Lifted without moving, it was a click on the second advertisement.
		banner.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		// The lift opens the second advert's link as an ACTION_VIEW intent.
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://www.example.com/ad/2", opened.getDataString());
		// Play resumes and wraps from the last page to the first.
		idleFor(7000);
		// Play resumes after the lift: within 7 s the page reaches 2, and 3 s later it wraps,
		// since (2 + 1) % 3 is 0.
		assertEquals(2, banner.viewPager.getCurrentItem());
		idleFor(3000);
		assertEquals(0, banner.viewPager.getCurrentItem());

		// A drag the list takes cancels the pager's gesture: no click, and play resumes as after a lift.
		idleFor(1000);
		banner.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		banner.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 5, 5, 0));
		// A cancelled gesture opens nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		idleFor(7000);
		// From page 0, play resumes and steps to page 1.
		assertEquals(1, banner.viewPager.getCurrentItem());
	}

	@Test
	public void iconGridPagesTheTabsAndPushesTheClickedOne() throws Exception {
		// Project shop02 builds the icon grid in place of the category row.
		launch("shop02");
		MidView grid = row(MidView.class);
		ViewPager pager = (ViewPager) grid.findViewById(R.id.search_viewpager);
		DotView dots = (DotView) grid.findViewById(R.id.dot_container);
		List<View> pages = ((MidViewPagerAdapter) pager.getAdapter()).getmShowView();
		// Ten tabs need two pages and two dots, with the first page selected.
		assertEquals(2, pages.size());
		assertEquals(2, dots.getChildCount());
		assertTrue(dots.getChildAt(0).isSelected());
		pager.setCurrentItem(1);
		// Turning the pager moves the selection to the second dot.
		assertTrue(dots.getChildAt(1).isSelected());
		assertFalse(dots.getChildAt(0).isSelected());

		List<String> titles = new ArrayList<String>();
		for (View page : pages) {
			ViewGroup rows = (ViewGroup) page.findViewById(R.id.grid_item);
			for (int i = 0; i < rows.getChildCount(); i++) {
				titles.addAll(cellTexts((ViewGroup) rows.getChildAt(i)));
			}
		}
		// The ten tab titles in order across both pages.
		assertEquals(Arrays.asList("就业信息", "资讯中心", "在线留言", "全部商品", "活动广告", "门店", "关于我们", "联系我们",
				"优惠券", "扫一扫"), titles);
		// The news tab's icon is shipped in assets; the others come from their URL.
		assertEquals(Arrays.asList("icon_news.png"), grid.getLocalIcons(home.tabList.get(1).getIconURL()));
		// The first tab has no icon in assets, so its icon comes from its URL.
		assertTrue(grid.getLocalIcons(home.tabList.get(0).getIconURL()).isEmpty());

		ViewGroup firstRow = (ViewGroup) ((ViewGroup) pages.get(0).findViewById(R.id.grid_item)).getChildAt(0);
		// The third icon pushes its tab with jumptoList set; the first icon, below, pushes without
		// it.
		firstRow.getChildAt(2).performClick();
		assertEquals("jumptoList", topScreen().getArguments().getString("jumptoList"));
		// The pushed screen shows the tab title and its tab id, t04.
		assertEquals("在线留言\n栏目：t04", pushedText());
		firstRow.getChildAt(0).performClick();
		assertNull(topScreen().getArguments().getString("jumptoList"));
		assertEquals("就业信息\n栏目：t02", pushedText());

		// Eight tabs fit one page: no dots.
		MidView onePage = new MidView(activity);
		// Only the first eight tabs are given, which fit one page, so no dots are drawn.
		onePage.setFragmentNetList(home.tabList.subList(0, 8));
		assertEquals(0, ((DotView) onePage.findViewById(R.id.dot_container)).getChildCount());
	}

	@Test
	public void categoryRowShowsTheProductClasses() throws Exception {
		launch("shop01");
		// One cell per product class, in the order served.
		assertEquals(Arrays.asList("手机", "家电", "服装", "食品"),
				cellTexts((ViewGroup) row(CategoryView.class).getChildAt(0)));
	}

	@Test
	public void tickerShowsTwoHeadlinesAnItemAndFlips() throws Exception {
		launch("shop01");
		TouTiaoView ticker = row(TouTiaoView.class);
		UPMarqueeView marquee = ticker.marqueeView;
		// Waits for the first marquee items to be added.
		waitUntil(() -> marquee.getChildCount() > 0);
		// The sleep lets the second load finish, and idleFor(0) then applies what it posted.
		Thread.sleep(300);
		idleFor(0);
		// Five headlines: 2 + 2 + 1, each shown once though the list loads them twice.
		assertEquals(3, marquee.getChildCount());
		View first = marquee.getChildAt(0);
		assertEquals("头条新闻1", ((TextView) first.findViewById(R.id.tv1)).getText().toString());
		assertEquals("头条新闻2", ((TextView) first.findViewById(R.id.tv2)).getText().toString());
		View last = marquee.getChildAt(2);
		assertEquals("头条新闻5", ((TextView) last.findViewById(R.id.tv1)).getText().toString());
		// The last item holds only one headline, so its second line is gone.
		assertEquals(View.GONE, last.findViewById(R.id.rl2).getVisibility());
		// The marquee has started flipping.
		assertTrue(marquee.isFlipping());

		// Any headline opens the news-centre tab, t03.
		marquee.getChildAt(1).performClick();
		assertEquals("资讯中心\n栏目：t03", pushedText());
	}

	private InfomationView loadedInformation(String appId) throws Exception {
		launch(appId);
		final InfomationView info = row(InfomationView.class);
		// Waits until every part is in: the page list, four top pages, four news items and a
		// filled strip.
		waitUntil(() -> info.sqPageList != null && info.topPages.size() == 4 && info.newsAdapter.getCount() == 4
				&& ((ViewGroup) info.horizontalView.findViewById(R.id.horizontal_containner)).getChildCount() > 0);
		Thread.sleep(300);
		idleFor(0);
		return info;
	}

	@Test
	public void employmentBlockFillsPagerGridAndList() throws Exception {
		InfomationView info = loadedInformation("shop01");
		// The focus pager starts on its second page and plays every 2 s, wrapping.
		assertEquals(3, info.pageAdapter.getCount());
		// The focus pager starts on page 1 and shows that page's title.
		assertEquals(1, info.viewPager.getCurrentItem());
		assertEquals("招聘焦点2", info.titleView.getText().toString());
		// Each 2000 ms step moves one page: 1 to 2, then (2 + 1) % 3 wraps to 0.
		idleFor(2000);
		assertEquals(2, info.viewPager.getCurrentItem());
		assertEquals("招聘焦点3", info.titleView.getText().toString());
		idleFor(2000);
		assertEquals(0, info.viewPager.getCurrentItem());
		info.imageViews.get(0).performClick();
		// Each focus image opens its own link, and http and https links both open.
		assertEquals("http://www.example.com/a/1", shadowOf(activity).getNextStartedActivity().getDataString());
		info.imageViews.get(2).performClick();
		assertEquals("https://www.example.com/a/3", shadowOf(activity).getNextStartedActivity().getDataString());

		// The first six items fill the grid, the next four the list.
		ListView list = (ListView) info.getChildAt(0);
		// List position 2 holds the grid header.
		View gridHeader = list.getAdapter().getView(2, null, list);
		ViewGroup gridRows = (ViewGroup) gridHeader.findViewById(R.id.root_view);
		List<String> grid = new ArrayList<String>(cellTexts((ViewGroup) gridRows.getChildAt(0)));
		grid.addAll(cellTexts((ViewGroup) gridRows.getChildAt(1)));
		// Six cells over two rows: five campus jobs, then the first social job.
		assertEquals(Arrays.asList("校招岗位1", "校招岗位2", "校招岗位3", "校招岗位4", "校招岗位5", "社招岗位1"), grid);
		// The remaining four items go to the list.
		assertEquals(4, info.categoryAdapter.getCount());
		assertEquals("社招岗位2", info.categoryAdapter.getListInfo().get(0).getTitle());
		assertEquals("社招岗位5", info.categoryAdapter.getListInfo().get(3).getTitle());

		int headers = list.getHeaderViewsCount();
		// List positions count the headers, so headers + 1 is the second list item, 社招岗位3.
		list.performItemClick(list.getAdapter().getView(headers + 1, null, list), headers + 1, headers + 1);
		assertTrue(topScreen() instanceof Home_PageLayaoutBaseLynxFragmentDetailIormation);
		assertEquals("社招岗位3", pushedArguments().getString("inforName"));
		((ViewGroup) gridRows.getChildAt(0)).getChildAt(1).performClick();
		// The grid's second cell opens 校招岗位2.
		assertEquals("校招岗位2", pushedArguments().getString("inforName"));
		// The first list view's title opens the employment tab, t02.
		list.getAdapter().getView(0, null, list).findViewById(R.id.txt_title).performClick();
		assertEquals("就业信息\n栏目：t02", pushedText());
	}

	@Test
	public void newsCentreFillsStripAndListOverSubCategories() throws Exception {
		InfomationView info = loadedInformation("shop01");
		ViewGroup strip = (ViewGroup) info.horizontalView.findViewById(R.id.horizontal_containner);
		// Five headlines fill the strip.
		assertEquals(5, strip.getChildCount());
		assertEquals("头条新闻1", ((TextView) strip.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
		// Sub-category 2 holds three items, so the fourth comes from sub-category 3.
		List<String> news = new ArrayList<String>();
		for (int i = 0; i < info.newsAdapter.getCount(); i++) {
			news.add(info.newsAdapter.getListInfo().get(i).getTitle());
		}
		assertEquals(Arrays.asList("行业动态1", "行业动态2", "行业动态3", "公司新闻1"), news);

		strip.getChildAt(1).performClick();
		// A strip item opens the plain-text detail screen.
		assertTrue(topScreen() instanceof Photo_Info_Tab_Level2Layout2DetailFragment);
		Bundle detail = pushedArguments();
		assertEquals("头条新闻2", detail.getString("inforName"));
		// The id is passed as a Serializable, which is how the detail screen reads it.
		assertEquals("h2", detail.getSerializable("id"));
		// The news list is the information row's second child.
		ListView list = (ListView) info.getChildAt(1);
		// The fourth news view opens 公司新闻1.
		info.newsAdapter.getView(3, null, list).performClick();
		assertEquals("公司新闻1", pushedArguments().getString("inforName"));
		list.getAdapter().getView(0, null, list).findViewById(R.id.txt_title).performClick();
		// The first list view's title opens the news-centre tab, t03.
		assertEquals("资讯中心\n栏目：t03", pushedText());
	}

	@Test
	public void productRowsShowTheirLists() throws Exception {
		launch("shop01");
		// The hot-sale row shows five products, and the row below it two more.
		assertEquals(Arrays.asList("商品101", "商品102", "商品103", "商品104", "商品105"),
				cellTexts((ViewGroup) row(HotSaleView.class).getChildAt(0)));
		assertEquals(Arrays.asList("商品106", "商品107"), cellTexts((ViewGroup) row(HotSaleMoreView.class).getChildAt(0)));
		TOPAutoPlayViewpage5 advertise = row(BottomAutoPlayViewpage4.class);
		// Two adverts under the hot sales give two pages.
		assertEquals(2, advertise.adapter.getCount());
		assertEquals(Arrays.asList("推荐门店1", "推荐门店2", "推荐门店3"),
				cellTexts((ViewGroup) row(RecommendBranchView.class).getChildAt(0)));
		TOPAutoPlayViewpage5 branches = row(BranchAutoPlayViewpage3.class);
		// Two stores from the store list give two pages.
		assertEquals(2, branches.adapter.getCount());
		// A tap on the store pager opens the first store's link.
		tap(branches.viewPager);
		assertEquals("http://www.example.com/branch/1", shadowOf(activity).getNextStartedActivity().getDataString());
		ProductGridView products = row(ProductGridView.class);
		// Eight products on page one give four rows of two.
		assertEquals(4, products.getChildCount());
		// Each product cell shows its name and price, such as 商品7 ¥70.00.
		assertEquals(Arrays.asList("商品7 ¥70.00", "商品8 ¥80.00"), cellTexts((ViewGroup) products.getChildAt(3)));
	}

	@Test
	public void refreshShowsEachTickerAndStripItemOnce() throws Exception {
		InfomationView info = loadedInformation("shop01");
		// The banner plays on to its second advertisement before the refresh.
		idleFor(3000);
		// Before the refresh, the banner has moved to its second page.
		assertEquals(1, banner().viewPager.getCurrentItem());
		refreshListener().onPullDownToRefresh(pullView());
		// Passes the 500 ms reload delay.
		idleFor(500);
		// The refresh is done once the spinner has stopped and the news list is back to four
		// items.
		waitUntil(() -> !pullView().isRefreshing() && row(InfomationView.class).newsAdapter.getCount() == 4);
		Thread.sleep(500);
		idleFor(0);
		// The reload leaves three ticker items and five strip items, not double those.
		assertEquals(3, row(TouTiaoView.class).marqueeView.getChildCount());
		assertEquals(5, ((ViewGroup) info.horizontalView.findViewById(R.id.horizontal_containner)).getChildCount());
		// The refreshed banner starts over: its first page opens the first advertisement.
		tap(banner().viewPager);
		// The refreshed banner is back on its first page, so a tap opens the first advert's link.
		assertEquals("http://www.example.com/ad/1", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
