/*
 * Joins the five handler interfaces into one contract for UI state.
 */
package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.exception.RequiredActionException

interface UIStateHandler : ErrorHandler, LoadingHandler, MessageBoxHandler, SessionHandler,
    RoutingHandler {
    /**
     * Several supertypes declare handleRequiredAction, so Kotlin needs an explicit pick; this one
     * delegates to ErrorHandler.
     */
    override fun handleRequiredAction(action: RequiredActionException) {
        super<ErrorHandler>.handleRequiredAction(action)
    }
}
