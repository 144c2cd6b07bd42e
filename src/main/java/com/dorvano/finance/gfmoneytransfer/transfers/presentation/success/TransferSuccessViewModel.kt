/*
 * Exposes a transfer-success screen's data as two separate UI states, a SuccessModel and a receipt
 * String, each starting as EMPTY. Each load hands an injected use case, its input and the matching
 * mutable flow to the base class's run. An initialLoad flag lets the screen note that its first
 * load was handled.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.ReceiptUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverSuccessMergeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TransferSuccessViewModel @Inject constructor(
    private val registeredReceiverSuccessMergeUseCase: RegisteredReceiverSuccessMergeUseCase,
    private val receiptUseCase: ReceiptUseCase,
) : GFBaseViewModel() {

    private val mutableState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val state: StateFlow<GFUIState<SuccessModel>> = mutableState.asStateFlow()

    private val mutableReceiptState = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val receiptState: StateFlow<GFUIState<String>> = mutableReceiptState.asStateFlow()

    /**
     * Starts true and only clearInitialLoad changes it, always to false, so once cleared it stays
     * false for this view model's life.
     */
    var initialLoad = true
        private set

    fun clearInitialLoad() {
        initialLoad = false
    }

    fun mergeRegisteredReceiver() {
        run(registeredReceiverSuccessMergeUseCase, Unit, mutableState)
    }

    /**
     * The reference number goes unchanged into Params, and mutableReceiptState is passed so
     * receipt loading is kept apart from the success model in state.
     */
    fun loadReceipt(referenceNo: String) {
        val params = ReceiptUseCase.Params(referenceNo)
        run(receiptUseCase, params, mutableReceiptState)
    }
}
