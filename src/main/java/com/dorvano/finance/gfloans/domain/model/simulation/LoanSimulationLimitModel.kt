/*
 * Carries loan simulation amount limits, per-term details and display values, all as nullable
 * fields.
 */
package com.dorvano.finance.gfloans.domain.model.simulation

import com.dorvano.finance.gfloans.domain.model.InfoLinkModel

/**
 * Only iconSimulationCash lacks a default, so callers must pass it, even as null.
 */
data class LoanSimulationLimitModel(
    val minLoanAmount: Double? = null,
    val maxLoanAmount: Double? = null,
    val approvedAmount: Double? = null,
    val termList: List<TermDetailModel>? = null,
    val currencySymbol: String? = null,
    val iconSimulationCash: String?,
    val isPreApproved: Boolean? = null,
    val maxCharacterLimit: Int? = null,
    val stateId: String? = null,
    val infoLinkModel: InfoLinkModel? = null
)
