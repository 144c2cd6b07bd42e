/*
 * Holds the state of a payment-options screen, which is a card list in uiState, a separate loading
 * flag, and one-shot effects such as dialogs, toasts and a default failure. loadCards and
 * startCardPayment start calls on the injected MoovPaymentConsumer and turn each of its callbacks
 * into a loading change, an effect or a card-state update. The fallback button text used by
 * updateCardState is whatever updateScreenMode last stored. Instances come from a Dagger assisted
 * factory, with the consumer supplied when the ViewModel is created.
 */
package com.dorvano.moov.paymentoption.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.paymentoption.shared.MoovErrorState
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionEventHelper
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import com.dorvano.moov.paymentoption.shared.domain.model.toPaymentSectionItemsWithButton
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MoovPaymentOptionsViewModel @AssistedInject constructor(
    @Assisted private val paymentHelper: MoovPaymentConsumer,
    private val mainHelper: MoovPaymentOptionMainHelper,
    private val eventHelper: MoovPaymentOptionEventHelper,
) : ViewModel() {
    /**
     * Changed only through update { }, so each change is an atomic read-modify-write on the
     * current state.
     */
    private val _uiState = MutableStateFlow(ScreenUiState())
    val uiState: StateFlow<ScreenUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, effects wait until a collector arrives, and receiveAsFlow hands
     * each effect to exactly one collector rather than replaying it.
     */
    private val effectChannel = Channel<PaymentOptionEffect>(Channel.BUFFERED)
    val effects: Flow<PaymentOptionEffect> = effectChannel.receiveAsFlow()

    /**
     * A plain flag, so the last write wins: a showLoading from onBaseOfferCallback is undone by
     * the next hideLoading, and calls are not counted.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null message or positive text becomes an empty string, and the negative action exists only
     * when negativeButtonText is non-null. Both click handlers are empty lambdas.
     */
    private fun buildDialogError(
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
    ): DialogError {
        return DialogError(
            errorDescription = message ?: "",
            positiveAction = DialogError.PositiveAction(positiveButtonText ?: "") { },
            negativeAction = negativeButtonText?.let { DialogError.NegativeAction(it) { } },
        )
    }

    /**
     * mainHelper decides whether a prompt becomes a dialog or a toast. For MoovErrorState.None
     * nothing is sent.
     */
    private fun showError(prompt: Any) =
        when (val error = mainHelper.mapPromptToErrorState(prompt)) {
            is MoovErrorState.Dialog -> sendEffect(PaymentOptionEffect.ShowDialog(error.currentDialogError))
            MoovErrorState.None -> {}
            is MoovErrorState.Toast -> sendEffect(PaymentOptionEffect.ShowToast(error.currentToastUI))
        }

    fun sendEffect(effect: PaymentOptionEffect) {
        // Sending inside a coroutine lets the non-suspending callbacks emit effects. Once
        // viewModelScope is cancelled, further effects are dropped.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    fun selectCard(cardName: String) {
        // An empty name is ignored, so the previously saved selection stays in place.
        if (cardName.isNotEmpty()) {
            mainHelper.saveLastSelectedCardName(cardName)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: MoovPaymentConsumer): MoovPaymentOptionsViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this ViewModel with the given
         * consumer, cast to the requested type.
         */
        fun provideFactory(
            assistedFactory: Factory,
            moovPaymentHelper: MoovPaymentConsumer,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(moovPaymentHelper) as T
            }
    }

    fun onDismiss() {
        eventHelper.notifyEvent()
    }

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    /**
     * Loading is set before the call. Every callback except onBaseOfferCallback clears it, and
     * onBaseOfferCallback sets it again.
     */
    fun loadCards() {
        showLoading()
        paymentHelper.fetchPaymentOptions(
            transactionType = mainHelper.currentActiveService,
            onPromptOfferCallback = { hasPrompt, message, positiveButtonText, negativeButtonText ->
                hideLoading()
                if (hasPrompt) {
                    // The dialog is sent only when hasPrompt is true. Loading is cleared in both
                    // cases.
                    sendEffect(
                        PaymentOptionEffect.ShowDialog(
                            buildDialogError(message, positiveButtonText, negativeButtonText),
                        ),
                    )
                }
            },
            onPaymentInfoFetchedCallback = { userCards, isMasterpassEnabled, _, _, buttonText ->
                hideLoading()
                updateCardState(userCards, isMasterpassEnabled, buttonText)
            },
            onBaseOfferCallback = { showLoading() },
            onCancelButtonCallback = { hideLoading() },
            onErrorCallback = { prompt ->
                hideLoading()
                showError(prompt)
            },
            onDefaultInformationFetchedCallback = {
                hideLoading()
                sendEffect(PaymentOptionEffect.OnFailureDefault)
            },
        )
    }

    /**
     * Uses the same loading pattern as loadCards. When onCollectionDeletedCallback fires,
     * loadCards runs again, which sets loading and refreshes the list.
     * onDefaultInformationFetchedCallback and onFailureCallback both end in OnFailureDefault.
     */
    fun startCardPayment(cardName: String) {
        showLoading()
        paymentHelper.promptCardDeletion(
            transactionType = mainHelper.currentActiveService,
            cardName = cardName,
            onPromptDisplayedCallback = { hasPrompt, message, positiveButtonText, negativeButtonText ->
                hideLoading()
                if (hasPrompt) {
                    sendEffect(
                        PaymentOptionEffect.ShowDialog(
                            buildDialogError(message, positiveButtonText, negativeButtonText),
                        ),
                    )
                }
            },
            onCollectionDeletedCallback = {
                loadCards()
            },
            onBaseOfferCallback = { showLoading() },
            onCancelButtonCallback = { hideLoading() },
            onDefaultInformationFetchedCallback = {
                hideLoading()
                sendEffect(PaymentOptionEffect.OnFailureDefault)
            },
            onErrorCallback = { prompt ->
                hideLoading()
                showError(prompt)
            },
            onFailureCallback = {
                hideLoading()
                sendEffect(PaymentOptionEffect.OnFailureDefault)
            },
        )
    }

    fun updateScreenMode(
        isCardSelectionScreen: Boolean,
        defaultButtonText: String,
    ) {
        // Stores the button text that updateCardState later falls back on.
        _uiState.update {
            it.copy(
                isCardSelectionScreen = isCardSelectionScreen,
                addPaymentButtonText = defaultButtonText,
            )
        }
    }

    fun updateCardState(
        userCards: List<MoovPaymentOption>,
        isMasterpassEnabled: Boolean,
        additionalButtonText: String?,
    ) {
        // When the flag is false, the list shrinks to a single add button using the stored text,
        // the selection and debit flag are cleared, and userCards is ignored.
        if (!isMasterpassEnabled) {
            _uiState.update { state ->
                state.copy(
                    paymentItems = listOf(PaymentSectionItem.Button(title = state.addPaymentButtonText)),
                    selectedCardNo = null,
                    isDebitCardExists = false,
                )
            }
            return
        }
        // The selection is resolved by mainHelper from the saved last card name. Only its
        // cardNoAlt is kept in state, and it is null when no card is returned.
        val lastSelectedCard =
            mainHelper.getSelectedCard(
                paymentList = userCards,
                selectedCard = mainHelper.lastSelectedCardNameOrNull,
            )
        // For example, additionalButtonText "Add card" is used as is, while null or "" falls back
        // to the text currently held in uiState.
        val finalDefaultText =
            additionalButtonText?.takeIf { it.isNotEmpty() }
                ?: uiState.value.addPaymentButtonText
        // This is true if at least one card reports isDebitCard(), and false for an empty list.
        val isDebitCard = userCards.any { it.isDebitCard() }
        _uiState.update { state ->
            state.copy(
                paymentItems =
                    userCards.toPaymentSectionItemsWithButton(finalDefaultText),
                selectedCardNo = lastSelectedCard?.cardNoAlt,
                isDebitCardExists = isDebitCard,
            )
        }
    }
}
