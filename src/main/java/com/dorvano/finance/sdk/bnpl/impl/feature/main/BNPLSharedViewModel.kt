/*
 * A Hilt view model that connects the BNPL checkout screens to the SDK manager. Screen callbacks
 * for payment model changes, eligibility, errors, cancellation and finished transactions are
 * passed on to bnplManager, and the configuration and SDK model are read back from it. The order
 * id and amount are taken from the saved state handle once, at construction. The single UI state
 * flow, exposed read-only through getUiState, is written only by refreshSdkViewAndFinish.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.core.BNPViewModelContract
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsConfigurations
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.exception.GFBNPLException
import com.dorvano.finance.sdk.bnpl.impl.core.GFBNPLManagerImpl
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.finance.sdk.bnpl.model.TransactionModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLSharedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bnplManager: GFBNPLManagerImpl,
    private val sessionManager: SessionManager,
    private val messageBoxStore: GFMessageBoxStore
) : GFBaseViewModel(), BNPViewModelContract {
    /**
     * Starts as EMPTY and stays there until refreshSdkViewAndFinish collects the manager's view
     * update.
     */
    private val uiState: MutableStateFlow<GFUIState<Unit>> = MutableStateFlow(GFUIState.EMPTY)

    /**
     * Read once when the view model is built; null when the key is absent, and later changes to
     * the handle are not seen.
     */
    private val orderId: String? = savedStateHandle["bnpl_order_id"]
    private val amount: String? = savedStateHandle["bnpl_amount"]

    override fun refreshPaymentModel(sdkModel: BNPLSdkModel) {
        bnplManager.onPaymentModelChanged(sdkModel)
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "refreshPaymentModel: $sdkModel",
            tag = "BNPL SDK"
        )
    }

    fun refreshManager() {
        // Reports the flow as cancelled by the user to the manager.
        bnplManager.userCanceled()
    }

    override fun sendException(
        eligible: Boolean?,
        selectable: Boolean?,
        message: String?,
        code: String?,
    ) {
        // Null arguments fall back to defaults. For example, code and message null with eligible
        // false and selectable null give code SYSTEM_ERROR, eligible false, and selectable taken
        // from bnplManager.isSelectable().
        val generatedCode = code ?: "SYSTEM_ERROR"
        val generatedMessage = message ?: "an error occured"
        bnplManager.onCheckoutClosedWithException(
            exception = GFBNPLException(
                message = generatedMessage,
                code = generatedCode,
                eligible = eligible ?: bnplManager.isEligible(),
                selectable = selectable ?: bnplManager.isSelectable()
            )
        )
    }

    override fun getUiState(): StateFlow<GFUIState<Unit>> {
        return uiState
    }

    override fun refreshSdkViewAndFinish() {
        // Runs in viewModelScope, so collection ends when the view model is cleared; each call
        // starts another collector.
        viewModelScope.launch {
            bnplManager
                .updateView()
                .onStart {
                    // Emitted before the manager's flow produces anything, so observers see
                    // Loading(true) first; handleErrors wraps the flow including this start value.
                    emit(GFUIState.Loading(true))
                }.handleErrors()
                .collect {
                    uiState.emit(it)
                }
        }
    }

    override fun getFlowType(): BNPLFlowType {
        return BNPLFlowType.SDK
    }

    override fun getMessageBoxStore(): GFMessageBoxStore {
        return messageBoxStore
    }

    override fun onEligibilityResult(eligible: Boolean?, selectable: Boolean?) {
        bnplManager.onAvailabilityChanged(selectable = selectable, eligible = eligible)
    }

    override fun getAnalyticsConfigurations(): BNPLAnalyticsConfigurations {
        // getConfiguration is called separately for each field; when it returns null, serviceType
        // and basketId are null.
        return BNPLAnalyticsConfigurations(
            flowType = getFlowType().value,
            serviceType = getConfiguration()?.peekServiceType()?.toString(),
            basketId =  getConfiguration()?.peekBasketId(),
            isLoggedIn = sessionManager.isLoggedIn()
        )
    }

    fun getAmount(): String? {
        return amount
    }

    fun getConfiguration(): BNPLConfiguration? {
        return bnplManager.getConfiguration()
    }

    override fun loadTransaction(transactionId: String) {
        // Only the transaction id is wrapped and reported to the manager as a successful checkout
        // close.
        bnplManager.onCheckoutClosedWithSuccess(TransactionModel(transactionId))
    }

    val orderID: String?
        get() = orderId

    val paymentModel: BNPLSdkModel?
        get() = bnplManager.getSdkModel()
}
