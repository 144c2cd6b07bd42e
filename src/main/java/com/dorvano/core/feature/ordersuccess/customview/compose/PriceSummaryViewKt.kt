package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.core.feature.ordersuccess.model.business.AmountField
import com.dorvano.core.feature.ordersuccess.model.business.PaymentSummary

/**
 * Composable price summary section for the order-success screen.
 *
 * Groups [AmountField]s by their [AmountField.headerKeyValue] and renders each group
 * with a [HorizontalDivider] between groups, followed by an optional
 * [infoBoxView] at the bottom.
 *
 * - [summary]: Payment summary whose amount fields and info box are shown; may be null.
 */
@Composable
fun PriceSummaryList(summary: PaymentSummary?) {
    // A null summary or null field list yields no rows, leaving only the info box if present.
    val items = groupAmountFields(amountFields = summary?.amountFields)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        items.forEach { item ->
            when (item) {
                is PriceSummaryItem.ViewItem -> {
                    AmountFieldRow(item.amountField)
                }

                is PriceSummaryItem.DividerItem -> {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = AtlasTheme.colors.text.copy(alpha = 0.10f)
                    )
                }
            }
        }
        // The info box is drawn after all rows and takes no part in grouping or dividers.
        summary?.infoBox?.let { infoBox ->
            InfoBoxView(
                box = infoBox,
                modifier = Modifier.padding(AtlasTheme.spacing.medium)
            )
        }
    }
}

/**
 * Groups a flat list of [AmountField]s by [AmountField.headerKeyValue],
 * producing a list of [PriceSummaryItem] with a [PriceSummaryItem.DividerItem] between
 * each group. A trailing divider is dropped.
 */
private fun groupAmountFields(amountFields: List<AmountField>?): List<PriceSummaryItem> {
    if (amountFields == null) {
        return emptyList()
    }
    // groupBy keeps keys in first-appearance order and fields in input order. Headers A, B, A give
    // A, A, divider, B. A null header key forms its own group.
    val grouped = amountFields.groupBy { it.headerKey }

    val result = mutableListOf<PriceSummaryItem>()
    // Every group is followed by a divider. On an empty field list the result stays empty and
    // dropLast(1) returns empty.
    grouped.forEach { (_, fields) ->
        result.addAll(fields.map { PriceSummaryItem.ViewItem(it) } + PriceSummaryItem.DividerItem)
    }
    // Drop the trailing divider
    return result.dropLast(1)
}

/**
 * The payment summary card's content: the grouped amount rows of [paymentSummary] and its info box.
 */
@Composable
fun PriceSummaryView(paymentSummary: PaymentSummary?) {
    PriceSummaryList(summary = paymentSummary)
}
