/*
 * Immutable bottom-sheet content where every property defaults to null, so callers may supply any
 * subset.
 */
package com.dorvano.core.domain.model.business

data class LpMarketBottomSheetService(
    val serviceFlowType: Int? = null,
    val header: Field? = null,
    val eta: Field? = null,
    val description: Field? = null,
    val subText: Field? = null,
    val imageURL: String? = null,
    val iconURL: String? = null,
)
