/*
 * Sends a Firebase BEGIN_CHECKOUT event for the current merge order. Each basket product becomes a
 * CheckoutProductModel tagged with the active service. The event carries the currency code, the
 * caller's cartAmount, the service type and the item list. When there is no current merge order,
 * nothing is sent, yet Success is still returned.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendBeginCheckoutFirebaseEventUseCase @Inject constructor(
	@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
	private val clientRepository: ClientRepository,
	private val currentOrderUseCase: GetCurrentOrderUseCase,
	private val configurationRepository: ConfigurationRepository,
) : SingleUseCase<SendBeginCheckoutFirebaseEventUseCase.Params, Unit>(dispatcher) {

	data class Params(
		val cartAmount: Double? = null,
	)

	override suspend fun getExecutable(param: Params): Resource<Unit> {
		/**
		 * A null basket skips the event completely, and the caller cannot tell this apart from a
		 * sent event.
		 */
		val basket = currentOrderUseCase.basketRepository().getCurrentMergeOrder()
		if (basket != null) {
			val serviceType = configurationRepository.currentActiveService
			// When products is null, ITEMS is sent as null rather than as an empty list. Each
			// product's orderCount is reported as its quantity.
			val products = basket.products?.map {
				CheckoutProductModel(
					id = it.id,
					name = it.name,
					category = it.category,
					serviceType = serviceType,
					price = it.price,
					quantity = it.orderCount
				)
			}
			// VALUE is taken from the caller's cartAmount and not summed from the products, so it
			// can be null or differ from the item totals.
			clientRepository.analyticsHelper.sendFirebaseEvent(
				FirebaseEvent.BEGIN_CHECKOUT,
				hashMapOf(
					FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
					FirebaseParam.VALUE to param.cartAmount,
					FirebaseParam.SERVICE_TYPE to serviceType,
					FirebaseParam.ITEMS to products
				)
			)
		}

		return Resource.Success(Unit)
	}
}
