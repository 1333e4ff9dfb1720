/*
 * Checks under Robolectric that showOKCancelAlert runs the OK action for the positive button and
 * the cancel action for the negative one.
 */
package com.alrabex

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlertUtilityTest {
    @Test
    fun okRunsOkAndCancelRunsCancelThenCancels() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ran = mutableListOf<String>()
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            AlertUtility.showOKCancelAlert(activity, "OK", "Cancel", "Title", "Message",
                { ran += "ok" }, { ran += "cancel" })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The listener is set after the dialog is shown. The expected list then proves that
            // only the negative button cancels the dialog, and that it does so after running its
            // own action.
            dialog.setOnCancelListener { ran += "cancelled" }
            dialog.getButton(button).performClick()
            // Runs the work the click queued on the main looper before the next dialog is opened.
            shadowOf(getMainLooper()).idle()
        }
        assertEquals(listOf("ok", "cancel", "cancelled"), ran)
    }
}
