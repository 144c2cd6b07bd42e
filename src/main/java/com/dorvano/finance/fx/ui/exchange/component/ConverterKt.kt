/*
 * Renders a two-sided currency converter card with a rate badge and a limit error beneath it, and
 * keeps the left and right amounts in sync through the rate. Both amounts and the side last typed
 * in live in remembered state inside Converter. Edits in either field, a new rate value, or the
 * keyboard closing each recompute the other side and report both amounts through onValueChanged.
 * Rate shows either a spinner or the live rate. RateError and ErrorText show a message only when
 * the left amount is outside the pair's limits.
 */
package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.InputOrigin
import com.dorvano.finance.fx.ui.model.exchange.InputTextSize
import com.dorvano.finance.fx.ui.model.exchange.InputValidity
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.viewdivider.ViewDividerVertical
import com.dorvano.finance.gfcomponents.extensions.rememberIsKeyboardOpen
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.round
import com.dorvano.finance.gfcore.extensions.roundToDouble
import com.dorvano.finance.gfcore.extensions.toBigDecimalRoundedDown

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Composable
fun Converter(
    modifier: Modifier = Modifier,
    direction: ExchangeDirection,
    rate: ExchangeRate,
    isLoading: Boolean,
    currencyPair: CurrencyPair,
    onValueChanged: (leftAmount: Double, rightAmount: Double) -> Unit,
    onLeftAmountCommitted: ((Double) -> Unit)? = null,
    canConvert: (Boolean) -> Unit,
) {

    // The amounts are remembered without keys, so they survive changes of rate, direction or pair,
    // and only the code below overwrites them.
    val leftAmount = remember { mutableDoubleStateOf(0.0) }
    val rightAmount = remember { mutableDoubleStateOf(0.0) }
    val isKeyboardOpen by rememberIsKeyboardOpen()
    // Records which field produced the current pair of amounts (NONE until the first effect runs),
    // so a rate change knows which side to keep.
    val origin = remember { mutableStateOf(InputOrigin.NONE) }

    // PURCHASE puts toCurrency on the left and sourceCurrency on the right, and SALE swaps them,
    // so the left field always holds the currency that RateError checks.
    val leftCurrency = if (direction == ExchangeDirection.PURCHASE) currencyPair.toCurrency else currencyPair.sourceCurrency
    val rightCurrency = if (direction == ExchangeDirection.PURCHASE) currencyPair.sourceCurrency else currencyPair.toCurrency
    val rateValue = rate.rate
    val isQuoted = !isLoading && rate.isQuotedRate
    // The derived state reads leftAmount, so it re-evaluates each time the left amount changes.
    // Only the left amount is validated, and the currencyPair used is the one captured when this
    // state was first remembered.
    val validity = remember {
        derivedStateOf {
            currencyPair.validateInput(leftAmount.doubleValue)
        }
    }

    // When the rate changes, recompute the side that was not typed in last
    LaunchedEffect(rateValue) {
        // The effect also runs on first composition. Origin is still NONE then, so the else branch
        // fills the right amount from the left one.
        var side = InputOrigin.RIGHT
        if (origin.value == InputOrigin.RIGHT) {
            // isKeyboardOpen is the value captured when this effect launched. With the keyboard
            // closed, the typed right amount is dropped in favour of the left one and the origin
            // flips to LEFT.
            if (!isKeyboardOpen) {
                side = InputOrigin.LEFT
                // A right currency flagged isRoundedDecimal is rounded to whole units (scale 0);
                // any other goes through round().
                rightAmount.doubleValue =
                    if (rightCurrency?.isRoundedDecimal.orFalse()) roundToDouble(
                        target = side.convert(leftAmount.doubleValue, rateValue),
                        scale = 0
                    ) else side.convert(leftAmount.doubleValue, rateValue).round()
                onValueChanged(leftAmount.doubleValue, rightAmount.doubleValue)
            } else {
                // While the user is still typing on the right, the right amount is kept and only
                // the left is recomputed. onValueChanged is not called here, and the origin stays
                // RIGHT.
                leftAmount.doubleValue =
                    side.convert(rightAmount.doubleValue, rateValue).toBigDecimalRoundedDown().toDouble()
            }
        } else {
            side = InputOrigin.LEFT
            rightAmount.doubleValue = if (rightCurrency?.isRoundedDecimal.orFalse()) roundToDouble(
                target = side.convert(leftAmount.doubleValue, rateValue),
                scale = 0
            ) else side.convert(leftAmount.doubleValue, rateValue).round()
            onValueChanged(leftAmount.doubleValue, rightAmount.doubleValue)
        }
        // Stores LEFT, or RIGHT only in the keyboard-open branch, so the next rate change keeps
        // the same anchor.
        origin.value = side
    }

    // Once the keyboard is closed, normalise the entered amount and commit it
    LaunchedEffect(isKeyboardOpen) {
        // This also runs on first composition when the keyboard starts closed, normalising the
        // initial zero amounts.
        if (!isKeyboardOpen) {
            val side = InputOrigin.LEFT
            if (leftCurrency?.isRoundedDecimal.orFalse()) {
                // For a whole-unit left currency, the typed amount is cut to scale 0 through
                // toBigDecimalRoundedDown before the right side is derived from it.
                leftAmount.doubleValue = leftAmount.doubleValue.toBigDecimalRoundedDown(0).toDouble()
            }
            rightAmount.doubleValue =
                if (rightCurrency?.isRoundedDecimal.orFalse()) roundToDouble(
                    target = side.convert(leftAmount.doubleValue, rateValue),
                    scale = 0
                ) else side.convert(leftAmount.doubleValue, rateValue).round()
            onValueChanged(leftAmount.doubleValue, rightAmount.doubleValue)
            // After the keyboard closes, the left amount becomes the anchor, even if the user last
            // typed on the right.
            origin.value = side
            // Called after onValueChanged, so a listener sees the synced amounts before the
            // commit.
            onLeftAmountCommitted?.invoke(leftAmount.doubleValue)
        }
    }

    // Runs on every recomposition, not only on change, so the caller may receive the same flag
    // repeatedly. Converting requires a quoted rate that is not loading and a valid left amount.
    canConvert(isQuoted && validity.value.isValid())

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (converterRef, rateRef) = createRefs()
        Card(
            elevation = Spacing.spacing2,
            shape = shapes.medium,
            border = if (!validity.value.isAcceptable()) BorderStroke(Spacing.spacing2, GFComposeColor.errorColor) else null,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(converterRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.rowBottomSpacing),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing12)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val leftCurrencyTitle =
                        if (leftCurrency?.isCommodity.orFalse()) {
                            // Buy and sell labels follow the direction, with separate keys when
                            // the left currency is a commodity. The right column uses the opposite
                            // keys.
                            if (direction == ExchangeDirection.PURCHASE) stringLocalise("GF_FX_EXCHANGE_CONVERTER_METAL_BUY") else stringLocalise(
                                "GF_FX_EXCHANGE_CONVERTER_METAL_SELL"
                            )
                        } else {
                            if (direction == ExchangeDirection.PURCHASE) stringLocalise("GF_FX_EXCHANGE_CONVERTER_BUY") else stringLocalise(
                                "GF_FX_EXCHANGE_CONVERTER_SELL"
                            )
                        }
                    CurrencyHeader(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        title = leftCurrencyTitle,
                        currencyName = leftCurrency?.name,
                        currencyCode = leftCurrency?.label,
                        currencyImagePath = leftCurrency?.imagePath
                    )
                    AmountTextField(
                        modifier = Modifier.padding(
                            top = Spacing.spacing12,
                            start = Spacing.spacing24,
                            end = Spacing.spacing12
                        ),
                        value = leftAmount.doubleValue,
                        isMoneyEnabled = isQuoted,
                        textSize = InputTextSize.from(leftAmount.doubleValue, rightAmount.doubleValue),
                        allowDecimal = currencyPair.direction == ExchangeDirection.PURCHASE
                    ) { amount ->
                        val side = InputOrigin.LEFT
                        // Reads rate.rate at the moment of the edit. The right side uses round()
                        // here regardless of isRoundedDecimal; whole-unit rounding only happens in
                        // the two effects.
                        rightAmount.doubleValue = side.convert(amount, rate.rate).round()
                        leftAmount.doubleValue = amount
                        onValueChanged(leftAmount.doubleValue, rightAmount.doubleValue)
                        origin.value = side
                    }
                }
                ViewDividerVertical(
                    modifier = Modifier
                        .height(Spacing.spacing1)
                        .padding(vertical = Spacing.spacing12)
                )
                Column(
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing12)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val rightCurrencyTitle =
                        if (rightCurrency?.isCommodity.orFalse()) {
                            if (direction == ExchangeDirection.PURCHASE) stringLocalise("GF_FX_EXCHANGE_CONVERTER_METAL_SELL") else stringLocalise(
                                "GF_FX_EXCHANGE_CONVERTER_METAL_BUY"
                            )
                        } else {
                            if (direction == ExchangeDirection.PURCHASE) stringLocalise("GF_FX_EXCHANGE_CONVERTER_SELL") else stringLocalise(
                                "GF_FX_EXCHANGE_CONVERTER_BUY"
                            )
                        }
                    CurrencyHeader(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        title = rightCurrencyTitle,
                        currencyName = rightCurrency?.name,
                        currencyCode = rightCurrency?.label,
                        currencyImagePath = rightCurrency?.imagePath
                    )
                    AmountTextField(
                        modifier = Modifier.padding(
                            top = Spacing.spacing12,
                            start = Spacing.spacing24,
                            end = Spacing.spacing12
                        ),
                        value = rightAmount.doubleValue,
                        isMoneyEnabled = isQuoted,
                        textSize = InputTextSize.from(leftAmount.doubleValue, rightAmount.doubleValue),
                        allowDecimal = direction == ExchangeDirection.SALE
                    ) { amount ->
                        val side = InputOrigin.RIGHT
                        // The left amount is derived through toBigDecimalRoundedDown, while the
                        // typed right amount itself is stored after round().
                        leftAmount.doubleValue = side.convert(amount, rate.rate).toBigDecimalRoundedDown().toDouble()
                        rightAmount.doubleValue = amount.round()
                        onValueChanged(leftAmount.doubleValue, rightAmount.doubleValue)
                        origin.value = side
                    }
                }
            }
        }

        // The rate badge sits centred on the bottom edge of the converter card
        Rate(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(GFComposeColor.rateBackgroundColor)
                .constrainAs(rateRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(converterRef.bottom)
                    bottom.linkTo(converterRef.bottom)
                },
            pair = currencyPair,
            rate = rate,
            isLoading = isLoading
        )
    }
    // Placed after the ConstraintLayout, so the message appears below the card.
    RateError(Modifier, validity.value, currencyPair, direction)
}

@Composable
fun Rate(modifier: Modifier = Modifier, pair: CurrencyPair, rate: ExchangeRate, isLoading: Boolean) {
    Box(
        modifier = modifier
    ) {
        // Two AnimatedVisibility blocks with opposite flags cross-fade between the spinner and the
        // rate.
        AnimatedVisibility(visible = isLoading) {
            CircularProgressIndicator()
        }
        AnimatedVisibility(visible = !isLoading) {
            LiveRate(
                Modifier
                    .padding(
                        vertical = Spacing.spacing8,
                        horizontal = Spacing.spacing12
                    )
                    .alpha(
                        if (rate.isQuotedRate) 1f
                        else 0f
                    ), pair, rate
            )
        }
    }
}


@Composable
fun RateError(modifier: Modifier = Modifier, validity: InputValidity, pair: CurrencyPair, direction: ExchangeDirection) {
    // Nothing is emitted unless the validity reports out of range.
    if (validity.isOutOfRange()) {
        // Picks the same currency that Converter puts on the left, since validity is computed from
        // the left amount.
        val currency = when (direction) {
            ExchangeDirection.PURCHASE -> pair.toCurrency
            ExchangeDirection.SALE -> pair.sourceCurrency
        }
        val isMetal = currency?.isMetal.orFalse()
        val currencyCode = currency?.symbol
        val (errorMessage, errorKey) = when (validity) {
            // The when must cover every InputValidity value. Valid and Zero map to empty strings,
            // so no message key is chosen for them.
            InputValidity.Valid,
            InputValidity.Zero -> String.emptyString to String.emptyString
            // The maximum is formatted with grouping and no decimals in the default locale, e.g.
            // 250000 becomes "250,000" under an English locale.
            InputValidity.AboveLimit -> DecimalFormat("#,###", DecimalFormatSymbols(Locale.getDefault())).format(pair.maxQuantity) to
                    "GF_FX_EXCHANGE_ERROR_MAX_AMOUNT"
            // The minimum always shows two decimals, e.g. 0.5 becomes "0.50". Grouping separators
            // come from the default locale because no symbols are passed.
            InputValidity.BelowLimit -> DecimalFormat("#,##0.00").format(pair.minQuantity) to
                    "GF_FX_EXCHANGE_ERROR_MIN_AMOUNT"
        }
        // For metals the format arguments are the amount followed by currencySymbolTl joined to
        // the symbol. For other currencies they are the symbol followed by the amount, so each
        // message key must expect that order.
        val firstParameter = if (isMetal) errorMessage
        else currencyCode
        val secondParameter = if (isMetal) "${String.currencySymbolTl}$currencyCode"
        else errorMessage
        Column(
            modifier = modifier.padding(
                top = Spacing.spacing4
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ErrorText(
                stringLocaliseWithParameters(
                    key = errorKey,
                    stringFormatArgs = arrayOf(firstParameter, secondParameter),
                )
            )
        }
    }
}

@Composable
fun ErrorText(text: String) {
    // Shares the horizontal padding of the currency headers, so the error lines up with the card
    // content.
    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = Spacing.spacing16
        ),
        color = GFComposeColor.errorColor,
        style = typography.body1.withSemiBold(),
    )
}
