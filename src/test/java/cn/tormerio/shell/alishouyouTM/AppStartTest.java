/*
 * Launches the app for project shop01 and checks the start of the program. The screen's content
 * slot holds the home fragment, and the intent carries the same two tab lists as the stored
 * settings, with the home page as the first tab. The home page's tab list is two shorter than the
 * two lists together. Once rows have arrived, the test prints each row's class and writes a
 * picture of the window to target/home.png.
 */
package cn.tormerio.shell.alishouyouTM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.shell.home_page.base.lynx.view.LynxBaseView;
import cn.tormerio.shell.home_page.base.lynx4.Home_PageLayoutBaseLynxkFragment4New;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The README's start: the launcher shows the home page with its rows from the backend. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

	@Test
	public void launcherShowsHomePageWithTheSettingsTabs() throws Exception {
		launch("shop01");
		assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
				instanceof Home_PageLayoutBaseLynxkFragment4New);
		ArrayList<AppsFragmentInfo> infoList = activity.getIntent().getParcelableArrayListExtra("fragmentNetInfoList");
		ArrayList<AppsFragmentInfo> moreList = activity.getIntent().getParcelableArrayListExtra("fragmentNetMoreList");
		assertEquals(AppsDataInfo.getInstance(activity).getFragmentNetInfoList(), infoList);
		assertEquals(AppsDataInfo.getInstance(activity).getFragmentNetMoreList(), moreList);
		assertEquals("首页", infoList.get(0).getTitle());
		// The home page offers every tab but the first and "More".
		assertEquals(infoList.size() - 1 + moreList.size() - 1, home.tabList.size());

		// More than three list children means the index has been answered and its rows added.
		waitUntil(() -> listView().getChildCount() > 3);
		// The real sleep lets background threads finish, and idleFor then runs what they posted to
		// the main looper before the screen is drawn.
		Thread.sleep(1000);
		idleFor(100);
		for (LynxBaseView row : rows()) {
			System.out.println("row: " + row.getClass().getSimpleName());
		}
		View screen = activity.getWindow().getDecorView();
		// The bitmap matches the window's size; native graphics mode makes the draw produce real
		// pixels.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the directory the tests run in.
		FileOutputStream out = new FileOutputStream("target/home.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
