/*
 * Callback for Unity events, with a default empty body so implementors may skip it.
 */
package com.alrabex.sdk.base

interface IUnityNotification {
    fun callback(event: Int, data: String) {}
}
