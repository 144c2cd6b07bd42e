/*
 * Pairs a support tab's text with its FAQ list; both are nullable.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable

@Stable
data class ProfileSupportDetailViewData(
    val tabText: String?,
    val faqList: List<ProfileSupportDetailFaqListViewData>?,
)
