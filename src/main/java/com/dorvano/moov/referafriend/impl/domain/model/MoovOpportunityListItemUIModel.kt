/*
 * Immutable list row with text and two display flags.
 */
package com.dorvano.moov.referafriend.impl.domain.model

import java.util.UUID

/**
 * Rows built without a stableId differ by a random UUID, so they are not equal even with matching
 * fields.
 */
data class MoovOpportunityListItemUIModel(
    val stableId: String = UUID.randomUUID().toString(),
    val text: String,
    val isHighlighted : Boolean,
    val isOver: Boolean
)
