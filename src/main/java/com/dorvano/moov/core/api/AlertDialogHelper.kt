/*
 * Contract for showing a DialogError, either with a hint or alone.
 */
package com.dorvano.moov.core.api

interface AlertDialogHelper {
    fun showDialog(error: DialogError, hint: String)
    fun showError(error: DialogError)
}
