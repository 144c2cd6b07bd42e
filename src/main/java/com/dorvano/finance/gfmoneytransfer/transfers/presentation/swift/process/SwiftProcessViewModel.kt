/*
 * Drives a SWIFT transfer form. On creation it reads the navigation arguments, loads the process
 * model through the base class `run`, and keeps that model in a state flow the screen observes.
 * Changes to the amount or the sender account start a fee calculation, and the result is merged
 * back into the model. The last amount and sender currency are stored so that unchanged inputs
 * skip the calculation. Focus changes are debounced through one coroutine job, and signing is
 * handed to TransactionSignUseCase, which receives confirmFlow and executeTransfer as providers
 * and relays its states into signState.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process

import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.BottomSheetType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.SwiftType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftConfirmStringMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftCalculateProcessFeeModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftIntermediaryBankFeeChoseModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftCalculateProcessFeeUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftExecuteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftProcessUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SwiftProcessViewModel @Inject constructor(
    private val processUseCase: SwiftProcessUseCase,
    private val confirmUseCase: SwiftConfirmUseCase,
    private val executeUseCase: SwiftExecuteUseCase,
    private val calculateFeeUseCase: SwiftCalculateProcessFeeUseCase,
    private val sessionStorage: SessionStorageManager,
    private val confirmMapper: SwiftConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>,
    stateHandle: SavedStateHandle,
    textManager: GFTextManager
) : TransferProcessViewModel<SwiftProcessModel>(textManager),TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Navigation arguments are read once from the SavedStateHandle, and the process parameters,
     * header and mode flags all derive from them.
     */
    private val fragmentArgs = SwiftProcessFragmentArgs.fromSavedStateHandle(stateHandle)


    /**
     * Holds the one pending focus-change job, so only the last focus change within the delay is
     * applied.
     */
    private var debounceJob: Job? = null
    /**
     * Receives every state emitted by the signing flow started in onAlreadySigned and is exposed
     * as signStateFlow.
     */
    private var signState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    /**
     * Receives the loading, success or error states of the fee calculation that recalculateFee
     * starts through run.
     */
    private val feeState = MutableStateFlow<GFUIState<SwiftCalculateProcessFeeModel>>(GFUIState.EMPTY)
    /**
     * A missing or unmatched name falls back to SWIFT_WITH_IBAN, which selects the IBAN page
     * header.
     */
    private val swiftType = SwiftType.entries.find { it.name == fragmentArgs.readSwiftType() }
        ?: SwiftType.SWIFT_WITH_IBAN
    /**
     * While this is true, recalculateFee returns early, so the fee is computed after focus leaves
     * the amount field rather than while it is being edited.
     */
    private var focused = false
    /**
     * Stores the amount of the last applied fee calculation, not the fee itself, and is compared
     * in recalculateFee.
     */
    private var lastFee = 0.0
    /**
     * Stores the sender account's currencyCodeAlt at the last applied calculation and stays empty
     * until one succeeds.
     */
    private var lastSenderId = String.emptyString()

    /**
     * The focus state and amount are captured at call time. After 100 ms with no newer focus
     * change, focused is updated and onAmountChanged runs, so losing focus lets recalculateFee
     * continue.
     */
    fun onFocusChange(state: FocusState, amount: Double){
        debounceLaunch(state){
            focused = state.isFocused
            onAmountChanged(amount)
        }
    }

     // Cancels any pending call and runs the method after the delay
     private fun <T>debounceLaunch(data : T,delayMs: Long = 100,method: (T) -> Unit ){
         debounceJob?.cancel()
         debounceJob = null

         // The job runs in viewModelScope, so it also ends when the scope is cancelled.
         debounceJob = viewModelScope.launch {
             delay(delayMs)
             method.invoke(data)
         }
    }

    val feeStateFlow =  feeState.asStateFlow()

    override val coroutineScope
        get() = viewModelScope

    /**
     * The sender falls back to the session accountKey when no sender account was passed, and
     * referenceType is null when the name matches no entry. fetchFromCache is false, so the data
     * is always requested again.
     */
    override fun fetchProcessData() {
        val receiverAccountNo = fragmentArgs.readReceiverAccountNo()
        val receiverIban = fragmentArgs.readReceiverIban()
        val receiverSwiftCode = fragmentArgs.readReceiverSwiftCode()
        val receiverNameSurname = fragmentArgs.readReceiverNameSurname()
        val receiverAddress = fragmentArgs.readReceiverAddress()
        val referenceId = fragmentArgs.readReferenceId()
        val referenceType = ReferenceType.entries.find { it.name == fragmentArgs.readReferenceType() }
        val senderAccountNo = fragmentArgs.readSelectedSenderAccountNumber() ?: sessionStorage.accountKey

        run(
            call = processUseCase,
            params = SwiftProcessUseCase.Params(
                receiverAccountNo = receiverAccountNo,
                receiverIban = receiverIban,
                receiverSwiftCode = receiverSwiftCode,
                receiverNameSurname = receiverNameSurname,
                receiverAddress = receiverAddress,
                referenceId = referenceId,
                referenceType = referenceType,
                senderAccountNo = senderAccountNo
            ),
            stateFlow = processUiState(),
            fetchFromCache = false
        )


    }



    /**
     * Evaluated once at construction from swiftType.
     */
    val headerText: TextWrapper = when (swiftType) {
            SwiftType.SWIFT_WITH_IBAN -> localise("GF_MONEYTRANSFER_SWIFT_IBAN_PAGE_HEADER")
            SwiftType.SWIFT_WITH_SWIFT_CODE -> localise("GF_MONEYTRANSFER_SWIFT_CODE_PAGE_HEADER")
            else -> localise("GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER")
        }

    override val isReadOnlyMode: Boolean = fragmentArgs.readComeFromDecider()

    override val isEditableMode: Boolean = fragmentArgs.readRegisteredReceiver()

    /**
     * Single source of truth for the form, shared with the base class through processModelFlow.
     */
    private val processModelState = MutableStateFlow(SwiftProcessModel())

    override val processModelFlow: MutableStateFlow<SwiftProcessModel>
        get() = processModelState
    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel>
        get() = transactionSignUseCase
    override val signStateFlow  get() = signState

    /**
     * Placed after the property declarations because Kotlin runs initialisers in order, and
     * fetchProcessData needs fragmentArgs and the other properties already set.
     */
    init {
        fetchProcessData()
    }

    /**
     * The sign use case runs confirmFlow, maps its ConfirmModel to text with confirmMapper and
     * then runs executeTransfer. Both retry hooks restart this whole method, so a retry starts
     * over from the confirm call.
     */
    override fun onAlreadySigned() {
      viewModelScope.launch {
          transactionSignUseCase.invoke(
              signFlowProvider = {  confirmFlow()},
              textMapper = {it -> confirmMapper.map(it)},
              executeFlowProvider = {executeTransfer()},
              onRetry = {onAlreadySigned()},
              false
          ).handleErrors(
              onRetry = {onAlreadySigned()}
          ).collect{
              signState.emit(it)
          }
      }
    }

    /**
     * Params come from a snapshot of the current model. additionalInfo and kmhToggleStatus are
     * sent only when isSubmitEnabled is true and are null otherwise. Each emitted state resets
     * isMessageBoxShowed to false.
     */
    suspend fun confirmFlow() : Flow<GFUIState<ConfirmModel>>{
        val senderAccount = processModelState.value.selectedSenderAccount
        val model = processModelState.value

      return confirmUseCase(
            input = SwiftConfirmUseCase.Params(
                senderAccountNo =senderAccount?.uniqueAccountID,
                paymentType = model.selectedPaymentSubType?.code,
                paymentSubType = model.selectedPaymentType?.code,
                additionalInfo = if (model.isSubmitEnabled) model.messageText else null,
                feeSenderAccountNo = model.feeAccountSelection?.uniqueAccountID,
                intermediaryOption = model.selectedIntermediaryBankFeeChoice?.choice,
                amount = model.amount,
                authorizationId = transactionSignUseCase.authorizationId,
                isKmhOldSys = model.isSenderSelected,
                kmhToggleStatus = if (!model.isSubmitEnabled) null else
  model.kmhToggleStatus

          )
      ).onEach { processModelState.value = processModelState.value.copy(isMessageBoxShowed = false) }
    }

    /**
     * Sends whatever transactionContent the sign use case holds when the call is made.
     */
    suspend fun executeTransfer(): Flow<GFUIState<SuccessModel>> {
        return executeUseCase.invoke(SwiftExecuteUseCase.Params(
            transactionContent = transactionSignUseCase.transactionContent
        ))
    }

    /**
     * Because && binds tighter than ||, the method returns when the amount is not positive,
     * description is enabled, the field is focused, or both the amount and the sender currency
     * match the last calculation. For example, with lastFee 250.0 and the same currency, an amount
     * of 250.0 returns early and 300.0 recalculates.
     */
    private fun recalculateFee() {
        val model = processModelState.value
        // Skip when the amount and sender are unchanged since the last calculation
        if (model.amount <= 0.0 || model.isDescriptionEnabled || focused || lastFee == model.amount && lastSenderId == model.selectedSenderAccount?.currencyCodeAlt) return
        // fetchFromCache is true, so repeated inputs may be served from cache, and applyProcessFee
        // runs only on success.
        run(
            call = calculateFeeUseCase,
            params = SwiftCalculateProcessFeeUseCase.Params(
                amount = processModelState.value.amount,
                senderAccountNo = processModelState.value.selectedSenderAccount?.uniqueAccountID,
                feeSenderAccountNo = processModelState.value.feeAccountSelection?.uniqueAccountID,
            ),
            stateFlow =feeState,
            fetchFromCache = true,
            onSuccess = {
                applyProcessFee(it)
            }
        )
    }

    /**
     * The guard values are recorded only after success, so a failed call leaves them unchanged and
     * the same inputs are tried again next time.
     */
    private fun applyProcessFee(response : SwiftCalculateProcessFeeModel){
        lastFee = processModelState.value.amount
        lastSenderId = processModelState.value.selectedSenderAccount?.currencyCodeAlt.orEmpty()
        updateFeeModel(response)
    }

    /**
     * Copies the fee accounts, fee currencies, selected fee account and the whole response into
     * the model in one atomic update.
     */
    fun updateFeeModel(response : SwiftCalculateProcessFeeModel){
        processModelState.update {
            it.copy(
                feeAccounts = response.feeAccounts,
                feeCurrencyList = response.feeCurrencyList,
                selectedFeeAccount = response.selectedFeeAccount,
                calculatedFee = response
            )
        }
    }


    /**
     * Only a sender change recalculates the fee. The base runs first so that recalculateFee reads
     * the newly selected sender.
     */
    override fun onBottomSheetAccountSelected(type: BottomSheetType, account: AccountModel) {
        when(type){
            BottomSheetType.SENDER ->  {
                super.onBottomSheetAccountSelected(type, account)
                recalculateFee()
            }
            else -> super.onBottomSheetAccountSelected(type, account)
        }
    }

    /**
     * The base stores the new amount first, and recalculateFee then reads it from the model.
     */
    override fun onAmountChanged(value: Double) {
        super.onAmountChanged(value)
        recalculateFee()
    }

    /**
     * When initial data already includes calculated fee data, the guard values are set before the
     * base applies the model, so a recalculation with the same amount and sender is skipped.
     */
    override fun handleInitData(data: SwiftProcessModel) {
        data.calculatedFeeData?.let {
            lastFee = data.amount
            lastSenderId = data.selectedSenderAccount?.currencyCodeAlt.orEmpty()
        }
        super.handleInitData(data)
    }


    /**
     * An account without uniqueAccountID is ignored. The match is looked up in feeAccountList, and
     * when none is found selectedFeeAccount becomes null.
     */
    fun selectAccount(account : AccountModel){
        val selectedAccountId = account.uniqueAccountID ?: return
        val selectedAccount = processModelState.value.feeAccountList?.find {
            it.uniqueAccountID == selectedAccountId
        }

        processModelState.update {
            it.copy(selectedFeeAccount = selectedAccount)
        }
    }

    fun setIntermediaryBankFee(bankFee : SwiftIntermediaryBankFeeChoseModel){
        processModelState.update { it.copy(selectedIntermediaryBankFeeChoose = bankFee) }
    }

    /**
     * Clears the sign use case state so that a later onAlreadySigned starts fresh.
     */
    fun resetSigning(){
        transactionSignUseCase.reset()
    }

    /**
     * Cancels any pending debounce before the base cleanup runs.
     */
    override fun onCleared() {
        debounceJob?.cancel()
        debounceJob = null
        super.onCleared()
    }

}
