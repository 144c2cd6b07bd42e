/*
 * Price helpers that turn numbers into display strings and parse price text back into doubles.
 */
package com.dorvano.commonlibrary.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * String.format uses the default locale, so 12.5 with "$" gives "$12.50" or "$12,50" depending on
 * it.
 */
fun Double.formatPriceWithSymbol(currencySymbol: String): String =
    currencySymbol + String.format("%.2f", this)

fun Double.formatPrice(): String {
    // Fixed separators make 1234.5 print as "1.234,50" in any locale.
    val formatSymbols = DecimalFormatSymbols().apply {
        this.groupingSeparator = '.'
        this.decimalSeparator = ','
    }

    val formatter = DecimalFormat("#,##0.00", formatSymbols)

    return formatter.format(this)
}

fun Float.formatFloatPrice(): String {
    val formatSymbols = DecimalFormatSymbols().apply {
        this.groupingSeparator = '.'
        this.decimalSeparator = ','
    }

    val formatter = DecimalFormat("#,##0.00", formatSymbols)

    return formatter.format(this)
}

/**
 * Null input returns null without parsing.
 */
fun String?.formatPriceWithCurrencyToDouble(locale: Locale = Locale("tr", "TR")):Double?{
    return this?.let {
        NumberFormat.getCurrencyInstance(locale).parse(it)?.toDouble()
    }
}

fun Double.priceFormatForLocale(locale: Locale, addCurrencySymbol: Boolean = false): String {
    return try {
        val format: NumberFormat = NumberFormat.getCurrencyInstance(locale)
        // If the currency instance is not a DecimalFormat, the cast throws and the catch below
        // falls back to two decimals.
        val decimalFormat: DecimalFormat = format as DecimalFormat
        if (!addCurrencySymbol) {
            val decimalFormatSymbols = decimalFormat.decimalFormatSymbols
            decimalFormatSymbols.currencySymbol = ""
            decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        }
        // Trim removes the spacing left where a blanked currency symbol stood.
        decimalFormat.format(this).trim()
    } catch (e: Exception) {
        String.format("%.2f", this).trim()
    }
}

fun String?.parsePriceToDouble(): Double? = this?.let { price ->
    // Collect every character that is neither a digit nor a decimal point, then strip it from the price
    var toReplace = ""
    // Commas count as points here, so they are kept; "₺12,50" collects only "₺", leaving "12,50",
    // then "12.50" and 12.5.
    for (char in price.replace(',', '.').toCharArray()) {
        if (!char.isDigit() && char != '.') {
            toReplace += char.toString().trim { it <= ' ' }
        }
    }
    price.replace(toReplace, "").replace(",", ".").toDouble()
}
