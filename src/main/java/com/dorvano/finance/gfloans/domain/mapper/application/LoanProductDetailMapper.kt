/*
 * Extracts the detail part of a loan product from a ProductDto: the loan allocation fee, the
 * insurance fee and the formatted annual cost rate.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.products.ProductDto
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductDetailModel

internal object LoanProductDetailMapper : GFMapper<ProductDto, LoanProductDetailModel> {
    /**
     * The two fee fields land under formatted names but are copied straight from loanAllocationFee
     * and insuranceFee, with no formatting done here.
     */
    override fun map(response: ProductDto): LoanProductDetailModel = LoanProductDetailModel(
        formattedLoanAllocationFee = response.loanAllocationFee,
        formattedInsuranceFee = response.insuranceFee,
        formattedAnnualCostRate = response.formattedAnnualCostRate
    )
}
