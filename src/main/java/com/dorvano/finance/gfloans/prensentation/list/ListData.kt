/*
 * Carries one list row's text fields, all nullable; @Immutable lets Compose treat equal instances
 * as unchanged and skip recomposing.
 */
package com.dorvano.finance.gfloans.prensentation.list

import androidx.compose.runtime.Immutable

@Immutable
data class ListData(
    val creditOid: String?,
    val productName: String?,
    val currencySymbol: String?,
    val amountTitle: String?,
    val amountItem: String?,
    val rightItemKey: String?,
    val rightItemValue: String?
)
