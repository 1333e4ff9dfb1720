/*
 * Application entry point that inherits QuickSdkApplication's startup and adds nothing beyond
 * calling super.onCreate.
 */
package com.alrabex

import com.quicksdk.QuickSdkApplication

class MainApplication:QuickSdkApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
