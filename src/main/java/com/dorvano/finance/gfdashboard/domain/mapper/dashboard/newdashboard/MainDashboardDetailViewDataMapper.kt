/*
 * Turns a nullable dashboard product-detail response into the view data that the dashboard product
 * component draws, and returns null only when the response itself is null. One map call runs
 * inside the response's scope. It converts each optional section (amounts, buttons, info items,
 * image, offer, three-dot menu and analytics events) into its component type and wraps most of
 * them with toComponentState. The only outside state it reads is the client config, which chooses
 * between the special-day and standard three-dot icons. Info models and message boxes go into the
 * result as received, beside the mapped detail.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductEventViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.KeyValuePair
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDay
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductDetailResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.MainDashboardProductInfoResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper

/**
 * Holds no state besides the injected config manager, so one instance can map any number of
 * responses, and each call reads the config again.
 */
class MainDashboardDetailViewDataMapper(
    private val gfClientConfigManager: GFClientConfigManager
) : GFMapper<MainDashboardProductDetailResponse?, DashboardProductDetailWrapper?> {
    /**
     * Inside run, a bare name refers to the response field until a local val of the same name
     * shadows it. So getByValue receives the raw productType, and the lines after it use the
     * mapped value.
     */
    override fun map(input: MainDashboardProductDetailResponse?): DashboardProductDetailWrapper? {
        return input?.run {
            val deeplinks = deeplink?.let { DeeplinkObjectMapper.map(it) }
            val productId = productId
            val productType = DashboardProductType.getByValue(productType)
            // The main balance uses larger sizes: 26 for the whole part and 18 for the decimals
            // and symbol. The sub amount uses 12 for all three. Because of the safe call before
            // toComponentState, amountItem stays null when the section is absent.
            val amountItem = amountItem?.let { amountItem ->
                DashboardProductAmountItem(
                    balanceKey = amountItem.balanceKey?.fromCharSequence(),
                    balanceTitle = amountItem.balanceTitle?.toTextWrapper(),
                    value = amountItem.value?.let { amount ->
                        GFAmountViewData(
                            GFAmountItemViewData(amount.formattedAmount, 26),
                            GFAmountItemViewData(amount.formattedAmountDecimal, 18),
                            GFAmountItemViewData(amount.symbol, 18)
                        )
                    }
                )
            }?.toComponentState()
            // Server buttons keep their order and get isThreeDot false. A label key wins over
            // a plain label. An empty but non-null list still takes this branch, so it can yield a
            // list holding only the three-dot entry.
            val buttonList = buttonList?.map {
                ThreeDotMenuItem(
                    icon = it.iconLink?.toImageWrapper(),
                    label = it.labelKey?.fromCharSequence() ?: it.label?.fromCharSequence(),
                    deeplink = it.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                    isThreeDot = false
                )
            }?.toMutableList()?.run {
                // The config is read only when a button list arrives. A missing config or flag
                // becomes false through orFalse, which selects the standard icon.
                val dayItem = gfClientConfigManager.getClientConfig(
                    "dashboardLocalImageConfig", SpecialDay::class.java
                )?.specialDay.orFalse()
                // The three-dot entry is appended last and is the only one with isThreeDot
                // true. It is added only when the response carries a threeDotMenu, so the list
                // never offers an entry without a menu model.
                if (threeDotMenu != null) {
                    // When the special-day flag is set, the appended entry uses the special-day
                    // drawable, so the icon can change between calls as the client config changes.
                    add(
                        ThreeDotMenuItem(
                            icon = if (dayItem) R.drawable.gf_special_day_three_dot.toImageRes()
                            else R.drawable.gf_ic_button_three_dot.toImageRes(),
                            label = null,
                            deeplink = null,
                            isThreeDot = true
                        )
                    )
                }
                // The list is copied into a read-only list for the menu. The outer safe call then
                // wraps it, so the fallback after the elvis runs only when the response's
                // buttonList was null.
                ThreeDotMenuList(toList())
            }?.toComponentState() ?: ThreeDotMenuList(
                // Without buttons, only the three-dot entry is shown when a menu exists
                threeDotMenu?.let {
                    // This branch always uses the plain icon because it never reads the config.
                    // With neither buttons nor a menu, orEmpty still yields an empty
                    // ThreeDotMenuList. For example, buttons null and threeDotMenu present gives
                    // one entry; both null gives zero entries.
                    listOf(
                        ThreeDotMenuItem(
                            icon = R.drawable.gf_ic_button_three_dot.toImageRes(),
                            label = null,
                            deeplink = null,
                            isThreeDot = true
                        )
                    )
                }.orEmpty()
            ).toComponentState()

            // The left and right info items are mapped the same way: the title key is localised,
            // the value and icon are wrapped, and the button's deeplink and three colours are
            // passed by position. The trailing argument is null in both. toComponentState is
            // called without a safe call, so it also receives null when the section is missing.
            val leftProductInfoItem =
                leftProductInfoItem?.let<MainDashboardProductInfoResponse, DashboardProductInfoItem> { productInfo ->
                    DashboardProductInfoItem(
                        titleKey = productInfo.getTitleKeyValue()?.let { localise(it) },
                        value = productInfo.getValueText()?.toTextWrapper(),
                        icon = productInfo.getImageValue()?.toImageWrapper(),
                        buttonModel = productInfo.getButton()?.let {
                            ProductInfoItemButtonModel(
                                it.getDeeplinkValue()?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                                it.getBorderColorValue(),
                                it.getBackgroundColorValue(),
                                it.getTextColorValue()
                            )
                        },
                        null
                    )
                }.toComponentState()
            // The detail and home images are optional independently, so an item can carry only one
            // of them.
            val productImageItem = productImageItem?.let {
                DashboardProductImageItem(
                    detail = it.detail?.toImageWrapper(),
                    home = it.home?.toImageWrapper()
                )
            }.toComponentState()
            // Product number, name and virtual card info each go from string to text wrapper and
            // then to component state, and a null string is passed on to toComponentState as null.
            val productNumber = productNumber?.toTextWrapper().toComponentState()
            val productName = productName?.toTextWrapper().toComponentState()
            // As with amountItem, the safe call keeps the offer null when the response has none,
            // rather than wrapping a null value.
            val productOfferItem = productOfferItem?.let {
                DashboardProductOfferItem(
                    offerId = it.getOfferIdentifier()?.toTextWrapper(),
                    offerText = it.getOfferContent()?.toTextWrapper()
                )
            }?.toComponentState()
            val productVirtualCardInfo = productVirtualCardInfo?.toTextWrapper().toComponentState()
            // Same shape as the left item. Any change to one side must be copied to the other to
            // keep the two columns consistent.
            val productInfoRight = rightProductInfoItem?.let<MainDashboardProductInfoResponse, DashboardProductInfoItem> { productInfo ->
                DashboardProductInfoItem(
                    titleKey = productInfo.getTitleKeyValue()?.let { localise(it) },
                    value = productInfo.getValueText()?.toTextWrapper(),
                    icon = productInfo.getImageValue()?.toImageWrapper(),
                    buttonModel = productInfo.getButton()?.let {
                        ProductInfoItemButtonModel(
                            it.getDeeplinkValue()?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                            it.getBorderColorValue(),
                            it.getBackgroundColorValue(),
                            it.getTextColorValue()
                        )
                    },
                    null
                )
            }.toComponentState()
            // The balance title here uses fromCharSequence, while the main amount uses
            // toTextWrapper, so the two titles can reach the view in different wrapper forms.
            val subAmountItem = subAmountItem?.let {
                DashboardProductAmountItem(
                    balanceKey = it.balanceKey?.fromCharSequence(),
                    balanceTitle = it.balanceTitle?.fromCharSequence(),
                    value = it.value?.let { amount ->
                        GFAmountViewData(
                            GFAmountItemViewData(amount.formattedAmount, 12),
                            GFAmountItemViewData(amount.formattedAmountDecimal, 12),
                            GFAmountItemViewData(amount.symbol, 12)
                        )
                    }
                )
            }.toComponentState()
            // The menu model is not wrapped in component state. It exists exactly when the
            // response has threeDotMenu, the same condition that adds the three-dot entry to the
            // button list. Menu items wrap label and background with fromCharSequence, and
            // sub-menu buttons use toTextWrapper for both. Only the edit button's deeplink goes
            // through orEmpty, and it carries no text or background colour.
            val threeDotMenuModel = threeDotMenu?.let {
                return@let DashboardThreeDotMenuItem(
                    productTitle = it.getProductTitleText()?.toTextWrapper(),
                    productNumber = it.getProductNumberText()?.toTextWrapper(),
                    isCardConnected = it.getCardConnected(),
                    threeDotMenuList = it.getThreeDotMenuItems()?.map { menuItem ->
                        return@map DashboardThreeDotButtonItem(
                            label = menuItem.label?.fromCharSequence(),
                            deeplink = menuItem.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                            icon = menuItem.icon?.toImageWrapper(),
                            isEnabled = menuItem.isEnabled,
                            textColor = menuItem.textColor?.toTextWrapper(),
                            backgroundColor = menuItem.backgroundColor?.fromCharSequence()
                        )
                    },
                    editProductTitleButton = it.getEditButton()?.let { editButton ->
                        DashboardThreeDotButtonItem(
                            label = editButton.label?.toTextWrapper(),
                            deeplink = editButton.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }.orEmpty(),
                            icon = editButton.icon?.toImageWrapper(),
                            isEnabled = editButton.isEnabled
                        )
                    },
                    cardImageUrl = it.getCardImage()?.toImageWrapper(),
                    deeplink = it.getDeeplinkLink()?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                    subMenuButtonList = it.getSubMenuButtons()?.map { menuItem ->
                        return@map DashboardThreeDotButtonItem(
                            label = menuItem.label?.toTextWrapper(),
                            deeplink = menuItem.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) },
                            icon = menuItem.icon?.toImageWrapper(),
                            isEnabled = menuItem.isEnabled,
                            textColor = menuItem.textColor?.toTextWrapper(),
                            backgroundColor = menuItem.backgroundColor?.toTextWrapper()
                        )
                    }
                )
            }
            // Events keep their order one to one, and each parameter becomes a KeyValuePair with
            // the same key and value. A null event list or parameter list stays null instead of
            // becoming empty.
            val eventItems = eventItems?.map {
                DashboardProductEventViewData(
                    it.eventName,
                    it.parameters?.map { keyValuePair ->
                        KeyValuePair(
                            keyValuePair.key,
                            keyValuePair.value
                        )
                    }
                )
            }
            // generatedAtMapper is always true for a mapped response. Information and message
            // boxes are passed through unmapped.
            DashboardProductDetailWrapper(
                detail = DashboardProductDetailViewData(
                    generatedAtMapper = true,
                    deeplink = deeplinks,
                    productId = productId,
                    productType = productType,
                    productNumber = productNumber,
                    productName = productName,
                    buttonList = buttonList,
                    productOfferItem = productOfferItem,
                    amountItem = amountItem,
                    productImageItem = productImageItem,
                    leftProductInfoItem = leftProductInfoItem,
                    rightProductInfoItem = productInfoRight,
                    subAmountItem = subAmountItem,
                    productVirtualCardInfo = productVirtualCardInfo,
                    threeDotMenu = threeDotMenuModel,
                    eventItems = eventItems
                ),
                infoModelsResponse = infoModels,
                messageBoxesResponse = messageBoxes
            )
        }
    }
}
