/*
 * Tests the home page through the launched app. It checks which rows the index builds for three
 * projects and the flags it stores, and that pull-down reloads after a delay while pull-up appends
 * product pages until the last. It also checks how the search bar's colour follows the scroll and
 * is broadcast, and which screens the QR-code and search buttons push. The last test stops the
 * backend to check that a failed reload ends the spinner and dialog, and that cancelling the
 * dialog closes it.
 */
package cn.tormerio.shell.home_page.base.lynx4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.shell.alishouyouTM.AppTestBase;
import cn.tormerio.shell.alishouyouTM.R;
import cn.tormerio.shell.home_page.base.lynx.scan.qrcode.SQScan_QRCodeLayout1Fragment;
import cn.tormerio.shell.home_page.base.lynx.search.Home_PageLayoutBaseLynxSearchTextFragment;
import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;
import cn.tormerio.shell.home_page.base.lynx.view4.ProductGridView;
import cn.tormerio.shell.home_page.base.lynx4.customer.InfomationView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page's loading, refreshing, search bar and pushes. */
public class HomePageTest extends AppTestBase {

	private List<String> rowNames() {
		List<String> names = new ArrayList<String>();
		for (LynxBaseView row : rows()) {
			names.add(row.getClass().getSimpleName());
		}
		return names;
	}

	private SharedPreferences prefs() {
		// The app's preferences file named config, opened in private mode (0).
		return activity.getSharedPreferences("config", 0);
	}

	private boolean dialogShowing() {
		// The newest dialog is taken to be the page's loading dialog.
		return ShadowDialog.getLatestDialog().isShowing();
	}

	@Test
	public void indexBuildsEveryRowAndStoresTheFlags() throws Exception {
		launch("shop01");
		assertEquals(Arrays.asList("TitleView", "CategoryView", "TouTiaoView", "InfomationView", "HotSaleView",
				"HotSaleMoreView", "BottomAutoPlayViewpage4", "RecommendBranchView", "BranchAutoPlayViewpage3",
				"ProductGridView"), rowNames());
		// Both directions are on: pull-down reloads and pull-up loads more products.
		assertEquals(Mode.BOTH, pullView().getMode());
		// A default of true makes each check fail unless the flag was actually written as false.
		assertFalse(prefs().getBoolean("moreButtonHidden", true));
		assertFalse(prefs().getBoolean("iosOnekeyHidden", true));
		assertFalse(prefs().getBoolean("isHiddenShopCar", true));
	}

	@Test
	public void flagsHideTheirRows() throws Exception {
		launch("shop02");
		// The icon grid replaces the categories; ticker and products are hidden, and so is pull-up.
		assertEquals(Arrays.asList("TitleView", "MidView", "InfomationView"), rowNames());
		// The employment row is present but holds no children for this project.
		assertEquals(0, row(InfomationView.class).getChildCount());
		assertEquals(Mode.PULL_FROM_START, pullView().getMode());
		// Defaults of false here mean each flag was actually written as true.
		assertTrue(prefs().getBoolean("moreButtonHidden", false));
		assertTrue(prefs().getBoolean("iosOnekeyHidden", false));
		assertTrue(prefs().getBoolean("isHiddenShopCar", false));
	}

	@Test
	public void indexWithoutAppInfoShowsNoOptionalRows() throws Exception {
		launch("shop03");
		// Without app info only the title, category and employment rows are built.
		assertEquals(Arrays.asList("TitleView", "CategoryView", "InfomationView"), rowNames());
		assertEquals(0, row(InfomationView.class).getChildCount());
		assertEquals(Mode.PULL_FROM_START, pullView().getMode());
	}

	@Test
	public void pullDownReloadsTheIndexHalfASecondLater() throws Exception {
		launch("shop01");
		// Page two is loaded first, so the grid has 7 rows and the reload can be seen shrinking
		// it.
		refreshListener().onPullUpToRefresh(pullView());
		waitUntil(() -> row(ProductGridView.class).getChildCount() == 7);
		refreshListener().onPullDownToRefresh(pullView());
		// The page counter resets at once, although the reload itself waits.
		assertEquals(1, home.pageIndex);
		// Nothing reloads before the delay has passed.
		Thread.sleep(200);
		// idleFor(0) runs only tasks already due; the reload, set 500 ms ahead on the looper's
		// clock, is not.
		idleFor(0);
		assertEquals(7, row(ProductGridView.class).getChildCount());
		// Now the delay has passed on the looper's clock and the reload starts.
		idleFor(500);
		// The reloaded index holds the first product page only.
		waitUntil(() -> row(ProductGridView.class).getChildCount() == 4);
		// The reload builds all ten rows again.
		assertEquals(10, rows().size());
	}

	@Test
	public void pullUpAppendsTheNextPageUntilTheLast() throws Exception {
		launch("shop01");
		// Page one's 8 products, in rows of two, give 4 rows.
		assertEquals(4, row(ProductGridView.class).getChildCount());
		refreshListener().onPullUpToRefresh(pullView());
		// The loading dialog shows while page two is fetched.
		assertTrue(dialogShowing());
		waitUntil(() -> !dialogShowing());
		assertEquals(2, home.pageIndex);
		// 8 + 5 products: 7 rows of two, the last with one.
		ProductGridView grid = row(ProductGridView.class);
		assertEquals(7, grid.getChildCount());
		assertEquals(1, ((android.view.ViewGroup) grid.getChildAt(6)).getChildCount());
		// No toast yet, because a further page existed.
		assertNull(ShadowToast.getTextOfLatestToast());

		refreshListener().onPullUpToRefresh(pullView());
		waitUntil(() -> !dialogShowing());
		// A pull past the last page shows this toast and leaves the grid as it was.
		assertEquals("亲！已经是最后一页了", ShadowToast.getTextOfLatestToast());
		assertEquals(7, row(ProductGridView.class).getChildCount());
	}

	private int barColour() {
		// The bar's background is a plain ColorDrawable, so its colour can be read directly.
		return ((ColorDrawable) home.getView().findViewById(R.id.search_bar_17).getBackground()).getColor();
	}

	private int broadcastColour() {
		// The newest broadcast must be the status-colour one; the default of 1 would expose a
		// missing extra.
		List<Intent> intents = shadowOf(activity.getApplication()).getBroadcastIntents();
		Intent last = intents.get(intents.size() - 1);
		assertEquals("STATUCOLOR_ACTION", last.getAction());
		return last.getIntExtra("COLOR_VALUE", 1);
	}

	private void scrollTo(int y) {
		// Setting the title row's Y to -y makes the page compute a scroll of y pixels.
		home.titleView.setY(-y);
		// The arguments are first visible item 0, 3 items visible and 10 in all, which is the top
		// of the list.
		home.onScroll(listView(), 0, 3, 10);
	}

	@Test
	public void searchBarColourFollowsTheScroll() throws Exception {
		launch("shop01");
		// The settings give "#f60": widened to ff6600.
		scrollTo(200);
		// The alpha is half the scroll: 200 px gives 0x64 (100), 20 px gives 0x0a (10), and 600 px
		// would give 300, so it caps at 0xff.
		assertEquals(0x64ff6600, barColour());
		assertEquals(0x64ff6600, broadcastColour());
		scrollTo(20);
		assertEquals(0x0aff6600, barColour());
		scrollTo(600);
		assertEquals(0xffff6600, barColour());
		assertEquals(0xffff6600, broadcastColour());

		home.titleView.setY(0);
		home.onScrollStateChanged(listView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Back at the top and idle, the bar turns fully transparent and uses orange f06a2a rather
		// than the set ff6600.
		assertEquals(0x00f06a2a, barColour());
		assertEquals(0x00f06a2a, broadcastColour());
		// Pausing clears the colour to 0 on the bar and in the broadcast.
		controller.pause();
		assertEquals(0, barColour());
		assertEquals(0, broadcastColour());
	}

	@Test
	public void defaultSearchBarColourIsOrange() throws Exception {
		AppsDataInfo.HomePage settings = AppsDataInfo.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getHomePage();
		// The settings object outlives this test, so the given colour is restored in finally.
		String given = settings.getSearchBarColor();
		settings.setSearchBarColor("default");
		try {
			launch("shop01");
			scrollTo(600);
			// With "default", the fully scrolled bar is opaque orange f06a2a.
			assertEquals(0xfff06a2a, barColour());
		} finally {
			settings.setSearchBarColor(given);
		}
	}

	@Test
	public void qrCodeButtonPushesTheScanScreenAndBackReturns() throws Exception {
		launch("shop01");
		home.getView().findViewById(R.id.img_qrcode_17).performClick();
		assertTrue(topScreen() instanceof SQScan_QRCodeLayout1Fragment);
		// The scan screen is pushed on top and the home page is hidden, not removed, so back can
		// show it again.
		assertTrue(home.isHidden());
		activity.onBackPressed();
		assertTrue(topScreen() instanceof Home_PageLayoutBaseLynxkFragment4New);
		assertFalse(home.isHidden());
	}

	@Test
	public void searchBarPushesTheSearchScreen() throws Exception {
		launch("shop01");
		home.getView().findViewById(R.id.search_content).performClick();
		Fragment search = topScreen();
		assertTrue(search instanceof Home_PageLayoutBaseLynxSearchTextFragment);
		// The product list tab's id, loaded from the settings.
		assertEquals("搜索栏目：t05", ((TextView) search.getView()).getText().toString());
	}

	@Test
	public void failureOrCancelEndsTheDialogAndTheSpinner() throws Exception {
		launch("shop01");
		// Stopping the backend makes the reload fail; the null keeps stopBackend from stopping it
		// a second time.
		backend.stop();
		backend = null;
		// Clears any spinner left from the launch, so the next check shows this pull alone.
		pullView().setRefreshing(false);
		refreshListener().onPullDownToRefresh(pullView());
		// The spinner starts at once, before the delayed reload.
		assertTrue(pullView().isRefreshing());
		// Passes the 500 ms delay so the failing request is sent.
		idleFor(500);
		waitUntil(() -> !pullView().isRefreshing());
		assertFalse(dialogShowing());

		// A direct load shows the dialog; cancelling it must close it without waiting for the
		// request.
		home.loadIndexDetail();
		assertTrue(dialogShowing());
		ShadowDialog.getLatestDialog().cancel();
		assertFalse(dialogShowing());
	}
}
