/*
 * Treats averageSavedAmountText as missing only when it is null, so an empty string counts as
 * present.
 */
package com.dorvano.market.feature.promoverse.model

fun SavingData.isAverageSavedAmountTextMissing(): Boolean {
    return averageSavedAmountText == null
}
