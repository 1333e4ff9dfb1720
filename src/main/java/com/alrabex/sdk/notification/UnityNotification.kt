/*
 * Keeps Unity callbacks per event and sends event payloads to Unity. The String and Int overloads
 * of register, unRegister and fire turn the key into an SDKEventType, then delegate to the enum
 * overload. fire makes sure the JSON names its event by ordinal before passing it to the activity
 * held by Context.instance.
 */
package com.alrabex.sdk.notification

import android.util.Log
import com.alrabex.sdk.Context
import com.alrabex.sdk.base.IUnityNotification
import com.alrabex.sdk.base.SDKEventType
import java.util.EnumMap
import org.json.JSONObject

open class UnityNotification() {
    /**
     * EnumMap keeps at most one callback per event, so registering again for the same event
     * replaces the earlier one.
     */
    private val callback = EnumMap<SDKEventType, IUnityNotification>(SDKEventType::class.java)

    open fun register(key: String, callback: IUnityNotification) {
        // valueOf matches the constant name, such as "LoginSuccess", not the label; unknown names
        // throw IllegalArgumentException.
        val value = SDKEventType.valueOf(key)
        Log.i(value.toString(), "register: -- ${callback.javaClass}")
        this.register(value, callback)
    }

    open fun register(key: SDKEventType, callback: IUnityNotification) {
        Log.i(key.toString(), "register: -- ${callback.javaClass}")
        this.callback[key] = callback
    }

    open fun register(key: Int, callback: IUnityNotification) {
        // The number is taken as an ordinal via toEnum, so unknown numbers throw
        // NoSuchElementException.
        this.register(SDKEventType.toEnum(key), callback)
    }

    open fun unRegister(key: String, callback: IUnityNotification) {
        val value = SDKEventType.valueOf(key)
        Log.i(value.toString(), "register: -- ${callback.javaClass}")
        this.unRegister(value, callback)
    }

    open fun unRegister(key: SDKEventType, callback: IUnityNotification) {
        Log.i(key.toString(), "register: -- ${callback.javaClass}")
        // Removal is by key only: the callback argument serves only the log line, so whatever is
        // registered for that event is removed.
        this.callback.remove(key)
    }

    open fun unRegister(key: Int, callback: IUnityNotification) {
        this.unRegister(SDKEventType.toEnum(key), callback)
    }

    open fun fire(key: String, data: String) {
        val value = SDKEventType.valueOf(key)
        fire(value, data)
    }

    open fun fire(key: Int, data: String) {
        fire(SDKEventType.toEnum(key), data)
    }

    open fun fire(key: SDKEventType, data: String) {
        // "" or "{}" yields a new empty object; any other text must parse as a JSON object, or
        // JSONObject throws JSONException.
        val obj = if (data != "" && data != "{}")
            JSONObject(data)
        else
            JSONObject()
        // A caller-supplied SDKEventType is kept; otherwise the ordinal is added, for example
        // fire(LoginSuccess, "") sends {"SDKEventType":4}.
        if (!obj.has("SDKEventType")) {
            obj.put("SDKEventType", key.ordinal)
        }
        Log.d(key.toString(), "fire: $obj")
        // Context.instance.activity must be set before any fire call, or !! throws
        // NullPointerException.
        Context.instance.activity!!.sendEventToUnity(obj.toString());
    }
}
