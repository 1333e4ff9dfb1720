/*
 * Test helpers that start MainActivity from a known privacy state and read back the last message
 * sent to Unity.
 */
package com.alrabex.sdk

import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.robolectric.Robolectric

/** Starts MainActivity as Android does, privacy answered or not, with Unity's messages cleared. */
fun launchMain(privacyApplied: Boolean = true): MainActivity {
    // Must be set before the build, because onCreate reads this flag to decide whether to show the
    // privacy dialog.
    Context.instance.applyPrivacy(privacyApplied)
    UnityPlayer.messages.clear()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The JSON of the last message that reached Unity. */
fun lastEvent(): JSONObject = JSONObject(UnityPlayer.messages.last().substringAfter(": "))
