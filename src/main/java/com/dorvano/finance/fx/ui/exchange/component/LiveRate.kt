/*
 * Renders one line of a live quote: the pair label, an equals sign and the current rate. LiveRate
 * holds no state and only reads what the caller passes in, so each new ExchangeRate recomposes the
 * row. The rate text cross-fades from its old formatted value to its new one and is coloured by
 * the rate's trend. LiveRatePreview supplies fixed sample data for the design-time preview.
 */
package com.dorvano.finance.fx.ui.exchange.component

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.fx.data.api.model.viewdata.Currency
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.ui.model.exchange.CurrencyType
import com.dorvano.finance.fx.ui.model.exchange.ExchangeDirection
import com.dorvano.finance.fx.ui.model.exchange.ExchangeRate
import com.dorvano.finance.fx.ui.model.exchange.Trend
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.equalsSign
import com.dorvano.finance.gfcore.extensions.formatDecimal

/**
 * A null pair blanks only the label, so the row still shows the equals sign and the rate.
 */
@Composable
fun LiveRate(
    modifier: Modifier = Modifier,
    pair: CurrencyPair?,
    rate: ExchangeRate,
) {
    // spacedBy puts Spacing.spacing4 between adjacent children only, not before the first or after
    // the last.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4)
    ) {
        Text(
            modifier = Modifier,
            text = pair?.pairLabel ?: "",
            color = GFComposeColor.textPrimary,
            style = typography.subtitle1.withSemiBold()
        )
        Text(
            modifier = Modifier,
            text = String.equalsSign,
            color = GFComposeColor.textPrimary,
            style = typography.subtitle1.asBold()
        )
        // The fade is keyed on the formatted string, not the raw Double, so a change that formats
        // to the same text starts no fade. During a fade, this lambda draws both the outgoing and
        // the incoming text with the current rate's trend colour, so the old value briefly shows
        // the new colour. With no else branch, the colour when compiles only while it covers every
        // Trend subtype.
        Crossfade(
            modifier = Modifier,
            targetState = rate.rate.formatDecimal(rate.scaleDigits),
            label = String.emptyString
        ) { rateText ->
            Text(
                modifier = Modifier,
                text = rateText,
                color = when (rate.trendState) {
                    is Trend.Up -> GFComposeColor.success
                    is Trend.Down -> GFComposeColor.error
                    is Trend.Stable -> GFComposeColor.textPrimary
                },
                style = typography.subtitle1.asBold()
            )
        }
    }
}

/**
 * The CurrencyPair arguments without names are matched by position, so their meaning follows the
 * order of CurrencyPair's parameters.
 */
@Preview
@Composable
fun LiveRatePreview() {
    LiveRate(
        pair = CurrencyPair(
            pairLabel = "EUR / TRY",
            liquid = Currency(
                code = "EUR",
                name = "Avrupa Para Birimi",
                shortName = "EUR",
                "",
                null,
                iconUrl = "",
                currencyType = CurrencyType.FOREIGN_CURRENCY
            ),
            illiquid = Currency(
                code = "TRY",
                name = "Türk Lirası",
                shortName = "TL",
                "",
                null,
                iconUrl = "",
                currencyType = CurrencyType.TURKISH_CURRENCY
            ),
            currentDirection = ExchangeDirection.PURCHASE,
            reversed = true,
            0.0,
            1.0,
            false,
            0.2,
            "TRY",
            "₺",
            false,
            true,
            false
        ), rate = ExchangeRate(
            rate = 18.5612,
            scaleDigits = 5
        )
    )
}
