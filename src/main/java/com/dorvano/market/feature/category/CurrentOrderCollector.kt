/*
 * Tallies badge and promo data from the current order into an analytics parameter map. The caller
 * owns every list, every Ref counter and the map. This collector only appends, increments and
 * writes keys and never clears them, so totals carry across emissions into the same holders. After
 * the loop, the map gets the tallies and lists, then a mixable count and badge types from the view
 * model.
 */
package com.dorvano.market.feature.category

import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CurrentOrderCollector(
    private val productListRef: Ref.ObjectRef<List<MarketProductBO>>,
    private val appliedPromoIds: MutableList<String>,
    private val params: HashMap<Any, Any>,
    private val notAppliedPromoIds: MutableList<String>,
    private val badgedItemCount: Ref.IntRef,
    private val appliedCount: Ref.IntRef,
    private val notAppliedCount: Ref.IntRef,
    private val productIds: MutableList<String?>,
    private val badgedPromoIds: MutableList<String>,
    private val model: CategoryViewModel,
    private val collectIds: Boolean
) : FlowCollector<GetCurrentOrderUseCase.CurrentOrder> {
    override suspend fun emit(value: GetCurrentOrderUseCase.CurrentOrder) {
        processCurrentOrder(value)
    }

    private suspend fun processCurrentOrder(
        currentOrder: GetCurrentOrderUseCase.CurrentOrder
    ) {
        productListRef.element = currentOrder.productList.toMutableList()
        // Example: A is badged with promo p1 applied, B is badged with no promo and a null
        // isPromoApplied, and C has no badge. This gives a badged count of 2 and applied 1 with
        // p1. Not applied is 1, and no not-applied list key is written.
        for (product in currentOrder.productList) {
            product.badgeInfo?.let { badgeInfo ->
                badgedItemCount.element++
                if (badgeInfo.isPromoApplied == true) {
                    appliedCount.element++
                    badgeInfo.promoId?.let { appliedPromoIds.add(it) }
                } else {
                    notAppliedCount.element++
                    badgeInfo.promoId?.let { notAppliedPromoIds.add(it) }
                }
            }
            // When collectIds is false, the product id and badged promo lists still go into the
            // map below, holding whatever the caller put in them.
            if (collectIds) {
                productIds.add(product.id)
                product.badgeInfo?.promoId?.let { promoId ->
                    badgedPromoIds.add(promoId)
                }
            }
        }
        // The two promo id lists are written only when non-empty. The counts are always written,
        // even as zero.
        if (appliedPromoIds.isNotEmpty()) {
            params[MarketParams.BadgedPromoIdApplied] = appliedPromoIds
        }
        if (notAppliedPromoIds.isNotEmpty()) {
            params[MarketParams.BadgedPromoIdNotApplied] = notAppliedPromoIds
        }
        params[MarketParams.BadgedItemCount] = badgedItemCount.element
        params[MarketParams.BadgedPromoIdAppliedCount] = appliedCount.element
        params[MarketParams.BadgedPromoIdNotAppliedCount] = notAppliedCount.element
        params[CommonParams.ProductId] = productIds
        params[MarketParams.BadgedPromoId] = badgedPromoIds
        // Counts only products whose badge has promoMechanicFeature equal to 1; products without a
        // badge never count.
        params[MarketParams.MixableItemCount] = currentOrder.productList.count {
            it.badgeInfo?.promoMechanicFeature == 1
        }
        // Receives the mutable copy stored above, not the order's own list.
        params[MarketParams.BadgeType] = model.getBadgeTypes(productListRef.element)
    }
}
