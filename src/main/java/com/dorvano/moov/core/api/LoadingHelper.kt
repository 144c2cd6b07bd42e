package com.dorvano.moov.core.api

import android.app.Dialog

/**
 * Interface for managing loading states across the application.
 *
 * Implementations of this interface should handle both inline loading indicators
 * and modal dialogs.
 */
interface LoadingHelper {

    /**
     * Shows an inline loading indicator.
     */
    fun showLoading()

    /**
     * Hides the inline loading indicator previously shown with [showLoading].
     */
    fun hideLoading()

    /**
     * Shows a custom dialog.
     * @param dialog The dialog to be shown. Can be null.
     */
    fun showDialog(dialog: Dialog?)

    /**
     * Dismisses a custom dialog.
     * @param dialog The dialog to be dismissed. Can be null.
     */
    fun dismissDialog(dialog: Dialog?)
}
