package com.dorvano.getirfood.feature.common

/**
 * Wraps content that is meant to be handled only once.
 */
open class Event<out T>(private val content: T) {

    /**
     * Set on the first getContentIfNotHandled call and never reset, so later calls return null.
     * peekContent ignores it.
     */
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
