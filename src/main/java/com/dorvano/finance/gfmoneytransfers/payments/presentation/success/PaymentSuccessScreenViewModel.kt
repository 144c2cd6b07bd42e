/*
 * Backs a payment success screen: requestReceipt hands the receipt use case, a params object built
 * from the reference number, and the mutable state flow to the base class's run helper, while the
 * screen reads explanationFlow, which starts as EMPTY. A separate flag tracks whether the
 * explanation counts as edited.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.ReceiptUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaymentSuccessScreenViewModel @Inject constructor(
    private val receiptUseCase: ReceiptUseCase
) : GFBaseViewModel() {

    private val mutableUiState = MutableStateFlow<GFUIState<String?>>(GFUIState.EMPTY)

    val explanationFlow: StateFlow<GFUIState<String?>> = mutableUiState.asStateFlow()

    /**
     * Starts true; only clearExplanationEdited changes it, and nothing in this class sets it back
     * to true.
     */
    var explanationEdited = true
        private set


    @Suppress("DEPRECATION")
    fun requestReceipt(referenceNo: String) {
        run(
            useCase = receiptUseCase, params = ReceiptUseCase.Params(referenceNo),
            state = mutableUiState
        )
    }

    fun clearExplanationEdited() {
        explanationEdited = false
    }
}
