/*
 * Extracts the title part of a loan product from a ProductDto: the installment amount, due amount
 * and net loan amount.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.products.ProductDto
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductTitleModel

internal object LoanProductTitleMapper : GFMapper<ProductDto, LoanProductTitleModel> {
    /**
     * The values are copied as received into fields whose names start with formatted. This mapper
     * does no formatting.
     */
    override fun map(response: ProductDto): LoanProductTitleModel = LoanProductTitleModel(
        formattedInstallmentAmount = response.installmentAmount,
        formattedDueAmount = response.dueAmount,
        formattedNetLoanAmount = response.netLoanAmount
    )
}
