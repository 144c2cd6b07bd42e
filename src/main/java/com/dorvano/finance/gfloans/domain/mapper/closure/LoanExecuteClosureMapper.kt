/*
 * Wraps the execute-closure response in its domain model, whose only content is a success screen
 * built by SuccessScreenMapper from the response's success screen alias.
 */
package com.dorvano.finance.gfloans.domain.mapper.closure

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.closure.ExecuteLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.success.SuccessScreenMapper
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel

internal object LoanExecuteClosureMapper :
    GFMapper<ExecuteLoanClosureDetailsResponse, LoanExecuteClosureModel> {

    override fun map(response: ExecuteLoanClosureDetailsResponse): LoanExecuteClosureModel {
        // When successScreenAlias is null the model is still returned, holding a null success
        // screen model.
        return LoanExecuteClosureModel(
            successScreenModel = response.successScreenAlias?.let(SuccessScreenMapper::map)
        )
    }
}
