/*
 * A Hilt view model drives a custom transfer through init, confirm and execute steps. Construction
 * reads navigation arguments and loads the initial transfer model into the inherited UI state.
 * Signing then goes through the injected TransactionSignUseCase: confirm data is loaded and
 * mapped, and a success callback runs the execute call, with every resulting state pushed into
 * successUiState. Three public timestamps record recognition, execution start and approval and are
 * sent with the execute request; resetTimes clears them together with the signing use case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class KolasProcessViewModel @Inject constructor(
    private val customTransferInitUseCase: CustomTransferInitUseCase,
    private val customTransferExecuteUseCase: CustomTransferExecuteUseCase,
    private val customTransferConfirmUseCase: CustomTransferConfirmUseCase,
    private val sessionStorageManager: SessionStorageManager,
    private val confirmMapper: CustomTransferConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
    stateHandle: SavedStateHandle,
    textManager: GFTextManager
) : TransferProcessViewModel<CustomTransferInitModel>(textManager = textManager),
    TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Parsed once from the SavedStateHandle, so every later read sees the same navigation
     * arguments for the life of this view model.
     */
    private val args = KolasProcessFragmentArgs.fromSavedStateHandle(savedStateHandle = stateHandle)

    /**
     * This class never assigns startTime; it stays 0 unless a caller sets it, and it is sent as
     * recognitionTime.
     */
    var startTime: Long = 0L
    var executeTime: Long = 0L
    var confirmTime: Long = 0L

    /**
     * Private mutable backing for successUiState, so only this class can emit success results.
     */
    private var successState = MutableStateFlow<GFUIState<SuccessModel>>(value = GFUIState.EMPTY)
    override val successUiState: StateFlow<GFUIState<SuccessModel>> get() = successState

    /**
     * Both flags are copied from the arguments at construction and never change afterwards.
     */
    private val otpRequired = args.isComeFromDecider
    private val reviewEnabled = args.isRegisteredReceiver

    override val initState = MutableStateFlow(value = CustomTransferInitModel())
    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel> get() = transactionSignUseCase
    override val coroutineScope: CoroutineScope get() = viewModelScope

    override fun isOtpRequired(): Boolean = otpRequired
    override fun isReviewEnabled(): Boolean = reviewEnabled

    /**
     * Loading starts as soon as the view model is created, so the screen gets init data without an
     * explicit call.
     */
    init {
        loadInitData()
    }

    override fun loadInitData() {

        // referenceType is matched to an enum entry by exact name and becomes null when no entry
        // matches; when no sender account is passed, the session access key is used instead.
        run(
            useCase = customTransferInitUseCase,
            params = CustomTransferInitUseCase.Params(
                referenceId = args.referenceId,
                referenceType = ReferenceType.entries.firstOrNull { it.name == args.referenceType },
                selectedSenderAccountNumber = args.selectedSenderAccountNumber ?: sessionStorageManager.accessKey
            ),
            mutableUiStateFlow
        )

    }

    /**
     * Each call launches a new coroutine. On an authorization error the approval time is stamped
     * and the whole confirm step is started again by calling this method.
     */
    override fun onAlreadySigned() {
        viewModelScope.launch {
            useCase.invoke(
                dataLoaderAction = {
                    buildConfirmFlow()
                },
                dataMapperAction = { confirmMapper.map(it) },
                successErrorAction = {
                    executeTime = Calendar.getInstance().timeInMillis
                    executeTransfer()
                },
                authorizationErrorAction = {
                    confirmTime = Calendar.getInstance().timeInMillis
                    onAlreadySigned()
                },
                needRefresh = false
            ).handleErrors {
                // Errors caught by handleErrors take the same path as an authorization error:
                // stamp the approval time, then start the confirm step again.
                confirmTime = Calendar.getInstance().timeInMillis
                onAlreadySigned()
            }.collect {
                // Every state from the signing flow, including loading and error states, is
                // forwarded to successUiState.
                successState.emit(it)
            }
        }
    }

    /**
     * Parameters come from the current initState snapshot. The KMH flag is sent only when submit
     * is enabled; for example, with isSubmitEnabled false, isKmhConverted is null even if the
     * toggle is on.
     */
    private suspend fun buildConfirmFlow() = customTransferConfirmUseCase(
        CustomTransferConfirmUseCase.Params(
            senderAccountId = initState.value.selectedSenderAccount?.uniqueAccountID,
            paymentSubTypeCode = initState.value.selectedPaymentSubType?.code,
            messageText = initState.value.transferDescription,
            referenceText = initState.value.referenceText,
            isUsedOverdraft = initState.value.isOverdraftAllowed,
            transferAmount = initState.value.amount,
            authorizationId = useCase.authorizationId,
            isFavoriteSender = initState.value.isSenderSelected,
            isKmhConverted = if (initState.value.isSubmitEnabled) initState.value.kmhToggleStatus else null
        )
    ).onEach {
        // After each confirm emission the toggle is cleared, so a repeated confirm sends false
        // rather than the earlier choice.
        initState.value = initState.value.copy(kmhToggleStatus = false)
    }

    /**
     * All times are epoch milliseconds converted to strings. A timestamp that was never set is
     * sent as "0". transactionTime is taken when this request is built.
     */
    private suspend fun executeTransfer() = customTransferExecuteUseCase(
        input = CustomTransferExecuteUseCase.Params(
            request = CustomTransferExecuteRequest(
                transactionContent = useCase.transactionContent,
                transactionTime = Calendar.getInstance().timeInMillis.toString(),
                recognitionTime = startTime.toString(),
                executionStartTime = executeTime.toString(),
                approvingTime = confirmTime.toString()
            )
        )
    )

    /**
     * Clears the signing use case state and zeroes all three timestamps, so the next attempt does
     * not reuse old times.
     */
    fun resetTimes() {
        useCase.reset()
        startTime = 0L
        executeTime = 0L
        confirmTime = 0L
    }

}
