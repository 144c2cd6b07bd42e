/*
 * Converts a ProductProcessInitAddressItemResponse into DobProductInitAddressItemViewData by
 * rebuilding its nested structure level by level. The top-level info models go through
 * GenericInfoModelViewDataMapper, each entry of items becomes a DobProductInitAddressViewData, and
 * the three title lists become KeyValuePair lists. Inside an item, the drawer holds step items per
 * productId, and each of those has its own ordered step list. Every nested part is optional, so a
 * null anywhere in the response gives null at the matching place in the view data instead of a
 * failure. The object keeps no state between calls.
 */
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

object ProductProcessAddressItemViewDataMapper : GFMapper<ProductProcessInitAddressItemResponse, DobProductInitAddressItemViewData> {

    /**
     * infoModel and drawerInfoModel are mapped separately by the same
     * GenericInfoModelViewDataMapper, so one can be null while the other is present.
     */
    override fun map(response: ProductProcessInitAddressItemResponse): DobProductInitAddressItemViewData {
        // The eta and each of secondaryButtonTextList, placeholderTitleList,
        // addressSelectionTitleList and productProcessTitleList are copied into KeyValuePair key
        // for key. An empty list stays empty and a null list stays null.
        return response.let {
            // Nesting runs from items to drawerItem, then stepItems, then stepList, and size and
            // order are kept at each level. For example, one item whose drawer has stepItems for
            // two productIds, with three steps and one step, gives one
            // DobProductInitAddressViewData holding two DobProductStepItemsViewData with three and
            // one DobProductStepItem. The three positional null arguments fill the third to fifth
            // constructor parameters of DobProductInitDrawerItemViewData, so those fields are null
            // for every item built here. This per-item block matches the one in
            // ProductProcessCompleteViewDataMapper, so a field added to
            // DobProductInitAddressViewData must be set in both.
            DobProductInitAddressItemViewData(
                infoModel = it.infoModel?.let { infoModel -> GenericInfoModelViewDataMapper.map(infoModel) },
                drawerInfoModel = it.drawerInfoModel?.let { infoModel -> GenericInfoModelViewDataMapper.map(infoModel) },
                items = it.items?.map { item ->
                    DobProductInitAddressViewData(
                        drawerItem = item.drawerItem?.let { drawerItem ->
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
                        eta = item.eta?.let { eta ->
                            KeyValuePair(
                                key = eta.key,
                                value = eta.value
                            )
                        },
                        formattedAddress = item.formattedAddress,
                        getirCourierViable = item.getirCourierViable,
                        secondaryButtonTextList = item.secondaryButtonTextList?.map { keyValuePairResponse ->
                            KeyValuePair(
                                key = keyValuePairResponse.key,
                                value = keyValuePairResponse.value
                            )
                        },
                        id = item.id,
                        info = item.info?.toTextWrapper(),
                        title = item.title?.toTextWrapper(),
                        nearbyToDeviceCoordinates = item.nearbyToDeviceCoordinates,
                        missingAddress = item.missingAddress,
                        productIdList = item.productIdList
                    )
                },
                placeholderTitleList = it.placeholderTitleList?.map { placeholder ->
                    KeyValuePair(
                        key = placeholder.key,
                        value = placeholder.value
                    )
                },
                addressSelectionTitleList = it.addressSelectionTitleList?.map { addressSelection ->
                    KeyValuePair(
                        key = addressSelection.key,
                        value = addressSelection.value
                    )
                },
                productProcessTitleList = it.productProcessTitleList?.map { productProcess ->
                    KeyValuePair(
                        key = productProcess.key,
                        value = productProcess.value
                    )
                },
                itemsInfoText = it.itemsInfoText?.toTextWrapper(),
                selectedId = it.selectedId
            )
        }
    }
}
