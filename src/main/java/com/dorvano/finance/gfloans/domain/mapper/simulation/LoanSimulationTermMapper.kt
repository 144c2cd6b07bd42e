/*
 * Copies a loan simulation term response into its domain model field for field, with no conversion
 * of the minimum term, the maximum term or the priority term list.
 */
package com.dorvano.finance.gfloans.domain.mapper.simulation

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.simulation.LoanSimulationTermResponse
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationTermModel

@StabilityInferred(parameters = 1)
internal object LoanSimulationTermMapper : GFMapper<LoanSimulationTermResponse, LoanSimulationTermModel> {
    override fun map(response: LoanSimulationTermResponse): LoanSimulationTermModel {
        // The arguments are positional, so any reordering of the model's constructor parameters
        // must be mirrored here.
        return LoanSimulationTermModel(
            response.minAvailableTerm,
            response.maxAvailableTerm,
            response.priorityTermList,
        )
    }
}
