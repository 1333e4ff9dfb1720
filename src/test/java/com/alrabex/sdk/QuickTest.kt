/*
 * Robolectric tests of the Quick bridge against the stub channel SDK. Each test starts
 * MainActivity with privacy applied and then checks three things: the JSON that reaches Unity,
 * with its SDKEventType number; what the stubs recorded; and what Context holds. They cover
 * initialisation after the permission answer, login and its real-name check, logout, account
 * switching, role data, payment and the support plugin call. The stubs are process-wide
 * singletons, so state such as paying must be reset between tests.
 */
package com.alrabex.sdk

import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import com.quicksdk.Extend
import com.quicksdk.Payment
import com.quicksdk.User
import com.quicksdk.entity.UserInfo
import com.unity3d.player.UnityPlayer
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickTest {
    /**
     * Every value differs, so the role assertion can tell which JSON key filled which role field.
     * For example, uuid fills gameRoleID and ClubID fills partyId.
     */
    private val player = """{"uuid":"r1","name":"Ann","IsCreate":true,"ServerID":"7","ServerName":"S7",
        "Balance":"100","vip":"3","PlayerLevel":"20","ClubID":"c1"}"""
    /**
     * item_count and amount are JSON numbers and the rest are strings. The paid order later reads
     * back a count of 2 and an amount of 6.0.
     */
    private val order = """{"cpOrderId":"cp1","productName":"Gems","item_count":2,"amount":6.0,
        "sellId":"g1","productDesc":"60 gems"}"""

    @After
    fun unpaid() {
        // Payment is a shared singleton, so a test that lets it pay must not leave it paying for
        // the next test.
        Payment.getInstance().setPaying(false)
    }

    @Test
    fun permissionAnswerInitsTheSdkAndCallInitRunsOnce() {
        val activity = launchMain()
        assertFalse(activity.unityCall.callIsGameReady())
        // Even a denied permission initialises the SDK. Event 3 reaches Unity and readiness turns
        // true, which Context.fire does only for InitComplete.
        activity.onRequestPermissionsResult(1, arrayOf(), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("""{"SDKEventType":3}""", lastEvent().toString())
        assertTrue(activity.unityCall.callIsGameReady())
        UnityPlayer.messages.clear()
        activity.unityCall.callInit()
        // The two calls together send exactly one message, so repeating callInit adds nothing
        // more.
        activity.unityCall.callInit()
        assertEquals(1, UnityPlayer.messages.size)
    }

    @Test
    fun loginPassesTheRealNameCheckToLoginSuccess() {
        val activity = launchMain()
        activity.unityCall.callLogin(false)
        // user_id and platform_id both carry the channel uid, and sdk_name is fixed at quick.
        // Event 4 is LoginSuccess, as UnityNotificationTest's registration by number shows.
        assertEquals("10001", Context.instance.userInfo!!.UID)
        val user = lastEvent()
        assertEquals("10001", user.getString("user_id"))
        assertEquals("10001", user.getString("platform_id"))
        assertEquals("quick", user.getString("sdk_name"))
        assertEquals(Context.instance.userInfo!!.token, user.getString("user_token"))
        assertEquals(4, user.getInt("SDKEventType"))
    }

    @Test
    fun noRealNameOrAFailedLoginReopensTheLogin() {
        launchMain()
        // With realName false, RealNameRegister reopens the login, so the event carries the
        // freshly signed-in 10001 instead of the "old" user it was built with. With realName true,
        // the stored user JSON goes on unchanged.
        val check = JSONObject().put("uid", "1").put("age", 12).put("realName", false)
            .put("resumeGame", true).put("other", "")
        RealNameRegister("""{"user_id":"old"}""").onSuccess(check)
        assertEquals("10001", lastEvent().getString("user_id"))
        // put changes check in place and returns it, so only realName differs from the first call.
        RealNameRegister("""{"user_id":"old"}""").onSuccess(check.put("realName", true))
        assertEquals("old", lastEvent().getString("user_id"))
        UnityPlayer.messages.clear()
        // A failed login also reopens the login, so the next event is again a signed-in user.
        Context.instance.sdkListener!!.loginNotify.onFailed("timeout", null)
        assertEquals("10001", lastEvent().getString("user_id"))
    }

    @Test
    fun logoutReachesUnityThenLoginReopens() {
        val activity = launchMain()
        activity.unityCall.callLogin(false)
        UnityPlayer.messages.clear()
        activity.unityCall.callLogout()
        // The logout event, number 6 with result Success, comes first, and the login it then
        // reopens gives the last message.
        val logout = JSONObject(UnityPlayer.messages[0].substringAfter(": "))
        assertEquals("Success", logout.getString("result"))
        assertEquals(6, logout.getInt("SDKEventType"))
        assertEquals("10001", lastEvent().getString("user_id"))
        // A failed logout reaches Unity as event 4, carrying the failure message.
        Context.instance.sdkListener!!.logoutNotify.onFailed("denied", null)
        assertEquals("denied", lastEvent().getString("message"))
        assertEquals(4, lastEvent().getInt("SDKEventType"))
    }

    @Test
    fun switchAccountReplacesTheUserOrReportsItsFailure() {
        launchMain()
        val notifier = Context.instance.sdkListener!!.switchAccountNotify
        val info = UserInfo().apply {
            uid = "2"; userName = "b"; token = "t2"; age = "30"; realName = "true"; extra = ""
            channelToken = "c"; platformUsername = "b"; platformUid = "p2"; platformPassword = ""
            platformStatus = "0"; stopCreateTime = "0"
        }
        notifier.onSuccess(info)
        assertEquals("2", Context.instance.userInfo!!.UID)
        assertEquals("2", lastEvent().getString("uid"))
        assertEquals(4, lastEvent().getInt("SDKEventType"))
        // A failed switch reaches Unity as event 0 with its message, and a cancelled one sends
        // nothing at all.
        notifier.onFailed("busy", null)
        assertEquals("busy", lastEvent().getString("message"))
        assertEquals(0, lastEvent().getInt("SDKEventType"))
        UnityPlayer.messages.clear()
        notifier.onCancel()
        assertTrue(UnityPlayer.messages.isEmpty())
    }

    @Test
    fun userDataSetsTheRoleAndIgnoresEmptyText() {
        val activity = launchMain()
        activity.unityCall.callUserData(player)
        val role = User.getInstance().roleInfo
        assertEquals(listOf("r1", "Ann", "7", "S7", "100", "3", "20", "c1"), listOf(role.gameRoleID, role.gameRoleName,
            role.serverID, role.serverName, role.gameBalance, role.vipLevel, role.gameUserLevel, role.partyId))
        assertTrue(User.getInstance().isRoleCreated)
        val info = Context.instance.playerInfo
        // Empty or null text leaves both Context's player and the SDK's role object as they were,
        // as the same references.
        activity.unityCall.callUserData("")
        activity.unityCall.callUserData(null)
        assertSame(info, Context.instance.playerInfo)
        assertSame(role, User.getInstance().roleInfo)
    }

    @Test
    fun paidOrderFiresPayResult() {
        val activity = launchMain()
        activity.unityCall.callUserData(player)
        // Only after setPaying(true) does the stub call the pay notifier's onSuccess. Otherwise it
        // calls onFailed.
        Payment.getInstance().setPaying(true)
        assertEquals("complete", activity.unityCall.callPayItem(order))
        // callPayItem has already answered complete, and idling runs anything it posted before the
        // result is read.
        shadowOf(getMainLooper()).idle()
        val paid = Payment.getInstance().order
        assertEquals(listOf("cp1", "Gems", "g1", "60 gems"), listOf(paid.cpOrderID, paid.goodsName, paid.goodsID, paid.goodsDesc))
        assertEquals(2, paid.count)
        assertEquals(6.0, paid.amount, 0.0)
        assertEquals("7", Payment.getInstance().role.serverID)
        val result = lastEvent()
        assertEquals("cp1", result.getString("cpOrderId"))
        // extra echoes the OrderInfo's extrasParams, which the stub hands back unchanged. The
        // order JSON has no such field.
        assertEquals("额外参数", result.getString("extra"))
        // The stub numbers its order ids with a counter that persists across tests, so only
        // non-emptiness can be checked.
        assertTrue(result.getString("sdkOrderID").isNotEmpty())
        assertEquals(7, result.getInt("SDKEventType"))
    }

    @Test
    fun unpaidOrBadOrdersFireNothing() {
        val activity = launchMain()
        Context.instance.playerInfo = null
        var beforeUserData = ""
        // Without player data the call answers error. It is made from another thread and joined
        // before the result is read.
        thread { beforeUserData = activity.unityCall.callPayItem(order) }.join()
        shadowOf(getMainLooper()).idle()
        assertEquals("error", beforeUserData)
        activity.unityCall.callUserData(player)
        // The stub is unpaid here, so it answers through onFailed, and the empty message list
        // shows that a failed payment sends nothing to Unity.
        assertEquals("complete", activity.unityCall.callPayItem(order))
        assertEquals("error", activity.unityCall.callPayItem("gems"))
        assertEquals("error", activity.unityCall.callPayItem("""{"cpOrderId":"cp2"}"""))
        shadowOf(getMainLooper()).idle()
        // Non-JSON text and an order missing its fields never reach Payment, which still holds
        // cp1.
        assertEquals("cp1", Payment.getInstance().order.cpOrderID)
        assertTrue(UnityPlayer.messages.isEmpty())
    }

    @Test
    fun supportCallsThePluginWithTheUser() {
        val activity = launchMain()
        activity.unityCall.callLogin(false)
        activity.unityCall.callSupport()
        // The stub keeps the last function number and its arguments, so these assertions show
        // exactly what callSupport sent.
        assertEquals(109, Extend.getInstance().function)
        assertEquals(listOf("10001", "player10001", "quick", "0"), Extend.getInstance().args.toList())
    }
}
