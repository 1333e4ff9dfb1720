/*
 * Contract for a platform bridge that mirrors Android activity callbacks (start, resume, new
 * intent, permission and activity results) and exposes SDK actions such as login, account
 * switching, toolbar control, payment, sharing, clipboard copy and URL opening, returning results
 * as nullable strings or booleans.
 */
package com.alrabex.center

import android.content.Intent

interface IUnityCall {
    fun callInit()

    fun callDestroy()

    fun callPhoneInfo(): String?

    fun callPlatformData(): String?

    fun callUserData(): String?

    fun callUserData(value: String?)
//登录
    fun callLogin(isAuto:Boolean)

    fun callSwitchAccount()

    fun callToolBar()
    fun callHideToolBar()
    fun callHidePersonCenter()

    fun callLogout()

    fun callSupport()

    fun callIsGameReady():Boolean
    fun callIsHasRequest(type:String?):Boolean
    /**
     * Unlike the other string-returning calls, this one is declared to return a non-null String.
     */
    fun callPayItem(item:String?): String

    fun callExitGame():Boolean

    fun callPrivacyApplied():Boolean

    fun cllShare(value:String?)

    fun onStart()

    fun onResume()

    fun callCopyClipboard(text:String?)

    fun onPause()

    fun onStop()

    fun onDestroy()
    fun OpenUrl(url:String,urlAgentStr:String)
    /**
     * Generic pass-through that takes a function name and a parameter string and may return a
     * string result.
     */
    fun callAnyFunction(function:String?,parm:String?):String?
    fun onNewIntent(intent: Intent?)

    fun onRestart()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)


}
