/*
 * Checks, under Robolectric, that four fixed int ids from the Weibo and share icon classes each
 * name a drawable in the app's own package that actually loads.
 */
package cn.tormerio.shell.alishouyouTM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import com.weibo.sdk.android.resource.WeiboIconIds;

import net.sourceforge.caltanex.ShareIconIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fixed ids resolve to drawables of the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class IconIdsTest {

	@Test
	public void fixedIdsAreTheAppsDrawables() {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (int id : new int[] { WeiboIconIds.weiboIcon, ShareIconIds.shareIconFirst, ShareIconIds.shareIconSecond,
				ShareIconIds.shareIconThird }) {
			// An unknown id makes getResourcePackageName throw Resources.NotFoundException, so a
			// stale constant fails here before the type and drawable checks.
			assertEquals("cn.tormerio.shell.alishouyouTM", resources.getResourcePackageName(id));
			assertEquals("drawable", resources.getResourceTypeName(id));
			assertNotNull(resources.getDrawable(id, null));
		}
	}
}
