package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel

/**
 * Each product goes through LoanProductMapper, and a null product list stays null rather than
 * empty.
 */
internal object LoanProductListMapper : GFMapper<LoanProductListResponse, LoanProductListModel> {
    override fun map(response: LoanProductListResponse) = LoanProductListModel(
        productListValue = response.productListValue?.map { LoanProductMapper.map(it) },
        approvedAmountValue = response.approvedAmountValue,
        minAvailableTermValue = response.minAvailableTermValue,
        maxAvailableTermValue = response.maxAvailableTermValue,
        isShownHealthQuestionValue = response.isShownHealthQuestionValue,
        currencyValue = response.currencyValue,
        isPreApprovedValue = response.isPreApprovedValue,
        minLoanAmountValue = response.minLoanAmountValue,
        maxLoanAmountValue = response.maxLoanAmountValue,
        approvedTermValue = response.approvedTermValue,
        priorityTermListValue = response.priorityTermListValue,
        maxCharacterLimitValue = response.maxCharacterLimitValue,
        preApprovedInsuranceLimitValue = response.preApprovedInsuranceLimitValue?.toDoubleOrNull(),
        showPreApprovedInsuranceLimitValue = response.showPreApprovedInsuranceLimitValue,
        preApprovedInsuranceLimitKeyValue = response.preApprovedInsuranceLimitKeyValue,
        productInfoMessageValue = response.productInfoMessageValue?.toTextWrapper(),
        mixpanelFormattedInterestRateValue = response.mixpanelFormattedInterestRateValue,
    )
}
