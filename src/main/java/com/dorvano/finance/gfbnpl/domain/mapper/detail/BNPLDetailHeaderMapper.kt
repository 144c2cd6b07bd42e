package com.dorvano.finance.gfbnpl.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Wraps the BNPL detail header in a dashboard product that carries only detail data. summaryData
 * is always null, and type is BNPL on both the wrapper and the detail.
 */
internal object BNPLDetailHeaderMapper : GFMapper<DetailHeaderResponse, DashboardProductViewData> {
    /**
     * A null response field never throws here. The left and right info items, the product name and
     * the cashback item still go through toComponentState when they are absent. amountItem and
     * productOfferItem stay plain null when missing, and threeDotMenuItem is never wrapped.
     */
    override fun map(response: DetailHeaderResponse): DashboardProductViewData {
        // The main amount is split into three parts in a fixed order: the whole amount at text
        // size 34, then the decimals and the symbol at 24, so the whole part reads larger.
        // productId, productTitle, backgroundColor, rightAmountItem, productActionItem and
        // rightCashBackItem are always null because this response does not supply them. rightIcon
        // on both info items is also always null.
        return DashboardProductDetailViewData(
            amountItem = response.amountItemAlias?.let {amountItem ->
                DashboardProductAmountItem(
                    titleLeft = amountItem.balanceKeyAlt?.toTextWrapper(),
                    titleRight = amountItem.balanceTitleAlt?.fromCharSequence(),
                    amountData = amountItem.valueAlt?.let {remoteBalanceAlt ->
                        GFAmountViewData(
                            GFAmountItemViewData(
                                amountTextWrapper = remoteBalanceAlt.formattedAmountAlt,
                                textSize = 34
                            ),
                            GFAmountItemViewData(
                                amountTextWrapper = remoteBalanceAlt.formattedAmountDecimalAlt,
                                textSize = 24
                            ),
                            GFAmountItemViewData(
                                amountTextWrapper = remoteBalanceAlt.symbolAlt,
                                textSize = 24
                            )
                        )
                    }
                ).toComponentState()
            },
            leftProductInfoItem = response.leftProductInfoItemAlias.let { leftProductItem ->
                leftProductItem?.let { item ->
                    DashboardProductInfoItem(
                        infoTitle = item.titleKeyAlt?.toTextWrapper(),
                        productText = item.valueAlt?.toTextWrapper(),
                        leftIcon = item.imageAlt?.toImageWrapper(),
                        rightIcon = null,
                        productInfo = item.infoAlt?.toTextWrapper()
                    )
                }.toComponentState()
            },
            productNameItem = response.productNameAlias.let { productName ->
                productName?.toTextWrapper().toComponentState()
            },
            productOfferItem = response.productOfferItemAlias?.let { productOfferItem ->
                DashboardProductOfferItem(
                    productOffer = productOfferItem.offerIdAlt?.toTextWrapper(),
                    productActionTitle = productOfferItem.offerTextAlt?.toTextWrapper()
                ).toComponentState()
            },
            rightProductInfoItem = response.rightProductInfoItemAlias.let { rightProductItem ->
                rightProductItem?.let { item ->
                    DashboardProductInfoItem(
                        infoTitle = item.titleKeyAlt?.toTextWrapper(),
                        productText = item.valueAlt?.toTextWrapper(),
                        leftIcon = item.imageAlt?.toImageWrapper(),
                        rightIcon = null,
                        productInfo = item.infoAlt?.toTextWrapper()
                    )
                }.toComponentState()
            },
            leftCashBackItem = response.subAmountItemAlias.let { subAmountItem ->
                subAmountItem?.let {
                    // Only the left cashback slot is filled from subAmountItemAlias, and the right
                    // slot is left null. A cashback item with no value still gets built, with null
                    // amountData.
                    DashboardProductAmountItem(
                        titleLeft = subAmountItem.balanceKeyAlt?.toTextWrapper(),
                        titleRight = subAmountItem.balanceTitleAlt?.toTextWrapper(),
                        amountData = subAmountItem.valueAlt?.let {
                            // All three cashback parts use size 12, unlike the 34/24 split of the
                            // main amount, so the decimals and symbol render at the same size as
                            // the whole part.
                            GFAmountViewData(
                                GFAmountItemViewData(
                                    amountTextWrapper = it.formattedAmountAlt,
                                    textSize = 12
                                ),
                                GFAmountItemViewData(
                                    amountTextWrapper = it.formattedAmountDecimalAlt,
                                    textSize = 12
                                ),
                                GFAmountItemViewData(
                                    amountTextWrapper = it.symbolAlt,
                                    textSize = 12
                                )
                            )
                        }
                    )
                }.toComponentState()
            },
            threeDotMenuItem = response.threeDotMenuAlias.let { menuAlias ->
                menuAlias?.let { menuItem ->
                    DashboardThreeDotMenuItem(
                        title = menuItem.productTitleValue?.fromCharSequence(),
                        imageUrl = menuItem.productNumberValue?.fromCharSequence(),
                        cardConnected = menuItem.cardConnectedValue,
                        threeDotMenuButtonList = menuItem.threeDotMenuListValue?.map { threeDotMenuItem ->
                            DashboardThreeDotButtonItem(
                                infoTitle = threeDotMenuItem.labelAlt?.toTextWrapper(),
                                deepLinkAlt = threeDotMenuItem.deeplinkAlt?.let { DeeplinkObjectMapper.map(it) },
                                labelIcon = threeDotMenuItem.iconAlt?.toImageWrapper(),
                                isEnabled = threeDotMenuItem.isEnabledAlt,
                                cardName = threeDotMenuItem.nameAlt?.toTextWrapper(),
                                cardDescription = threeDotMenuItem.descriptionAlt?.toTextWrapper()
                            )
                        },
                        editProductTitleButton = menuItem.editProductTitleButtonValue?.let { editProductTitleButton ->
                            DashboardThreeDotButtonItem(
                                infoTitle = editProductTitleButton.labelAlt?.fromCharSequence(),
                                deepLinkAlt = editProductTitleButton.deeplinkAlt?.let {
                                    // The edit-title button falls back to an empty deeplink list
                                    // when the response has none. Menu-item, sub-menu and
                                    // additional deeplinks stay null when missing, so only this
                                    // button always carries a non-null list.
                                    DeeplinkObjectMapper.map(
                                        it
                                    )
                                } ?: emptyList(),
                                labelIcon = editProductTitleButton.iconAlt?.toImageWrapper(),
                                isEnabled = editProductTitleButton.isEnabledAlt
                            )
                        },
                        cardImageUrl = menuItem.cardImageUrlValue?.toImageWrapper(),
                        additionalDeepLinkAlt = menuItem.deeplinkValue?.let {
                            // This menu-level deeplink is separate from the per-button deeplinks,
                            // and it stays null when the response omits it.
                            DeeplinkObjectMapper.map(
                                it
                            )
                        },
                        subMenuButtonList = menuItem.subMenuButtonListValue?.map { subMenuItem ->
                            DashboardThreeDotButtonItem(
                                infoTitle = subMenuItem.labelAlt?.fromCharSequence(),
                                deepLinkAlt = subMenuItem.deeplinkAlt?.let {
                                    // A sub-menu entry keeps a null deeplink when it is absent, so
                                    // consumers must handle null here but not on the edit-title
                                    // button.
                                    DeeplinkObjectMapper.map(
                                        it
                                    )
                                },
                                labelIcon = subMenuItem.iconAlt?.toImageWrapper(),
                                isEnabled = subMenuItem.isEnabledAlt,
                                cardName = subMenuItem.nameAlt?.fromCharSequence(),
                                cardDescription = subMenuItem.descriptionAlt?.fromCharSequence()
                            )
                        }
                    )
                }
            },
            type = DashboardProductType.BNPL,
            productId = null,
            productTitle = null,
            backgroundColor = null,
            rightAmountItem = null,
            productActionItem = null,
            rightCashBackItem = null
        ).let { detailData ->
            DashboardProductViewData(
                detailData = detailData,
                type = DashboardProductType.BNPL,
                summaryData = null
            )
        }
    }
}
