package com.dorvano.market.feature.common

/**
 * Wraps content that is meant to be consumed only once.
 */
open class Event<out T>(private val content: T) {

    var handled = false
        private set

    /**
     * Returns the content on the first call and null afterwards.
     */
    fun getContentIfNotHandled(): T? {
        // The first read sets handled, so later callers get null. peekContent still returns the
        // value every time.
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun peekContent() = content

}
