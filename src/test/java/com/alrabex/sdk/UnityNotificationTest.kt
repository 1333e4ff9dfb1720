/*
 * Tests UnityNotification's registry and firing. Callbacks sit in a private EnumMap, keyed by
 * event, that allows one callback per event. An event can be named by enum name, by number or by
 * the enum itself. Firing sends JSON to Unity, with the SDKEventType added to the data it is
 * given.
 */
package com.alrabex.sdk

import com.alrabex.sdk.base.IUnityNotification
import com.alrabex.sdk.base.SDKEventType
import com.alrabex.sdk.notification.UnityNotification
import java.util.EnumMap
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnityNotificationTest {
    @Suppress("UNCHECKED_CAST")
    private fun callbacks(notification: UnityNotification) = UnityNotification::class.java.getDeclaredField("callback")
        .apply { isAccessible = true }.get(notification) as EnumMap<SDKEventType, IUnityNotification>

    @Test
    fun registersOneCallbackPerEventByNameEnumOrNumber() {
        val notification = UnityNotification()
        val first = object : IUnityNotification {}
        val second = object : IUnityNotification {}
        notification.register("LoginSuccess", first)
        notification.register(4, second)
        // LoginSuccess is number 4, so the second registration replaced the first.
        assertSame(second, callbacks(notification)[SDKEventType.LoginSuccess])
        notification.register(SDKEventType.PayResult, first)
        // Number 7 is PayResult. Its entry goes even though a different callback is passed, as the
        // final size of 0 shows.
        notification.unRegister(7, second)
        notification.unRegister("LoginSuccess", first)
        assertEquals(0, callbacks(notification).size)
        // An unknown name throws IllegalArgumentException. A number with no event, such as 13 or
        // -1, throws NoSuchElementException.
        assertThrows(IllegalArgumentException::class.java) { notification.register("Login", first) }
        assertThrows(NoSuchElementException::class.java) { notification.register(13, first) }
        assertThrows(NoSuchElementException::class.java) { SDKEventType.toEnum(-1) }
        assertSame(SDKEventType.ExtraFunc, SDKEventType.toEnum(12))
    }

    @Test
    fun fireSendsJsonWithTheEventType() {
        launchMain()
        val notification = UnityNotification()
        // Empty data or an empty object yields just the type number.
        notification.fire("PayResult", "")
        assertEquals("""{"SDKEventType":7}""", lastEvent().toString())
        notification.fire(3, "{}")
        assertEquals("""{"SDKEventType":3}""", lastEvent().toString())
        // When the data already holds SDKEventType, its 4 is what reaches Unity instead of
        // Logout's number, and other fields such as a pass through.
        notification.fire(SDKEventType.Logout, """{"SDKEventType":4,"a":1}""")
        assertEquals(4, lastEvent().getInt("SDKEventType"))
        assertEquals(1, lastEvent().getInt("a"))
        // Non-JSON data throws before anything is sent, so the last message is still the earlier
        // one.
        assertThrows(JSONException::class.java) { notification.fire(SDKEventType.Logout, "Success") }
        assertFalse(lastEvent().has("Success"))
    }
}
