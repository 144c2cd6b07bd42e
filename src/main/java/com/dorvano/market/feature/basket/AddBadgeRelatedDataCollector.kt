/*
 * Tallies badge data from an emitted current order into counters and id lists owned by the caller,
 * then writes those results, star-deals flags, basket and order ids, a mixable count and badge
 * types into the shared params map. Nothing here resets the refs or lists, so a second emission
 * adds to the first one's totals.
 */
package com.dorvano.market.feature.basket

import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AddBadgeRelatedDataCollector(
    private val appliedPromoIds: MutableList<String>,
    private val params: HashMap<Any, Any>,
    private val notAppliedPromoIds: MutableList<String>,
    private val badgedItemCount: Ref.IntRef,
    private val appliedCount: Ref.IntRef,
    private val notAppliedCount: Ref.IntRef,
    private val withProductIds: Boolean,
    private val productIds: MutableList<String>,
    private val badgedPromoIds: MutableList<String>,
    private val starDealsType: Ref.IntRef,
    private val starDealsShown: Ref.BooleanRef,
    private val starDealsStatus: Ref.BooleanRef,
    private val viewModel: BasketViewModel
) : FlowCollector<GetCurrentOrderUseCase.CurrentOrder> {
    override suspend fun emit(value: GetCurrentOrderUseCase.CurrentOrder) {
        value.productList.forEach { basketProModel ->
            basketProModel.badgeInfo?.let { badgeInfo ->
                badgedItemCount.element++
                if (badgeInfo.isPromoApplied == true) {
                    appliedCount.element++
                    badgeInfo.promoId?.let {
                        appliedPromoIds.add(it)
                    }
                } else {
                    notAppliedCount.element++
                    badgeInfo.promoId?.let {
                        notAppliedPromoIds.add(it)
                    }
                }
            }
            if (withProductIds) {
                // Every product id is added whether or not the product has a badge, while
                // badgedPromoIds gets only the promo ids that badges carry.
                productIds.add(basketProModel.id)
                basketProModel.badgeInfo?.promoId?.let {
                    badgedPromoIds.add(it)
                }
            }
        }

        // Empty lists are left out of params instead of being stored, so in the example above
        // BadgedPromoIdNotApplied is absent.
        if (appliedPromoIds.isNotEmpty()) {
            params[MarketParams.BadgedPromoIdApplied] = appliedPromoIds
        }
        if (notAppliedPromoIds.isNotEmpty()) {
            params[MarketParams.BadgedPromoIdNotApplied] = notAppliedPromoIds
        }
        params[MarketParams.BadgedItemCount] = badgedItemCount.element
        params[MarketParams.BadgedPromoIdAppliedCount] = appliedCount.element
        params[MarketParams.BadgedPromoIdNotAppliedCount] = notAppliedCount.element
        if (withProductIds) {
            params[CommonParams.ProductId] = productIds
            // The same list object is stored under both PromoId and BadgedPromoId.
            params[CommonParams.PromoId] = badgedPromoIds
            params[MarketParams.BadgedPromoId] = badgedPromoIds
        }
        params[MarketParams.StarDealsType] = starDealsType.element
        params[MarketParams.StarDealsShown] = starDealsShown.element
        params[MarketParams.StarDealsStatus] = starDealsStatus.element
        params[CommonParams.BasketId] = value.basketId
        params[CommonParams.OrderId] = value.orderId
        // Products whose promo mechanic feature is 1 count as mixable
        val mixableItemCount = value.productList.count {
            it.badgeInfo?.promoMechanicFeature == 1
        }
        params[MarketParams.MixableItemCount] = mixableItemCount
        // Badge types come from the view model's currentOrderProducts, not from this emission's
        // productList.
        params[MarketParams.BadgeType] = viewModel.getBadgeTypes(viewModel.currentOrderProducts)
    }
}
