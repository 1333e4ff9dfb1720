/*
 * Event kinds shared with Unity; each constant carries a display label that toString returns.
 */
package com.alrabex.sdk.base

/**
 * The value parameter is not stored, so only ordinal identifies a constant numerically; the listed
 * values match the ordinals 0 to 12.
 */
enum class SDKEventType(private val msg: String, value: Int) {
    None("Error", 0),
    UpdateComplete("更新完成", 1),
    PrivacyApply("初始化完成", 2),
    InitComplete("初始化完成", 3),
    LoginSuccess("登录成功", 4),
    ReLogin("重新登陆", 5),
    Logout("登出", 6),
    PayResult("支付结果", 7),
    //取消推出返回游戏
    CancelExitGame("取消推出返回游戏", 8),
    ReceiveLocalPush("本地推送", 9),
    //分享结果
    ShareResult("分享结果", 10),
    RequireAddressList("获取好友列表", 11),
    ExtraFunc("扩展功能", 12),
    ;

    override fun toString(): String {
        return msg;
    }

    fun <T : Enum<T>> T.toInt(): Int {
        return ordinal;
    }

    companion object {
        /**
         * Matches on ordinal, for example 4 gives LoginSuccess; any number outside 0..12 makes
         * first throw NoSuchElementException.
         */
        fun toEnum(value: Int): SDKEventType {
            return values().first { x -> x.ordinal == value }
        }
    }
}
