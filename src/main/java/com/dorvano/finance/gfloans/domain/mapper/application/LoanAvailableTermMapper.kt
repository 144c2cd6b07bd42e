/*
 * Maps the customer's available loan term response to a LoanAvailableTermModel, passing the
 * minimum term, maximum term and priority term list through unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.application.availableterm.CustomerAvailableTermResponse
import com.dorvano.finance.gfloans.domain.model.application.availableterm.LoanAvailableTermModel

internal object LoanAvailableTermMapper : GFMapper<CustomerAvailableTermResponse, LoanAvailableTermModel> {
    /**
     * priorityTermList is handed over as the response holds it, so a null or empty list reaches
     * the model in the same state.
     */
    override fun map(response: CustomerAvailableTermResponse): LoanAvailableTermModel = LoanAvailableTermModel(
        minAvailableTerm = response.minAvailableTerm,
        maxAvailableTerm = response.maxAvailableTerm,
        priorityTermList = response.priorityTermList
    )
}
