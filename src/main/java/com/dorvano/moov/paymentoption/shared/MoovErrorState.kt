/*
 * Sealed set of ways to present an error: a dialog carrying a DialogError, a toast carrying a
 * ToastUI, or None.
 */
package com.dorvano.moov.paymentoption.shared

import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI

sealed interface MoovErrorState {
    data class Dialog(val dialogError: DialogError) : MoovErrorState
    data class Toast(val toastUI: ToastUI) : MoovErrorState
    data object None : MoovErrorState
}
