/*
 * Runs a custom money transfer: on creation it builds init parameters from navigation arguments
 * and loads them into mutableUiStateFlow, then signs the transfer through a transaction-signing
 * use case. The form values sit in initState, which confirmFlow reads when signing starts.
 * signTransaction passes confirmFlow, the confirm mapper and executeFlow to the signing use case
 * and pushes each result into successState. The amount and reference lock flags are read from
 * navigation arguments once and never change. A successful execute also marks the transfer
 * tutorial as seen.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferConfirmStringMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferExecuteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferInitUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GetirFinanceTransferProcessViewModel @Inject constructor(
    private val customTransferInitUseCase: CustomTransferInitUseCase,
    private val customTransferExecuteUseCase: CustomTransferExecuteUseCase,
    private val customTransferConfirmUseCase: CustomTransferConfirmUseCase,
    private val sessionStorageManager: SessionStorageManager,
    private val confirmMapper: CustomTransferConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
    stateHandle: SavedStateHandle,
    textManager: GFTextManager,
) : TransferProcessViewModel<CustomTransferInitModel>(textManager) , TransactionSignContract<ConfirmModel, SuccessModel> {

    /* Navigation */
    private val navArgs: GetirFinanceTransferProcessFragmentArgs =
        GetirFinanceTransferProcessFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Starts as a default model; confirmFlow reads whatever it holds at the moment signing begins,
     * so form edits must land here before signTransaction is called.
     */
    override val initState: MutableStateFlow<CustomTransferInitModel> =
        MutableStateFlow(CustomTransferInitModel())
    /**
     * Kept private and mutable, exposed read-only through successState; it stays EMPTY until
     * signTransaction collects its first result.
     */
    private var mutableSuccessState: MutableStateFlow<GFUIState<SuccessModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /**
     * Read once from the navigation arguments at construction; isAmountLocked returns this same
     * value for the ViewModel's whole life.
     */
    private val amountLocked: Boolean = navArgs.isComeFromDecider

    private val referenceLocked: Boolean = navArgs.isRegisteredReceiver

    init {
        // Kotlin runs property initializers and init blocks in textual order, so this must stay
        // below navArgs and the other fields it relies on, or it would read them before they are
        // assigned.
        loadInitData()
    }

    override fun loadInitData() {
        val referenceId = navArgs.referenceId
        // Matched by enum name with firstOrNull, so a missing or unknown string yields null
        // instead of throwing as valueOf would.
        val referenceType =
            ReferenceType.entries.firstOrNull { it.name == navArgs.referenceType }
        // Falls back to the session access key when the navigation argument is null.
        val selectedSenderAccountNumber =
            navArgs.selectedSenderAccountNumber ?: sessionStorageManager.getAccessKey()
        run(
            customTransferInitUseCase, CustomTransferInitUseCase.Params(
                referenceId = referenceId,
                referenceType = referenceType,
                selectedSenderAccountNumber = selectedSenderAccountNumber
            ), state = mutableUiStateFlow
        )
    }

    override val isAmountLocked: Boolean
        get() = amountLocked

    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel>
        get() = transactionSignUseCase

    override val isReferenceLocked: Boolean
        get() = referenceLocked

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    // Retries itself when signing fails
    override fun signTransaction() {
        // Every call launches a new coroutine in viewModelScope, so a retry never runs inside the
        // failing one, and all of them are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            useCase(::confirmFlow, confirmMapper::map, ::executeFlow, { signTransaction() }, false)
                .handleErrors { signTransaction() }.collect {
                    // Each state the signing chain emits is forwarded unchanged.
                    mutableSuccessState.emit(it)
                }
        }
    }

    override val successState: StateFlow<GFUIState<SuccessModel>>
        get() = mutableSuccessState


    suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        with(initState.value) {
            // kmhToggleStatus is sent only while isSubmitEnabled is true; otherwise the request
            // carries null for it.
            return customTransferConfirmUseCase(
                CustomTransferConfirmUseCase.Params(
                    senderAccount = selectedSenderAccount?.uniqueAccountID,
                    paymentSubType = selectedPaymentSubType?.code,
                    description = transferDescription,
                    reference = referenceText,
                    isOverdraftAllowed = isOverdraftAllowed,
                    amount = amount,
                    authorizationId = useCase.authorizationId,
                    paymentOptionOverride = isSenderSelected,
                    kmhToggleStatus = if (isSubmitEnabled) kmhToggleStatus else null
                )
            ).onEach {
                // Reads initState.value again instead of the with-snapshot, so field changes made
                // since the call started are kept and only isMessageBoxShowed is reset.
                initState.value = initState.value.copy(isMessageBoxShowed = false)
            }
        }
    }

    suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> {
        // transactionContent is read when this runs, so executeFlow only has content to send after
        // the signing use case has filled it in.
        return customTransferExecuteUseCase(
            CustomTransferExecuteUseCase.Params(CustomTransferExecuteRequest(useCase.transactionContent))
        ).onEach { result ->
            val data = if (result is GFUIState.Success) result.data else null
            // Only a Success carrying non-null data sets the tutorial flag; every emission still
            // passes through to the caller.
            if (data != null) {
                sessionStorageManager.setTransferTutorialSeen(true)
            }
        }
    }
}
