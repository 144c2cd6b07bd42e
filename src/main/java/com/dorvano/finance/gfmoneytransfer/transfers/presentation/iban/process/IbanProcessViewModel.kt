/*
 * Runs an IBAN transfer screen. It reads navigation arguments from the saved state and loads the
 * initial transfer data as soon as it is created, and the user can edit that data before signing.
 * Signing hands a confirm step, a mapper, an execute step and a retry step to the shared
 * transaction-sign use case, and each state that use case emits is pushed into uiState. The
 * confirm request is built from the current initData snapshot, while the execute request carries
 * the transaction content and the recorded step timestamps; reset() sets these back to zero and
 * resets the sign use case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process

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
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class IbanProcessViewModel @Inject constructor(
    private val customTransferInitUseCase: CustomTransferInitUseCase,
    private val customTransferExecuteUseCase: CustomTransferExecuteUseCase,
    private val customTransferConfirmUseCase: CustomTransferConfirmUseCase,
    private val sessionStorageManager: SessionStorageManager,
    private val confirmMapper: CustomTransferConfirmStringMapper,
    override val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
    stateHandle: SavedStateHandle,
    textManager: GFTextManager,
) : TransferProcessViewModel<CustomTransferInitModel>(textManager),
    TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Parsed once at construction, so every flag derived from args below stays fixed for the life
     * of this view model.
     */
    private val args: IbanProcessFragmentArgs = IbanProcessFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Receives only the states of the signing flow and starts at EMPTY; the initial load reports
     * through the base class's mutableUiStateFlow instead.
     */
    private var uiState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    override fun getUiStateFlow(): StateFlow<GFUIState<SuccessModel>> = uiState

    /**
     * Both permissions are copied from navigation flags: signing from comeFromDecider, delete from
     * registeredReceiverValue.
     */
    private val isAllowSigning: Boolean = args.comeFromDecider
    private val isAllowDelete: Boolean = args.registeredReceiverValue
    override fun isAllowSigning(): Boolean = isAllowSigning
    override fun isAllowDelete(): Boolean = isAllowDelete

    /**
     * confirmFlow reads this value when it runs, so the edits made before signing are what gets
     * sent.
     */
    private val initData = MutableStateFlow(CustomTransferInitModel())
    override fun getInitDataFlow(): MutableStateFlow<CustomTransferInitModel> = initData

    // Timestamps of the confirm, execute and retry steps, sent with the execute request
    internal var confirmTime: Long = 0L
    internal var executeTime: Long = 0L
    internal var retryTime: Long = 0L

    internal val canEdit: Boolean = args.futureDateValue

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Property initializers run in declaration order before this block, so args is already parsed
     * when loading starts.
     */
    init {
        loadInitData()
    }

    override fun loadInitData() {
        // The reference type is matched by exact enum name, and an unknown or null name gives
        // null. The sender account falls back to the session access id when the argument is null.
        val initParams = CustomTransferInitUseCase
            .Params(
                receiverAccountId = args.referenceId,
                referenceTypeName = ReferenceType.entries.firstOrNull { it.name == args.referenceType },
                bankNameCode = args.receiverName,
                senderAccountNo = args.senderAccountNumber ?: sessionStorageManager.getAccessId(),
            )
        // Results land in the base class state flow, not in uiState.
        run(useCase = customTransferInitUseCase, params = initParams, state = mutableUiStateFlow)
    }

    override fun signTransaction() {
        // Launched in viewModelScope, so the whole signing run is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            transactionSignUseCase
                .invoke(
                    { confirmFlow() },
                    { confirmMapper.map(it) },
                    {
                        // Stamped just before the execute request is built, so this value is the
                        // one sent in it.
                        executeTime = Calendar.getInstance().timeInMillis
                        executeFlowInternal()
                    },
                    {
                        // The retry step stamps retryTime and restarts signing from the top, which
                        // launches a new coroutine.
                        retryTime = Calendar.getInstance().timeInMillis
                        signTransaction()
                    },
                    false,
                )
                .handleErrors {
                    // Errors are handled the same way as an explicit retry: the time is stamped
                    // and signing starts over.
                    retryTime = Calendar.getInstance().timeInMillis
                    signTransaction()
                }
                .collect {
                    // Every emitted state, not only success, is forwarded to the screen.
                    uiState.emit(it)
                }
        }
    }

    suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        // A single snapshot, so later edits don't change a confirm request that is already in
        // progress.
        val data = initData.value
        // kmhStatus is sent only when submit is enabled. For example, with isSubmitEnabled false
        // the toggle is ignored and null is sent.
        val params = CustomTransferConfirmUseCase
            .Params(
                senderAccountId = data.selectedSenderAccount?.uniqueAccountID,
                paymentSubTypeCode = data.selectedPaymentSubType?.code,
                description = data.transferDescription,
                note = data.referenceText,
                isOverdraftAllowed = data.isOverdraftAllowed,
                amount = data.amount,
                authorizationId = transactionSignUseCase.getAuthorizationId(),
                isSenderSelected = data.isSenderSelected,
                kmhStatus = if (data.isSubmitEnabled) data.kmhToggleStatus else null
            )
        return customTransferConfirmUseCase
            .invoke(params)
            .onEach {
                // Each confirm emission clears messageBoxShowed, and copy keeps all other fields
                // unchanged.
                initData.value = initData.value.copy(messageBoxShowed = false)
            }
    }

    suspend fun executeFlowInternal(): Flow<GFUIState<SuccessModel>> {
        // Timestamps are sent as decimal strings. A step that was never stamped goes out as "0",
        // and returnPage is the current time in milliseconds.
        val params = CustomTransferExecuteUseCase.Params(
            request = CustomTransferExecuteRequest(
                transactionFlowId = transactionSignUseCase.getTransactionContent(),
                returnPage = Calendar.getInstance().timeInMillis.toString(),
                confirmFlow = confirmTime.toString(),
                executeFlow = executeTime.toString(),
                retryFlow = retryTime.toString(),
            )
        )
        return customTransferExecuteUseCase.invoke(params)
    }

    override fun handleInitData(data: CustomTransferInitModel) {
        // The base handling runs first, then values from the navigation arguments override the
        // loaded defaults.
        super.handleInitData(data)
        args.futureAmount?.let { updateAmount(it.toDouble()) }
        args.futureExplanation?.let { updateExplanation(it) }
        // If no payment type code matches the key, the payment type is left unchanged.
        args.futureTypeKey?.let { typeKey ->
            data
                .paymentTypes
                ?.firstOrNull { it.code == typeKey }
                ?.let { updatePaymentType(it) }
        }
    }

    /**
     * Lets the next signing attempt start from a fresh sign state with all timestamps at zero.
     */
    internal fun reset() {
        transactionSignUseCase.reset()
        confirmTime = 0L
        executeTime = 0L
        retryTime = 0L
    }

}
