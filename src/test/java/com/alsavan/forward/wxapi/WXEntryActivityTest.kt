/*
 * Checks that both WeChat entry activities finish as soon as they are created with an incoming
 * intent.
 */
package com.alsavan.forward.wxapi

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    @Test
    fun weChatEntriesHandleTheAnswerAndFinish() {
        for (entry in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // Only create() runs, so finishing has to happen within onCreate.
            val activity: Activity = Robolectric.buildActivity(entry, Intent("wechat.answer")).create().get()
            assertTrue(activity.isFinishing)
        }
    }
}
