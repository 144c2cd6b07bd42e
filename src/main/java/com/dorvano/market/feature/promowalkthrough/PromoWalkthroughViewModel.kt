/*
 * Turns walkthrough response models into dialog UI items, publishes them through two read-only
 * state flows, and sends seen and closed events to analytics. Both lists start empty, so tracking
 * methods that read the promo list size report 0 until loadPromoWalkthroughItems has run. Marking
 * a walkthrough seen writes persisted flags, removes the stored item entry and then sends a seen
 * event.
 */
package com.dorvano.market.feature.promowalkthrough

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * configurationRepository and analyticsHelper come from MarketBaseViewModel, which receives the
 * same provider passed in here.
 */
@HiltViewModel
internal class PromoWalkthroughViewModel @Inject constructor(
    marketDependencyProvider: MarketDependencyProvider,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Keeps the constructor provider as a property so the mark-seen methods can reach its
     * keyValueDataStore.
     */
    val dependencyProvider: MarketDependencyProvider = marketDependencyProvider

    /**
     * Private mutable backing state; observers see only the read-only flow below, and each load
     * call replaces the whole list.
     */
    private val promoWalkthroughItems: MutableStateFlow<List<PromoWalkthroughDialogUIItem>> = MutableStateFlow(emptyList())
    val promoWalkthroughItemsFlow: StateFlow<List<PromoWalkthroughDialogUIItem>> = promoWalkthroughItems
    private val starDealsWalkthroughItems: MutableStateFlow<List<PromoWalkthroughDialogUIItem>> = MutableStateFlow(emptyList())
    val starDealsWalkthroughItemsFlow: StateFlow<List<PromoWalkthroughDialogUIItem>> = starDealsWalkthroughItems

    /**
     * Maps each response model to a UI item, replacing a null title, description or video URL with
     * an empty string; only the first alternate video URL is used for these items.
     */
    fun loadPromoWalkthroughItems(promoWalkthroughItems: ArrayList<PromoWalkthroughResponseModel>) {
        val items = promoWalkthroughItems.map {
            PromoWalkthroughDialogUIItem(
                title = it.title ?: "",
                description = it.description ?: "",
                videoLink = it.videoUrlAlternateOne ?: "",
            )
        }
        this.promoWalkthroughItems.value = items
    }

    fun loadStarDealsWalkthroughItems(starDealsWalkthroughItemResponseModel: ArrayList<StarDealsWalkthroughItemResponseModel?>) {
        // A null entry in the input still produces an item, with all three fields empty.
        val items = starDealsWalkthroughItemResponseModel.map {
            PromoWalkthroughDialogUIItem(
                title = it?.title ?: "",
                description = it?.description ?: "",
                videoLink = if (starDealsWidgetScenario.getWidgetStatus().value == 0) {
                    it?.videoUrlAlternateOne
                } else {
                    it?.videoUrlAlternateTwo
                } ?: "",
            )
        }
        starDealsWalkthroughItems.value = items
    }

    fun trackStarDealsWalkthroughClosed(
        isCloseButtonClicked: Boolean,
    ) {
        val parameters: HashMap<BaseParams, Any?> = HashMap()
        parameters[CommonParams.ServiceType] = configurationRepository.currentActiveService
        // The flag only selects the action label: true sends "Close Button", false sends "Tap".
        parameters[CommonParams.Action] = if (isCloseButtonClicked) "Close Button" else "Tap"

        analyticsHelper.sendEventWithParams(MarketEvents.StarDealsWalkthroughPopupClosed, parameters)
    }

    fun markStarDealsWalkthroughSeen() {
        // Sets the Star Deals flag plus a flag shared with the product discount walkthrough, then
        // drops the stored item entry.
        dependencyProvider.keyValueDataStore.putBoolean("market_star_deal_promo_walkthrough_seen", true)
        dependencyProvider.keyValueDataStore.putBoolean("MARKET_WALKTHROUGH_SEEN_ONCE", true)
        dependencyProvider.keyValueDataStore.remove("market_star_deal_promo_walkthrough_items")

        // Tracking
        val parameters: HashMap<BaseParams, Any?> = HashMap()
        parameters[CommonParams.WalkthroughName] = "Star Deals"
        // The seen count is sent as 1 on every call.
        parameters[CommonParams.SeenCount] = 1
        parameters[CommonParams.ServiceType] = configurationRepository.currentActiveService

        analyticsHelper.sendEventWithParams(MarketEvents.StarDealsWalkthroughPopupSeen, parameters)
    }

    fun trackWalkthroughClosed(
        pageNumber: Int,
        isCloseButtonClicked: Boolean,
    ) {
        val parameters: HashMap<BaseParams, Any?> = HashMap()

        parameters[CommonParams.PageNumber] = pageNumber
        parameters[CommonParams.ServiceType] = configurationRepository.currentActiveService
        // Completion is true only when the page number equals the promo list size: with 4 items,
        // page 4 gives true and page 3 false. While the list is empty, only page 0 counts as
        // completed. The Star Deals list is not consulted.
        parameters[CommonParams.WalkthroughCompleted] = promoWalkthroughItems.value.size == pageNumber
        parameters[CommonParams.Action] = if (isCloseButtonClicked) "Close Button" else "Tap"

        analyticsHelper.sendEventWithParams(CommonEvents.WalkthroughClosed, parameters)

    }

    fun markProductDiscountWalkthroughSeen() {
        dependencyProvider.keyValueDataStore.putBoolean("market_product_discount_walkthrough_seen", true)
        dependencyProvider.keyValueDataStore.putBoolean("MARKET_WALKTHROUGH_SEEN_ONCE", true)
        dependencyProvider.keyValueDataStore.remove("market_product_discount_walkthrough_items")

        //tracking
        val parameters: HashMap<BaseParams, Any?> = HashMap()
        // Reflects whatever loadPromoWalkthroughItems last stored, or 0 if it never ran.
        parameters[CommonParams.AvailablePageCount] = promoWalkthroughItems.value.size
        parameters[CommonParams.WalkthroughName] = "Product Discount"
        parameters[CommonParams.SeenCount] = 1
        parameters[CommonParams.ServiceType] = configurationRepository.currentActiveService
        analyticsHelper.sendEventWithParams(CommonEvents.WalkthroughPopupSeen, parameters)

    }

    companion object

}
