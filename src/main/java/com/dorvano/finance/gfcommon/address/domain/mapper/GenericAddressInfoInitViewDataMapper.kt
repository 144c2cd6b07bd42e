/*
 * Builds the initial address-form view data from an init response: a location header plus eight
 * input fields. The location item is turned straight into text wrappers, while each input field
 * goes through its own GenericAddressInfoInputParamsMapper configured by constructor arguments.
 * The field settings match the find-by-coordinates mapper, except that street also gets a
 * placeholder key. Any item missing from the response maps to null.
 */
package com.dorvano.finance.gfcommon.address.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.data.response.GenericAddressInfoInitResponse
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoLocationItemViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal class GenericAddressInfoInitViewDataMapper :
    GFMapper<GenericAddressInfoInitResponse, GenericAddressInfoInitViewData> {

    companion object {
        val instance = GenericAddressInfoInitViewDataMapper()
    }

    override fun map(response: GenericAddressInfoInitResponse): GenericAddressInfoInitViewData {
        // Title and subTitle are wrapped independently, so a null in one stays null without
        // dropping the other.
        val locationItemViewData = response.locationItem?.let { response ->
            GenericAddressInfoLocationItemViewData(
                title = response.title?.toTextWrapper(),
                subTitle = response.subTitle?.toTextWrapper()
            )
        }
        val cityParams = response.cityItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val districtParams = response.districtItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        val neighbourhoodParams = response.neighbourhoodItem?.let { response ->
            GenericAddressInfoInputParamsMapper().map(response)
        }
        // Street is the only field given a placeholder key, and like site it keeps the clear
        // button.
        val streetParams = response.streetItem?.let { response ->
            GenericAddressInfoInputParamsMapper(
                hasClearButton = true,
                placeholder = "GF_DOB_ADDRESS_ADD_DETAILED_INFO_PLACEHOLDER"
            ).map(response)
        }
        val siteParams = response.siteItem?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, hasClearButton = true).map(response)
        }
        // Building, door and floor share maxLength = 10; floor alone is also optional.
        val buildingParams = response.buildingItem?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val doorParams = response.doorItem?.let { response ->
            GenericAddressInfoInputParamsMapper(maxLength = 10).map(response)
        }
        val floorParams = response.floorItem?.let { response ->
            GenericAddressInfoInputParamsMapper(mandatory = false, maxLength = 10).map(response)
        }
        // Every slot is passed by name, so reordering the view data's constructor parameters
        // cannot swap fields.
        return GenericAddressInfoInitViewData(
            locationItem = locationItemViewData,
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
