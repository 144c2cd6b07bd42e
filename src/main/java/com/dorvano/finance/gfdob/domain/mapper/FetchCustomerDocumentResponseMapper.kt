/*
 * Builds the customer documents model from its response, keeping the customer number and
 * transaction id and converting each agreement entry with the item mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.FetchCustomerDocumentsResponse
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentsModel

object FetchCustomerDocumentResponseMapper :
    GFMapper<FetchCustomerDocumentsResponse, CustomerDocumentsModel> {
    override fun map(response: FetchCustomerDocumentsResponse): CustomerDocumentsModel = response.run {
        // A null agreementDtoList leaves agreements null rather than empty. An empty list stays
        // empty, and the order of entries is kept.
        CustomerDocumentsModel(
            customerNumber = customerNumber,
            agreements = agreementDtoList?.map(FetchCustomerDocumentItemResponseMapper::map),
            transactionId = transactionId
        )
    }
}
