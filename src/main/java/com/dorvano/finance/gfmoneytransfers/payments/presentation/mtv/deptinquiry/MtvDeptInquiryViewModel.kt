/*
 * Runs an inquiry from four navigation arguments, lets the user choose a bill and a payment tool
 * from the result, then confirms and executes the payment through a transaction signing use case.
 * The inquiry use case reports its progress into inquiryState, and its success callback stores the
 * loaded model and the screen subtitle. Selections are copied into inquiryModel, and confirmFlow
 * reads that model only when signing calls it, so choices must be made before signTransaction
 * runs. Every state the signing chain emits goes into executeState, which the signing contract
 * exposes as executeUiState.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvDeptInquiryUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv.MtvExecuteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MtvDeptInquiryViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val mtvDeptInquiryUseCase: MtvDeptInquiryUseCase,
    private val mtvConfirmUseCase: MtvConfirmUseCase,
    private val mtvExecuteUseCase: MtvExecuteUseCase,
    private val confirmMapper: MtvConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel?, SuccessModel?>,
) : GFBaseViewModel(), TransactionSignContract<ConfirmModel?, SuccessModel?>{

    /**
     * Declared before init so it is already set when loadInquiry builds its parameters from it.
     */
    val navArgs = MtvDeptInquiryFragmentArgs.fromSavedStateHandle(stateHandle)

    private val subtitleState = MutableStateFlow(String.emptyString())

    private val inquiryState = MutableStateFlow<GFUIState<MtvDeptInquiryModel>>(GFUIState.EMPTY)
    /**
     * Starts as a default model, so a bill id and a tool id that were never set reach confirmFlow
     * as null.
     */
    private val inquiryModel = MutableStateFlow(MtvDeptInquiryModel())

    private val executeState = MutableStateFlow<GFUIState<SuccessModel?>>(GFUIState.EMPTY)

    val subtitle: StateFlow<String> = subtitleState.asStateFlow()

    val inquiryStateFlow: StateFlow<GFUIState<MtvDeptInquiryModel>> = inquiryState.asStateFlow()
    val inquiryModelFlow: StateFlow<MtvDeptInquiryModel> = inquiryModel.asStateFlow()

    override val useCase: TransactionSignUseCase<ConfirmModel?, SuccessModel?>
        get() = transactionSignUseCase
    override val executeUiState: StateFlow<GFUIState<SuccessModel?>>
        get() = executeState
    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the fields it
     * uses, or loadInquiry would see them uninitialized.
     */
    init {
        loadInquiry()
    }

    /**
     * A null screenTitle becomes an empty string, so the subtitle never holds null.
     */
    private fun onInquiryLoaded(it: MtvDeptInquiryModel) {
        subtitleState.value = it.screenTitle.orEmpty()
        inquiryModel.value = it
    }

    /**
     * The model is read when the signing use case calls this, not when signing starts, so the
     * latest selections are the ones that get confirmed.
     */
    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel?>> {
        val selectedInquiryModel = inquiryModelFlow.value
        return mtvConfirmUseCase(
            MtvConfirmUseCase.Params(
                selectedInquiryModel.selectedBill?.billId,
                selectedInquiryModel.selectedPaymentTool?.id,
                useCase.authorizationId
            )
        )
    }

    /**
     * transactionContent is whatever the signing use case holds at the moment execution is
     * requested.
     */
    private suspend fun executeFlow(): Flow<GFUIState<SuccessModel?>> {
        return mtvExecuteUseCase(
            MtvExecuteUseCase.Params(
                useCase.transactionContent
            )
        )
    }

    /**
     * Public so the screen can run the inquiry again with the same navigation arguments.
     */
    fun loadInquiry() {
        run(
            mtvDeptInquiryUseCase,
            MtvDeptInquiryUseCase.Params(
                navArgs.firstPart,
                navArgs.middlePart,
                navArgs.lastPart,
                navArgs.selectedYear
            ),
            inquiryState,
            onSuccess = ::onInquiryLoaded
        )
    }

    fun updateBill(value: BillPayDeptInquiryBillModel) {
        // update retries its lambda until its compare-and-set succeeds, and copy keeps the loaded
        // data and the other selection unchanged.
        inquiryModel.update {
            it.copy(selectedBill = value)
        }
    }

    fun updatePaymentTool(value: PaymentToolModel) {
        inquiryModel.update {
            it.copy(selectedPaymentTool = value)
        }
    }

    fun startSigning() {
        // Called before a new signing round so that state from an earlier attempt is not reused.
        useCase.reset()
    }

    /**
     * The lambda given to invoke and the one given to handleErrors both call this method again,
     * which launches a new coroutine and restarts confirmation and execution from the beginning.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            useCase.invoke(
                ::confirmFlow,
                confirmMapper::map,
                ::executeFlow,
                { signTransaction() }
            )
                .handleErrors { signTransaction() }
                .collect {
                    // Each emitted state replaces the previous value that observers of
                    // executeUiState see.
                    executeState.emit(it)
                }
        }
    }
}
