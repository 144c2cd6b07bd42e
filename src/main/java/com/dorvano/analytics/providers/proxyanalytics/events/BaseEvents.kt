/*
 * Common contract that lets each sealed event family supply its tracked event name.
 */
package com.dorvano.analytics.providers.proxyanalytics.events

sealed interface BaseEvents {
    fun resolveEventName(): String
}
