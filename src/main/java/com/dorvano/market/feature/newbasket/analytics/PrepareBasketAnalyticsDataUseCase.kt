/*
 * Builds the map of analytics parameters for the basket from the current order and several A/B
 * test and configuration flags. buildAnalyticsParams creates a fresh map and calls
 * addBadgeRelatedData, which reads the star deals flags once and then collects the current order
 * flow. On each emission it walks the products, tallies badge and promo data into local
 * accumulators, and writes them into the map with the order ids, the scenario flags and the
 * per-product badge labels from resolveBadgeTypes. A later emission overwrites the keys written by
 * an earlier one.
 */
package com.dorvano.market.feature.newbasket.analytics

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.basket.abtest.StarDealsWidgetScenario
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.feature.newbasket.utilty.getVariantTypeForService
import javax.inject.Inject

/**
 * Scenario and configuration dependencies are only read. The only mutable state is the map passed
 * in and the locals of addBadgeRelatedData.
 */
class PrepareBasketAnalyticsDataUseCase @Inject constructor(
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val starDealsWidgetScenario: StarDealsWidgetScenario,
    private val newBasketFlowScenario: NewBasketFlowScenario,
    private val configurationRepository: ConfigurationRepository,
    private val substituteProductScenarioG10: SubstituteProductScenarioG10,
    private val substituteProductScenarioG30: SubstituteProductScenarioG30,
) {
    /**
     * Collects the current order from GetCurrentOrderUseCase and adds badge, promo, star deals
     * and basket related params to the map.
     * Basically, analysing whether a product is added to basket via promo or regular price.
     * Lists and counters are shared across all emissions of the order flow.
     */
    private suspend fun MutableMap<BaseParams, Any?>.addBadgeRelatedData() {
        // Example: an order with one product whose badge has isPromoApplied true and promoId "A",
        // plus one unbadged product, ends with badgedItemCount 1, applied count 1, not-applied
        // count 0, promoIdAppliedList ["A"], promoIdList ["A"] and both ids in productIdList.
        val promoIdAppliedList = mutableListOf<String>()
        val promoIdNotAppliedList = mutableListOf<String>()
        val productIdList = mutableListOf<String>()
        val promoIdList = mutableListOf<String>()
        var badgedItemCount = 0
        var badgedPromoIdAppliedCount = 0
        var badgedPromoIdNotAppliedCount = 0
        val isStarDealsShown = starDealsFlowScenario.isEnabled()
        val starDealsWidgetType = starDealsWidgetScenario.getWidgetStatus().value
        // Only widget status value 1 counts as enabled; every other value gives false.
        val isStarDealsWidgetEnabled: Boolean = starDealsWidgetType == 1
        getCurrentOrderUseCase.getCurrentOrder().collect { currentOrder ->
            currentOrder.productList.forEach { product ->
                product.badgeInfo?.let {
                    badgedItemCount++
                    if (it.isPromoApplied == true) {
                        badgedPromoIdAppliedCount++
                        it.promoId?.let { promoId -> promoIdAppliedList.add(promoId) }
                    } else {
                        badgedPromoIdNotAppliedCount++
                        it.promoId?.let { promoId -> promoIdNotAppliedList.add(promoId) }
                    }
                }
                productIdList.add(product.id)
                // A badge with a null promoId still raises the counters but adds nothing to any
                // promo id list.
                product.badgeInfo?.promoId?.let { promoIdList.add(it) }
            }
            // These two keys are written only when their list has content, so they can be absent
            // from the result, while every later key is always written.
            if (promoIdAppliedList.isNotEmpty()) {
                put(MarketParams.BadgedPromoIdApplied, promoIdAppliedList)
            }
            if (promoIdNotAppliedList.isNotEmpty()) {
                put(MarketParams.BadgedPromoIdNotApplied, promoIdNotAppliedList)
            }
            put(MarketParams.BadgedItemCount, badgedItemCount)
            put(MarketParams.BadgedPromoIdAppliedCount, badgedPromoIdAppliedCount)
            put(MarketParams.BadgedPromoIdNotAppliedCount, badgedPromoIdNotAppliedCount)
            put(CommonParams.ProductId, productIdList)
            put(CommonParams.PromoId, promoIdList)
            // The same list instance is stored under both PromoId and BadgedPromoId.
            put(MarketParams.BadgedPromoId, promoIdList)
            put(MarketParams.StarDealsType, starDealsWidgetType)
            // StarDealsShown takes the widget flag, while StarDealsStatus takes the flow scenario
            // flag.
            put(MarketParams.StarDealsShown, isStarDealsWidgetEnabled)
            put(MarketParams.StarDealsStatus, isStarDealsShown)
            put(MarketParams.OOSVariantInfo, getVariantTypeForService(configurationRepository.getCurrentActiveService(), substituteProductScenarioG10, substituteProductScenarioG30))
            put(MarketParams.IsNewBasketEnabled, newBasketFlowScenario.isEnabled())
            put(CommonParams.BasketId, currentOrder.basketId)
            put(CommonParams.OrderId, currentOrder.orderId)
            // This count and the badge types are computed from the current emission's products
            // alone, unlike the accumulated counters above.
            put(MarketParams.MixableItemCount, currentOrder.productList
                .count { it.badgeInfo?.promoMechanicFeature == 1 })
            put(MarketParams.BadgeType, currentOrder.productList.resolveBadgeTypes())
        }
    }

    /**
     * Maps each product’s BadgeInfo to:
     * - "Mix and Match"   if badgeInfo.promoMechanicFeature == 1
     * - "star-deals"      if badgeInfo.promoAppliedAmount != null
     * - "PD"              if badgeInfo.promoId != null
     * - "No Badge"        otherwise or if badgeInfo is null
     *
     * @return List<String> in the same order as the input list, empty if the input is null
     */
    fun List<MarketProductBO>?.resolveBadgeTypes(): List<String> =
        this?.map { productBO ->
            when  {
                // The branches are checked in order, so a badge with promoMechanicFeature 1 and a
                // promoId is labeled "Mix and Match", not "PD".
                productBO.badgeInfo?.promoMechanicFeature == 1 ->"Mix and Match"
                productBO.badgeInfo?.promoAppliedAmount != null -> "star-deals"
                productBO.badgeInfo?.promoId != null -> "PD"
                else -> "No Badge"
            }
        } ?: emptyList()

    /**
     * Prepares common basket analytics params.
     */
    suspend fun buildAnalyticsParams(): Map<BaseParams, Any?> {
        // A new map is built on every call, so separate calls never share results.
        return mutableMapOf<BaseParams, Any?>().apply {
            addBadgeRelatedData()
        }
    }
}
