/*
 * Creates one handler per QuickSDK notifier, registers them with QuickSDK and turns their
 * callbacks into Context.fire events whose payloads are JSON strings for the game. Login and
 * account switch also store a decorated UserInfo in Context.instance.userInfo, which
 * Quick.callSupport reads. init must run before anything reads the notifier properties, because
 * their getters return lateinit fields that throw until init assigns them. Several callbacks only
 * log, so the game hears nothing for login cancel, payment cancel or failure, and exit.
 */
package com.alrabex.sdk

import android.util.Log
import com.alrabex.sdk.base.SDKEventType
import com.alrabex.sdk.notification.IListener
import com.alrabex.sdk.notification.UnityNotification
import com.google.gson.Gson
import com.quicksdk.BaseCallBack
import com.quicksdk.Extend
import com.quicksdk.QuickSDK
import com.quicksdk.entity.UserInfo
import com.quicksdk.notifier.ExitNotifier
import com.quicksdk.notifier.InitNotifier
import com.quicksdk.notifier.LoginNotifier
import com.quicksdk.notifier.LogoutNotifier
import com.quicksdk.notifier.PayNotifier
import com.quicksdk.notifier.SwitchAccountNotifier
import org.json.JSONObject

//this class customize all notify of QuickSDK.
//here can be used to listen to all of react(login\logout...) events of SDK.
//即此列表中SDK:xx 皆为上面渠道类函数call后返回触发的事件（回调）
class QuickListener : IListener {
    var notification: UnityNotification = UnityNotification()
    //implement interface of client notify

    private lateinit var _initNotify: InitNotifier
    private lateinit var _loginNotify: LoginNotifier
    private lateinit var _logoutNotify: LogoutNotifier
    private lateinit var _switchAccountNotify: SwitchAccountNotifier
    private lateinit var _payNotify: PayNotifier
    private lateinit var _exitNotify: ExitNotifier
    private lateinit var _privacyNotify: BaseCallBack

    /**
     * Each getter returns the field init assigns; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override var initNotify: InitNotifier
        get() = _initNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var loginNotify: LoginNotifier
        get() = _loginNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var logoutNotify: LogoutNotifier
        get() = _logoutNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var switchAccountNotify: SwitchAccountNotifier
        get() = _switchAccountNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var payNotify: PayNotifier
        get() = _payNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var exitNotify: ExitNotifier
        get() = _exitNotify
        set(value) {
            TODO("Not yet implemented")
        }
    override var privacyNotify: BaseCallBack
        get() = _privacyNotify
        set(value) {
            TODO("Not yet implemented")
        }

    //save MainActivity
    private lateinit var _activity: MainActivity

    /**
     * Fields are assigned before the setXxxNotifier calls, because those calls read them back
     * through the getters; the listener is stored in Context last.
     */
    fun init(activity: MainActivity) {
        _activity = activity
        _initNotify = InitNotify()
        _loginNotify = LoginNotify()
        _logoutNotify = LogoutNotify()
        _payNotify = PayNotify()
        _switchAccountNotify = SwitchAccountNotify()
        _exitNotify = ExitNotify()
        _privacyNotify = UserPrivacyNotify()
        QuickSDK.getInstance().setInitNotifier(initNotify)
        QuickSDK.getInstance().setLoginNotifier(loginNotify)
        QuickSDK.getInstance().setLogoutNotifier(logoutNotify)
        QuickSDK.getInstance().setExitNotifier(exitNotify)
        QuickSDK.getInstance().setPayNotifier(payNotify)
        QuickSDK.getInstance().setSwitchAccountNotifier(switchAccountNotify)
        Context.instance.sdkListener = this
    }


    //implement interface
    private inner class InitNotify : InitNotifier {

        override fun onSuccess() {
            Log.i("InitNotifier", "onSuccess: ")
            // The game is told init finished with an empty JSON object as payload.
            Context.fire(SDKEventType.InitComplete, "{}");
        }

        override fun onFailed(message: String?, trace: String?) {
            // Failure is only logged; no InitComplete reaches the game and callInit will not
            // retry, since inited is already true.
            Log.i("InitNotifier", "onFailed: ")
        }
    }

    inner class LoginNotify : LoginNotifier {

        override fun onCancel() {
        }

        override fun onSuccess(info: UserInfo?) {
            Log.i("LoginNotifier", "onSuccess: \n --info: $info")
            // A null info makes the !! throw inside the SDK callback; otherwise the decorated user
            // is stored before the real-name step.
            Context.instance.userInfo = UserInfoDecorators.Create(info!!)
            var json = Gson().toJson(Util.convert(info))
            // The SDK's real-name check ends the login: RealNameRegister fires LoginSuccess.
            Extend.getInstance().callPlugin(_activity, Extend.FUNC_REAL_NAME_INFO, RealNameRegister(json))
        }

        override fun onFailed(message: String?, trace: String?) {
            Log.i("LoginNotifier", "onFailed: [message] $message -- [trace] $trace")
            // Each failure starts another login through the activity, so a login that keeps
            // failing keeps reopening.
            _activity.callLogin()
        }
    }

    inner class LogoutNotify : LogoutNotifier {
        override fun onSuccess() {
            Log.i("Quick", "-LogoutNotifier onSuccess: ")
            Context.fire(SDKEventType.Logout,"{\"result\":\"Success\"}");
            // After Logout is fired, a new login is started right away.
            _activity.callLogin()
        }
        override fun onFailed(message: String?, trace: String?) {
            Log.i("Quick", "-LogoutNotifier onFailed: $message -- $trace")
            // org.json drops a key whose value is null, so a null message leaves this object
            // without "message".
            var data = JSONObject().put("message", message)
            data.put("SDKEventType", SDKEventType.LoginSuccess.ordinal)
            Context.fire(SDKEventType.Logout,data.toString());
        }
    }

    inner class PayNotify : PayNotifier {
        override fun onSuccess(sdkOrderID: String?, cpOrderID: String?, extrasParams: String?) {
            // The IDs are inserted raw and only extrasParams goes through Gson; with IDs A1 and B2
            // and null extras the text is {"sdkOrderID":"A1", "cpOrderId":"B2", "extra": null}.
            var result =
                "{\"sdkOrderID\":\"$sdkOrderID\", \"cpOrderId\":\"$cpOrderID\", \"extra\": ${Gson().toJson(extrasParams)}}"
            Context.fire(SDKEventType.PayResult, result)
        }
        override fun onCancel(cpOrderID: String?) {
        }
        override fun onFailed(cpOrderID: String?, message: String?, trace: String?) {}
    }

    inner class SwitchAccountNotify : SwitchAccountNotifier {

        override fun onCancel() {
            // Cancel only logs, so the current user in Context stays as it was.
            Log.i("Quick", "-SwitchAccountNotifier onCancel:")
        }

        override fun onSuccess(data: UserInfo?) {
            // The same !! rule as login; the stored user is then re-serialized so the LoginSuccess
            // ordinal can be added as a number.
            Context.instance.userInfo = UserInfoDecorators.Create(data!!)
            Log.i("Quick", "-SwitchAccountNotifier onSuccess: " + Gson().toJson(Context.instance.userInfo))
            var userJson = JSONObject(Gson().toJson(Context.instance.userInfo))
            userJson.put("SDKEventType", SDKEventType.LoginSuccess.ordinal)
            //切换账号完成
            //相对onCancel切换账号取消或关闭，不做反应
            Context.fire(SDKEventType.LoginSuccess, userJson.toString())
        }

        override fun onFailed(message: String?, trace: String?) {
            Log.i("SwitchAccountNotifier", "onFailed: $message -- $trace")
            // A failure is sent as the error event None, with the message in a JSON object.
            Context.fire(SDKEventType.None, JSONObject().put("message", message).toString())
        }
    }




    inner class ExitNotify : ExitNotifier {
        override fun onSuccess() {
            Log.i("ExitNotify", "onSuccess: ")
        }

        override fun onFailed(message: String?, trace: String?) {
            Log.i("ExitNotify", "onFailed: $message -- $trace")
        }
    }


}
