/*
 * Turns a product-process init response into the view data the screen uses. The address item and
 * info models go to their own mappers, text fields are wrapped with toTextWrapper and images with
 * toImageWrapper, and flags, distances and the exit drawer's lists pass through unchanged. Each
 * nullable nested value is reached with a safe call, so a missing field comes out as null instead
 * of failing.
 */
package com.dorvano.finance.gfdob.domain.mapper.addressv3.products

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductExitDrawerItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessInitResponse

object ProductProcessInitViewDataMapper :
    GFMapper<ProductProcessInitResponse, DobProductInitViewData> {
    override fun map(response: ProductProcessInitResponse): DobProductInitViewData =
        DobProductInitViewData(
            addressItem = response.addressItem?.let {
                ProductProcessAddressItemViewDataMapper.map(
                    it
                )
            },
            productItems = response.productItems?.map {
                // The arguments are positional, so their order must match the constructor's
                // parameters. Swapping same-typed values such as description and title would
                // compile without error.
                DobProductInitProductItemViewData(
                    it.addressRequired,
                    it.description?.toTextWrapper(),
                    it.image?.toImageWrapper(),
                    it.infoModels?.map { GenericInfoModelViewDataMapper.map(it) },
                    it.productId,
                    it.selected,
                    it.title?.toTextWrapper()
                )
            },
            title = response.title?.toTextWrapper(),
            subTitle = response.subTitle?.toTextWrapper(),
            deviceCoordinatesInAreaOfService = response.deviceCoordinatesInAreaOfService,
            primaryButtonText = response.primaryButtonText?.toTextWrapper(),
            restrictedDistanceEnabled = response.restrictedDistanceEnabled,
            restrictedDistance = response.restrictedDistance,
            exitDrawerItem = response.exitDrawerItem?.let {
                // Unlike other text fields, the drawer's lists are passed along without wrapping.
                DobProductExitDrawerItemViewData(
                    enabled = it.enabled,
                    messageList = it.messageList,
                    primaryButtonList = it.primaryButtonList,
                    subTitleList = it.subTitleList
                )
            },
            shouldShowKycSelection = response.shouldShowKycSelection
        )
}
