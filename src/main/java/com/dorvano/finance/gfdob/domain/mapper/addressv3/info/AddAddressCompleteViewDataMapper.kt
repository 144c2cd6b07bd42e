/*
 * Turns an add-address completion response into view data whose only content is its deeplink,
 * converted by DeeplinkObjectMapper when present.
 */
package com.dorvano.finance.gfdob.domain.mapper.addressv3.info

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressCompleteResponse
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData

object AddAddressCompleteViewDataMapper : GFMapper<AddAddressCompleteResponse, AddAddressCompleteViewData> {

    override fun map(response: AddAddressCompleteResponse): AddAddressCompleteViewData {

        // A missing deeplink stays null rather than being mapped, so whatever reads this view data
        // must handle having no navigation target.
        val deeplinkValue = response.deeplink?.let { DeeplinkObjectMapper.map(it) }

        return AddAddressCompleteViewData(
            deeplink = deeplinkValue
        )
    }
}
