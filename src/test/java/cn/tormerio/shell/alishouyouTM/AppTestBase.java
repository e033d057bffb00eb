/*
 * Shared setup for the app tests. launch starts a local backend on port 18123, sets the project
 * id, builds the splash activity through its lifecycle and waits until its dialog has closed. It
 * keeps the controller, the activity and the home fragment's static instance in fields for the
 * tests. Helpers reach into that home fragment: its pull-to-refresh list, the refresh listener
 * read by reflection, and the rows its adapter holds. waitUntil drives the main looper while
 * background requests answer, and idleFor moves the looper's clock for delayed messages. The
 * backend is stopped after each test unless a test has already cleared the field.
 */
package cn.tormerio.shell.alishouyouTM;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import backend.BackendServer;
import cn.tormerio.base.vo.AppsProjectInfo;
import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the backend stand-in and the app from its launcher, as its users do. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected BackendServer backend;
	protected ActivityController<AppsSplashActivity> controller;
	protected AppsSplashActivity activity;
	protected Home_PageLayoutBaseLynxkFragment4New home;

	protected void startBackend() throws Exception {
		// The port is fixed. A test that stops the backend itself sets the field to null so that
		// stopBackend skips it.
		backend = BackendServer.start(18123);
	}

	@After
	public void stopBackend() {
		if (backend != null) {
			backend.stop();
		}
	}

	/** Launches AppsSplashActivity for project appId and waits until the index has built its rows. */
	protected void launch(String appId) throws Exception {
		startBackend();
		// The project id must be in place before the activity is built, because the launch loads
		// that project.
		AppsProjectInfo.getInstance(RuntimeEnvironment.getApplication()).appID = appId;
		// setup() drives create, start and resume, so the splash activity is showing when this
		// returns.
		controller = Robolectric.buildActivity(AppsSplashActivity.class).setup();
		activity = controller.get();
		// Read only after setup has run the launch.
		home = Home_PageLayoutBaseLynxkFragment4New.instance;
		// Assumes the launch has shown a dialog, since getLatestDialog gives the newest one; the
		// wait ends when it closes.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	/** The screen on top of the navigation. */
	protected Fragment topScreen() {
		// Runs queued fragment transactions first, so a screen pushed by a click is already in the
		// content slot.
		activity.getSupportFragmentManager().executePendingTransactions();
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	protected PullToRefreshListView pullView() {
		return (PullToRefreshListView) home.getView().findViewById(R.id.listView);
	}

	protected ListView listView() {
		return pullView().getRefreshableView();
	}

	/** The listener the home page registered on its pull-to-refresh list. */
	@SuppressWarnings("unchecked")
	protected OnRefreshListener2<ListView> refreshListener() throws Exception {
		// The library field is read by name through reflection, so this string must match the
		// field in the library.
		Field field = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		field.setAccessible(true);
		return (OnRefreshListener2<ListView>) field.get(pullView());
	}

	/** The rows the list shows, in order. */
	protected List<LynxBaseView> rows() {
		List<LynxBaseView> rows = new ArrayList<LynxBaseView>();
		ListAdapter adapter = listView().getAdapter();
		// A null adapter yields an empty list; list items of any other type are skipped.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (adapter.getItem(i) instanceof LynxBaseView) {
				rows.add((LynxBaseView) adapter.getItem(i));
			}
		}
		return rows;
	}

	/**
	 * Returns the first row that is an instance of type, subclasses included, or null when none
	 * is.
	 */
	protected <T> T row(Class<T> type) {
		for (LynxBaseView row : rows()) {
			if (type.isInstance(row)) {
				return type.cast(row);
			}
		}
		return null;
	}

	/** Runs the main looper, letting the background requests answer, until the condition holds. */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		// Gives up after 15 s of wall time. Each pass runs the main looper's due tasks, tests the
		// condition, then sleeps 20 ms so background threads can deliver.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
		}
		fail("condition not reached");
	}

	protected static void idleFor(long millis) {
		// Advances the main looper's clock by millis and runs what falls due, so delayed messages
		// such as the banner's 3 s steps fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
