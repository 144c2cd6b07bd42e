package com.dorvano.finance.gfdob.domain.mapper.addressv3.products

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItemsViewData
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessInitAddressItemResponse

/**
 * Maps one ProductProcessInitAddressItemResponse to DobProductInitAddressItemViewData.
 * ProductProcessCompleteViewDataMapper repeats the same per-address mapping inline, so a change to
 * one should be mirrored in the other.
 */
object ProductProcessAddressItemViewDataMapper : GFMapper<ProductProcessInitAddressItemResponse, DobProductInitAddressItemViewData> {

    override fun map(response: ProductProcessInitAddressItemResponse): DobProductInitAddressItemViewData {
        return response.let {
            // Every nullable field maps to null when absent, and each list keeps the order and
            // length of its response list. Both info models go through
            // GenericInfoModelViewDataMapper. Inside each drawer, the last three constructor
            // arguments are always null here, so only the button text and the step items come from
            // the response. A step image becomes a CDN image only when normalizeImageCdn returns a
            // non-null value. The key-value lists copy keyAlt and value one to one.
            // selectedIdValue is passed through as given, without being checked against the item
            // ids.
            DobProductInitAddressItemViewData(
                infoModelValue = it.infoModelValue?.let { infoModel -> GenericInfoModelViewDataMapper.map(infoModel) },
                drawerInfoModelValue = it.drawerInfoModelValue?.let { infoModel -> GenericInfoModelViewDataMapper.map(infoModel) },
                itemsValue = it.itemsValue?.map { item ->
                    DobProductInitAddressViewData(
                        drawerItemValue = item.drawerItemValue?.let { drawerItem ->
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
                        etaValue = item.etaValue?.let { eta ->
                            KeyValuePair(
                                keyAlt = eta.keyAlt,
                                value = eta.value
                            )
                        },
                        formattedAddressValue = item.formattedAddressValue,
                        getirCourierViableValue = item.getirCourierViableValue,
                        secondaryButtonTextListValue = item.secondaryButtonTextListValue?.map { keyValuePairResponse ->
                            KeyValuePair(
                                keyAlt = keyValuePairResponse.keyAlt,
                                value = keyValuePairResponse.value
                            )
                        },
                        idValue = item.idValue,
                        infoValue = item.infoValue?.toTextWrapper(),
                        titleValue = item.titleValue?.toTextWrapper(),
                        nearbyToDeviceCoordinatesValue = item.nearbyToDeviceCoordinatesValue,
                        missingAddressValue = item.missingAddressValue,
                        productIdListValue = item.productIdListValue
                    )
                },
                placeholderTitleListValue = it.placeholderTitleListValue?.map { placeholder ->
                    KeyValuePair(
                        keyAlt = placeholder.keyAlt,
                        value = placeholder.value
                    )
                },
                addressSelectionTitleListValue = it.addressSelectionTitleListValue?.map { addressSelection ->
                    KeyValuePair(
                        keyAlt = addressSelection.keyAlt,
                        value = addressSelection.value
                    )
                },
                productProcessTitleListValue = it.productProcessTitleListValue?.map { productProcess ->
                    KeyValuePair(
                        keyAlt = productProcess.keyAlt,
                        value = productProcess.value
                    )
                },
                itemsInfoTextValue = it.itemsInfoTextValue?.toTextWrapper(),
                selectedIdValue = it.selectedIdValue
            )
        }
    }
}
