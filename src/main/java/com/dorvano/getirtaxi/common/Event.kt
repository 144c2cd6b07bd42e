/*
 * Observes a LiveData of Event wrappers during the owner's lifecycle and passes unwrapped content
 * to the callback.
 */
package com.dorvano.getirtaxi.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dorvano.getirfood.feature.common.Event

fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, callback: (T) -> Unit) {
    observe(owner) { event ->
        event?.getContentIfNotHandled()?.let {
            callback(it)
        }
    }
}
