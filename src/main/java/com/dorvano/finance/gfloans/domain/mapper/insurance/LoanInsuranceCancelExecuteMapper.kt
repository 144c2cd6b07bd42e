/*
 * Converts the insurance-cancellation execute response into its domain model. The success screen
 * goes through SuccessScreenMapper only when present and otherwise stays null, and creditOid is
 * copied as-is.
 */
package com.dorvano.finance.gfloans.domain.mapper.insurance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelExecuteResponse
import com.dorvano.finance.gfloans.domain.mapper.success.SuccessScreenMapper
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel

object LoanInsuranceCancelExecuteMapper : GFMapper<LoanInsuranceCancelExecuteResponse, LoanInsuranceCancelExecuteModel> {

    /**
     * Stateless, so the same object can serve every call.
     */
    override fun map(response: LoanInsuranceCancelExecuteResponse): LoanInsuranceCancelExecuteModel {
        return LoanInsuranceCancelExecuteModel(
            successScreenModel = response.successScreen?.let { SuccessScreenMapper.map(it) },
            creditOid = response.creditOid,
        )
    }
}
