/*
 * Robolectric tests that launch BaseMainActivity and check it through logs and toasts: events
 * reach the MiliControl tag, ad checks follow the mili settings, ad results reach the Unity tag,
 * and two back presses finish it.
 */
package com.pritatec.sdk;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.pritatec.sdk.open.LogEventMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMainActivityTest {
    /**
     * Position the tests expect to be visible; launching the activity logs it as the newest
     * MiliControl message.
     */
    private static final String ON = "mili_ad_position_timer_insert";
    private BaseMainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
    }

    /**
     * Returns the newest message for the tag; throws if nothing was logged under it.
     */
    private String lastLog(String tag) {
        var logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void logsEvents() {
        assertEquals(ON, lastLog("MiliControl"));
        activity.unityLogEvent("level", "3");
        assertEquals("level 3", lastLog("MiliControl"));
        LogEventMap map = activity.unityLogEventMap();
        map.put("coins", "5");
        activity.unityLogEvent("shop", map);
        // The one-entry map is rendered by HashMap's toString as {coins=5}.
        assertEquals("shop {coins=5}", lastLog("MiliControl"));
    }

    @Test
    public void adsFollowSettings() {
        assertTrue(activity.unityIsEnabledAd(ON));
        assertFalse(activity.unityIsEnabledAd("off"));
        activity.unityShowAd(ON, "Ads", "OnAd");
        // The suffix is 0 for a visible position and 1 for a hidden one.
        assertEquals("Ads.OnAd " + ON + "|0", lastLog("Unity"));
        activity.unityShowAd("off", "Ads", "OnAd");
        assertEquals("Ads.OnAd off|1", lastLog("Unity"));
    }

    @Test
    public void backTwiceExits() {
        pressBack();
        assertEquals("再次点击退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    /**
     * Dispatches the down and then the up event of one back press.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
