/*
 * Immutable list row with an optional amount, text and icon type.
 */
package com.dorvano.moov.referafriend.impl.domain.model

import java.util.UUID

/**
 * A row built without a stableId gets a new random UUID string.
 */
data class MoovGainedListItemUIModel(
    val stableId: String = UUID.randomUUID().toString(),
    val amount: Int?,
    val text: String,
    val iconType: MoovReferralGainedIconTypes
)
