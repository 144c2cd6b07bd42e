/*
 * Maps the loan product list response, with its offered products, amount and term bounds and
 * pre-approval data, into the domain list model. Each product goes through LoanProductMapper,
 * which in turn builds its title and detail submodels from the same DTO. The remaining fields are
 * copied, with currency stored as currencySymbol.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel

internal object LoanProductListMapper : GFMapper<LoanProductListResponse, LoanProductListModel> {
    /**
     * Three fields are reshaped. priorityTermList drops null entries, so [a, null, b] becomes [a,
     * b]. preApprovedInsuranceLimit is parsed from text to a Double, or null when it is not a
     * number. productInfoMessage is wrapped with toTextWrapper. A null productList or
     * priorityTermList stays null rather than becoming empty.
     */
    override fun map(response: LoanProductListResponse) = LoanProductListModel(
        productList = response.productList?.map { LoanProductMapper.map(it) },
        approvedAmount = response.approvedAmount,
        minAvailableTerm = response.minAvailableTerm,
        maxAvailableTerm = response.maxAvailableTerm,
        isShownHealthQuestion = response.isShownHealthQuestion,
        currencySymbol = response.currency,
        isPreApproved = response.isPreApproved,
        minLoanAmount = response.minLoanAmount,
        maxLoanAmount = response.maxLoanAmount,
        approvedTerm = response.approvedTerm,
        priorityTermList = response.priorityTermList?.filterNotNull(),
        maxCharacterLimit = response.maxCharacterLimit,
        preApprovedInsuranceLimit = response.preApprovedInsuranceLimit?.toDoubleOrNull(),
        showPreApprovedInsuranceLimit = response.showPreApprovedInsuranceLimit,
        preApprovedInsuranceLimitKey = response.preApprovedInsuranceLimitKey,
        productInfoMessage = response.productInfoMessage?.toTextWrapper(),
        mixpanelFormattedInterestRate = response.mixpanelFormattedInterestRate,
    )
}
