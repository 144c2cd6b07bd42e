/*
 * Converts a ProductProcessCompleteResponse into ProductProcessCompleteViewData, which carries an
 * optional deeplink and an optional updated address. The deeplink is converted by
 * DeeplinkObjectMapper. The updated address is rebuilt into a DobProductInitAddressViewData using
 * the same per-field rules that ProductProcessAddressItemViewDataMapper applies to each entry of
 * its items list. A missing deeplink or address leaves the matching field null, and the object
 * keeps no state between calls.
 */
package com.dorvano.finance.gfdob.domain.mapper.addressv3.products

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItemsViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessCompleteResponse
import com.dorvano.finance.gfdob.domain.model.addressv3.products.ProductProcessCompleteViewData

object ProductProcessCompleteViewDataMapper : GFMapper<ProductProcessCompleteResponse, ProductProcessCompleteViewData> {

    /**
     * The two fields are independent: a response with only a deeplink gives view data with a null
     * updatedAddressItem, and a response with only an address gives a null deeplink.
     */
    override fun map(response: ProductProcessCompleteResponse): ProductProcessCompleteViewData {
        return response.let {
            // The drawer keeps its stepItems grouped by productId, with each stepList in response
            // order. Its third to fifth constructor arguments are passed as null, so those drawer
            // fields are never filled from this response. eta and secondaryButtonTextList are
            // copied pair by pair, and info and title go through toTextWrapper only when present.
            // Keep this block in step with the per-item mapping in
            // ProductProcessAddressItemViewDataMapper, since both build the same
            // DobProductInitAddressViewData fields.
            ProductProcessCompleteViewData(
                deeplink = it.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                updatedAddressItem = it.updatedAddressItem?.let { updatedAddressItem ->
                    DobProductInitAddressViewData(
                        drawerItem = updatedAddressItem.drawerItem?.let { drawerItem ->
                            DobProductInitDrawerItemViewData(
                                buttonText = drawerItem.buttonText?.toTextWrapper(),
                                stepItems = drawerItem.stepItems?.map { stepItem ->
                                    DobProductStepItemsViewData(
                                        productId = stepItem.productId,
                                        stepList = stepItem.stepList?.map { step ->
                                            DobProductStepItem(
                                                currentStep = step.currentStep,
                                                image = step.image?.normalizeImageCdn(),
                                                title = step.title?.toTextWrapper()
                                            )
                                        }
                                    )
                                },
                                null,
                                null,
                                null
                            )
                        },
                        eta = updatedAddressItem.eta?.let { eta ->
                            KeyValuePair(
                                key = eta.key,
                                value = eta.value
                            )
                        },
                        formattedAddress = updatedAddressItem.formattedAddress,
                        getirCourierViable = updatedAddressItem.getirCourierViable,
                        secondaryButtonTextList = updatedAddressItem.secondaryButtonTextList?.map { keyValuePairResponse ->
                            KeyValuePair(
                                key = keyValuePairResponse.key,
                                value = keyValuePairResponse.value
                            )
                        },
                        id = updatedAddressItem.id,
                        info = updatedAddressItem.info?.toTextWrapper(),
                        title = updatedAddressItem.title?.toTextWrapper() ?: null,
                        nearbyToDeviceCoordinates = updatedAddressItem.nearbyToDeviceCoordinates,
                        missingAddress = updatedAddressItem.missingAddress,
                        productIdList = updatedAddressItem.productIdList
                    )
                }
            )
        }
    }
}
