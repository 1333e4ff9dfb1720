/*
 * Copies a UserInfo's fields into a mutable object whose Gson serialized names fix the JSON keys;
 * the constructor does all the copying, and Create exposes it to Java callers as a static method.
 */
package com.alrabex.sdk

import com.google.gson.annotations.SerializedName
import com.quicksdk.entity.UserInfo

class UserInfoDecorators(info: UserInfo) {
    @SerializedName("age")
    var age: String

    @SerializedName("realName")
    var realName: String

    @SerializedName("extra")
    var extra: String

    /**
     * Serialized as "uid" even though the property is named UID, so JSON readers must use the
     * annotated key.
     */
    @SerializedName("uid")
    var UID: String

    @SerializedName("userName")
    var userName: String

    @SerializedName("token")
    var token: String

    @SerializedName("channelToken")
    var channelToken: String

    @SerializedName("platformUsername")
    var platformUsername: String

    @SerializedName("platformUid")
    var platformUid: String

    @SerializedName("platformPassword")
    var platformPassword: String

    @SerializedName("platformStatus")
    var platformStatus: String

    @SerializedName("stopCreateTime")
    var stopCreateTime: String

    @SerializedName("stopCreateRole")
    var stopCreateRole: Boolean = false

    @SerializedName("isQGPay")
    var isQGPay: Boolean

    /**
     * Every field except stopCreateRole is read with !!, so one null field in the source UserInfo
     * makes construction throw NullPointerException.
     */
    init {
        age = info.age!!
        realName = info.realName!!
        extra = info.extra!!
        UID = info.uid!!
        userName = info.userName!!
        token = info.token!!
        channelToken = info.channelToken!!
        platformUsername = info.platformUsername!!
        platformUid = info.platformUid!!
        platformPassword = info.platformPassword!!
        platformStatus = info.platformStatus!!
        stopCreateTime = info.stopCreateTime!!
        // Taken without !!, so it always copies the source value and never fails here.
        stopCreateRole = info.isStopCreateRole
        isQGPay = info.isQGPay!!
    }

    companion object {
        @JvmStatic
        fun Create(info: UserInfo): UserInfoDecorators {
            return UserInfoDecorators(info)
        }
    }
}
