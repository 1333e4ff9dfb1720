/*
 * Keeps one shared instance that holds the host activity, the SDK listener, the signed-in user and
 * player, and two flags. Every event leaves through fire, which hands it to the listener's
 * notification. An InitComplete passing through marks the game ready first. Setting a new activity
 * clears that mark, so IsGameReady is true only after an InitComplete has fired since the current
 * activity was set.
 */
package com.alrabex.sdk

import com.alrabex.data.GamePlayerInfo
import com.alrabex.sdk.base.SDKEventType

/**
 * The app's shared state, and the way every event reaches Unity.
 */
class Context private constructor() {
    /**
     * A new host activity has not initialised the SDK yet, so setting it clears the readiness.
     */
    var activity: MainActivity? = null
        set(value) {
            field = value
            gameReady = false
        }
    var sdkListener: QuickListener? = null
    var userInfo: UserInfoDecorators? = null
    var playerInfo: GamePlayerInfo? = null
    private var privacyApplied = false
    private var gameReady = false

    fun applyPrivacy(applied: Boolean) {
        privacyApplied = applied
    }

    fun isApplyPrivacy(): Boolean {
        return privacyApplied
    }

    fun IsGameReady(): Boolean {
        return gameReady
    }

    companion object {
        @JvmStatic
        val instance = Context()

        // The channel's credentials for this app, as the SDK's console gives them.
        const val productCode = "product-code"
        const val productKey = "product-key"

        @JvmStatic
        fun fire(type: SDKEventType, data: String) {
            if (type == SDKEventType.InitComplete) {
                instance.gameReady = true
            }
            // Throws NullPointerException if no listener has been set yet.
            instance.sdkListener!!.notification.fire(type, data)
        }
    }
}
