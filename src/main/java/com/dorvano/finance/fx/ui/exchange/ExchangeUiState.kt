/*
 * Holds the exchange UI's values in Compose snapshot state. Each public property reads and writes
 * its own private holder, so a composable that reads a property during composition recomposes when
 * any caller assigns a new value. No property is linked to another: rate and selectedRate, for
 * example, are separate holders, and setting one leaves the other unchanged, so callers must keep
 * related values consistent themselves. Before anything is assigned, amounts are 0.0, flags are
 * false and object-valued properties are null.
 */
package com.dorvano.finance.fx.ui.exchange

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.confirmationview.ExchangeConfirmationModel

@Stable
class ExchangeUiState {

    /**
     * The four amounts use the primitive double state holder, which stores the value unboxed.
     * Since they start at 0.0, a reader cannot tell an unassigned amount from an explicit zero.
     */
    private val amountAState: MutableDoubleState = mutableDoubleStateOf(0.0)
    private val amountBState: MutableDoubleState = mutableDoubleStateOf(0.0)
    private val amountCState: MutableDoubleState = mutableDoubleStateOf(0.0)
    private val amountDState: MutableDoubleState = mutableDoubleStateOf(0.0)
    private val explanationState: MutableState<String?> = mutableStateOf<String?>(null)
    private val isSubmittingState: MutableState<Boolean> = mutableStateOf(false)
    private val isRefreshingState: MutableState<Boolean> = mutableStateOf(false)

    private val currencyPairState = mutableStateOf<CurrencyPair?>(null)
    private val selectedRateState = mutableStateOf<ExchangeRate?>(null)

    /**
     * The list starts as null rather than empty, so a reader can tell "never assigned" apart from
     * an assigned empty list.
     */
    private val ratesState = mutableStateOf<List<ExchangeRate>?>(null)

    private val annotatedTextState = mutableStateOf<AnnotatedString?>(null)
    private val confirmationModelState = mutableStateOf<ExchangeConfirmationModel?>(null)

    private val rateState = mutableStateOf<ExchangeRate?>(null)
    private val isConfirmationVisibleState = mutableStateOf(false)

    /**
     * Each property below only forwards to its holder. A new property backed by a plain field
     * would not cause recomposition when it changes.
     */
    var amountA: Double
        get() = amountAState.doubleValue
        set(value) {
            amountAState.doubleValue = value
        }

    var amountB: Double
        get() = amountBState.doubleValue
        set(value) {
            amountBState.doubleValue = value
        }

    var amountC: Double
        get() = amountCState.doubleValue
        set(value) {
            amountCState.doubleValue = value
        }

    var amountD: Double
        get() = amountDState.doubleValue
        set(value) {
            amountDState.doubleValue = value
        }

    var isSubmitting: Boolean
        get() = isSubmittingState.value
        set(value) {
            isSubmittingState.value = value
        }

    var isRefreshing: Boolean
        get() = isRefreshingState.value
        set(value) {
            isRefreshingState.value = value
        }

    var confirmationModel: ExchangeConfirmationModel?
        get() = confirmationModelState.value
        set(value) {
            confirmationModelState.value = value
        }

    var currencyPair: CurrencyPair?
        get() = currencyPairState.value
        set(value) {
            currencyPairState.value = value
        }

    var annotatedText: AnnotatedString?
        get() = annotatedTextState.value
        set(value) {
            annotatedTextState.value = value
        }

    var isConfirmationVisible: Boolean
        get() = isConfirmationVisibleState.value
        set(value) {
            isConfirmationVisibleState.value = value
        }

    var rate: ExchangeRate?
        get() = rateState.value
        set(value) {
            rateState.value = value
        }

    var rates: List<ExchangeRate>?
        get() = ratesState.value
        set(value) {
            ratesState.value = value
        }

    var selectedRate: ExchangeRate?
        get() = selectedRateState.value
        set(value) {
            selectedRateState.value = value
        }

    var explanation: String?
        get() = explanationState.value
        set(value) {
            explanationState.value = value
        }
}
