package com.dalvobex.multipaysdk.data.model

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    /**
     * Already-handled events are skipped, so the callback runs at most once per event.
     */
    override fun onChanged(event: Event<T>) =
        event.getContentIfNotHandled()?.let { onEventUnhandledContent(it) } ?: Unit
}
