// Stands in for Unity's player: logs each message sent to Unity.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String objName, String funName, String message) {
        Log.i("Unity", objName + "." + funName + " " + message);
    }
}
