/*
 * Minimal ISDKEventType carrying only an id, so two instances are equal when their ids match.
 */
package com.alrabex.center

data class TestEventType(override val id:Int):ISDKEventType
