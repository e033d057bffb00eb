/*
 * Checks the JSONP helpers and the tab lookup in AppsUtils. subString keeps only what lies inside
 * the callback's parentheses. The object and array parsers return null for a body of the wrong
 * kind. The product-list and advert-list tabs resolve to ids t05 and t06.
 */
package cn.tormerio.base.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the loads rest on: the JSONP wrapper and the tabs found among the settings. */
@RunWith(RobolectricTestRunner.class)
public class AppsUtilsTest {

	@Test
	public void jsonpWrapperIsStrippedAndBadAnswersGiveNull() throws Exception {
		assertEquals("{\"a\":1}", AppsUtils.subString("apps123callback({\"a\":1})"));
		assertEquals(1, AppsUtils.subStringToJSONObject("apps123callback({\"a\":1})").getInt("a"));
		assertEquals(2, AppsUtils.subStringToJSONArray("apps123callback([1,2])").length());
		// A body that is not JSON yields null rather than throwing.
		assertNull(AppsUtils.subStringToJSONObject("apps123callback(<html>)"));
		// A valid object asked for as an array also yields null.
		assertNull(AppsUtils.subStringToJSONArray("apps123callback({\"a\":1})"));
	}

	@Test
	public void productAndAdvertTabsAreFoundInEitherList() {
		assertEquals("t05", AppsUtils.getLynxProductListFragmentInfo(RuntimeEnvironment.getApplication()).getCustomizeTabId());
		assertEquals("t06", AppsUtils.getLynxAdversListFragmentInfo(RuntimeEnvironment.getApplication()).getCustomizeTabId());
	}
}
