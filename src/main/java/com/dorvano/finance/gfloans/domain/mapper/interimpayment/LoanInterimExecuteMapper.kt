/*
 * Converts the interim-payment execute response into its domain model. The success screen goes
 * through SuccessScreenMapper only when present, and creditOid is copied unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.interimpayment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimExecuteResponse
import com.dorvano.finance.gfloans.domain.mapper.success.SuccessScreenMapper
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel

object LoanInterimExecuteMapper :
    GFMapper<LoanInterimExecuteResponse, LoanInterimExecuteModel> {

    /**
     * Stateless, so the same object serves every call.
     */
    override fun map(response: LoanInterimExecuteResponse): LoanInterimExecuteModel {
        return LoanInterimExecuteModel(
            successScreenModel = response.successScreen?.let { SuccessScreenMapper.map(it) },
            creditOid = response.creditOid
        )
    }
}
