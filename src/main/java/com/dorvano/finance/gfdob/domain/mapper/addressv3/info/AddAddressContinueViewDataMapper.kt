/*
 * Converts an add-address continue response into AddAddressContinueViewData by turning each
 * optional part of the response into its view counterpart. The drawer's button text and title
 * become text wrappers, its step list becomes DobProductStepItem values, and its info model goes
 * through GenericInfoModelViewDataMapper. Each address field, city through door, is mapped by its
 * own GenericAddressInfoInputParamsMapper with per-field settings. The object keeps no state
 * between calls, and a missing part of the response stays null in the result instead of raising an
 * error.
 */
package com.dorvano.finance.gfdob.domain.mapper.addressv3.info

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoInputParamsMapper
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressContinueResponse
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueDrawerItemViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData

object AddAddressContinueViewDataMapper : GFMapper<AddAddressContinueResponse, AddAddressContinueViewData> {

    /**
     * validated and source are copied unchanged; only the nested parts are converted.
     */
    override fun map(response: AddAddressContinueResponse): AddAddressContinueViewData {
        return response.let {

            val validatedValue = it.validated
            val sourceValue = it.source

            // A missing drawer gives a null drawerItem, and inside a present drawer each null
            // field stays null on its own. A step list keeps its order and size: two steps in the
            // response give two DobProductStepItem values, each image passed through
            // normalizeImageCdn.
            val drawerItemValue = it.drawerItem?.let { drawerItemResponse ->
                AddAddressContinueDrawerItemViewData(
                    buttonText = drawerItemResponse.buttonText?.toTextWrapper(),
                    stepList = drawerItemResponse.stepList?.map { stepResponse ->
                        DobProductStepItem(
                            currentStep = stepResponse.currentStep,
                            image = stepResponse.image?.normalizeImageCdn(),
                            title = stepResponse.title?.toTextWrapper()
                        )
                    },
                    infoModel = drawerItemResponse.infoModel?.let { dobInfoModelResponse ->
                        GenericInfoModelViewDataMapper.map(dobInfoModelResponse)
                    },
                    formattedAddress = drawerItemResponse.formattedAddress,
                    title = drawerItemResponse.title?.toTextWrapper()
                )
            }

            // City, district and neighbourhood use the mapper's default settings. The fields below
            // differ only in the constructor arguments they override, so changing the input rule
            // for one field means editing just its block.
            val cityItemValue = it.cityItem?.let {  cityItemResponse ->
                GenericAddressInfoInputParamsMapper().map(cityItemResponse)
            }

            val districtItemValue = it.districtItem?.let { districtItemResponse ->
                GenericAddressInfoInputParamsMapper().map(districtItemResponse)
            }

            val neighbourhoodItemValue = it.neighbourhoodItem?.let { neighborhoodItemResponse ->
                GenericAddressInfoInputParamsMapper().map(neighborhoodItemResponse)
            }

            val streetItemValue = it.streetItem?.let { streetItemResponse ->
                GenericAddressInfoInputParamsMapper(hasClearButton = true, placeholder = "GF_DOB_ADDRESS_ADD_DETAILED_INFO_PLACEHOLDER").map(streetItemResponse)
            }

            // Site and floor are the only fields built with mandatory = false, and street and site
            // are the only two built with hasClearButton = true.
            val siteItemValue =it.siteItem?.let { siteAddressResponse ->
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    hasClearButton = true,
                ).map(siteAddressResponse)
            }

            // Building, door and floor share maxLength = 10. Building and door leave mandatory at
            // the mapper's default, while floor sets it to false.
            val buildingItemValue = it.buildingItem?.let { buildingAddressResponse ->
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(buildingAddressResponse)
            }

            val doorItemValue = it.doorItem?.let { doorAddressResponse ->
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(doorAddressResponse)
            }

            val floorItemValue = it.floorItem?.let { floorAddressResponse ->
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    maxLength = 10
                ).map(floorAddressResponse)
            }

            AddAddressContinueViewData(
                drawerItem = drawerItemValue,
                validated = validatedValue,
                source = sourceValue,
                cityItem =  cityItemValue,
                districtItem = districtItemValue,
                neighbourhoodItem = neighbourhoodItemValue,
                streetItem = streetItemValue,
                siteItem = siteItemValue,
                buildingItem = buildingItemValue,
                floorItem = floorItemValue,
                doorItem = doorItemValue
            )
        }
    }
}
