/*
 * Hosts the Unity player and passes every lifecycle, result and permission callback straight to
 * unityCall, which onCreate builds as a Quick over this activity. Startup registers the activity
 * in Context, which clears game readiness. It then builds and initialises a QuickListener and
 * settles privacy: an already applied privacy succeeds at once through the listener's
 * privacyNotify, and otherwise a dialog lets the person accept or refuse. The remaining public
 * methods are entry points the SDK side calls back into: login, sending JSON to Unity, showing a
 * web page and asking for permissions.
 */
package com.alrabex.sdk

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.alrabex.AlertUtility
import com.alrabex.center.IUnityCall
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity

//游戏主界面，Unity 通过 unityCall 调用渠道
class MainActivity : UnityPlayerActivity() {
    lateinit var unityCall: IUnityCall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here resets Context's readiness, so a recreated activity waits for a fresh
        // InitComplete before IsGameReady turns true.
        Context.instance.activity = this
        val listener = QuickListener()
        listener.init(this)
        // unityCall is lateinit, so it must be assigned here, before any of the forwarding
        // callbacks below can run.
        unityCall = Quick(this)
        // Both answers go through the same privacyNotify. As MainActivityTest shows, success leads
        // on to the permission request and refusal ends the process.
        if (Context.instance.isApplyPrivacy()) {
            listener.privacyNotify.onSuccess()
        } else {
            AlertUtility.showOKCancelAlert(this, "同意", "拒绝", "隐私政策",
                "请阅读并同意隐私政策后开始游戏",
                { listener.privacyNotify.onSuccess() }, { listener.privacyNotify.onFailed() })
        }
    }

    override fun onStart() {
        super.onStart()
        unityCall.onStart()
    }

    override fun onRestart() {
        super.onRestart()
        unityCall.onRestart()
    }

    override fun onResume() {
        super.onResume()
        unityCall.onResume()
    }

    override fun onPause() {
        super.onPause()
        unityCall.onPause()
    }

    override fun onStop() {
        super.onStop()
        unityCall.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        unityCall.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        unityCall.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        unityCall.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        unityCall.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun callLogin() {
        unityCall.callLogin(false)
    }

    fun sendEventToUnity(json: String) {
        // Unity receives the JSON in the AndroidReceive method of the scene object named Main
        // Camera, so that object must exist in the loaded scene.
        UnityPlayer.UnitySendMessage("Main Camera", "AndroidReceive", json)
    }

    fun OpenUrl(url: String, agent: String) {
        // Each call adds another full-screen copy of the wv_oauth layout over the content.
        // runOnUiThread runs the block at once when called on the main thread, and posts it
        // otherwise.
        runOnUiThread {
            addContentView(layoutInflater.inflate(R.layout.wv_oauth, null),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val webView = findViewById<WebView>(R.id.wv_oauth)!!
            webView.settings.userAgentString = agent
            webView.loadUrl(url)
        }
    }

    //SDK 所需的运行时权限，结果回到 onRequestPermissionsResult
    fun GetPrimissions() {
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
    }
}
