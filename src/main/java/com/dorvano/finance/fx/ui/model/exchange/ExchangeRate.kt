/*
 * Parses a status string into one exchange rate per entry, reading purchase or other-direction
 * columns. Each rate gets a display scale from its price's decimals and a trend measured against
 * the current rate. Every entry shares the same full id list.
 */
package com.dorvano.finance.fx.ui.model.exchange

import com.dorvano.finance.gfcore.extensions.DOT
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.semicolon

data class ExchangeRate(
    val value: Double = 0.0,
    val quantity: Double = 0.0,
    val scale: Int = 5,
    val idList: List<String>? = null,
    val trend: Trend = Trend.Stable(),
) {
    /**
     * Quoted only when ids exist and the price is non-zero, so the default rate returned for blank
     * input is never quoted.
     */
    val isQuoted = !idList.isNullOrEmpty() && value != 0.0

    companion object {
        // Fields are separated by '|': field 1 holds the rate entries, field 2 the ids.
        fun parseRates(
            statusString: String?,
            current: ExchangeRate?,
            direction: ExchangeDirection
        ): List<ExchangeRate> {
            if (statusString.isNullOrBlank()) return listOf(ExchangeRate())

            val tokens = statusString.split('|')

            val rates = tokens[1].split(String.semicolon)
            val listOfUuid = tokens[2].split(String.semicolon)

            return rates
                .map { rate ->
                    val parts = rate.split(String.comma)
                    // Purchase reads comma fields 0, 2 and 4 as quantity, volume limit and price;
                    // any other direction reads fields 0, 1 and 3.
                    if (direction == ExchangeDirection.PURCHASE)
                        RateModel(parts[0], parts[2], parts[4])
                    else
                        RateModel(parts[0], parts[1], parts[3])
                }
                .map { rateModel ->
                    val priceString = rateModel.priceValue
                    // Scale counts the price's digits after the dot, with a minimum of 2: "1.2345"
                    // gives 4 and "1.5" gives 2. Unparsable numbers become 0.0.
                    ExchangeRate(
                        value = priceString.toDoubleOrNull() ?: 0.0,
                        quantity = rateModel.quantityValue.toDoubleOrNull() ?: 0.0,
                        scale = priceString.substringAfter(Char.DOT).length.coerceAtLeast(2),
                        idList = listOfUuid
                    )
                }
                .map { newRate ->
                    newRate.copy(trend = Trend.determineTrend(current, newRate))
                }
        }
    }
}
