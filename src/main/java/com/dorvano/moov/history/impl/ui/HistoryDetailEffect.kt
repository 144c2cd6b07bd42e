/*
 * Events sent to the history detail screen: loading on or off, no detail, checkout error, dialogs,
 * generic errors and toasts.
 */
package com.dorvano.moov.history.impl.ui

import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI

internal sealed interface HistoryDetailEffect {
    data class OnLoading(
        val isLoading: Boolean
    ) : HistoryDetailEffect

    data object OnNoHistoryDetail : HistoryDetailEffect
    data object OnCheckoutError : HistoryDetailEffect
    /**
     * positiveAction defaults to None, so a dialog built without one triggers no follow-up action.
     */
    data class ShowDialog(
        val dialogError: DialogError,
        val positiveAction: HistoryDetailAction = HistoryDetailAction.None
    ) : HistoryDetailEffect
    data class ShowGenericError(
        val throwable: Throwable
    ) : HistoryDetailEffect
    data class ShowToast(
        val toast: ToastUI
    ) : HistoryDetailEffect
}
