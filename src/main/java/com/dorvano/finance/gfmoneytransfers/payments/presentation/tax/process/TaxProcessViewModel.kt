/*
 * Drives a tax payment screen. On creation it loads the process model from the navigation
 * arguments' input fields, publishing the request's states to processFlow and, on success, the
 * screen title and model. Bill and payment tool choices are copied into modelState. Signing hands
 * confirmFlow, the confirm mapper and executeFlow to the shared transaction sign use case and
 * emits its results into successState, which is exposed as executeUiState. confirmFlow reads the
 * selections at call time, so they must be set before signing.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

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
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax.TaxConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxProcessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxExecuteUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.tax.TaxProcessUseCase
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
class TaxProcessViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val taxProcessUseCase: TaxProcessUseCase,
    private val taxConfirmUseCase: TaxConfirmUseCase,
    private val taxExecuteUseCase: TaxExecuteUseCase,
    private val confirmMapper: TaxConfirmStringMapper,
    transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
    ) : GFBaseViewModel(),
    TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Read once from the saved state; savedArgs exposes this same instance.
     */
    private val args: TaxProcessFragmentArgs =
        TaxProcessFragmentArgs.fromSavedStateHandle(stateHandle)

    private val titleState: MutableStateFlow<String> = MutableStateFlow(String.emptyString())

    /**
     * Receives the states reported by the process use case, starting as EMPTY.
     */
    private val processState: MutableStateFlow<GFUIState<TaxProcessModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    /**
     * Holds a default model until loading succeeds. The success callback replaces the whole value,
     * so any selection made before then is discarded.
     */
    private val modelState: MutableStateFlow<TaxProcessModel> =
        MutableStateFlow(TaxProcessModel())

    private val successState: MutableStateFlow<GFUIState<SuccessModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    val titleFlow: StateFlow<String> = titleState.asStateFlow()

    val processFlow: StateFlow<GFUIState<TaxProcessModel>> = processState.asStateFlow()

    val modelFlow: StateFlow<TaxProcessModel> = modelState.asStateFlow()

    val savedArgs = args

    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel> =
        transactionSignUseCase

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    override val executeUiState: StateFlow<GFUIState<SuccessModel>>
        get() = successState

    /**
     * Loading starts at construction, so each new instance issues one process request.
     */
    init {
        loadTaxProcess()
    }

    /**
     * Also callable again to reload. If no input field values were passed, the parameter is null
     * rather than parsed.
     */
    internal fun loadTaxProcess() {
        taxProcessUseCase.run(
            TaxProcessUseCase.Params(
                inputFieldValues = args.inputFieldValues?.parseInputFields()
            ),
            processState,
            false,
            onSuccess = {
                titleState.value = it.getScreenTitleValue().orEmpty()
                modelState.value = it
            }
        )
    }

    /**
     * Sends the ids of the current selections, which become null if nothing is selected, together
     * with the sign use case's authorizationId as the fingerprint.
     */
    suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> = taxConfirmUseCase.invoke(
        TaxConfirmUseCase.Params(
            selectedCardUniqueId = modelState.value.getSelectedPaymentToolValue()?.id,
            selectedBillId = modelState.value.getSelectedBillValue()?.billId,
            fingerprint = useCase.authorizationId
        )
    )

    fun updateBill(value: BillPayDeptInquiryBillModel) {
        // update applies the copy atomically and keeps every other field of the current model.
        modelState.update {
            it.copy(
                selectedBill = value
            )
        }
    }

    fun updatePaymentTool(value: PaymentToolModel) {
        modelState.update {
            it.copy(
                selectedPaymentTool = value
            )
        }
    }

    /**
     * Resets the shared sign use case so a later signing starts from its initial state.
     */
    fun cancelTransaction() {
        useCase.reset()
    }

    /**
     * Sends the sign use case's transactionContent as the client authorization id, so this depends
     * on state that the sign use case holds during signing.
     */
    suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> = taxExecuteUseCase.invoke(
        TaxExecuteUseCase.Params(
            clientAuthorizationId = useCase.transactionContent
        )
    )

    override fun signTransaction() {
        viewModelScope.launch {
            // Both retry handlers call signTransaction again, which launches a fresh coroutine and
            // restarts the whole sign sequence.
            useCase.invoke(
                confirmTransaction = ::confirmFlow,
                mapConfirmationData = confirmMapper::map,
                executeTransaction = ::executeFlow,
                retryHandler = { signTransaction() }
            ).handleErrors(
                retryHandler = { signTransaction() }
            ).collect {
                // Forwards each state to successState, which observers of executeUiState read.
                successState.emit(it)
            }
        }
    }
}
