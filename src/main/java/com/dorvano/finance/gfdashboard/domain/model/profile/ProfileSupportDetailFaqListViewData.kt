/*
 * Holds one FAQ entry's nullable title and description, marked Immutable for Compose.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Immutable

@Immutable
data class ProfileSupportDetailFaqListViewData(
    val title: String?,
    val description: String?
)
