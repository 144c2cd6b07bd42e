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

/**
 * Maps the completion response. The updated address item is built inline with the same field rules
 * as ProductProcessAddressItemViewDataMapper, so keep the two in step.
 */
object ProductProcessCompleteViewDataMapper : GFMapper<ProductProcessCompleteResponse, ProductProcessCompleteViewData> {

    override fun map(response: ProductProcessCompleteResponse): ProductProcessCompleteViewData {
        return response.let {
            // A missing deeplink or updated address item stays null. Within the address item, the
            // drawer's last three constructor arguments are always null. Step images are wrapped
            // as CDN images only when normalizeImageCdn yields a value. Each list keeps the order
            // and length of its response list, and key-value entries copy keyAlt and value
            // directly.
            ProductProcessCompleteViewData(
                deeplinkValue = it.deeplinkAlias?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                updatedAddressItemValue = it.updatedAddressItemAlias?.let { updatedAddressItem ->
                    DobProductInitAddressViewData(
                        drawerItemValue = updatedAddressItem.drawerItemValue?.let { drawerItem ->
                            DobProductInitDrawerItemViewData(
                                buttonTextValue = drawerItem.buttonTextValue?.toTextWrapper(),
                                stepItemsValue = drawerItem.stepItemsValue?.map { stepItem ->
                                    DobProductStepItemsViewData(
                                        productIdValue = stepItem.productIdValue,
                                        stepItemsValue = stepItem.stepListValue?.map { step ->
                                            DobProductStepItem(
                                                currentStepValue = step.currentStepValue,
                                                imageValue = step.imageValue?.normalizeImageCdn()?.let { normalizedImageCdn -> ImageWrapper.Image.Cdn(urlOrTransformedUrl = normalizedImageCdn) },
                                                titleValue = step.titleValue?.toTextWrapper()
                                            )
                                        }
                                    )
                                },
                                null,
                                null,
                                null
                            )
                        },
                        etaValue = updatedAddressItem.etaValue?.let { eta ->
                            KeyValuePair(
                                keyAlt = eta.keyAlt,
                                value = eta.value
                            )
                        },
                        formattedAddressValue = updatedAddressItem.formattedAddressValue,
                        getirCourierViableValue = updatedAddressItem.getirCourierViableValue,
                        secondaryButtonTextListValue = updatedAddressItem.secondaryButtonTextListValue?.map { keyValuePairResponse ->
                            KeyValuePair(
                                keyAlt = keyValuePairResponse.keyAlt,
                                value = keyValuePairResponse.value
                            )
                        },
                        idValue = updatedAddressItem.idValue,
                        infoValue = updatedAddressItem.infoValue?.toTextWrapper(),
                        titleValue = updatedAddressItem.titleValue?.toTextWrapper() ?: null,
                        nearbyToDeviceCoordinatesValue = updatedAddressItem.nearbyToDeviceCoordinatesValue,
                        missingAddressValue = updatedAddressItem.missingAddressValue,
                        productIdListValue = updatedAddressItem.productIdListValue
                    )
                }
            )
        }
    }
}
