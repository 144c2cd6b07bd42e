/*
 * Holds a nullable list of segment tabs plus an optional communication-area info view.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData

/**
 * isFromCommArea is a string, not a Boolean, and defaults to null when not supplied.
 */
data class TransactionsModel(
    val segmentTabs: List<SegmentTabModel>?,
    val communicationArea: GenericInfoModelViewData?,
    val isFromCommArea :String? = null
)
