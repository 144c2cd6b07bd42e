/*
 * Maps a save address response to a domain model that holds just the selected address UUID.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.SaveAddressResponse
import com.dorvano.finance.gfdob.domain.model.SaveAddressModel

internal object SaveAddressMapper : GFMapper<SaveAddressResponse, SaveAddressModel> {

    override fun map(response: SaveAddressResponse) = SaveAddressModel(response.selectedAddressUuid)
}
