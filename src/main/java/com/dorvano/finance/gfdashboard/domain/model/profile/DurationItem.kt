/*
 * One selectable duration: an id, an optional amount and unit, and a default flag.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
data class DurationItem(
    val id: Int,
    val value: Int?,
    val unit: DurationType?,
    val isDefault: Boolean
)
