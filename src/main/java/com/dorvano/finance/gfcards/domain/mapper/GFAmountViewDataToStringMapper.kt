/*
 * Renders amount view data as styled text, with the currency, the integer amount and the decimal
 * part each in its own span sized in sp by that part's size.
 */
package com.dorvano.finance.gfcards.domain.mapper

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.formatAmountWithSeparators

internal object GFAmountViewDataToStringMapper : GFMapper<GFAmountViewData, AnnotatedString> {
    override fun map(response: GFAmountViewData): AnnotatedString {
        return buildAnnotatedString {
            // Currency
            withStyle(
                style = SpanStyle(fontSize = response.currency.size.sp)
            ) {
                // A null currency amount still opens a span but adds nothing to it.
                append(response.currency.amount.orEmpty())
            }

            // Amount
            response.amount.amount?.let {
                // When the integer amount is null its span is skipped. Otherwise it is grouped
                // with the view data's own grouping and decimal separators.
                withStyle(
                    style = SpanStyle(fontSize = response.amount.size.sp)
                ) {
                    append(
                        it.formatAmountWithSeparators(
                            groupSeperator = response.groupingSeparator,
                            decimalSeperator = response.decimalSeparator
                        )
                    )
                }
            }

            // Decimal
            withStyle(
                style = SpanStyle(fontSize = response.decimal.size.sp)
            ) {
                // This is always appended, even when the decimal amount is empty. A ',' separator
                // with decimal "50" gives ",50", and an empty decimal leaves only ",".
                append("${response.decimalSeparator}${response.decimal.amount}")
            }
        }
    }
}
