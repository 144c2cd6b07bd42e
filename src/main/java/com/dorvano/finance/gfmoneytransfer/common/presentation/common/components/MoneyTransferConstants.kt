/*
 * Builds AnnotatedString labels for money-transfer screens from TextWrapper values. One overload
 * styles the brand name into localised texts whose key has a brand prefix. The other converts HTML
 * text and, when an AmountModel is given, replaces the first placeholder with a styled amount
 * built from the model.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithAnnotation
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.coconFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.brandName
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.lokalisePlaceholder
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.SPACE
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel

object MoneyTransferConstants {

    @Composable
    fun getText(
        text: TextWrapper
    ): AnnotatedString {
        // Only Localise wrappers whose key starts with GF_SPECIAL_BRAND_ get the brand annotation.
        // Every other wrapper is rendered as plain unstyled text.
        return if (text is TextWrapper.Localise && text.value.startsWith("GF_SPECIAL_BRAND_"))
            stringLocaliseWithAnnotation(
                text.value,
                buildAnnotatedString {
                    // The brand name uses the brand colour, the body style's weight and size and
                    // the cocon font. The result is passed as the annotation argument of
                    // stringLocaliseWithAnnotation.
                    withStyle(
                        SpanStyle(
                            color = GFComposeColor.brandColor,
                            fontWeight = typography.bodyStyle.fontWeight,
                            fontSize = typography.bodyStyle.fontSize,
                            fontFamily = coconFontFamily
                        )
                    ) {
                        append(String.brandName)
                    }
                }
            )
        else
            buildAnnotatedString { append(text.asString()) }
    }

    @Composable
    fun getText(
        wrapper: TextWrapper?,
        model: AmountModel? = null,
        isBold: Boolean = false,
        color: Color = GFComposeColor.defaultTextColor,
        placeholder: String = String.lokalisePlaceholder
    ): AnnotatedString {
        if (model != null) {
            // A null wrapper becomes an empty string before HTML conversion, so it takes the
            // no-placeholder branch.
            val openingMessage = wrapper?.asString().orEmpty().fromHtmlToAnnotatedString()
            return if (!openingMessage.contains(placeholder)) {
                // Without a placeholder, the amount model is ignored and the converted message is
                // returned as it is.
                buildAnnotatedString { append(openingMessage) }
            } else {
                val localisePlaceholderIndex = openingMessage.indexOf(placeholder)
                val placeholderEndIndex = localisePlaceholderIndex + placeholder.length
                // With the placeholder at 5 and two characters long, placeholderEndIndex is 7. If
                // the character at 8 is a space, the tail starts at 8, which also drops the
                // character at 7. Otherwise it starts at 7, and getOrNull keeps a placeholder at
                // the very end from going out of range.
                val endIndex = if (openingMessage.getOrNull(index = placeholderEndIndex + 1) == Char.SPACE) {
                    placeholderEndIndex + 1
                } else {
                    placeholderEndIndex
                }
                // The amount and decimal parts use the caption style and the currency symbol uses
                // the body style. All are semibold in the given colour and made bold when isBold
                // is set.
                val amountText = model.amount.buildAmountAnnotatedText(
                    model.currencySymbol,
                    model.rightCurrencySymbol,
                    amountTextStyle = if (isBold) typography.captionStyle
                        .withSemiBold()
                        .copy(color = color)
                        .asBold()
                    else typography.captionStyle
                        .withSemiBold()
                        .copy(color = color),
                    currencyTextStyle = if (isBold) typography.bodyStyle
                        .withSemiBold()
                        .copy(color = color)
                        .asBold()
                    else typography.bodyStyle
                        .withSemiBold()
                        .copy(color = color),
                    decimalTextStyle = if (isBold) typography.captionStyle
                        .withSemiBold()
                        .copy(color = color)
                        .asBold()
                    else typography.captionStyle
                        .withSemiBold()
                        .copy(color = color)
                )

                buildAnnotatedString {
                    // The contains check already passed, so the index is non-negative here. The
                    // prefix is therefore appended, and it is empty when the placeholder opens the
                    // message.
                    if (localisePlaceholderIndex >= 0) {
                        append(openingMessage.subSequence(startIndex = 0, endIndex = localisePlaceholderIndex)
                            .toString())
                    }

                    append(amountText)
                    // Only the first occurrence of the placeholder is replaced. Any later
                    // occurrences stay in this tail as literal text.
                    append(openingMessage.subSequence(startIndex = endIndex, endIndex = openingMessage.length)
                        .toString())
                }
            }
        } else {
            // Without a model there is no HTML conversion or placeholder handling, and a null
            // wrapper yields an empty string.
            return buildAnnotatedString { append(wrapper?.asString().orEmpty()) }
        }
    }
}
