package com.misalix.gfsdk.api.common

/**
 * Interface for handling client actions.
 */
fun interface FibaClientActionHandler {

    /**
     * Handles a client action.
     *
     * @param action The action to handle.
     */
    fun handleAction(action: String)
}
