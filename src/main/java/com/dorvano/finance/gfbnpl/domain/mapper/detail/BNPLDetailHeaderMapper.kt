/*
 * Turns a BNPL detail header response into dashboard product view data for the product header
 * card. map builds a DashboardProductDetailViewData one section at a time and wraps most sections
 * with toComponentState. It then places that detail inside a DashboardProductViewData tagged as
 * BNPL. Each amount is split into whole part, decimal part and symbol, and each part gets its own
 * display size. Every deeplink in the three-dot menu goes through DeeplinkObjectMapper, and the
 * object keeps no state between calls.
 */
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
 * Stateless singleton: the only input is the response passed to map.
 */
internal object BNPLDetailHeaderMapper : GFMapper<DetailHeaderResponse, DashboardProductViewData> {
    /**
     * Sections handle null in different ways. amountItem and productOfferItem use ?.let, so a
     * missing section gives null and toComponentState is never reached. leftProductInfoItem,
     * productName, rightProductInfoItem and subAmountItem call toComponentState on a nullable
     * value, so that extension also receives the null case. threeDotMenu is not wrapped with
     * toComponentState at all.
     */
    override fun map(response: DetailHeaderResponse): DashboardProductViewData {
        // The main balance uses sizes 34, 24 and 24. For example, a value with formattedAmount
        // "1.250" and formattedAmountDecimal ",75" plus a symbol gives three items: the whole part
        // at size 34, and the decimals and symbol at size 24. balanceTitle here goes through
        // fromCharSequence, while balanceKey uses toTextWrapper. Both info items set buttonModel
        // to null.
        return DashboardProductDetailViewData(
            amountItem = response.amountItem?.let {amountItem ->
                DashboardProductAmountItem(
                    balanceKey = amountItem.balanceKey?.toTextWrapper(),
                    balanceTitle = amountItem.balanceTitle?.fromCharSequence(),
                    value = amountItem.value?.let {remoteBalanceAlt ->
                        GFAmountViewData(
                            GFAmountItemViewData(
                                amount = remoteBalanceAlt.formattedAmount,
                                size = 34
                            ),
                            GFAmountItemViewData(
                                amount = remoteBalanceAlt.formattedAmountDecimal,
                                size = 24
                            ),
                            GFAmountItemViewData(
                                amount = remoteBalanceAlt.symbol,
                                size = 24
                            )
                        )
                    }
                ).toComponentState()
            },
            leftProductInfoItem = response.leftProductInfoItem.let { leftProductItem ->
                leftProductItem?.let { item ->
                    DashboardProductInfoItem(
                        titleKey = item.titleKey?.toTextWrapper(),
                        value = item.value?.toTextWrapper(),
                        icon = item.image?.toImageWrapper(),
                        buttonModel = null,
                        info = item.info?.toTextWrapper()
                    )
                }.toComponentState()
            },
            productName = response.productName.let { productName ->
                productName?.toTextWrapper().toComponentState()
            },
            productOfferItem = response.productOfferItem?.let { productOfferItem ->
                DashboardProductOfferItem(
                    offerId = productOfferItem.offerId?.toTextWrapper(),
                    offerText = productOfferItem.offerText?.toTextWrapper()
                ).toComponentState()
            },
            rightProductInfoItem = response.rightProductInfoItem.let { rightProductItem ->
                rightProductItem?.let { item ->
                    DashboardProductInfoItem(
                        titleKey = item.titleKey?.toTextWrapper(),
                        value = item.value?.toTextWrapper(),
                        icon = item.image?.toImageWrapper(),
                        buttonModel = null,
                        info = item.info?.toTextWrapper()
                    )
                }.toComponentState()
            },
            subAmountItem = response.subAmountItem.let { subAmountItem ->
                subAmountItem?.let {
                    // Only the left cashback slot is filled from subAmountItemAlias, and the right
                    // slot is left null. A cashback item with no value still gets built, with null
                    // value.
                    DashboardProductAmountItem(
                        balanceKey = subAmountItem.balanceKey?.toTextWrapper(),
                        balanceTitle = subAmountItem.balanceTitle?.toTextWrapper(),
                        value = subAmountItem.value?.let {
                            // The sub amount builds the same three parts as the main balance but
                            // gives every part size 12. The whole part, decimals and symbol
                            // therefore share one size, unlike the 34/24/24 split of the header
                            // amount. Its balanceTitle goes through toTextWrapper, whereas the
                            // main amount's title uses fromCharSequence.
                            GFAmountViewData(
                                GFAmountItemViewData(
                                    amount = it.formattedAmount,
                                    size = 12
                                ),
                                GFAmountItemViewData(
                                    amount = it.formattedAmountDecimal,
                                    size = 12
                                ),
                                GFAmountItemViewData(
                                    amount = it.symbol,
                                    size = 12
                                )
                            )
                        }
                    )
                }.toComponentState()
            },
            threeDotMenu = response.threeDotMenu.let { menuAlias ->
                menuAlias?.let { menuItem ->
                    DashboardThreeDotMenuItem(
                        productTitle = menuItem.productTitle?.fromCharSequence(),
                        productNumber = menuItem.productNumber?.fromCharSequence(),
                        isCardConnected = menuItem.isCardConnected,
                        threeDotMenuList = menuItem.threeDotMenuList?.map { threeDotMenuItem ->
                            DashboardThreeDotButtonItem(
                                label = threeDotMenuItem.label?.toTextWrapper(),
                                deeplink = threeDotMenuItem.deeplink?.let { DeeplinkObjectMapper.map(it) },
                                icon = threeDotMenuItem.icon?.toImageWrapper(),
                                isEnabled = threeDotMenuItem.isEnabled,
                                name = threeDotMenuItem.name?.toTextWrapper(),
                                description = threeDotMenuItem.description?.toTextWrapper()
                            )
                        },
                        editProductTitleButton = menuItem.editProductTitleButton?.let { editProductTitleButton ->
                            DashboardThreeDotButtonItem(
                                label = editProductTitleButton.label?.fromCharSequence(),
                                deeplink = editProductTitleButton.deeplink?.let {
                                    // Unlike every other deeplink in this mapper, the edit-title
                                    // button falls back to emptyList() when its deeplink is
                                    // missing, so its deeplink is never null. This button sets no
                                    // name or description, and its label uses fromCharSequence.
                                    DeeplinkObjectMapper.map(
                                        it
                                    )
                                } ?: emptyList(),
                                icon = editProductTitleButton.icon?.toImageWrapper(),
                                isEnabled = editProductTitleButton.isEnabled
                            )
                        },
                        cardImageUrl = menuItem.cardImageUrl?.toImageWrapper(),
                        deeplink = menuItem.deeplink?.let {
                            // The menu-level deeplink stays null when absent, and so do
                            // productTitle, productNumber and cardImageUrl. isCardConnected is
                            // copied unchanged.
                            DeeplinkObjectMapper.map(
                                it
                            )
                        },
                        subMenuButtonList = menuItem.subMenuButtonList?.map { subMenuItem ->
                            DashboardThreeDotButtonItem(
                                label = subMenuItem.label?.fromCharSequence(),
                                deeplink = subMenuItem.deeplink?.let {
                                    // Sub-menu buttons map label, name and description through
                                    // fromCharSequence, whereas the main three-dot list uses
                                    // toTextWrapper for the same fields. A null subMenuButtonList
                                    // or threeDotMenuList gives null, not an empty list. After the
                                    // detail is built, productType BNPL is set on both the detail
                                    // and the outer DashboardProductViewData. productId and both
                                    // deeplinks are left null.
                                    DeeplinkObjectMapper.map(
                                        it
                                    )
                                },
                                icon = subMenuItem.icon?.toImageWrapper(),
                                isEnabled = subMenuItem.isEnabled,
                                name = subMenuItem.name?.fromCharSequence(),
                                description = subMenuItem.description?.fromCharSequence()
                            )
                        }
                    )
                }
            },
            productType = DashboardProductType.BNPL,
            productId = null,
            deeplink = null
        ).let { detailData ->
            DashboardProductViewData(
                detail = detailData,
                productType = DashboardProductType.BNPL,
                deeplink = null
            )
        }
    }
}
