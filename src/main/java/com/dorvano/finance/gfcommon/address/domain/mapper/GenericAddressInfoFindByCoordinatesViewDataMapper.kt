/*
 * Turns a find-by-coordinates response into view data by mapping each of the eight address items
 * separately through a newly built GenericAddressInfoInputParamsMapper. Any item missing from the
 * response stays null in the result, so callers must handle every field being absent. The
 * constructor arguments differ per field and decide how each input is configured. Arguments that
 * are not passed fall back to that mapper's defaults.
 */
package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoFindByCoordinatesResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData

internal class GenericAddressInfoFindByCoordinatesViewDataMapper :
    GFMapper<GenericAddressInfoFindByCoordinatesResponse, GenericAddressInfoFindByCoordinatesViewData> {

    companion object {
        /**
         * Shared instance; map keeps no fields of its own, so one object can serve every call.
         */
        val instance = GenericAddressInfoFindByCoordinatesViewDataMapper()
    }

    override fun map(response: GenericAddressInfoFindByCoordinatesResponse): GenericAddressInfoFindByCoordinatesViewData {
        // The lambda parameter shadows the outer response, so inside each block response is the
        // single item, not the whole response.
        val cityParams = response.cityItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val districtParams = response.districtItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val neighbourhoodParams = response.neighbourhoodItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val streetParams = response.streetItem?.let { response ->
            GenericAddressInfoInputParamsMapper(
                hasClearButton = true
            ).map(response)
        }
        // Site is the only field here that is given both mandatory = false and a clear button.
        val siteParams = response.siteItem?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, hasClearButton = true).map(response)
        }
        val buildingParams = response.buildingItem?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val doorParams = response.doorItem?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val floorParams = response.floorItem?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, maxLength = 10).map(response)
        }
        return GenericAddressInfoFindByCoordinatesViewData(
            cityItem = cityParams,
            districtItem = districtParams,
            neighbourhoodItem = neighbourhoodParams,
            streetItem = streetParams,
            siteItem = siteParams,
            buildingItem = buildingParams,
            doorItem = doorParams,
            floorItem = floorParams
        )
    }
}
