/*
 * Shows QuickSDK's splash screen on a white background; when the splash stops it opens
 * MainActivity and finishes itself.
 */
package com.alrabex.sdk

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.quicksdk.QuickSdkSplashActivity

/*
闪屏页，闪屏结束后进入MainActivity
 */
class SDKSplashActivity : QuickSdkSplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i("SDKSplashActivity", "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        Log.i("SDKSplashActivity", "onStart")
        super.onStart()
    }

    override fun onSplashStop() {
        Log.i("SDKSplashActivity", "onSplashStop")
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back does not return here.
        finish()
    }

    override fun getBackgroundColor(): Int {
        return Color.WHITE
    }
}
