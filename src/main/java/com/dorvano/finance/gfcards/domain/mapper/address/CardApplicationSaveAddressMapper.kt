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

/**
 * Maps the saved address together with the settings for each input field of the address form.
 */
object CardApplicationSaveAddressMapper :
    GFMapper<CardApplicationSaveAddressResponse, CardApplicationSaveAddressModel> {

    override fun map(response: CardApplicationSaveAddressResponse): CardApplicationSaveAddressModel {
        // A form field's params exist only when the response includes that item. An absent item
        // leaves its field null.
        return CardApplicationSaveAddressModel(
            addressItem = response.addressItemAlias?.run {
                // The eta becomes a key-value pair only when present. A drawer holds at most one
                // steps group built from all its steps, and the list is null, not empty, when
                // there are no steps.
                CardApplicationSaveAddressItemModel(
                    id = idValue,
                    title = titleValue?.toTextWrapper(),
                    info = infoText?.toTextWrapper(),
                    formattedAddress = formattedAddressText,
                    eta = etaValue?.let { eta ->
                        KeyValuePair(
                            key = eta.keyAlt,
                            value = eta.value
                        )
                    },
                    drawer = drawer?.let { drawer ->
                        DobProductInitDrawerItemViewData(
                            null,
                            stepsItemsViewData = drawer.steps?.let { steps ->
                                listOf(
                                    DobProductStepItemsViewData(
                                        null,
                                        items = steps.map { stepsResponse ->
                                            DobProductStepItem(
                                                currentStep = stepsResponse.currentStepValue,
                                                image = stepsResponse.imageValue?.normalizeImageCdn()?.let {
                                                    // The image value is normalised before wrapping. If
                                                    // there is no image value, the step gets no image.
                                                    ImageWrapper.Image.Cdn(cdn = it)
                                                },
                                                title = stepsResponse.titleValue?.toTextWrapper()
                                            )
                                        }
                                    )
                                )
                            },
                            null,
                            null,
                            title = drawer.titleText?.toTextWrapper()
                        )
                    },
                    complete = completeFlag,
                    getirCourierViable = courierViableFlag,
                    latitude = latitudeValue,
                    longitude = longitudeValue,
                    city = cityName,
                    district = districtName,
                    postalCode = postalCodeValue
                )
            },
            cityParams = response.cityItemAlias?.run {
                // City, district and neighbourhood use the mapper's default settings.
                GenericAddressInfoInputParamsMapper().map(this)
            },
            districtParams = response.districtItemAlias?.run {
                GenericAddressInfoInputParamsMapper().map(this)
            },
            neighbourhoodParams = response.neighbourhoodItemAlias?.run {
                GenericAddressInfoInputParamsMapper().map(this)
            },
            streetParams = response.streetItemAlias?.run {
                // The street field adds a clear button and a detailed-info placeholder key.
                GenericAddressInfoInputParamsMapper(
                    hasClearButton = true,
                    placeholder = "GF_DOB_ADDRESS_ADD_DETAILED_INFO_PLACEHOLDER"
                ).map(this)
            },
            siteParams = response.siteItemAlias?.run {
                // The site field is optional and can be cleared.
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    hasClearButton = true
                ).map(this)
            },
            buildingParams = response.buildingItemAlias?.run {
                // Building and door inputs are limited to 10 characters.
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(this)
            },
            doorParams = response.doorItemAlias?.run {
                GenericAddressInfoInputParamsMapper(
                    maxLength = 10
                ).map(this)
            },
            floorParams = response.floorItemAlias?.run {
                // The floor field is optional and also limited to 10 characters.
                GenericAddressInfoInputParamsMapper(
                    mandatory = false,
                    maxLength = 10
                ).map(this)
            },
            triedAndFailed = response.triedAndFailedAlias
        )
    }
}
