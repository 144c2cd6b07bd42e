/*
 * Maps a districts response to field-select view data that holds only the district item's input
 * params, built with the params mapper's defaults.
 */
package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoGetDistrictsResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData

internal class GenericAddressInfoGetDistrictsViewDataMapper :
    GFMapper<GenericAddressInfoGetDistrictsResponse, GenericAddressInfoFieldSelectViewData> {

    companion object {
        val instance = GenericAddressInfoGetDistrictsViewDataMapper()
    }

    override fun map(response: GenericAddressInfoGetDistrictsResponse): GenericAddressInfoFieldSelectViewData {
        // A missing districtItem leaves item null instead of failing. Inside the let, response
        // names the district item.
        val params = response.districtItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        return GenericAddressInfoFieldSelectViewData(
            item = params
        )
    }
}
