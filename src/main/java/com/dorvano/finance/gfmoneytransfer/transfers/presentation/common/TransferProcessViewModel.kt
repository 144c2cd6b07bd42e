/*
 * Abstract base view model for a money-transfer form, keeping the form as an immutable model T in
 * a subclass-supplied transferState flow. Every setter swaps in a copy returned by the model's
 * copy methods and casts it back to T. A separate flow pairs the explanation text with its type;
 * it starts with the localised default text, and syncDescription copies it into the model.
 * Choosing a sender may also replace the receiver so the two stay distinct and share a currency.
 * Subclasses provide validation, submit preparation and the explanation edit rule; handleInitData
 * seeds both flows from loaded data.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AccountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.BottomSheetType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferExplanationType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class TransferProcessViewModel<T : TransferInitModel>(
    private val textManager: GFTextManager
) : GFBaseViewModel() {

    /**
     * The text is resolved once through textManager when the view model is built.
     */
    private val mutableExplanationFlow: MutableStateFlow<Pair<TransferExplanationType, String?>> =
        MutableStateFlow(
            Pair(
                TransferExplanationType.DEFAULT,
                localise("GF_MONEYTRANSFER_EXPLANATION_DEFAULT_TEXT").asString(textManager)
            )
        )
    /**
     * Writable by subclasses; uiState is the read-only view exposed to the UI.
     */
    val mutableUiStateFlow: MutableStateFlow<GFUIState<T>> = MutableStateFlow(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<T>> = mutableUiStateFlow.asStateFlow()

    val explanationFlow: StateFlow<Pair<TransferExplanationType, String?>> =
        mutableExplanationFlow.asStateFlow()

    /**
     * Compose state, so composables that read isLoading recompose when setLoading changes it.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: Boolean
        get() = loadingState.value

    abstract val transferState: MutableStateFlow<T>

    abstract fun canEditExplanation(): Boolean
    abstract fun prepareSubmit()
    abstract fun isDataValid(): Boolean

    open fun selectAccount(bottomSheetType: BottomSheetType, account: AccountModel) {
        // Accounts without a uniqueAccountID are ignored. The stored account is the matching
        // instance from availableAccounts, and if none matches, null is passed on and clears that
        // selection.
        account.uniqueAccountID?.let { uniqueId ->
            val selectedAccount =
                transferState.value.availableAccounts?.find { it.uniqueAccountID == uniqueId }
            when (bottomSheetType) {
                BottomSheetType.SENDER -> setSenderAccount(selectedAccount)
                BottomSheetType.RECEIVER -> setReceiverAccount(selectedAccount)
            }
        }

    }

    fun setReceiverAccount(selectedAccount: AccountModel?) {
        transferState.update { it.setSelectedReceiverAccountWithCopy(selectedAccount) as T }
    }

    fun setSenderAccount(selectedAccount: AccountModel?) {
        val receiverAccount = transferState.value.selectedReceiverAccount
        // The receiver is replaced when it is the same account as the new sender or uses another
        // currency; two null IDs also count as equal. Example: the sender and receiver are both
        // account A. The first other account with A's currency becomes the receiver; if there is
        // none, the default account is used, else the first account.
        if (selectedAccount?.uniqueAccountID == receiverAccount?.uniqueAccountID || selectedAccount?.currencyCode != receiverAccount?.currencyCode) {
            var newReceiverAccount =
                transferState.value.availableAccounts?.find { it.uniqueAccountID != selectedAccount?.uniqueAccountID && it.currencyCode == selectedAccount?.currencyCode }
            if (newReceiverAccount == null) newReceiverAccount =
                transferState.value.availableAccounts?.find { it.isDefault } ?: transferState.value.availableAccounts?.firstOrNull()

            transferState.update {
                // Both branches switch the KMH toggle back on after any sender change.
                it.setSelectedSenderAccountWithCopy(selectedAccount)
                    .setSelectedReceiverAccountWithCopy(newReceiverAccount).setKMHToggleStatus(true) as T
            }
        } else {
            transferState.update {
                it.setSelectedSenderAccountWithCopy(selectedAccount)
                    .setKMHToggleStatus(true) as T
            }
        }

    }

    fun setPaymentSubType(value: PaymentTypeModel?) {
        transferState.update { it.setSelectedPaymentSubTypeWithCopy(value) as T }
    }

    fun setPaymentType(value: PaymentTypeModel) {
        transferState.update { it.setSelectedPaymentTypeWithCopy(value) as T }
        // The subtype is cleared because it belonged to the previous payment type.
        setPaymentSubType(null)
    }

    open fun setAmount(value: Double) {
        transferState.update { it.setAmountWithCopy(value) as T }
    }

    fun setKmhToggleStatus(value: Boolean) {
        transferState.update { it.setKMHToggleStatus(value) as T }
    }

    fun setMessageBoxShowed(value: Boolean) {
        transferState.update { it.setMessageBoxShowed(value) as T }
    }

    fun setLoading(value: Boolean) {
        loadingState.value = value
    }

    fun setTransferDate(value: String?) {
        transferState.update { it.setTransferDateWithCopy(value) as T }
    }

    /**
     * A null explanation text is stored as an empty description.
     */
    fun syncDescription() {
        transferState.update { it.setTransferDescriptionWithCopy(mutableExplanationFlow.value.second.orEmpty()) as T }
    }

    // Becomes true once a custom explanation has been entered
    private var explanationEdited = false
    /**
     * Text equal to the localised default counts as DEFAULT only until a custom explanation has
     * been set; after that it is CUSTOM, and empty text is EMPTY. The flow changes only when
     * editing is allowed or a custom edit happened, but syncDescription still runs, so the model
     * always takes the flow's current text.
     */
    fun setExplanation(description: String) {
        val explanationType =
            if (!explanationEdited && description == localise("GF_MONEYTRANSFER_EXPLANATION_DEFAULT_TEXT").asString(
                    textManager
                )
            ) TransferExplanationType.DEFAULT
            else (if (description.isEmpty()) TransferExplanationType.EMPTY else TransferExplanationType.CUSTOM)
        if (canEditExplanation() || explanationEdited) mutableExplanationFlow.update { Pair(explanationType, description) }
        syncDescription()
    }

    /**
     * This does not sync the description. Setting explanationEdited makes later setExplanation
     * calls update the flow even when canEditExplanation returns false.
     */
    fun setCustomExplanation(value : String) {
        mutableExplanationFlow.update {
            Pair(
                if (value.isEmpty()) TransferExplanationType.EMPTY else TransferExplanationType.CUSTOM,
                value
            )
        }
        explanationEdited = true
    }

    /**
     * The loaded model replaces the state whole. A null description becomes empty text, giving the
     * EMPTY type if the flow update is allowed.
     */
    open fun handleInitData(data: T) {
        transferState.update { data }
        setExplanation(data.transferDescription ?: "")
    }
}
