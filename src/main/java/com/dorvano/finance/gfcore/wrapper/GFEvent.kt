package com.dorvano.finance.gfcore.wrapper

data class GFEvent<out T>(private val data: T?) {
    private var handled = false

    /**
     * This is for getting data, but no way modifies handled status
     */
    fun peekData(): T? = data

    /**
     * [consume] returns the data only if it is not handled yet and after returning it, it will be marked as handled
     */
    fun consume(): T? {
        // Only the first consume returns the data; every later call gets null, even when the data
        // is non-null.
        if (handled) return null
        handled = true
        return data
    }

    fun isHandled(): Boolean {
        return handled
    }
}
