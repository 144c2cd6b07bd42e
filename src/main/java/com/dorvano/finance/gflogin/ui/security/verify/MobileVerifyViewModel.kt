/*
 * Drives a transaction-verification screen by turning the authorization manager's result flow into
 * screen states that the UI reads from uiState. At construction it takes the transaction ID from
 * the navigation arguments and starts collecting results, or goes straight to Canceled when no ID
 * was passed. Approving or canceling sends the user's decision back to the manager, and
 * cancelRequested records a cancel for the UI to read later.
 */
package com.dorvano.finance.gflogin.ui.security.verify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFTransactionSignModel
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class MobileVerifyViewModel @Inject constructor(
    private val authManager: GFCommonBankContainer.TransactionAuthorizationManager,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private var cancelRequested = false

    private val args = MobileVerifyFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val state: MutableStateFlow<MobileVerifyScreenState> =
        MutableStateFlow(MobileVerifyScreenState.Loading)

    val uiState = state.asStateFlow()

    fun getCancelRequested(): Boolean = cancelRequested

    fun setCancelRequested(value: Boolean) {
        cancelRequested = value
    }

    /**
     * This runs after the property initializers declared above it, so args and state already exist
     * when this block reads and writes them.
     */
    init {
        val transactionId = args.transactionID
        if (transactionId != null) {
            sendTransactionId(transactionId)
        } else {
            state.value = MobileVerifyScreenState.Canceled
        }
    }

    fun showExpired() {
        state.value = MobileVerifyScreenState.Expired
    }

    /**
     * Each call launches its own collection, which runs alongside any earlier one until
     * viewModelScope is cancelled.
     */
    fun sendTransactionId(transactionId: String) {
        viewModelScope.launch {
            authManager.authorizeTransaction(transactionId)
                // Show loading before the first result arrives
                .onStart { emit(GFBankResult.Loading(true)) }
                .collect { result ->
                    when (result) {
                        is GFBankResult.Loading -> state.value = MobileVerifyScreenState.Loading
                        is GFBankResult.Success -> {
                            // Content carries the remaining time shown while waiting, and Event
                            // leaves the current state unchanged.
                            when (val model = result.data) {
                                is GFTransactionSignModel.Content ->
                                    state.value =
                                        MobileVerifyScreenState.ReadyToVerify(model.remainingTime)
                                is GFTransactionSignModel.Signed ->
                                    state.value = MobileVerifyScreenState.Success
                                is GFTransactionSignModel.Canceled ->
                                    state.value = MobileVerifyScreenState.Canceled
                                is GFTransactionSignModel.Event -> Unit
                            }
                        }
                        is GFBankResult.Error -> state.value = MobileVerifyScreenState.Expired
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Loading is set only after handleAcquisition returns, because the call suspends first.
     */
    fun approveVerification() {
        viewModelScope.launch {
            authManager.handleAcquisition(acquired = true)
            state.value = MobileVerifyScreenState.Loading
        }
    }

    /**
     * The flag is set before the coroutine starts, so getCancelRequested returns true at once,
     * even before the manager has handled the decline.
     */
    fun onCancelClick() {
        cancelRequested = true
        viewModelScope.launch {
            authManager.handleAcquisition(acquired = false)
        }
    }
}
