/*
 * Maps a UserInfo onto an SDKUserDetail, tagging the result with the fixed SDK name "quick".
 */
package com.alrabex.sdk

import com.alrabex.data.SDKUserDetail
import com.quicksdk.entity.UserInfo

object Util {
    fun convert(info: UserInfo?): SDKUserDetail {
        val dto = SDKUserDetail()
        // A null info throws NullPointerException here, even though the parameter type allows
        // null.
        dto.user_id = info!!.uid
        dto.user_token = info.token
        dto.sdk_name = "quick"
        dto.platform_id = info.platformUid
        return dto
    }
}
