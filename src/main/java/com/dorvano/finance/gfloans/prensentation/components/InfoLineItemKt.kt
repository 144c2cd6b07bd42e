package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.ui.text.AnnotatedString
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText

/**
 * Plain text goes into text, styled text into annotatedText; every other field keeps the
 * InfoLineItem default.
 */
fun getInfoLineItem(value: String): InfoLineItem = InfoLineItem(text = value)

fun getInfoLineItem(value: AnnotatedString): InfoLineItem = InfoLineItem(annotatedText = value)

// Renamed on the JVM: the plain function above already has this signature there.
@JvmName("stringInfoLineItem")
fun String.getInfoLineItem(): InfoLineItem = getInfoLineItem(value = this)

@JvmName("annotatedInfoLineItem")
fun AnnotatedString.getInfoLineItem(): InfoLineItem = getInfoLineItem(value = this)

/**
 * The amount as styled text after its currency symbol, with the decimal part set smaller than the
 * integer part.
 */
fun getFormattedDecimalAmountInfoLineItem(amount: Double, currencyValue: String?): InfoLineItem =
    getInfoLineItem(
        amount.buildAmountAnnotatedText(
            currencySymbol = currencyValue,
            currencyTextStyle = typography.body2.asBold(),
            amountTextStyle = typography.body2.asBold(),
            decimalTextStyle = typography.caption.asBold()
        )
    )

// Renamed on the JVM: the plain function above already has this signature there.
@JvmName("doubleFormattedDecimalAmountInfoLineItem")
fun Double.getFormattedDecimalAmountInfoLineItem(currencySymbol: String?): InfoLineItem =
    getFormattedDecimalAmountInfoLineItem(amount = this, currencyValue = currencySymbol)
