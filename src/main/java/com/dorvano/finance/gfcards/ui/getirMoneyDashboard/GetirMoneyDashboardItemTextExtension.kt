/*
 * Builds one styled AnnotatedString from a list of detail entries by appending each entry in list
 * order. A "TEXT" entry adds its text in its own color with size and weight from the given
 * TextStyle. An "AMOUNT" entry adds a formatted amount with the currencySymbolTl symbol, styled
 * from the theme typography.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyInfoItemDetailModel
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcomponents.base.compose.theme.regular

/**
 * The receiver may be null, and a null or empty list gives an empty AnnotatedString; textStyle is
 * read only by TEXT entries, since AMOUNT entries take their styles from the theme typography.
 */
internal fun List<GetirMoneyInfoItemDetailModel>?.buildDashboardItemText(
    textStyle: TextStyle,
): AnnotatedString = buildAnnotatedString {
    this@buildDashboardItemText?.forEach {
        // Types are compared as exact strings, and because the when has no else branch, any other
        // value (such as "text" in lower case) appends nothing.
        when (it.type) {
            "TEXT" -> {
                // pushStyle returns the index of this style on the builder's stack, and the
                // entry's hex color is parsed with a default fallback so a bad or missing color
                // still yields a span.
                val start = pushStyle(
                    SpanStyle(
                        color = hexToComposeColorOrDefault(it.color),
                        fontSize = textStyle.fontSize,
                        fontWeight = textStyle.fontWeight,
                        fontStyle = textStyle.withOpenSansFont().fontStyle,
                    )
                )
                // The finally block runs pop(start) even if append throws, so the pushed span is
                // never left open over text appended later.
                try {
                    append(it.text)
                } finally {
                    pop(start)
                }
            }

            "AMOUNT" -> {
                // A null amount makes the entry append nothing, and all three amount styles share
                // the entry's color so digits and symbol match.
                it.amount?.let { amount ->
                    append(
                        amount.buildAmountAnnotatedText(
                            symbol = String.currencySymbolTl,
                            number3DigitStyle = typography.regular()
                                .asBold()
                                .copy(color = hexToComposeColorOrDefault(it.color)),
                            numberRestDigitsStyle = typography.light()
                                .asBold()
                                .copy(color = hexToComposeColorOrDefault(it.color)),
                            symbolStyle = typography.regular()
                                .withSemiBold()
                                .copy(color = hexToComposeColorOrDefault(it.color)),
                        )
                    )
                }
            }
        }
    }
}
