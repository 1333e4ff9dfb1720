/*
 * Robolectric tests of the host activity. They check that the splash hands off to MainActivity and
 * finishes, and that MainActivity registers itself and a Quick bridge and forwards every callback.
 * They also check that the privacy dialog either applies privacy and asks for permissions or exits
 * the process, and that OpenUrl shows a WebView with the given agent and address.
 */
package com.alrabex.sdk

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.alrabex.center.IUnityCall
import java.lang.reflect.Proxy
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun splashStartsMainActivityAndFinishes() {
        val splash = Robolectric.buildActivity(SDKSplashActivity::class.java).setup().get()
        // The looper is idled first, so any work the splash posted has run before its started
        // intent is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun hostsQuickAndForwardsActivityCallbacks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertSame(activity, Context.instance.activity)
        assertTrue(activity.unityCall is Quick)
        assertNotNull(Context.instance.sdkListener)
        val calls = mutableSetOf<String>()
        // A reflective proxy replaces the Quick bridge after startup. It records each method name
        // it receives and returns null, so the test checks forwarding without the SDK doing
        // anything.
        activity.unityCall = Proxy.newProxyInstance(IUnityCall::class.java.classLoader, arrayOf(IUnityCall::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as IUnityCall
        // restart() runs onRestart and then onStart, which is how onStart reaches the proxy after
        // the swap.
        controller.pause().stop().restart().resume().newIntent(Intent())
        activity.startActivityForResult(Intent("pick"), 5)
        // Starting for a result and then receiving it makes Robolectric call onActivityResult,
        // which the activity forwards.
        shadowOf(activity).receiveResult(Intent("pick"), 0, null)
        activity.onRequestPermissionsResult(1, arrayOf(), intArrayOf())
        controller.pause().stop().destroy()
        assertEquals(setOf("onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy", "onNewIntent",
            "onActivityResult", "onRequestPermissionsResult"), calls)
    }

    @Test
    fun privacyOkAppliesItAndRequestsPermissions() {
        val activity = launchMain(privacyApplied = false)
        // Privacy is not applied until the dialog is answered.
        assertEquals(false, activity.unityCall.callPrivacyApplied())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.unityCall.callPrivacyApplied())
        // Accepting both applies privacy and leads on to the permission request.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
    }

    @Test
    fun appliedPrivacyIsNotAskedAgain() {
        val activity = launchMain(privacyApplied = true)
        // An applied privacy skips the dialog entirely but still leads to the permission request.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_PHONE_STATE))
    }

    @Test
    fun privacyCancelEndsTheProcess() {
        launchMain(privacyApplied = false)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The manager turns System.exit into an exception, so the test can read the exit status
        // instead of the JVM stopping. checkPermission allows everything else, including removing
        // the manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            val exit = assertThrows(SecurityException::class.java) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
                shadowOf(getMainLooper()).idle()
            }
            assertEquals("exit 0", exit.message)
        } finally {
            System.setSecurityManager(null)
        }
        // Refusing leaves privacy unapplied.
        assertEquals(false, Context.instance.isApplyPrivacy())
    }

    @Test
    fun openUrlShowsTheWebView() {
        val activity = launchMain()
        activity.unityCall.OpenUrl("https://example.org/", "agent/1")
        // runOnUiThread runs its block immediately on the main thread, where the test runs, so the
        // view exists as soon as OpenUrl returns.
        val webView = activity.findViewById<WebView>(R.id.wv_oauth)!!
        assertEquals("agent/1", webView.settings.userAgentString)
        assertEquals("https://example.org/", shadowOf(webView).lastLoadedUrl)
    }
}
