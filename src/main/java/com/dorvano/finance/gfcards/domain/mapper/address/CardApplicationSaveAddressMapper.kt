/*
 * Builds the model for the save-address form from the server response. The model holds an optional
 * resolved address item and one input setup for each address field: city, district, neighbourhood,
 * street, site, building, door and floor. Each field setup comes from
 * GenericAddressInfoInputParamsMapper, constructed with that field's own settings. Any part
 * missing from the response becomes null in the model, and the triedAndFailed flag is passed
 * through as received.
 */
package com.dorvano.finance.gfcards.domain.mapper.address

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.address.CardApplicationSaveAddressResponse
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressItemModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressModel
import com.dorvano.finance.gfcommon.address.domain.mapper.GenericAddressInfoInputParamsMapper
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItemsViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

object CardApplicationSaveAddressMapper :
    GFMapper<CardApplicationSaveAddressResponse, CardApplicationSaveAddressModel> {

    /**
     * The mapping has no state, so a single shared object can serve every call. Each section is
     * built only when its response part is non-null, which is why every one of them sits behind a
     * safe-call run or let.
     */
    override fun map(response: CardApplicationSaveAddressResponse): CardApplicationSaveAddressModel {
        return CardApplicationSaveAddressModel(
            addressItem = response.addressItem?.run {
                // Inside run, the bare names refer to the response's address item. Eta is rebuilt
                // as a fresh KeyValuePair with the same key and value. The drawer's steps are put
                // into one DobProductStepItemsViewData group, so the drawer always gets at most
                // one group. If stepList is null, stepItems is null. If stepList is empty, the
                // drawer gets one group whose step list is empty. The unnamed null arguments fill
                // positional constructor slots that this mapper leaves empty.
                CardApplicationSaveAddressItemModel(
                    id = id,
                    title = title?.toTextWrapper(),
                    info = info?.toTextWrapper(),
                    formattedAddress = formattedAddress,
                    eta = eta?.let { eta ->
                        KeyValuePair(
                            key = eta.key,
                            value = eta.value
                        )
                    },
                    drawerItem = drawerItem?.let { drawer ->
                        DobProductInitDrawerItemViewData(
                            null,
                            stepItems = drawer.stepList?.let { steps ->
                                listOf(
                                    DobProductStepItemsViewData(
                                        null,
                                        stepList = steps.map { stepsResponse ->
                                            DobProductStepItem(
                                                currentStep = stepsResponse.currentStep,
                                                image = stepsResponse.image?.let {
                                                    // The image value is wrapped as a CDN image. If
                                                    // there is no image value, the step gets no image.
                                                    ImageWrapper.Image.Cdn(value = it)
                                                },
                                                title = stepsResponse.title?.toTextWrapper()
                                            )
                                        }
                                    )
                                )
                            },
                            null,
                            null,
                            title = drawer.title?.toTextWrapper()
                        )
                    },
                    complete = complete,
                    getirCourierViable = getirCourierViable,
                    latitude = latitude,
                    longitude = longitude,
                    city = city,
                    district = district,
                    postalCode = postalCode
                )
            },
            cityItem = response.cityItem?.run {
                // City, district and neighbourhood use the mapper's default settings. A new mapper
                // instance is made per field because each field's settings are passed through the
                // constructor.
                GenericAddressInfoInputParamsMapper().map(this)
            },
            districtItem = response.districtItem?.run {
                GenericAddressInfoInputParamsMapper().map(this)
            },
            neighbourhoodItem = response.neighbourhoodItem?.run {
                GenericAddressInfoInputParamsMapper().map(this)
            },
            streetItem = response.streetItem?.run {
                // Only the street field gets a placeholder, passed as the key string shown. Like
                // the site field, it also has a clear button.
                GenericAddressInfoInputParamsMapper(
                    hasClearButton = true,
                    placeholder = "GF_DOB_ADDRESS_ADD_DETAILED_INFO_PLACEHOLDER"
                ).map(this)
            },
            siteItem = response.siteItem?.run {
                // The site field is the only one that is both optional and clearable.
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    hasClearButton = true
                ).map(this)
            },
            buildingItem = response.buildingItem?.run {
                // The building field keeps its default mandatory setting but is capped at a
                // maxLength of 10.
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(this)
            },
            doorItem = response.doorItem?.run {
                // The door field uses the same cap of 10 as the building field.
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(this)
            },
            floorItem = response.floorItem?.run {
                // The floor field combines both settings: it is optional, and it is capped at a
                // maxLength of 10.
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    maxLength = 10
                ).map(this)
            },
            triedAndFailed = response.triedAndFailed
        )
    }
}
