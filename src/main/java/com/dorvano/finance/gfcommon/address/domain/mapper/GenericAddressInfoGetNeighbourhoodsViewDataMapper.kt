/*
 * Maps a neighbourhoods response into the same field-select view data type that the districts
 * mapper produces, so both lookups return one result type.
 */
package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetNeighbourhoodsResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData

internal class GenericAddressInfoGetNeighbourhoodsViewDataMapper :
    GFMapper<GenericAddressInfoGetNeighbourhoodsResponse, GenericAddressInfoFieldSelectViewData> {

    companion object {
        /**
         * Single shared instance; the mapper holds no state between calls.
         */
        val instance = GenericAddressInfoGetNeighbourhoodsViewDataMapper()
    }

    /**
     * Neighbourhood params go into item, the same slot the districts mapper fills. A
     * missing item leaves it null.
     */
    override fun map(response: GenericAddressInfoGetNeighbourhoodsResponse): GenericAddressInfoFieldSelectViewData {
        // The params mapper is built with no arguments, so this field gets its default
        // configuration. Inside the let, response is the neighbourhood item.
        val params = response.neighbourhoodItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        return GenericAddressInfoFieldSelectViewData(
            item = params
        )
    }
}
