/*
 * Describes one segment tab: its title, type string, period dates, summary, sheet items and
 * transaction section.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.data.api.model.tabs.Summary
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItem

/**
 * All six fields are nullable, and as a data class it compares by value across all of them.
 */
data class SegmentTabModel(
    val title: String?,
    val segmentTabType: String?,
    val periodDates: List<PeriodDate>?,
    val summary: Summary?,
    val statementInfos: List<SheetItem>?,
    val transactionSectionModel: TransactionSectionModel?
)
