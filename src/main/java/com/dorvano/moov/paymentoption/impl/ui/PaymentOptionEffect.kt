/*
 * One-off events for the screen: a dialog, a toast, or OnFailureDefault, all sent through the view
 * model's effect channel.
 */
package com.dorvano.moov.paymentoption.impl.ui

import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI

internal sealed interface PaymentOptionEffect {
    data class ShowDialog(
        val dialogError: DialogError,
    ) : PaymentOptionEffect

    data class ShowToast(
        val toast: ToastUI,
    ) : PaymentOptionEffect

    data object OnFailureDefault : PaymentOptionEffect
}
