/*
 * Wraps a nullable list of personal-information row view data.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
data class PersonalInformationListViewData(
    val items: List<PersonalInformationItemViewData>?
)
