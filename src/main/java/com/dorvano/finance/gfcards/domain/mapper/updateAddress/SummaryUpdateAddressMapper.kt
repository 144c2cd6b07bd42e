/*
 * Maps the address update summary response into its model, copying requestId and warningText
 * unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateAddress

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.SummaryUpdateAddressResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel

object SummaryUpdateAddressMapper : GFMapper<SummaryUpdateAddressResponse, SummaryUpdateAddressModel> {
    /**
     * Each summary item is converted by the shared drawer item mapper, keeping its order; a null
     * list stays null and an empty list yields an empty list.
     */
    override fun map(response: SummaryUpdateAddressResponse) = SummaryUpdateAddressModel(
        requestId = response.requestId,
        items = response.items?.map { SummaryDrawerItemResponseMapper.map(it) },
        warningText = response.warningText
    )
}
