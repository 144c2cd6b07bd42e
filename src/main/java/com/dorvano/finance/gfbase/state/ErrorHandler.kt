package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.RequiredActionException

/**
 * Shows a [GFException] either as a required action or as its message boxes.
 */
interface ErrorHandler : MessageBoxHandler {

    fun handleError(e: GFException) {
        // Required actions skip the message boxes entirely.
        if (e is RequiredActionException) {
            handleRequiredAction(e)
            return
        }
        // Null message boxes show nothing.
        e.messageBoxes?.let { messageBoxes -> showMessageBoxes(messageBoxes) }
    }
}
