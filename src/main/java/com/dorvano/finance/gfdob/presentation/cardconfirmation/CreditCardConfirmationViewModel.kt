/*
 * Backs a credit card limit confirmation screen. Navigation arguments supply the limit amounts and
 * text keys, and the amounts are formatted once into state flows the UI observes. On creation it
 * also refreshes the screen and fires the before-LKS service call; a success there swaps the
 * toolbar for one with a close button. The UI starts the confirm-offer call, which publishes its
 * result on its own shared flow and, on success, stores the returned deeplink in the inherited
 * imagesState. Loading starts as true and changes only through updateLoading.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.COMMA
import com.dorvano.finance.gfcore.extensions.DOT
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.ApplicationBeforeLksModel
import com.dorvano.finance.gfdob.domain.model.ConfirmOfferModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.usecase.ApplicationBeforeLksUseCase
import com.dorvano.finance.gfdob.domain.usecase.ConfirmOfferUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CreditCardConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val applicationBeforeLksUseCase: ApplicationBeforeLksUseCase,
    private val confirmOfferUseCase: ConfirmOfferUseCase,
) : BaseDOBViewModel() {

    /**
     * args is declared above the state fields and the init block, so Kotlin's top-to-bottom
     * initialization makes it ready before init reads it.
     */
    val args = CreditCardConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts true so a loading indicator shows until the UI calls updateLoading.
     */
    private val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    private val limitState = MutableStateFlow(String.emptyString())
    val limit = limitState.asStateFlow()

    /**
     * Null when the arguments carry no other limit, so the UI can tell an absent amount from an
     * empty one.
     */
    private val otherLimitState: MutableStateFlow<String?> = MutableStateFlow(null)
    val otherLimit = otherLimitState.asStateFlow()

    /**
     * Created with no replay, so a collector only receives results emitted after it subscribes.
     */
    private val beforeLksEvents = MutableSharedFlow<GFUIState<ApplicationBeforeLksModel>>()
    val beforeLksResult: SharedFlow<GFUIState<ApplicationBeforeLksModel>> = beforeLksEvents

    private val confirmOfferEvents = MutableSharedFlow<GFUIState<ConfirmOfferModel>>()
    val confirmOfferResult: SharedFlow<GFUIState<ConfirmOfferModel>> = confirmOfferEvents

    /**
     * Initialize the variables needed before the screen is shown to the customer
     */
    init {
        // The init block sits below every state property. If it were placed above them, these
        // assignments would run against fields not yet initialized.
        limitState.value = formatAmount(args.creditCardLimit)
        otherLimitState.value = args.creditCardOtherLimit?.let { formatAmount(it) }
        refreshScreen()
        requestBeforeLks()
    }

    /**
     * Formats the amount with the grouping and decimal separators; falls back to the raw text.
     */
    fun formatAmount(amount: String): String {
        return try {
            // Text that is not a number is formatted as 0.0, giving "0".
            val value = amount.toDoubleOrNull() ?: 0.0
            val symbols = DecimalFormatSymbols.getInstance()
            symbols.decimalSeparator = Char.COMMA
            symbols.groupingSeparator = Char.DOT
            // The pattern groups the integer part in threes and keeps at most two fraction digits,
            // dropping trailing zeros. With these separators, 1234567.891 becomes 1 DOT 234 DOT
            // 567 COMMA 89, and 1500.0 becomes 1 DOT 500 with no fraction part.
            DecimalFormat("#,###.##", symbols).format(value).toString()
        } catch (e: NumberFormatException) {
            amount
        }
    }

    /**
     * This method is used for getting the detail text.
     */
    fun getDetailText() = args.detailKey

    /**
     * This method is used for getting the title text
     */
    fun getTitleText() = args.titleKey

    fun updateLoading(state: Boolean) {
        loadingState.value = state
    }

    /**
     * Stores the deeplink from a successful confirm-offer result; no other field of the response
     * is read here.
     */
    private fun onConfirmOfferSuccess(it: ConfirmOfferModel) {
        imagesState.value = it.deeplink
    }

    private fun onBeforeLksSuccess(it: ApplicationBeforeLksModel) {
        resetToolbarColor()
    }

    /**
     * Service call for the application before LKS
     */
    fun requestBeforeLks() {
        run(applicationBeforeLksUseCase,
            ApplicationBeforeLksUseCase.Request(request = ApplicationBeforeLksRequest()),
            state = beforeLksEvents,
            onSuccess = ::onBeforeLksSuccess)
    }


    /**
     * Service call for application confirm offer
     */
    fun requestConfirmOffer() {
        run(confirmOfferUseCase,
            ConfirmOfferUseCase.Request(request = ConfirmOfferRequest()),
            state = confirmOfferEvents,
            onSuccess = ::onConfirmOfferSuccess,)
    }

    override fun initialize() {
        // The header starts with neither back nor close buttons and carries the page name "Limit".
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = false
            ),
            eventPageName = "Limit"
        )
    }

    /**
     * This method is used to set a white toolbar with the air banner enabled
     */
    private fun resetToolbarColor() {
        // Copies the current header so the page name and other fields survive, and only the
        // toolbar is replaced, now with the close button shown.
        headerState.value = header.value.copy(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = false,
                closeVisible = true
            )
        )
    }

    /**
     * The getter builds the screen event on each read rather than caching it.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenLimitValidationSuccess()
}
