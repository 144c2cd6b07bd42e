package com.dorvano.food.common.android.util

/**
 * Receives the start and stop events that [CustomViewLifecycleObserver] forwards.
 */
interface LifecycleEventHandler {
    fun onViewStarted()
    fun onViewStopped()
}
