/*
 * Immutable Compose holder for the visibility flags and texts of the communication area and
 * installment message.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import androidx.compose.runtime.Immutable

@Immutable
class ShowDetailsScreenEvent(
    val commAreaMessageShown: Boolean,
    val commAreaMessage: String?,
    val commAreaButtonShown: Boolean,
    val commAreaButtonName: String?,
    val installmentMessageShown: Boolean,
)
