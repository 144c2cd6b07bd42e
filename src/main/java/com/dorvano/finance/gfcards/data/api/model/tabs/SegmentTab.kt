/*
 * Describes one segment tab decoded from JSON, grouping period dates, a Summary, transaction
 * sections and statement infos under a title.
 */
package com.dorvano.finance.gfcards.data.api.model.tabs

import com.dorvano.finance.gfcards.data.api.model.TransactionSection
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.KeyValueAmount
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.squareup.moshi.Json

data class SegmentTab(
    @Json(name = "title")
    val title: String?,
    @Json(name = "segmentTabType")
    val segmentTabType: String?,
    @Json(name = "periodDates")
    val periodDates: List<PeriodDate>?,
    @Json(name = "summary")
    val summary: Summary?,
    @Json(name = "transactionSections")
    val transactionSections: List<TransactionSection>?,
    @Json(name = "statementInfos")
    val statementInfos: List<KeyValueAmount>?
)
