// Stand-in for Unity's player (the engine is not rebuilt here): prints each message sent to the
// game and keeps it in messages.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String> messages = new ArrayList<>();

    /**
     * Only records; Unity calls the named GameObject's method.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        String line = gameObject + "." + methodName + ": " + message;
        messages.add(line);
        System.out.println(line);
    }
}
