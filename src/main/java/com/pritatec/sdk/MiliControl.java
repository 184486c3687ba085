/*
 * Logs named events under the MiliControl tag and reads visibility from the mili resource bundle;
 * the callback form of event logs first, then reports visibility.
 */
package com.pritatec.sdk;

import android.content.Context;
import android.util.Log;

import com.pritatec.core.type.Action1;

import java.util.ResourceBundle;

public class MiliControl {
    private static final MiliControl instance = new MiliControl();
    private final ResourceBundle positions = ResourceBundle.getBundle("mili");

    /**
     * The context is unused; every call returns one shared instance.
     */
    public static MiliControl GetInstance(Context context) {
        return instance;
    }

    public void event(String name) {
        Log.i("MiliControl", name);
    }

    public void event(String name, Object value) {
        event(name + " " + value);
    }

    public void event(String position, Action1<Boolean> callback) {
        event(position);
        callback.act(isVisible(position));
    }

    public boolean isVisible(String position) {
        // Missing keys and any value other than true, in any letter case, give false.
        return positions.containsKey(position) && Boolean.parseBoolean(positions.getString(position));
    }
}
