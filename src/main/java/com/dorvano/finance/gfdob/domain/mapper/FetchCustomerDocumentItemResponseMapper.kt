/*
 * Copies a customer document item response into its domain item, field for field.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CustomerDocumentItemResponse
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentItem

object FetchCustomerDocumentItemResponseMapper :
    GFMapper<CustomerDocumentItemResponse, CustomerDocumentItem> {
    /**
     * FetchCustomerDocumentResponseMapper uses this on each entry of agreementDtoList. docId and
     * agreementType keep their values, including nulls if the types allow them.
     */
    override fun map(response: CustomerDocumentItemResponse): CustomerDocumentItem =
        response.run {
            CustomerDocumentItem(
                docId = docId,
                agreementType = agreementType
            )
        }
}
