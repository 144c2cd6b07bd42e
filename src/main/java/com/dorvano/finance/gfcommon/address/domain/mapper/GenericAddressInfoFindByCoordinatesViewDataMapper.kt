package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoFindByCoordinatesResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData

internal class GenericAddressInfoFindByCoordinatesViewDataMapper :
    GFMapper<GenericAddressInfoFindByCoordinatesResponse, GenericAddressInfoFindByCoordinatesViewData> {

    companion object {
        val instance = GenericAddressInfoFindByCoordinatesViewDataMapper()
    }

    /**
     * Each field is mapped only when the response carries it, and a missing field stays null in
     * the view data. The constructor arguments below are only fallbacks for values the response
     * leaves null.
     */
    override fun map(response: GenericAddressInfoFindByCoordinatesResponse): GenericAddressInfoFindByCoordinatesViewData {
        val cityParams = response.cityItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val districtParams = response.districtItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val neighbourhoodParams = response.neighbourhoodItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        // Street gets a clear button but no fallback placeholder here, unlike in the init mapper.
        val streetParams = response.streetItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper(
                hasClearButton = true
            ).map(response)
        }
        // Site and floor default to optional. Building, door and floor default to a maximum length
        // of 10 instead of 255.
        val siteParams = response.siteItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, hasClearButton = true).map(response)
        }
        val buildingParams = response.buildingItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val doorParams = response.doorItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val floorParams = response.floorItemValue?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, maxLength = 10).map(response)
        }
        return GenericAddressInfoFindByCoordinatesViewData(
            cityParams = cityParams,
            districtParams = districtParams,
            neighbourhoodParams = neighbourhoodParams,
            streetParams = streetParams,
            siteParams = siteParams,
            buildingParams = buildingParams,
            doorParams = doorParams,
            floorParams = floorParams
        )
    }
}
