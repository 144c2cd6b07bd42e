/*
 * Backs the payment plan screen: it reads the credit id from the navigation arguments in its
 * SavedStateHandle and, at construction, passes the payment plan use case, that id and the private
 * mutable flow to the inherited run. Observers get the same data through the read-only state,
 * which starts as GFUIState.EMPTY.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel
import com.dorvano.finance.gfloans.domain.usecase.paymentplan.PaymentPlanUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanPaymentPlanViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    paymentPlanUseCase: PaymentPlanUseCase
) : GFBaseViewModel() {

    private val fragmentArgs = LoanPaymentPlanFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mutableState: MutableStateFlow<GFUIState<LoanPaymentPlanModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    val state: StateFlow<GFUIState<LoanPaymentPlanModel>> = mutableState.asStateFlow()

    init {
        run(paymentPlanUseCase, PaymentPlanUseCase.Params(fragmentArgs.creditOid), mutableState)
    }
}
