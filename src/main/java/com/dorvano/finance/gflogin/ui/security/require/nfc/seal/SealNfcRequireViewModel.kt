/*
 * Runs a screen that confirms a transaction by reading an NFC card, and switches to an IVN flow
 * that is polled until the server reports another state. Bundle arguments set the starting state.
 * signTransaction then hands the sign use case callbacks that create the authorisation, mark the
 * screen ready for a scan and fetch the status, and each status result goes through
 * handleAuthStatus. Every state change passes through setState, which cancels auto-refresh on
 * SUCCESS. ivnToken and checkIvnJob are shared by startIvn, applyScreenType and checkIvn, and the
 * polling job is stopped in onCleared.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import android.nfc.Tag
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.onSuccess
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.timer
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCheckIvnModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcIvnStartModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.NfcTransactionSignUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcCheckIvnUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcCreateAuthUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcGetAuthStatusUseCase
import com.dorvano.finance.gflogin.domain.usecase.confirmation.sealnfc.SealNfcIvnStartUseCase
import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class SealNfcRequireViewModel @Inject constructor(
    private val authManager: GFCommonBankContainer.TransactionAuthorizationManager,
    private val autoRefreshManager: AutoRefreshManager,
    private val nfcReaderLocationFinder: GFCommonBankContainer.Kyc.NfcReaderLocationFinder,
    private val checkIvnUseCase: SealNfcCheckIvnUseCase,
    private val createAuthUseCase: SealNfcCreateAuthUseCase,
    private val getAuthStatusUseCase: SealNfcGetAuthStatusUseCase,
    private val ivnStartUseCase: SealNfcIvnStartUseCase,
    private val transactionSignUseCase: NfcTransactionSignUseCase
) : BaseRequireViewModel() {

    /**
     * Kept as a string from the arguments; navigateAfterRefresh turns it into an Int to look up a
     * FunctionCodes entry, and a non-numeric value is ignored.
     */
    var refreshCode: String? = null
        private set
    /**
     * Raw value passed to SealNfcState.fromValue; if it is null or empty, applyScreenType leaves
     * the state unchanged.
     */
    private var nfcScreenType: String? = null

    /**
     * Set only by the executeTransaction callback in signTransaction, so a status request made
     * before signing sends null.
     */
    private var transactionId: String? = null

    /**
     * Passed unchanged to the create-auth, auth-status and IVN-start requests.
     */
    private var settingTasks: String? = null

    /**
     * Filled by startIvn from the result's transactionId and sent by checkIvn; when it is
     * non-empty, applyScreenType resumes polling instead of starting a new IVN.
     */
    private var ivnToken: String? = null
    /**
     * Holds the polling coroutine so cancelCheckIvnJob and onCleared can stop it.
     */
    private var checkIvnJob: Job? = null
    private val mutableState =
        MutableStateFlow(SealNfcState.INITIAL)
    val state: StateFlow<SealNfcState> = mutableState.asStateFlow()

    private val mutableLocation = MutableStateFlow<GFUIState<NFCReaderLocation?>>(GFUIState.EMPTY)
    val location = mutableLocation.asStateFlow()

    private val mutableIvnCheck = MutableStateFlow<GFUIState<SealNfcCheckIvnModel>>(GFUIState.EMPTY)
    val ivnCheck = mutableIvnCheck.asStateFlow()

    private val mutableIvnStart = MutableStateFlow<GFUIState<SealNfcIvnStartModel>>(GFUIState.EMPTY)
    val ivnStart = mutableIvnStart.asStateFlow()

    private val mutableAuthStatus = MutableStateFlow<GFUIState<SealNfcGetAuthStatusModel>>(GFUIState.EMPTY)
    val authStatus = mutableAuthStatus.asStateFlow()

    private val mutableSubTitle = MutableStateFlow<TextWrapper?>(null)
    val subTitle = mutableSubTitle.asStateFlow()

    private val mutableMessage = MutableStateFlow<TextWrapper?>(null)
    val message = mutableMessage.asStateFlow()

    private val mutableWaitingIvn = MutableStateFlow<Int?>(null)
    val waitingIvn = mutableWaitingIvn.asStateFlow()

    /**
     * -1 is the value before any tag read, and handleAuthStatus resets it to -1 whenever a result
     * carries a state.
     */
    private val mutableProgress = MutableStateFlow(-1)
    val progress = mutableProgress.asStateFlow()

    private val mutableAuthResult = MutableStateFlow<GFUIState<SealNfcGetAuthStatusModel>>(GFUIState.EMPTY)
    val authResult: StateFlow<GFUIState<SealNfcGetAuthStatusModel>> = mutableAuthResult.asStateFlow()

    init {
        // Runs once at construction, before applyArguments, so the reader location lookup does not
        // wait for the screen arguments.
        findNfcLocation()
    }

    private fun findNfcLocation() {
        viewModelScope.launch {
            // Loading is published first so observers can show progress while findReaderLocation
            // suspends.
            mutableLocation.tryEmit(GFUIState.Loading(true))
            val location = nfcReaderLocationFinder.findReaderLocation()
            mutableLocation.tryEmit(GFUIState.Success(location))
        }
    }

    /**
     * A null bundle or a missing key leaves the field null, and a non-numeric waitingIvn becomes
     * null. Texts are set without the 300 ms blank, and applyScreenType runs last because it reads
     * nfcScreenType.
     */
    override fun applyArguments(args: Bundle?) {
        nfcScreenType = args?.getString("nfcScreenType")
        refreshCode = args?.getString("refreshCode")
        settingTasks = args?.getString("settingTasks")
        mutableWaitingIvn.value = args?.getString("waitingIvn")?.toIntOrNull()
        val subTitleWrapper = args?.getString("subTitle")?.toTextWrapper()
        setCurrentSubTitle(subTitleWrapper, false)
        val messageWrapper = args?.getString("message")?.toTextWrapper()
        setCurrentMessage(messageWrapper, false)
        applyScreenType()
    }

    fun navigateAfterRefresh() {
        // The security-settings refresh is always cancelled; for example, refreshCode "12" also
        // cancels FunctionCodes.fromCode(12) if that code exists.
        autoRefreshManager.cancelRefresh(FunctionCodes.PROFILE_SECURITY_SETTINGS)
        refreshCode?.toIntOrNull()?.let {
            FunctionCodes.fromCode(it)?.apply {
                autoRefreshManager.cancelRefresh(this)
            }
        }
    }

    fun applyScreenType() {
        nfcScreenType?.takeIf { it.isNotEmpty() }?.let {
            val type = SealNfcState.fromValue(it)
            setState(type)
            // For IVN with no token a new IVN session is started; with a token, polling restarts
            // at once with a 0 s delay.
            if (type == SealNfcState.IVN) {
                if (ivnToken.isNullOrEmpty()) startIvn()
                else startCheckIvnJob(0)
            }
        }
    }

    /**
     * Does nothing when no job is running.
     */
    fun cancelCheckIvnJob() {
        checkIvnJob?.cancel()
        checkIvnJob = null
    }

    /**
     * Both retryHandler and handleErrors call signTransaction again, and each call launches a new
     * coroutine. Every emitted state is copied into authResult.
     */
    fun signTransaction() {
        viewModelScope.launch {
            transactionSignUseCase.nfcTransaction(
                confirmTransaction = { createAuth() },
                readyTransaction = { prepareReadyForScan() },
                executeTransaction = { id, errorCode ->
                    transactionId = id
                    getAuthStatus(errorCode)
                },
                retryHandler = {
                    signTransaction()
                }
            ).onSuccess {
                // A successful status goes through the same handling as fetchAuthStatus.
                handleAuthStatus(it)
            }.handleErrors {
                signTransaction()
            }.collect {
                mutableAuthResult.emit(it)
            }
        }
    }

    fun setProgress(progress: Int) {
        mutableProgress.value = progress
    }

    /**
     * A result whose state is null is ignored completely, including its subtitle and message. An
     * IVN state starts a fresh IVN session.
     */
    fun handleAuthStatus(result: SealNfcGetAuthStatusModel) {
        result.state?.let { type ->
            setProgress(-1)
            setState(type)
            if (type == SealNfcState.IVN) {
                startIvn()
            }
            setCurrentSubTitle(result.subTitle)
            setCurrentMessage(result.message)
        }
    }

    fun onTagAcquired(tag: Tag) {
        viewModelScope.launch {
            // Each progress step updates the progress and shows the scanning text without the 300
            // ms blank, so it replaces the ready text at once.
            authManager.readTagForTransaction(tag) { progress ->
                setProgress(progress)
                GFLogger.baseLog(GFLogLevel.D, message = "nfc progress: $progress")
                setCurrentSubTitle(localise("GF_KYC_ANDROID_NFC_SCANNING_STATE_MESSAGE"), false)
            }
        }
    }

    fun checkIvn() {
        // Runs on every poll: the texts are refreshed each time, and only a state other than IVN
        // is applied, which also stops the polling.
        run(checkIvnUseCase, SealNfcCheckIvnUseCase.Params(ivnToken), mutableIvnCheck) { result ->
            setCurrentSubTitle(result.subTitle)
            setCurrentMessage(result.message)
            result.state?.let { state ->
                if (state != SealNfcState.IVN) {
                    setState(state)
                    cancelCheckIvnJob()
                }
            }
        }
    }

    /**
     * Returns the flow uncollected; the sign use case collects it through its confirmTransaction
     * callback.
     */
    suspend fun createAuth(): Flow<GFUIState<SealNfcCreateAuthModel>> {
        return createAuthUseCase(SealNfcCreateAuthUseCase.Params(settingTasks))
    }

    fun fetchAuthStatus(errorCode: String?) {
        // Collects through run and publishes into authStatus, whereas getAuthStatus returns the
        // flow for its caller to collect.
        run(
            getAuthStatusUseCase,
            SealNfcGetAuthStatusUseCase.Params(transactionId, settingTasks, errorCode),
            mutableAuthStatus
        ) {
            handleAuthStatus(it)
        }
    }

    suspend fun getAuthStatus(errorCode: String?): Flow<GFUIState<SealNfcGetAuthStatusModel>> {
        return getAuthStatusUseCase(SealNfcGetAuthStatusUseCase.Params(transactionId, settingTasks, errorCode))
    }

    fun startIvn() {
        // Polling starts with the default 10 s delay only after the token is stored, because
        // checkIvn sends that token.
        run(ivnStartUseCase, SealNfcIvnStartUseCase.Params(settingTasks), mutableIvnStart) { result ->
            ivnToken = result.transactionId
            setCurrentSubTitle(result.subTitle)
            setCurrentMessage(result.message)
            setState(SealNfcState.IVN)
            startCheckIvnJob()
        }
    }

    /**
     * With a delay, the message is blanked inside the coroutine and the new wrapper appears 300 ms
     * later, unless the scope was cancelled in the meantime. Without a delay, it is set at once.
     */
    fun setCurrentMessage(wrapper: TextWrapper?, withDelay: Boolean = true) {
        if (withDelay) {
            viewModelScope.launch {
                mutableMessage.value = fromCharSequence(String.emptyString())
                delay(300L)
                if (isActive) {
                    mutableMessage.value = wrapper
                }
            }
        } else {
            mutableMessage.value = wrapper
        }
    }

    /**
     * Unlike setCurrentMessage, the subtitle is blanked before the coroutine starts, so the blank
     * shows even if the launch never runs.
     */
    fun setCurrentSubTitle(wrapper: TextWrapper?, withDelay: Boolean = true) {
        if (withDelay) {
            mutableSubTitle.value = fromCharSequence(String.emptyString())
            viewModelScope.launch {
                delay(300L)
                if (isActive) {
                    mutableSubTitle.value = wrapper
                }
            }
        } else {
            mutableSubTitle.value = wrapper
        }
    }

    fun setState(state: SealNfcState) {
        // SUCCESS triggers navigateAfterRefresh even when the state was already SUCCESS.
        if (mutableState.value != state) {
            mutableState.value = state
        }
        if (state == SealNfcState.SUCCESS) {
            navigateAfterRefresh()
        }
    }

    // Polls the IVN check every 10 seconds, starting after the given delay in seconds.
    fun startCheckIvnJob(startDelay: Int = 10) {
        // Replaces the stored reference; the default of 10 puts the first check 10 s after start,
        // and 0 checks immediately.
        checkIvnJob =
            viewModelScope.launch {
                timer(
                    period = 10.seconds,
                    initialDelay = startDelay.seconds
                ) { checkIvn() }
            }
    }

    /**
     * Sets READY before returning a single Success, so the use case can go on to the tag read once
     * the screen asks for a scan.
     */
    suspend fun prepareReadyForScan(): Flow<GFUIState<Unit>> {
        setCurrentSubTitle(localise("GF_KYC_ANDROID_NFC_READY_FOR_SCAN_STATE_MESSAGE"))
        setCurrentMessage(null)
        setState(SealNfcState.READY)
        return flowOf(GFUIState.Success(Unit))
    }

    override fun onCleared() {
        // Stops polling before the ViewModel is torn down.
        cancelCheckIvnJob()
        super.onCleared()
    }

    companion object
}
