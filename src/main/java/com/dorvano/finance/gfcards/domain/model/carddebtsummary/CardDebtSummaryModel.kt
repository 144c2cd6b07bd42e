/*
 * Carries a card debt summary as display rows, with request and authorization identifiers.
 */
package com.dorvano.finance.gfcards.domain.model.carddebtsummary

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class CardDebtSummaryModel(
    val requestId: String? = null,
    val summaryList: List<InformationRowViewData>? = null,
    val authorizationId: String? = null
)
