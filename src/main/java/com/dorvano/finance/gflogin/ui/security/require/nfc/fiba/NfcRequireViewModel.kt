/*
 * Drives an NFC identity check that guards a restricted transaction. applyArguments reads the
 * owner, the refresh code and the setting tasks from the bundle, waits half a second, and then
 * starts the transaction through the init use case into initState. After the NFC read,
 * removeRestrictedTransaction sends the outcome and the transaction id to the remove use case, and
 * runs init again first if no id is held yet. A successful remove cancels the dashboard auto
 * refresh and ends in either the base ui state or NfcState.SUCCESS. The reader location lookup
 * starts at construction and feeds location.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.fiba

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfkyc.base.nfc.contract.NfcViewModelContract
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.NFCResult
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel
import com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction.RestrictedTransactionInitUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction.RestrictedTransactionRemoveUseCase
import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
internal class NfcRequireViewModel @Inject constructor(
    nfcReaderLocationFinder: GFCommonBankContainer.Kyc.NfcReaderLocationFinder,
    private val environmentManager: GFEnvironmentManager,
    private val initUseCase: RestrictedTransactionInitUseCase,
    private val removeUseCase: RestrictedTransactionRemoveUseCase,
    private val autoRefreshManager: AutoRefreshManager
) : BaseRequireViewModel(), NfcViewModelContract {

    /**
     * Read from the current environment on every access, so a change of environment shows up
     * without recreating the view model.
     */
    val kycUrl: String get() = environmentManager.getEnvironment().kycUrl

    private val mutableRequiredOwnerState = MutableStateFlow<RequiredOwner?>(null)
    val requiredOwnerState: StateFlow<RequiredOwner?> get() = mutableRequiredOwnerState

    private val mutableInitState = MutableStateFlow<GFUIState<RestrictedTransactionInitModel>>(GFUIState.EMPTY)
    val initState: StateFlow<GFUIState<RestrictedTransactionInitModel>> get() = mutableInitState

    private val mutableResultState = MutableStateFlow<GFUIState<RestrictedTransactionResultModel>>(GFUIState.EMPTY)
    val resultState: StateFlow<GFUIState<RestrictedTransactionResultModel>> get() = mutableResultState

    private val mutableNfcState = MutableStateFlow<NfcState>(NfcState.INITIAL)
    override val nfcState = mutableNfcState.asStateFlow()

    /**
     * Holds -1 until setProgress is first called.
     */
    private val mutableProgress = MutableStateFlow(-1)
    override val progress = mutableProgress.asStateFlow()

    private val mutableLocation = MutableStateFlow<GFUIState<NFCReaderLocation>>(GFUIState.EMPTY)
    override val location = mutableLocation.asStateFlow()

    private val readerLocationFinder = nfcReaderLocationFinder

    /**
     * Changed only by incrementAttemptCount and never reset in this class, so it counts attempts
     * for the whole life of the view model.
     */
    override var attemptCount: Int = 0

    var refreshCode: String? = null
        private set
    /**
     * Set by retryRestrictedTransactionInit and cleared by consumeRestartRequest, so each retry
     * can be seen once.
     */
    private var restartRequested = false
    var settingTasks: String? = null
        private set

    init {
        // Starts before any arguments arrive, so location can load while the bundle is still being
        // applied.
        findNfcLocation()
    }

    override fun applyArguments(bundle: Bundle?) {
        viewModelScope.launch {
            mutableRequiredOwnerState.value = bundle?.getBundleSerializable<RequiredOwner>(
                key = "PIN_REQUIRED_OWNER",
                clazz = RequiredOwner::class.java
            )
            // Both values stay null when the bundle is null or lacks the key, and init then runs
            // with null setting tasks.
            refreshCode = bundle?.getString("refreshCode")
            settingTasks = bundle?.getString("settingTasks")
            // Init starts only after the bundle values above are stored, so Params gets the
            // bundle's settingTasks. The isActive check skips init if the scope has been
            // cancelled.
            delay(500)
            if (isActive) {
                runRestrictedTransactionInit()
            }
        }
    }

    private fun runRestrictedTransactionInit() {
        run(
            useCase = initUseCase,
            params = RestrictedTransactionInitUseCase.Params(settingTasks),
            state = mutableInitState
        )
    }

    /**
     * Only a SUCCESS read result acts here. Any other result leaves the NFC and ui states as they
     * are, and only resultState, which is filled by run, shows it.
     */
    private fun handleRemoveResult(data: RestrictedTransactionResultModel) {
        when (data.readResult()) {
            NFCResult.SUCCESS -> {
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                when {
                    // When a required owner is present, success is reported through the base ui
                    // state instead of the NFC state.
                    hasRequiredOwner() -> mutableUiState.value = GFUIState.Success(Unit)
                    else -> setState(NfcState.SUCCESS)
                }
            }
            else -> Unit
        }
    }

    override fun setState(state: NfcState) {
        mutableNfcState.value = state
    }

    override fun incrementAttemptCount() {
        attemptCount++
    }

    /**
     * Returns true once per retry request. A second call returns false until
     * retryRestrictedTransactionInit is called again.
     */
    fun consumeRestartRequest(): Boolean {
        if (!restartRequested) return false
        restartRequested = false
        return true
    }

    fun hasRequiredOwner(): Boolean {
        // Checks the base class's requiredOwner, not requiredOwnerState.
        return requiredOwner != null
    }

    fun retryRestrictedTransactionInit() {
        restartRequested = true
        runRestrictedTransactionInit()
    }

    fun removeRestrictedTransaction(
        result: NfcProcessResult,
        cardData: GFCardData?,
        errorMessage: String?
    ) {
        // An id is taken only from a Success init state. Loading, Error, EMPTY or a null id all
        // fall through to a fresh init below.
        val transactionId = (initState.value as? GFUIState.Success)?.data?.readTransactionId()

        if (transactionId != null) {
            executeRemoveTransaction(
                transactionId = transactionId,
                result = result,
                cardData = cardData,
                errorMessage = errorMessage
            )
            return
        }

        // No transaction id yet: start the restricted transaction again, then remove it
        viewModelScope.launch {
            // The use case is called directly, not through run, so its Success never reaches
            // initState. Only non-success states are mirrored there. Both retry handlers call
            // removeRestrictedTransaction again with the same arguments, and that call checks
            // initState anew. A Success with a null transaction id does nothing.
            initUseCase(
                params = RestrictedTransactionInitUseCase.Params(settingTasks),
                showBeExceptionMessage = true
            )
                .addRetryHandlerSuccessMessageBoxes(false) { removeRestrictedTransaction(result, cardData, errorMessage) }
                .handleErrors(retryHandler = { removeRestrictedTransaction(result, cardData, errorMessage) })
                .collectLatest { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            state.data.readTransactionId()?.let { transactionId ->
                                executeRemoveTransaction(
                                    transactionId = transactionId,
                                    result = result,
                                    cardData = cardData,
                                    errorMessage = errorMessage
                                )
                            }
                        }
                        is GFUIState.Error -> mutableInitState.emit(state)
                        is GFUIState.Loading -> mutableInitState.emit(state)
                        GFUIState.EMPTY -> mutableInitState.emit(state)
                    }
                }
        }
    }

    override fun setProgress(progress: Int) {
        this.mutableProgress.value = progress
    }

    fun handleRefreshCode() {
        // The let has no safe call, so a missing or non-numeric refreshCode such as "12a" passes
        // null to FunctionCodes.fromCode. A refresh is cancelled only when fromCode returns a
        // code.
        refreshCode?.toIntOrNull().let { functionCode ->
            FunctionCodes.fromCode(functionCode)?.let { functionCode ->
                autoRefreshManager.cancelRefresh(functionCode)
            }
        }
    }

    private fun executeRemoveTransaction(
        transactionId: String,
        result: NfcProcessResult,
        cardData: GFCardData?,
        errorMessage: String?
    ) {
        // The outcome of the remove lands in resultState, and handleRemoveResult runs only on
        // success. settingTasks is forwarded so the remove uses the same value as the init.
        run(
            useCase = removeUseCase,
            params = RestrictedTransactionRemoveUseCase.Request(
                transactionId = transactionId,
                result = result,
                nfcErrorMessage = errorMessage,
                cardData = cardData,
                settingTasks = settingTasks
            ),
            state = mutableResultState,
            onSuccess = ::handleRemoveResult
        )
    }

    override fun findNfcLocation() {
        viewModelScope.launch {
            // tryEmit on a MutableStateFlow always succeeds, so location goes from Loading to
            // Success. This method sets no Error state.
            mutableLocation.tryEmit(GFUIState.Loading(true))
            readerLocationFinder.findReaderLocation().let {
                mutableLocation.tryEmit(GFUIState.Success(it))
            }
        }
    }

}
