/*
 * Maps a single ProductDto into the domain loan product. It combines directly copied fields with a
 * title submodel from LoanProductTitleMapper and a detail submodel from LoanProductDetailMapper.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.application.products.ProductDto
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel

internal object LoanProductMapper : GFMapper<ProductDto, LoanProductModel> {
    /**
     * Both submodels are built from the whole DTO on every call, so they are never null even when
     * their source fields are. productTitle is wrapped with toTextWrapper only when present.
     */
    override fun map(response: ProductDto): LoanProductModel = LoanProductModel(
        formattedInterestRateInfo = response.formattedInterestRateInfo,
        formattedMonthlyInterestRate = response.formattedMonthlyInterestRate,
        loanType = response.loanType,
        loanId = response.loanId,
        loanProductTitleModel = LoanProductTitleMapper.map(response),
        loanProductDetailModel = LoanProductDetailMapper.map(response),
        isInsurance = response.isInsurance,
        isOffered = response.isOffered,
        productTitle = response.productTitle?.toTextWrapper()
    )
}
