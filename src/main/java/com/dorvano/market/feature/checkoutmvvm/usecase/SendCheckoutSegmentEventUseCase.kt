/*
 * Builds an analytics payload for the checkout screen and records it as a screen view.
 * getExecutable merges the caller's Params, the current order from GetCurrentOrderUseCase, the
 * payment manager's selected option and configuration values into one map. addBadgeParams then
 * adds per-product badge and promo fields to that same map before trackScreen sends it. The
 * SingleUseCase base is given the injected dispatcher to run this work.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendCheckoutSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val paymentManager: MarketPaymentManager,
) : SingleUseCase<SendCheckoutSegmentEventUseCase.Params, Unit>(dispatcher) {

    /**
     * Always returns Success once trackScreen returns; when there is no current order, the
     * order-derived entries stay in the map with null values instead of being dropped.
     */
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val order = getCurrentOrderUseCase.currentOrder.value
        val currentOrder = getCurrentOrderUseCase.currentOrder.value
        val basketSize = currentOrder?.products?.size
        val paymentOption = paymentManager.paymentOption
        // Null when there is no payment option or no mixed payment matches; the map then stores
        // 0.0 for the balance rather than null.
        val mixedPaymentBalance = findMixedPaymentBalance(paymentManager.paymentOption)
        // Keys are the param objects themselves and values may be null, so the map is typed Any to
        // Any?.
        val eventData = hashMapOf<Any, Any?>(
            MarketParams.FreeDeliveryBackendStatus to false,
            PaymentParams.CartAmount to params.cartAmount,
            MarketParams.BasketSize to order?.totalChargedAmount,
            CommonParams.ProductCount to basketSize,
            CommonParams.DeliveryFee to params.deliveryFee,
            MarketParams.AmountLeftToFreeDelivery to params.amountLeftForFreeDelivery,
            CommonParams.ServiceType to configurationRepository.currentActiveService,
            CommonParams.OrderId to getCurrentOrderUseCase.currentOrderId(),
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            MarketParams.IsNewCheckoutEnabled to true,
            PaymentParams.GMoneyViewed to paymentOption?.isGMoneyEnabled,
            PaymentParams.GMoneyBalance to (mixedPaymentBalance ?: 0.0),
            CommonParams.BasketId to getCurrentOrderUseCase.currentBasketId(),
            MarketParams.IsSlotAvailable to params.isSlotAvailable
        )
        // Must run before trackScreen, since it mutates eventData in place and the badge fields
        // would otherwise be missing from the event.
        addBadgeParams(eventData)
        clientRepository.analyticsHelper.trackScreen(CommonScreens.Checkout, eventData)
        return Resource.Success(Unit)
    }

    /**
     * Returns without adding any badge keys when there is no current order, so the event then
     * carries only the base fields.
     */
    private fun addBadgeParams(data: HashMap<Any, Any?>) {
        val basket = getCurrentOrderUseCase.currentOrder.value ?: return
        val promoIdApplied = arrayListOf<String>()
        val promoIdNotApplied = arrayListOf<String>()
        val productIds = arrayListOf<String?>()
        val promoIds = arrayListOf<String>()
        var promoIdAppliedCount = 0
        var promoIdNotAppliedCount = 0
        var badgedItemCount = 0

        // Example: A badged, promo applied, promoId p1; B badged, not applied, no promoId; C
        // unbadged. Result: badgedItemCount 2, applied count 1, not-applied count 0, productIds
        // [A, B, C], promoIds [p1].
        basket.products?.forEach { product ->
            product.badgeInfo?.let { badgeInfo ->
                ++badgedItemCount
                if (badgeInfo.isPromoApplied == true) {
                    promoIdAppliedCount += 1
                    badgeInfo.promoId?.let(promoIdApplied::add)
                } else {
                    // Unlike the applied branch, a not-applied badge is counted only when it has a
                    // promoId.
                    badgeInfo.promoId?.let {
                        promoIdNotAppliedCount += 1
                        promoIdNotApplied.add(it)
                    }
                }
            }
            // One entry per product, including null ids, so productIds lines up with the product
            // list.
            val id = product.id
            productIds.add(id)
            product.badgeInfo?.promoId?.let(promoIds::add)
        }

        // The two promo id lists are added only when non-empty, while the counts below are always
        // written, even as zero.
        if (promoIdApplied.isNotEmpty()) {
            data[MarketParams.BadgedPromoIdApplied] = promoIdApplied
        }

        if (promoIdNotApplied.isNotEmpty()) {
            data[MarketParams.BadgedPromoIdNotApplied] = promoIdNotApplied
        }

        data[MarketParams.BadgedItemCount] = badgedItemCount
        data[MarketParams.BadgedPromoIdAppliedCount] = promoIdAppliedCount
        data[MarketParams.BadgedPromoIdNotAppliedCount] = promoIdNotAppliedCount
        data[CommonParams.ProductId] = productIds
        data[CommonParams.PromoId] = promoIds
        data[MarketParams.BadgedPromoId] = promoIds
        // Products with promo mechanic feature 1 are "Mix and Match" items
        data[MarketParams.MixableItemCount] = basket.products?.count {
            it.badgeInfo?.promoMechanicFeature == 1
        }
        // Gives one label per product in basket order, matching productIds position by position.
        data[MarketParams.BadgeType] = getBadgeTypes(basket.products)
    }

    /**
     * Mix and Match takes priority over PD when a product has both the mechanic and a promoId; a
     * null product list yields an empty list.
     */
    private fun getBadgeTypes(products: List<MarketProductBO>?): List<String> {
        val types = mutableListOf<String>()
        products?.forEach { product ->
            when {
                product.badgeInfo?.promoMechanicFeature == 1 -> types.add("Mix and Match")
                product.badgeInfo?.promoId != null -> types.add("PD")
                else -> types.add("No Badge")
            }
        }
        return types
    }

    // Balance of the mixed payment with method 20, reported as the GMoney balance
    private fun findMixedPaymentBalance(paymentOptionBO: PaymentOptionBO?): Double? =
        paymentOptionBO?.availableMixedPayments?.firstOrNull {
            // Only the first matching mixed payment is used; any later ones with the same method
            // are ignored.
            it.method == 20
        }?.balance

    /**
     * Fields are mutable with defaults, and null amounts are passed into the event unchanged.
     */
    data class Params(
        var isSlotAvailable: Boolean = false,
        var deliveryFee: Double? = null,
        var cartAmount: Double? = null,
        var amountLeftForFreeDelivery: Double? = null
    )
}
