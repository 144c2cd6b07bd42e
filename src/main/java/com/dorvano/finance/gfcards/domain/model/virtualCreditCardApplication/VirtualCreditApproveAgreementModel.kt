/*
 * Holds an application number, warning text and rows of InformationRowViewData; every field may be
 * null, so callers must check each one.
 */
package com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication

import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

data class VirtualCreditApproveAgreementModel(
    val applicationNo: String?,
    val warningText: String?,
    val sheetItems: List<InformationRowViewData>?
)
