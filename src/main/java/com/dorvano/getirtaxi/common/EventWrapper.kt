package com.dorvano.getirtaxi.common

/**
 * Wraps content that is meant to be handled only once.
 */
open class Event<out T>(private val content: T) {

    private var handled = false

    /**
     * Returns the content on the first call and null on every later one.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
