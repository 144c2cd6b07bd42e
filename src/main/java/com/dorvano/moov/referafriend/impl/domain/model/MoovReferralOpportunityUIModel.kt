/*
 * A titled list of referral opportunity items, marked stable for Compose.
 */
package com.dorvano.moov.referafriend.impl.domain.model

import androidx.compose.runtime.Stable

@Stable
data class MoovReferralOpportunityUIModel(
    val title: String,
    val items: List<MoovOpportunityListItemUIModel>,
)
