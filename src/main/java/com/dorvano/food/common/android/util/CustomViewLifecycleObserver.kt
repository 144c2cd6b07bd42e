package com.dorvano.food.common.android.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards start and stop events of every lifecycle it observes to the current handler. There is
 * one handler slot, so setting a handler replaces the previous one, and events that arrive while no
 * handler is set are dropped.
 */
object CustomViewLifecycleObserver : DefaultLifecycleObserver {

    private var handler: LifecycleEventHandler? = null

    fun setLifecycleEventHandler(handler: LifecycleEventHandler) {
        this.handler = handler
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        handler?.onViewStarted()
    }

    override fun onStop(owner: LifecycleOwner) {
        handler?.onViewStopped()
    }
}
