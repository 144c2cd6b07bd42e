/*
 * Renders amount data as one single-line Compose Text built from separately sized spans, or an
 * empty Box when the data is null. Both GFAmountView overloads build their text with
 * buildAmountText inside remember keyed on the data, so the spans are rebuilt only when a data
 * value that is not equal to the previous one arrives. The TextStyle overload falls back to the
 * data's color only when the style has no color, and takes its font size and line height from the
 * amount part. The other overload takes an explicit color and weight, and GFAmountViewColored
 * forwards to it.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import androidx.compose.material.Typography
import com.dorvano.finance.gfcore.extensions.formatAmountWithSeparators

@Composable
fun GFAmountView(
    modifier: Modifier = Modifier,
    data: GFAmountViewData? = null,
    style: TextStyle = Typography().body1
) {
    Box(
        modifier = modifier
    ) {
        // With null data the Box still applies the modifier but draws nothing.
        data?.let {

            Text(
                modifier = Modifier,
                text = remember(data) { buildAmountText(data) },
                color = if (style.color == Color.Unspecified) {
                    with(GFAmountViewData) { data.textColor.toColor() }
                } else {
                    style.color
                },
                maxLines = 1,
                style = style.copy(
                    fontSize = data.amount.size.sp,
                    lineHeight = (data.amount.size * 1.33).sp
                ),
            )
        }
    }
}

@Composable
fun GFAmountView(
    modifier: Modifier = Modifier,
    data: GFAmountViewData? = null,
    color: Color? = null,
    weight: FontWeight? = FontWeight.Normal
) {
    Box(
        modifier = modifier
    ) {
        data?.let {
            Text(
                modifier = Modifier,
                text = remember(data) { buildAmountText(data) },
                color = color ?: with(GFAmountViewData) { data.textColor.toColor() },
                fontWeight = weight,
                maxLines = 1,
            )
        }
    }
}

/**
 * The amount in the given color and weight; a null color keeps the data's own color.
 */
@Composable
fun GFAmountViewColored(
    modifier: Modifier = Modifier,
    data: GFAmountViewData? = null,
    color: Color? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
) = GFAmountView(modifier = modifier, data = data, color = color, weight = fontWeight)

@Preview
@Composable
fun GFAmountViewPreview() {
    GFAmountView(
        modifier = Modifier.fillMaxWidth(),
        data = GFAmountViewData(
            currency = GFAmountItemViewData("₺", size = 14),
            amount = GFAmountItemViewData("12341", size = 24),
            decimal = GFAmountItemViewData("123", size = 16),
            textColor = GFComposeColor.defaultTextColor
        )
    )
}

@Preview
@Composable
fun GFAmountViewPreview2() {
    // The decimal amount is null here, so neither the decimal digits nor the decimal separator
    // appear.
    GFAmountView(
        modifier = Modifier.fillMaxWidth(),
        data = GFAmountViewData(
            currency = GFAmountItemViewData("₺", size = 14),
            amount = GFAmountItemViewData("12341", size = 24),
            decimal = GFAmountItemViewData(null, size = 16),
            textColor = GFComposeColor.defaultTextColor
        )
    )
}

// Builds currency, grouped amount, decimal part and trailing currency, each in its own font size.
private fun buildAmountText(data: GFAmountViewData) : AnnotatedString {
    val builtAnnotatedString = buildAnnotatedString {
        // For the preview data this yields "₺" at 14 sp, then the grouped "12341" at 24 sp, then
        // the decimal separator and "123" at 16 sp.
        data.currency.amount?.let { currencyText ->
            withStyle(
                style = SpanStyle(
                    fontSize = data.currency.size.sp
                )
            ) {
                append(currencyText)
            }
        }
        data.amount.amount?.let { amountText ->
            withStyle(
                style = SpanStyle(
                    fontSize = data.amount.size.sp
                )
            ) {
                // Passing both separators keeps the grouping consistent with the separator
                // appended before the decimal part.
                append(amountText.formatAmountWithSeparators(data.groupingSeparator, data.decimalSeparator))
            }
        }
        // The separator is appended only together with the decimal digits, so a null decimal
        // leaves no trailing separator.
        if (data.decimal.amount != null) {
            withStyle(
                style = SpanStyle(
                    fontSize = data.decimal.size.sp
                )
            ) {
                append("${data.decimalSeparator}${data.decimal.amount}")
            }
        }
        // Copying the property into a local lets the null checks below smart-cast it.
        val rightCurrency = data.rightCurrency
        if (rightCurrency != null) {
            val rightCurrencyText = rightCurrency.amount
            if (rightCurrencyText != null) {
                withStyle(
                    style = SpanStyle(
                        fontSize = rightCurrency.size.sp
                    )
                ) {
                    // The leading space keeps the trailing currency apart from the number.
                    append(" $rightCurrencyText")
                }
            }
        }
    }
    return builtAnnotatedString
}
