/*
 * Checks that a connectivity broadcast makes the app send the active network's type number to
 * Unity. A connected mobile network gives 0, the value of TYPE_MOBILE. No active network gives -1,
 * as NetWorkUtil reports it.
 */
package com.garvotix

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper.getMainLooper
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetWorkBroadcastReceiverTest {
    @Test
    fun connectivityChangeSendsTheNetworkTypeToUnity() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        // Builds a connected, available mobile network whose subtype is 0.
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The broadcast is delivered through the main looper, so the looper is idled before the
        // last message is read.
        shadowOf(getMainLooper()).idle()
        assertEquals("Main Camera.AndroidReceive: 0", UnityPlayer.messages.last())
        manager.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(getMainLooper()).idle()
        assertEquals("Main Camera.AndroidReceive: -1", UnityPlayer.messages.last())
    }
}
