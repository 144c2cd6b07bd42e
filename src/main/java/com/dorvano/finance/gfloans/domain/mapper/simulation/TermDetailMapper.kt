/*
 * Maps one term entry of the limit response into a TermDetailModel, and LoanSimulationLimitMapper
 * calls it once for each element of its term list.
 */
package com.dorvano.finance.gfloans.domain.mapper.simulation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.simulation.TermDetail
import com.dorvano.finance.gfloans.domain.model.simulation.TermDetailModel

@StabilityInferred(parameters = 1)
internal object TermDetailMapper : GFMapper<TermDetail, TermDetailModel> {
    override fun map(response: TermDetail): TermDetailModel {
        // The amount bounds, term bounds and priority list are passed unchanged and positionally,
        // in constructor order.
        return TermDetailModel(
            response.minAmount, response.maxAmount,
            response.minTerm, response.maxTerm,
            response.priorityTermList,
        )
    }
}
