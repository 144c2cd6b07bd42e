/*
 * Maps a domain customer document item back into the response type, which is the reverse of
 * FetchCustomerDocumentItemResponseMapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CustomerDocumentItemResponse
import com.dorvano.finance.gfdob.domain.model.CustomerDocumentItem

object FetchCustomerDocumentItemModelMapper :
    GFMapper<CustomerDocumentItem, CustomerDocumentItemResponse> {
    /**
     * The parameter is named response but holds the domain item. docId and agreementType are
     * copied without change.
     */
    override fun map(response: CustomerDocumentItem): CustomerDocumentItemResponse =
        response.run {
            CustomerDocumentItemResponse(
                docId = docId,
                agreementType = agreementType
            )
        }
}
