/*
 * Hands out its content once via getContentIfNotHandled, then returns null; peekContent always
 * reads it.
 */
package com.dalvobex.multipaysdk.data.model

class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    val peekContent: T get() = content
}
