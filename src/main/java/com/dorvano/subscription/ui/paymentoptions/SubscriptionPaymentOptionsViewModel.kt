/*
 * Loads the user's saved payment cards through the payment worker, chooses which card to show as
 * selected, and exposes the result to the screen through two flows: a loading state and a one-slot
 * replayed event stream. Worker callbacks move the loading state between Loading and Idle and turn
 * successes, errors and payment actions into events. Deleting a card depends on
 * buildDeleteConfirmPrompt having stored the card's name first, and a finished delete triggers a
 * fresh load. The selected card's name is persisted in the key-value store so that later loads can
 * select the same card again.
 */
package com.dorvano.subscription.ui.paymentoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The payment helper is supplied at creation through the assisted factory, while the other
 * dependencies come from injection.
 */
class SubscriptionPaymentOptionsViewModel @AssistedInject constructor(
    private val paymentWorker: PaymentWorker,
    @Assisted private val paymentHelper: PaymentHelper,
    override val repositoryProvider: SubscriptionRepositoryProvider,
    private val mainThread: MainThread
) : SubscriptionBaseViewModel(repositoryProvider) {

    /**
     * Starts as Idle. Only setIdle and setLoading write it, so the screen sees the most recent of
     * the two.
     */
    private val mutableLoadingEvent = MutableStateFlow<SubscriptionPaymentOptionsLoadingEvent>(
        SubscriptionPaymentOptionsLoadingEvent.Idle
    )
    val loadingEvent: StateFlow<SubscriptionPaymentOptionsLoadingEvent> =
        mutableLoadingEvent

    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends: a newer event replaces the older one,
     * and a collector that subscribes later receives the latest event again. A failure or loaded
     * event can therefore be delivered again to a new collector.
     */
    private val mutableEvent = MutableSharedFlow<SubscriptionPaymentOptionsEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val event: SharedFlow<SubscriptionPaymentOptionsEvent> = mutableEvent

    /**
     * Rebuilt by applyUserCards on every successful load. The sort functions reorder it in place.
     */
    private val paymentOptionsList = ArrayList<PaymentOptionBO>()
    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * In-memory override that getLastSelectedCardName checks before the store. Only
     * setLastSelectedCardName writes it, and it is never persisted.
     */
    private var lastSelectedCardName: String? = null
    /**
     * Written by buildDeleteConfirmPrompt and read by deletePaymentOption, so the confirm prompt
     * has to be built before the delete runs.
     */
    private var pendingDeleteCardName: String? = null

    init {
        // Starts the first load as soon as the view model is constructed, so the screen needs no
        // explicit call.
        getPaymentOptions()
    }

    /**
     * Each callback ends by setting the state back to Idle, except onInProgress, which sets
     * Loading. Events are emitted from viewModelScope coroutines.
     */
    fun getPaymentOptions() {
        setLoading()
        paymentWorker.getPaymentOptions(
            1,
            mainThread,
            paymentHelper,
            1,
            "",
            null,
            15,
            object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                override fun onOptionsLoaded(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    userCards: ArrayList<PaymentOptionBO>?,
                    additionalButtonText: String?
                ) {
                    viewModelScope.launch {
                        // When the flag on the DTO is off, the cards are not processed and only
                        // the disabled event is sent.
                        if (getPaymentOptionsDTO.isMasterpassEnable) {
                            applyUserCards(userCards)
                            // An empty or null button text from the worker falls back to the
                            // localized add-card string.
                            val addCardText = additionalButtonText?.takeIf { it.isNotEmpty() }
                                ?: repositoryProvider.resourceHelper.getStringByName("paymentoptions_itemAddCardText")
                            mutableEvent.emit(
                                SubscriptionPaymentOptionsEvent.CardDataLoaded(paymentOptionsList, addCardText)
                            )
                        } else {
                            mutableEvent.emit(SubscriptionPaymentOptionsEvent.MasterPassDisabled)
                        }
                    }
                    setIdle()
                }

                override fun onError(errorCode: Int) {
                    viewModelScope.launch {
                        mutableEvent.emit(SubscriptionPaymentOptionsEvent.Failure(buildErrorPrompt()))
                    }
                    setIdle()
                }

                override fun onError(promptModel: PromptModel?) {
                    // A prompt model that maps to null produces no event; only the loading state
                    // is reset.
                    PromptModelMapper.toGetirPrompt(promptModel)?.run {
                        viewModelScope.launch {
                            mutableEvent.emit(SubscriptionPaymentOptionsEvent.Failure(this@run))
                        }
                    }
                    setIdle()
                }

                // Here the retry callback is not used and no event is sent; the state only returns
                // to Idle.
                override fun onErrorWithRetry(
                    errorCode: Int,
                    completionCallback: WaitingThread.CompletionCallback
                ) {
                    setIdle()
                }

                override fun onInProgress() {
                    setLoading()
                }

                override fun onPaymentAction(paymentAction: PaymentActionBO) {
                    // The action 1 dialog is shown on the list only once
                    if (paymentAction.action == 1 && !repositoryProvider.keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_list",
                            false
                        )
                    ) {
                        // The flag is written before the event is emitted, which marks the dialog
                        // as shown even if no collector is listening yet.
                        repositoryProvider.keyValueDataStore.putBoolean(
                            "payment_action_mfs_dialog_show_on_list",
                            true
                        )
                        viewModelScope.launch {
                            mutableEvent.emit(
                                SubscriptionPaymentOptionsEvent.Failure(
                                    buildPrompt(
                                        message = paymentAction.message,
                                        positiveButtonText = paymentAction.positiveButton,
                                        negativeButtonText = paymentAction.negativeButton,
                                        action = 3
                                    )
                                )
                            )
                        }
                    }
                    setIdle()
                }
            },
            repositoryProvider.configurationRepository.config.suggestedCountryCode
        )
    }

    /**
     * Uses the name stored by buildDeleteConfirmPrompt. If none was stored, an empty name is
     * passed instead.
     */
    fun deletePaymentOption() {
        setLoading()
        paymentWorker.deletePaymentOption(
            paymentHelper,
            pendingDeleteCardName ?: "",
            15,
            1,
            object : PaymentWorker.DeletePaymentOptionsWorkerCallback {
                override fun onCompleted() {
                    // Reloads the list so the deleted card disappears and a new selection is made.
                    // The reload sets Loading itself.
                    getPaymentOptions()
                }

                // The worker calls this to end the progress indicator for the delete request.
                override fun hideProgress() {
                    setIdle()
                }

                override fun onError(errorCode: Int) {
                    viewModelScope.launch {
                        mutableEvent.emit(SubscriptionPaymentOptionsEvent.Failure(buildErrorPrompt()))
                    }
                    setIdle()
                }

                override fun onError(promptModel: PromptModel?) {
                    PromptModelMapper.toGetirPrompt(promptModel)?.run {
                        viewModelScope.launch {
                            mutableEvent.emit(SubscriptionPaymentOptionsEvent.Failure(this@run))
                        }
                    }
                    setIdle()
                }

                override fun onErrorWithRetry(
                    errorCode: Int,
                    completionCallback: WaitingThread.CompletionCallback?
                ) {
                    // Unlike the load path, a retryable error here shows the generic error prompt.
                    viewModelScope.launch {
                        mutableEvent.emit(SubscriptionPaymentOptionsEvent.Failure(buildErrorPrompt()))
                    }
                    setIdle()
                }

                override fun onInProgress() {
                    setLoading()
                }

                override fun onPaymentAction(paymentAction: PaymentActionBO?) {
                    // The action 1 dialog is shown on the list only once
                    if (paymentAction != null && paymentAction.action == 1 && !repositoryProvider.keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_list",
                            false
                        )
                    ) {
                        repositoryProvider.keyValueDataStore.putBoolean(
                            "payment_action_mfs_dialog_show_on_list",
                            true
                        )
                        viewModelScope.launch {
                            mutableEvent.emit(
                                SubscriptionPaymentOptionsEvent.Failure(
                                    buildPrompt(
                                        message = paymentAction.message,
                                        positiveButtonText = paymentAction.positiveButton,
                                        negativeButtonText = paymentAction.negativeButton,
                                        action = 3
                                    )
                                )
                            )
                        }
                    }
                    setIdle()
                }
            },
            mainThread
        )
    }

    /**
     * A null option leaves the stored name unchanged.
     */
    fun saveLastSelectedCard(paymentOption: PaymentOptionBO?) {
        paymentOption?.let {
            repositoryProvider.keyValueDataStore.putString(
                keyName = "last_selected_subscription_credit_card_name",
                value = it.name
            )
        }
    }

    // Selects a prioritised card, else the last selected one, else the first card
    internal fun applyUserCards(cards: ArrayList<PaymentOptionBO>?) {
        // Read before the list is cleared. It can come from the in-memory override or from either
        // store key.
        val lastSelectedCard = getLastSelectedCardName()
        paymentOptionsList.clear()
        selectedPaymentOption = null
        // Each incoming card is reset to unselected, so a stale isSelected flag from the worker
        // cannot create a second selection.
        cards?.forEach { card ->
            card.isSelected = false
            paymentOptionsList.add(card)
        }

        // Cards are scanned in list order, and the first card that is either prioritised or
        // matches the remembered name wins. For cards [A named as last selected, B prioritised], A
        // is selected and the list is sorted by selection. For [B prioritised, A], B is selected
        // and the list is sorted by priority.
        for (card in paymentOptionsList) {
            if (card.isPrioritisedCard) {
                selectedPaymentOption = card
                card.isSelected = true
                saveLastSelectedCard(card)
                sortCardByPriority()
                // break, rather than return, leads to the fallback check, which is skipped because
                // a selection now exists.
                break
            } else if (card.name == lastSelectedCard) {
                selectedPaymentOption = card
                card.isSelected = true
                saveLastSelectedCard(card)
                sortCardListBySelection()
                return
            }
        }

        // Reached when no card is prioritised and none matches the remembered name. Example: cards
        // [X, Y] with a stored name Z selects X. An empty list leaves nothing selected.
        if (selectedPaymentOption == null) {
            val firstCard = paymentOptionsList.firstOrNull()
            firstCard?.let {
                it.isSelected = true
                saveLastSelectedCard(it)
                selectedPaymentOption = it
                sortCardListBySelection()
            }
        }
    }

    /**
     * Lookup order is the in-memory override, then the subscription key, then the general key. A
     * value found under the general key is copied into the subscription key, so later reads find
     * it there directly.
     */
    private fun getLastSelectedCardName(): String? {
        if (lastSelectedCardName != null) {
            return lastSelectedCardName
        }

        var cardName = repositoryProvider.keyValueDataStore.getString(
            "last_selected_subscription_credit_card_name"
        )

        if (cardName.isNullOrEmpty()) {
            cardName = repositoryProvider.keyValueDataStore.getString(
                "last_selected_credit_card_name"
            )
            if (!cardName.isNullOrEmpty()) {
                repositoryProvider.keyValueDataStore.putString(
                    keyName = "last_selected_subscription_credit_card_name",
                    value = cardName
                )
            }
        }

        return cardName
    }

    fun setLastSelectedCardName(cardName: String?) {
        lastSelectedCardName = cardName
    }

    /**
     * Highest priority first. The sort is stable, so cards with equal priority keep their order.
     * The selected card is not moved ahead of cards with a higher priority.
     */
    fun sortCardByPriority() {
        if (paymentOptionsList.size > 1) {
            paymentOptionsList.sortByDescending { it.priority }
        }
    }

    /**
     * true sorts above false, so the single selected card moves to the front and the other cards
     * keep their relative order. Example: [X, Y*, Z] becomes [Y*, X, Z].
     */
    fun sortCardListBySelection() {
        if (paymentOptionsList.size > 1) {
            paymentOptionsList.sortByDescending { it.isSelected }
        }
    }

    /**
     * Besides building the yes/no deletion warning, this records the card name that
     * deletePaymentOption will send, so a later call overwrites an earlier pending name.
     */
    fun buildDeleteConfirmPrompt(creditCardName: String?): GetirPrompt {
        pendingDeleteCardName = creditCardName
        return GetirPrompt(
            errorCode = 0,
            errorAction = 2,
            toasts = null,
            popup = Popup(
                message = repositoryProvider.resourceHelper.getStringByName("gadialog_deletionWarning"),
                positiveButton = PopupButton(text = repositoryProvider.resourceHelper.getStringByName("gadialog_buttonYES")),
                negativeButton = PopupButton(text = repositoryProvider.resourceHelper.getStringByName("gadialog_buttonNO"))
            )
        )
    }

    /**
     * A generic error popup with only an OK button, used by both the load and delete error paths.
     */
    private fun buildErrorPrompt(): GetirPrompt {
        val errorMessage = repositoryProvider.resourceHelper.getStringByName("gm_checkout_payment_options_error_message")
        return GetirPrompt(
            errorCode = 0,
            errorAction = 0,
            toasts = null,
            popup = Popup(
                message = errorMessage,
                positiveButton = PopupButton(text = repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")),
                negativeButton = null
            )
        )
    }

    /**
     * A null button text leaves out that button instead of showing an empty one. The action value
     * is passed through as the prompt's errorAction.
     */
    internal fun buildPrompt(
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        action: Int
    ): GetirPrompt {
        return GetirPrompt(
            errorCode = 0,
            errorAction = action,
            toasts = null,
            popup = Popup(
                message = message,
                positiveButton = positiveButtonText?.let { PopupButton(text = it) },
                negativeButton = negativeButtonText?.let { PopupButton(text = it) }
            )
        )
    }

    fun setIdle() {
        mutableLoadingEvent.value = SubscriptionPaymentOptionsLoadingEvent.Idle
    }

    fun setLoading() {
        mutableLoadingEvent.value = SubscriptionPaymentOptionsLoadingEvent.Loading
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. The requested modelClass is ignored,
         * and the created instance is cast to whatever type the caller asks for.
         */
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(paymentHelper) as T
            }
        }
    }

    /**
     * Declares the creation method through which the payment helper is passed in at runtime,
     * alongside the injected dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): SubscriptionPaymentOptionsViewModel
    }
}
