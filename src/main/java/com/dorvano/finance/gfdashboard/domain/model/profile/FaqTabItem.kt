/*
 * One FAQ tab entry with an optional id, display text and text key.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Immutable

@Immutable
data class FaqTabItem(
    val id: Int?,
    val text: String?,
    val textKey: String?
)
