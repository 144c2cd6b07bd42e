/*
 * Carries one ordered about-us detail entry, with every field nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Immutable

@Immutable
data class ProfileAboutUsDetailViewData(
    val aboutItemOrder: Int?,
    val title: String?,
    val titleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val descriptionUrl: String?,
)
