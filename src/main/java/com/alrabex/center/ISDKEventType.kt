/*
 * Common type for events sent through EventBus, each identified by an integer id.
 */
package com.alrabex.center

interface ISDKEventType {
    val id: Int
}
