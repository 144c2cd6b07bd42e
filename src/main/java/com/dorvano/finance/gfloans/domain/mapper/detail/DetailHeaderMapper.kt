/*
 * Builds the loan detail header card from a DetailModelDto. Each optional part of the DTO (main
 * amount, sub amount, left and right info items, product name, offer and three-dot menu) is mapped
 * on its own, with no shared state or required order. The results are then placed into a
 * DashboardProductDetailViewData, which is wrapped in a DashboardProductViewData. Both objects are
 * tagged LOAN and get a null deeplink, and the inner one also gets a null productId. The three-dot
 * menu is handed off to ThreeDotMapper.
 */
package com.dorvano.finance.gfloans.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.detail.DetailModelDto

object DetailHeaderMapper : GFMapper<DetailModelDto, DashboardProductViewData> {
    override fun map(response: DetailModelDto): DashboardProductViewData {
        // The main amount is split into whole part, decimal part and currency symbol. The whole
        // part is drawn at size 34 and the other two at 24, so an amount with parts "1,250", ",50"
        // and a symbol shows its integer part largest. Because toComponentState is called inside
        // let, a missing amountItem leaves leftAmountItem null.
        val leftAmountItem = response.amountItem?.let {
            DashboardProductAmountItem(
                balanceKey = it.balanceKey?.toTextWrapper(),
                balanceTitle = it.balanceTitle?.fromCharSequence(),
                value = it.value?.let { amountData ->
                    GFAmountViewData(
                        amount =
                        GFAmountItemViewData(
                            amount = amountData.formattedAmount,
                            size = 34
                        ),
                        decimal =
                        GFAmountItemViewData(
                            amount = amountData.formattedAmountDecimal,
                            size = 24
                        ),
                        currency =
                        GFAmountItemViewData(
                            amount = amountData.symbol,
                            size = 24
                        )
                    )
                }
            ).toComponentState()
        }

        // Here toComponentState is called on the possibly-null result of let, so it runs even when
        // leftProductInfoItem is absent. The two trailing positional nulls fill the constructor
        // slots after icon.
        val leftInfoItem = response.leftProductInfoItem?.let {
            DashboardProductInfoItem(
                titleKey = it.titleKey?.toTextWrapper(),
                value = it.value?.toTextWrapper(),
                icon = it.image?.toImageWrapper(),
                null,
                null
            )
        }.toComponentState()

        // The same pattern applies here: toComponentState is called even when productName is null.
        val headerTitle = response.productName?.toTextWrapper().toComponentState()

        // As with the main amount, the state is built inside let, so a missing offer gives a null
        // offerItem.
        val offerItem = response.productOfferItem?.let {
            DashboardProductOfferItem(
                offerId = it.offerId?.toTextWrapper(),
                offerText = it.offerText?.toTextWrapper()
            ).toComponentState()
        }

        val rightInfoItem = response.rightProductInfoItem?.let {
            DashboardProductInfoItem(
                titleKey = it.titleKey?.toTextWrapper(),
                value = it.value?.toTextWrapper(),
                icon = it.image?.toImageWrapper(),
                null,
                null
            )
        }.toComponentState()

        // All three parts of the sub amount use size 12, so it renders smaller than the 34/24 main
        // amount. Its balanceTitle goes through toTextWrapper, while the main amount's goes
        // through fromCharSequence. toComponentState runs outside let, as it does for the info
        // items.
        val rightAmountItem = response.subAmountItem?.let {
            DashboardProductAmountItem(
                balanceKey = it.balanceKey?.toTextWrapper(),
                balanceTitle = it.balanceTitle?.toTextWrapper(),
                value = it.value?.let { amountData ->
                    GFAmountViewData(
                        amount =
                        GFAmountItemViewData(
                            amount = amountData.formattedAmount,
                            size = 12
                        ),
                        decimal =
                        GFAmountItemViewData(
                            amount = amountData.formattedAmountDecimal,
                            size = 12
                        ),
                        currency =
                        GFAmountItemViewData(
                            amount = amountData.symbol,
                            size = 12
                        )
                    )
                }
            )
        }.toComponentState()

        // A missing menu stays null. A present menu is converted by ThreeDotMapper into the
        // DashboardThreeDotMenuItem that LoansThreeDotMapper can consume later.
        val threeDotMenuItem = response.threeDotMenu?.let {
            ThreeDotMapper.map(it)
        }

        val productViewData = DashboardProductDetailViewData(
            deeplink = null,
            productId = null,
            amountItem = leftAmountItem,
            leftProductInfoItem = leftInfoItem,
            productName = headerTitle,
            productOfferItem = offerItem,
            rightProductInfoItem = rightInfoItem,
            subAmountItem = rightAmountItem,
            threeDotMenu = threeDotMenuItem,
            productType = DashboardProductType.LOAN
        )

        return DashboardProductViewData(
            detail = productViewData,
            deeplink = null,
            productType = DashboardProductType.LOAN
        )
    }
}
