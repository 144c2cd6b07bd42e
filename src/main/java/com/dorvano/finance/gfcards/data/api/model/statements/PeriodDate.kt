/*
 * Moshi-mapped period entry holding nullable date and title strings, plus an optional documentId.
 */
package com.dorvano.finance.gfcards.data.api.model.statements

import com.squareup.moshi.Json

/**
 * documentId defaults to null, so an entry can be built from date and title alone.
 */
data class PeriodDate(
    @Json(name = "date")
    val date: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "documentId")
    val documentId: String? = null
)
