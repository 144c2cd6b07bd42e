/*
 * Groups date detail entries under an optional header, and both default to null.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.runtime.Immutable

@Immutable
data class DateRowItem(
    val header: String? = null,
    val list: List<DateDetailUiItem>? = null
)
