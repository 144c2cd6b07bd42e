/*
 * Loads a bill debt inquiry once, using navigation arguments read from the saved state, and
 * publishes the result, its title and a user-editable copy of the model as state flows. The
 * setters change only that copy. signTransaction then hands the sign use case three steps: a
 * confirm flow built from the copy at that moment, a mapper that turns the confirm result into a
 * payload, and an execute flow that sends the signed content. Execute states are collected into
 * successState. Any selections must therefore be set before signing starts.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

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
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.parseInputFields
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayDeptInquiryUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay.BillPayExecuteUseCase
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
class BillPayDeptInquiryViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val billPayDeptInquiryUseCase: BillPayDeptInquiryUseCase,
    private val billPayConfirmUseCase: BillPayConfirmUseCase,
    private val billPayExecuteUseCase: BillPayExecuteUseCase,
    private val confirmMapper: BillPayConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
) : GFBaseViewModel(), TransactionSignContract<ConfirmModel, SuccessModel> {

    private val initialArgs: BillPayDeptInquiryFragmentArgs =
        BillPayDeptInquiryFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Holds the inquiry title. It stays empty until the load succeeds, and a null title is stored
     * as empty.
     */
    private val referenceState: MutableStateFlow<String> =
        MutableStateFlow(String.emptyString())
    /**
     * Receives the load states passed to run. User edits never go here; they go to inquiryModel.
     */
    private val uiState: MutableStateFlow<GFUIState<BillPayDeptInquiryModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /**
     * Starts as a default model, so setters called before the load ends act on defaults. A
     * successful load then replaces the whole value and drops those edits.
     */
    private val inquiryModel: MutableStateFlow<BillPayDeptInquiryModel> =
        MutableStateFlow(BillPayDeptInquiryModel())
    private val executeState: MutableStateFlow<GFUIState<SuccessModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    override fun getUseCase(): TransactionSignUseCase<ConfirmModel, SuccessModel> =
        transactionSignUseCase

    override fun getCoroutineScope(): CoroutineScope = viewModelScope

    val fragmentArgs: BillPayDeptInquiryFragmentArgs
        get() = initialArgs

    val referenceFlow: StateFlow<String> = referenceState.asStateFlow()

    val uiStateFlow: StateFlow<GFUIState<BillPayDeptInquiryModel>> =
        uiState.asStateFlow()

    val inquiryModelFlow: StateFlow<BillPayDeptInquiryModel> =
        inquiryModel.asStateFlow()

    /**
     * Exposes the mutable executeState under the read-only type. signTransaction collects into it.
     */
    override val successState: StateFlow<GFUIState<SuccessModel>> =
        executeState

    init {
        // Runs once per ViewModel instance. The arguments come from the SavedStateHandle, so a
        // recreated instance loads again with the same inputs.
        loadInquiry()
    }

    private fun loadInquiry() {
        // The result's isAutoPayment is overwritten from the string argument. "TRUE" gives true,
        // while "yes" gives false, because toBoolean accepts only "true" in any case.
        run(
            useCase = billPayDeptInquiryUseCase,
            params = BillPayDeptInquiryUseCase.Params(
                inputFields = initialArgs.inputFieldValues?.parseInputFields(),
                isAutoPayment = initialArgs.isAutoPayment.toBoolean(),
                companyId = initialArgs.companyId,
                registeredBillId = initialArgs.registeredBillId,
                instructionId = initialArgs.instructionId,
                newCreatedEftNickname = initialArgs.nickName,
            ),
            state = uiState,
            showLoader = true,
            onSuccess = {
                referenceState.value = it.title.orEmpty()
                inquiryModel.value = it.copy(
                    isAutoPayment = initialArgs.isAutoPayment.toBoolean(),
                )
            },
        )
    }

    /**
     * Only the toggle changes; the selected bill and tool are kept.
     */
    fun setFlagged(value: Boolean) {
        inquiryModel.update { it.copy(kmhToggleStatus = value) }
    }

    fun setBill(value: BillPayDeptInquiryBillModel) {
        inquiryModel.update { it.copy(selectedBill = value) }
    }

    fun setPaymentTool(value: PaymentToolModel) {
        // Picking a tool always sets the toggle back to true, undoing an earlier
        // setFlagged(false).
        inquiryModel.update { it.copy(selectedPaymentTool = value, kmhToggleStatus = true) }
    }

    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        // The model is read once here, so edits made after confirm starts are not sent.
        val model = inquiryModelFlow.value
        // The toggle value sent is the model's isKmhEnabled, and only when canUseAutoPayment is
        // true. Otherwise null is sent.
        val params = BillPayConfirmUseCase.Params(
            billId = model.selectedBill?.billId,
            kmhToggleStatus = model.takeIf { it.canUseAutoPayment }?.isKmhEnabled,
            fingerprint = getUseCase().getAuthorizationId(),
        )
        // The selected payment tool decides whether an account or a card id is sent
        val paymentTool = model.selectedPaymentTool
        // A null tool or any other subtype leaves both accountId and cardId unset.
        val confirmParams = when (paymentTool) {
            is PaymentToolModel.Account -> params.copy(accountId = paymentTool.id)
            is PaymentToolModel.Card -> params.copy(cardId = paymentTool.id)
            else -> params
        }
        return billPayConfirmUseCase.invoke(input = confirmParams)
    }

    /**
     * The execute body is whatever transaction content the sign use case holds when it calls this
     * factory.
     */
    private suspend fun executeFlow() = billPayExecuteUseCase.invoke(
        input = BillPayExecuteUseCase.Params(
            executeBody = getUseCase().getTransactionContent(),
        ),
    )

    override fun signTransaction() {
        // Each call starts a new coroutine. A retry calls signTransaction again, so the confirm
        // params are rebuilt from the current model.
        viewModelScope.launch {
            getUseCase().invoke(
                getConfirmFlowFactory = ::confirmFlow,
                getPayload = confirmMapper::map,
                getSuccessFlowFactory = ::executeFlow,
                onErrorRetryAction = ::signTransaction,
            ).handleErrors(doOnRetry = ::signTransaction)
                .collect(executeState)
        }
    }

    fun cancelSigning() {
        // Only the sign use case is reset here; executeState keeps its last value.
        getUseCase().reset()
    }
}
