package com.dorvano.core.feature.globalsearch.common

/**
 * Wraps one-shot payloads so only the first getContentIfNotHandled caller receives them; later
 * calls get null.
 */
open class Event<out T>(private val content: T) {

    var handled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
