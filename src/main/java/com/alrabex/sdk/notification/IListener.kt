/*
 * Holds one mutable notifier per SDK callback kind (init, privacy, login, logout, account switch,
 * pay, exit), so one implementing object can supply them all.
 */
package com.alrabex.sdk.notification

import com.quicksdk.BaseCallBack
import com.quicksdk.notifier.ExitNotifier
import com.quicksdk.notifier.InitNotifier
import com.quicksdk.notifier.LoginNotifier
import com.quicksdk.notifier.LogoutNotifier
import com.quicksdk.notifier.PayNotifier
import com.quicksdk.notifier.SwitchAccountNotifier

interface IListener {
    var exitNotify: ExitNotifier

    var initNotify: InitNotifier

    var payNotify: PayNotifier

    var loginNotify: LoginNotifier

    var privacyNotify: BaseCallBack

    var logoutNotify: LogoutNotifier

    var switchAccountNotify: SwitchAccountNotifier
}
