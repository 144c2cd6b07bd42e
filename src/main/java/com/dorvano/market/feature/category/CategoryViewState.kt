/*
 * Defines the closed set of category screen states and one-shot signals as a sealed hierarchy, so
 * a `when` over CategoryViewState can be exhaustive without an else branch. Payload-free signals
 * are singleton objects compared by identity. The rest are data classes whose equality and copy
 * come from their constructor fields. Most list-carrying states pair a products list with a
 * sections list of Ints, and several also carry a wideEnabled flag.
 */
package com.dorvano.market.feature.category

import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.filter.FilterToolbarItem
import com.dorvano.market.ui.model.MarketFilterOptionUIModel
import com.dorvano.market.ui.model.MarketFilterUIModel
import com.dorvano.market.ui.model.RouteData

sealed class CategoryViewState {

    /**
     * Being objects, repeated emissions of these two are always the same instance, so
     * equality-based deduplication treats consecutive ones as identical.
     */
    object EnableScroll : CategoryViewState()
    object NotifyDataSetChanged : CategoryViewState()

    data class ShowFilterBottomSheet(
        val filters: List<MarketFilterUIModel>,
        val selectedOptions: List<MarketFilterOptionUIModel>,
        val products: List<MarketProductBO>,
        val filterUiTexts: CategoryFilterUiTextModel,
        val isMiniBottomSheet: Boolean
    ) : CategoryViewState()

    /**
     * Products here are typed List<Any>, so the list may hold items other than MarketProductBO,
     * unlike the filter and loading states.
     */
    data class MiniBannerGot(
        val products: List<Any>,
        val sections: List<Int>
    ) : CategoryViewState()

    data class ShowMixAndMatchTooltip(
        val index: Int,
        val productList: List<MarketProductBO>,
        val isTooltipForMixAndMatchProducts: Boolean,
        val isFirstRun: Boolean,
        val scrollIndex: Int
    ) : CategoryViewState()

    /**
     * The only state carrying the MarketCategoryBO itself, next to a List<Any> of products and
     * display settings such as chips, the subcategory id and the tooltip text.
     */
    data class Loaded(
        val category: MarketCategoryBO,
        val products: List<Any>,
        val wideEnabled: Boolean,
        val sections: List<Int>,
        val chips: List<Pair<String, String>>,
        val isScrollToSubcategory: Boolean,
        val isFilteringEnabled: Boolean,
        val isFilterApplied: Boolean,
        val subcategoryId: String,
        val tooltipMessage: String,
        val filterUiTextModel: CategoryFilterUiTextModel,
        val isFreshProductPickerEnabled: Boolean
    ) : CategoryViewState()

    object SendSponsoredProductViewedEvent : CategoryViewState()

    data class Loading(
        val products: List<MarketProductBO>,
        val wideEnabled: Boolean,
        val sections: List<Int>,
        val isFreshProductPickerEnabled: Boolean
    ) : CategoryViewState()

    data class ShowFilteredProducts(
        val products: List<MarketProductBO>,
        val wideEnabled: Boolean,
        val sections: List<Int>,
        val filterTopBarItems: List<FilterToolbarItem>,
        val isFilteringActive: Boolean,
        val isFreshProductPickerEnabled: Boolean
    ) : CategoryViewState()

    data class Route(val routeData: RouteData) : CategoryViewState()

    /**
     * Like Loaded, products is List<Any>, so the list may hold more than MarketProductBO items.
     */
    data class ClearFilterSelection(
        val products: List<Any>,
        val wideEnabled: Boolean,
        val sections: List<Int>,
        val isActive: Boolean,
        val subCategoryId: String,
        val isFreshProductPickerEnabled: Boolean
    ) : CategoryViewState()

    data class BasketProgressBarData(
        val basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus
    ) : CategoryViewState()

    /**
     * Pairs the product with a count-change model so the bottom sheet receives both in one
     * emission.
     */
    data class OnShowFreshProductPickerBottomSheet(
        val product: MarketProductBO,
        val marketProductCountChangeModel: MarketProductCountChangeModel
    ) : CategoryViewState()
}
