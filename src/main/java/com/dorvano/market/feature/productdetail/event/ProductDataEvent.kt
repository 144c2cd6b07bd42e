/*
 * Defines the closed set of events for the product detail screen, each case carrying the data for
 * one update: basket icon and totals, favorite state, stock and button state, detail sections,
 * tabs and mix-and-match widgets. Cases without a payload are singletons, and the rest are data
 * classes compared by value, so a `when` over this type can be exhaustive without an else branch.
 */
package com.dorvano.market.feature.productdetail.event

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.domain.model.business.MixAndMatchWidgetBO
import com.dorvano.market.feature.productdetail.adapter.TabbedDetailSectionAdapter

/**
 * Being sealed, all subtypes must be declared here, and each case is internal, so the cases can
 * only be built or matched inside this module.
 */
sealed class ProductDataEvent {

    internal data class SetBasketIcon(val basketIconUrl: String, val showBasketView: Boolean) : ProductDataEvent()
    internal data class GetBasketAmount(val currentOrderTotalPriceText: String, val showBasketView: Boolean) : ProductDataEvent()
    /**
     * Plain objects like this one compare by identity and print with the default object string,
     * unlike the data objects further down.
     */
    internal object HideMiniProgress : ProductDataEvent()
    internal object SetFavoriteIconToToolBar : ProductDataEvent()
    internal object EnableNewFavorite : ProductDataEvent()
    internal object ChangeProductFavoriteStatusFailedNewDesign : ProductDataEvent()
    internal object EnableFavoriteButton : ProductDataEvent()
    internal object DisableNewFavorite : ProductDataEvent()

    internal data class ProductFavoriteStatusChangedNewDesign(val productId: String, val newFavStatusInt: Int) : ProductDataEvent()

    internal data class InitialData(val product: MarketProductBO, val shouldMakeRequest: Boolean, val countText: String, val isOutOfStock: Boolean, val canBeAddedToBasket: Boolean) : ProductDataEvent()

    internal data class ChangeableData(val product: MarketProductBO) : ProductDataEvent()

    /**
     * shareLink is nullable, so a receiver must handle an enable event that comes with no link.
     */
    internal data class EnableShareButton(val shareLink: String?) : ProductDataEvent()

    internal data class BasketProgressBarData(val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) : ProductDataEvent()

    /**
     * Data-class equality covers all six fields, so two instances with the same count, text and
     * flags are equal.
     */
    internal data class OrderCountAndButtonStatus(val orderCount: Int, val countText: String, val productButtonsDisabled: Boolean,
                                                  val isOutOfStock: Boolean, val canBeAddedToBasket: Boolean, val isWeightOptionsPickerAvailable: Boolean
    ) : ProductDataEvent()

    /**
     * mixAndMatchDealPageBO is nullable, so a section can be sent with no deal page data.
     */
    internal data class DetailSection(val product: MarketProductBO, val mixAndMatchDealPageBO: MixAndMatchDealPageBO?) : ProductDataEvent()

    internal data class BasketButtonOutOfStockStatus(val isOutOfStock: Boolean, val outOfStockText: String, val outOfStockButtonBackgroundColor: String, val outOfStockButtonTextColor: String) : ProductDataEvent()

    internal data class OnShowFreshProductPickerBottomSheet(val product: MarketProductBO?, val marketProductCountChangeModel: MarketProductCountChangeModel) : ProductDataEvent()

    internal data class SetBasketScreenPageId(val pageId: Int) : ProductDataEvent()

    internal data class UpdateProductData(val product: MarketProductBO) : ProductDataEvent()

    internal data class ShowMixAndMatchWidget(val mixAndMatchWidgetBO: MixAndMatchWidgetBO, val promoId: String) : ProductDataEvent()

    /**
     * As a data object this gets a generated toString that prints just the case name.
     */
    internal data object ShowProgressBarTooltip : ProductDataEvent()
    internal data object ShowWidgetTooltip : ProductDataEvent()

    internal data class OnTabListUpdated(val product: MarketProductBO,
                                         val tabList: List<TabbedDetailSectionAdapter.TabbedDetailSectionViewHolderModel>,
                                         val isFreshProductPickerEnabled: Boolean
    ) : ProductDataEvent()

    /**
     * productId is nullable here, unlike in ProductFavoriteStatusChangedNewDesign, where it is
     * required.
     */
    internal data class UpdateFavoriteStatus(
        val isProductFavorite: Boolean,
        val productId: String?,
        val isPromoBadgeEnabled: Boolean
    ) : ProductDataEvent()

    /**
     * Default carries no data and is still one more case that an exhaustive `when` must cover.
     */
    internal object Default : ProductDataEvent()
}
