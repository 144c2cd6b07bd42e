/*
 * Holds the installment payment model that navigation passes to this screen, as Compose state.
 * Arguments are read from the saved state handle, and the init block copies their execute model
 * into that state. Composables that read paymentModel recompose when it changes, and only this
 * class can assign it.
 */
package com.dorvano.finance.gfloans.prensentation.installment.execute

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoanExecuteInstallmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    /**
     * Declared before the init block, so it is already set when init reads it.
     */
    val args = LoanExecuteInstallmentFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Starts as null; init fills it at construction.
     */
    private val paymentState: MutableState<LoanExecuteInstallmentPaymentModel?> =
        mutableStateOf<LoanExecuteInstallmentPaymentModel?>(null)

    var paymentModel: LoanExecuteInstallmentPaymentModel?
        get() = paymentState.value
        private set(value) {
            paymentState.value = value
        }

    init {
        // Property initializers and init run in source order, so args is ready here.
        paymentModel = args.executeModel
    }

}
