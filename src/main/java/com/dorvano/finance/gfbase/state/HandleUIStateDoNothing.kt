package com.dorvano.finance.gfbase.state

/**
 * Callback target for plain UI-state handling, where no caller awaits data.
 */
class HandleUIStateDoNothing(
    private val data: Any?,
    private val handled: Boolean,
) {
    // Runs after the message boxes are dismissed; there is no result to deliver here.
    fun doNothing() {
    }
}
