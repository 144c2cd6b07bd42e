/*
 * Contract for displaying a generic error, with an optional positive-button callback.
 */
package com.dorvano.moov.core.api.base

interface MoovExceptionHandler {
    fun showGenericError(throwable: Throwable, onPositiveAction: (() -> Unit)? = null)
}
