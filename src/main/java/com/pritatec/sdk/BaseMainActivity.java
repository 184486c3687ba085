/*
 * Bridges Unity script calls to MiliControl and back: ad display, ad availability checks and event
 * logging all go through MiliControl.GetInstance(this), and ad results return to Unity through
 * UnitySendMessage. The activity also holds back the back key until it is pressed twice.
 */
package com.pritatec.sdk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.pritatec.core.type.Action1;
import com.pritatec.sdk.open.LogEventMap;
import com.unity3d.player.UnityPlayer;

public class BaseMainActivity extends ImplBaseMainActivity {

    /**
     * Time in milliseconds until which another back press is passed on; it starts at zero, so the
     * first press always shows the hint.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate, so it fires ahead of the base activity's own setup.
        MiliControl.GetInstance(this).event("mili_ad_position_timer_insert");
        super.onCreate(savedInstanceState);
    }

    /**
     * objName and funName name the Unity object and method that receive the result once the
     * callback runs.
     */
    public void unityShowAd(String position, String objName, String funName) {
        MiliControl.GetInstance(this).event(position, new Action1<Boolean>() {
            @Override
            public void act(Boolean result) {
                // Unity receives "position|0" when the callback reports true, otherwise "position|1"
                UnityPlayer.UnitySendMessage(objName, funName, String.format("%s|%d", position, result ? 0 : 1));
            }
        });
    }

    public boolean unityIsEnabledAd(String position) {
        return MiliControl.GetInstance(this).isVisible(position);
    }

    public LogEventMap unityLogEventMap() {
        return new LogEventMap();
    }

    public void unityLogEvent(String eventName, String value) {
        MiliControl.GetInstance(this).event(eventName, value);
    }

    public void unityLogEvent(String eventName, LogEventMap eventMap) {
        // eventMap must be non-null, since toMap is called on it directly.
        MiliControl.GetInstance(this).event(eventName, eventMap.toMap());
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The first back press only shows a hint; another one within 3 seconds is passed on
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long curTime = System.currentTimeMillis();
            // Example: a press at 10000 sets exitTime to 13000; a press at 12000 then reaches
            // super, but a press at 14000 shows the hint again.
            if (curTime > exitTime) {
                exitTime = curTime + 3000;
                Toast.makeText(getApplicationContext(), "再次点击退出游戏", Toast.LENGTH_SHORT).show();
                // Returning without calling super keeps the base class from handling this back
                // press.
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
