/*
 * Turns a raw socket message from a LiveRateResponse into dashboard FX view data, or null when
 * there is no message. The message is split on '|'. The pair code is the text before the first
 * semicolon of the first segment, and the price list is the comma-separated text before the first
 * semicolon of the second segment. Buy and sell are read by position and split into an integer
 * part and a decimal part at the response scale. The raw double is kept as value, which is what
 * later direction comparison uses.
 */
package com.dorvano.finance.gfcommon.liverate

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.decimalPartNonFormatted
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.extensions.semicolon

object LiveRateMapper : GFMapper<LiveRateResponse, DashboardFxItemViewData?> {

	override fun map(response: LiveRateResponse): DashboardFxItemViewData? {
		val socketMessage = response.socketMessage ?: return null
		val messageParts = socketMessage.split('|')
		// Fewer than two '|' segments, or fewer than five price fields, makes the index access
		// below throw.
		val currencyPair = messageParts[0].split(String.semicolon).firstOrNull()

		val fxPrice = messageParts[1].split(String.semicolon).firstOrNull() ?: return null
		val fxPrices = fxPrice.split(String.comma)

		// Price fields: index 4 holds the buy rate, index 3 the sell rate
		val buyAmount = fxPrices[4].toDoubleOrNull()
		val sellAmount = fxPrices[3].toDoubleOrNull()

		val buyRate = DashboardFxAmountItem(
			amount = GFAmountViewData(
				amount = GFAmountItemViewData(buyAmount?.integerPartNonFormatted(), 14),
				decimal = GFAmountItemViewData(
					buyAmount?.decimalPartNonFormatted(
						minimumFractionDigits = response.scale,
						maximumFractionDigits = response.scale
					),
					12
				),
				currency = GFAmountItemViewData(String.emptyString, 0),
				textColor = GFComposeColor.amountTextColor,
				value = buyAmount
			),
			null,
			null
		)

		val sellRate = DashboardFxAmountItem(
			amount = GFAmountViewData(
				amount = GFAmountItemViewData(sellAmount?.integerPartNonFormatted(), 14),
				decimal = GFAmountItemViewData(
					sellAmount?.decimalPartNonFormatted(
						minimumFractionDigits = response.scale,
						maximumFractionDigits = response.scale
					),
					12
				),
				currency = GFAmountItemViewData(String.emptyString, 0),
				textColor = GFComposeColor.amountTextColor,
				value = sellAmount
			),
			null,
			null
		)

		// The pair code becomes productId so updates can be matched to existing items.
		return DashboardFxItemViewData(
			null,
			buy = buyRate,
			sell = sellRate,
			null,
			null,
			productId = currencyPair
		)
	}

}
