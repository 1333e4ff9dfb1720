/*
 * Drives the whole app interactively under Robolectric. The splash activity is started and its
 * queued work run, and the MainActivity it launched is built from the very intent it sent. Each
 * line read from stdin is echoed, then turned into a dialog click, a permission answer or a
 * reflective IUnityCall call. The main looper is idled after each line, so posted work completes
 * before the next one is read. An error is printed and the loop goes on; main runs this test
 * through JUnitCore and exits with 0 only on success.
 */
package com.alrabex

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import com.alrabex.center.IUnityCall
import com.alrabex.sdk.MainActivity
import com.alrabex.sdk.SDKSplashActivity
import java.lang.reflect.InvocationTargetException
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app in Robolectric as Android does, then plays the person and Unity from standard
 * input: `ok`/`cancel` press the open dialog's button, `allow`/`deny` answer the permission
 * request, and any other line calls the IUnityCall method that it names, with the arguments that
 * follow (split on spaces, the last taking the rest of the line), and prints what it returns.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        val splash = Robolectric.buildActivity(SDKSplashActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // Building from the splash's next started intent gives MainActivity exactly the intent and
        // extras that the splash sent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        System.`in`.bufferedReader().forEachLine { line ->
            println("> $line")
            try {
                when (line) {
                    "ok", "cancel" -> (ShadowDialog.getLatestDialog() as AlertDialog)
                        .getButton(if (line == "ok") DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
                    "allow", "deny" -> {
                        val request = shadowOf(activity).lastRequestedPermission
                        val answer = if (line == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                        // The answer is handed straight to the activity's handler with the
                        // request's own code and permissions. Every permission in the request gets
                        // the same result.
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            IntArray(request.requestedPermissions.size) { answer })
                    }
                    else -> call(activity.unityCall, line)
                }
                shadowOf(getMainLooper()).idle()
            } catch (e: Exception) {
                // A reflective call wraps the method's own exception in InvocationTargetException,
                // so the inner exception is printed instead.
                println("error: ${(e as? InvocationTargetException)?.targetException ?: e}")
            }
        }
    }

    private fun call(unityCall: IUnityCall, line: String) {
        // Among overloads named by the first word, this picks the one with the most parameters for
        // which splitting into parameterCount+1 pieces gives exactly that many. For example,
        // "OpenUrl u a b" with a two-parameter OpenUrl splits into "OpenUrl", "u" and "a b", so
        // the agent becomes "a b". When nothing fits, first throws NoSuchElementException, which
        // the loop prints.
        val method = IUnityCall::class.java.methods.filter { it.name == line.substringBefore(" ") }
            .sortedByDescending { it.parameterCount }
            .first { line.split(" ", limit = it.parameterCount + 1).size == it.parameterCount + 1 }
        // Arguments stay strings, except primitive Boolean parameters, which use toBoolean, so
        // only "true" in any case gives true.
        val args = line.split(" ", limit = method.parameterCount + 1).drop(1).zip(method.parameterTypes) { arg, type ->
            if (type == Boolean::class.javaPrimitiveType) arg.toBoolean() else arg
        }
        val result = method.invoke(unityCall, *args.toTypedArray())
        // A void method prints nothing, while any other method prints its result, null included.
        if (method.returnType != Void.TYPE) println(result)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore().run(AppRun::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
