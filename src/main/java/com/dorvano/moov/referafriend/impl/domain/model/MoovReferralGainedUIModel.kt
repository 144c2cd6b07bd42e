/*
 * Immutable section with a title, a description and its gained rows.
 */
package com.dorvano.moov.referafriend.impl.domain.model

import androidx.compose.runtime.Stable

@Stable
data class MoovReferralGainedUIModel(
    val title: String,
    val description: String,
    val items: List<MoovGainedListItemUIModel>
)
