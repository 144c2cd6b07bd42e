/*
 * Builds the domain result of executing a loan application from its response, handing the nested
 * success screen and account info to their own mappers.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.execute.ExecuteLoanApplicationResponse
import com.dorvano.finance.gfloans.domain.mapper.success.SuccessScreenMapper
import com.dorvano.finance.gfloans.domain.model.application.execute.LoanExecuteModel

internal object LoanExecuteApplicationMapper :
    GFMapper<ExecuteLoanApplicationResponse, LoanExecuteModel> {
    /**
     * Each nested part is mapped only when present, so a missing success screen or account info
     * stays null. formattedInterestRate is copied as received.
     */
    override fun map(response: ExecuteLoanApplicationResponse): LoanExecuteModel = LoanExecuteModel(
        successScreenModel = response.successScreen?.let { SuccessScreenMapper.map(it) },
        accountInfo = response.accountInfo?.let { AccountInfoMapper.map(it) },
        formattedInterestRate = response.formattedInterestRate
    )
}
