/*
 * Sends one analytics event, CommonEvents.PromoAppliedResult, describing a promotion action during
 * checkout. getExecutable reads the active service, the current order and basket ids and the
 * active payment type from the injected collaborators, then adds the caller's promo, campaign,
 * error and source fields. When an action code is given, buildPromoParams adds three status keys
 * before the map goes to the client repository's analytics helper. The result is always
 * Resource.Success once the event has been handed over.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.model.Promo
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class OnPromotionPickedSegmentEventUseCase @Inject constructor(
	@GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
	private val clientRepository: ClientRepository,
	private val currentOrderUseCase: GetCurrentOrderUseCase,
	private val configurationRepository: ConfigurationRepository,
	private val paymentManager: MarketPaymentManager,
) : SingleUseCase<OnPromotionPickedSegmentEventUseCase.Params, Unit>(dispatcher) {

	/**
	 * Only source and promoAction have no default, so callers must pass both explicitly, though
	 * either may be null.
	 */
	data class Params(
		val errorCode: Int? = null,
		val errorMessage: String? = null,
		val source: String?,
		val promoCampaign: Promo? = null,
		val promoAction: Int?,
		val promoActionIsSucceed: Boolean = false,
		val campaign: CampaignBO? = null,
	)

	override suspend fun getExecutable(param: Params): Resource<Unit> {

		/**
		 * Null values stay in the map as entries rather than being left out, so missing promo,
		 * campaign or error data still shows up as a key with a null value.
		 */
		val parameters = hashMapOf<BaseParams, Any?>(
			CommonParams.ServiceType to configurationRepository.currentActiveService,
			CommonParams.OrderId to currentOrderUseCase.currentOrderId(),
			CommonParams.BasketId to currentOrderUseCase.currentBasketId(),
			CommonParams.PromoId to param.promoCampaign?.selectedPromo?.id,
			CommonParams.PromoType to param.campaign?.promoType,
			CommonParams.ErrorCode to param.errorCode,
			CommonParams.ErrorMessage to param.errorMessage,
			CommonParams.PromoCode to param.campaign?.promoCode,
			CommonParams.PaymentMethod to paymentManager.getActivePaymentType(),
			CommonParams.PromoItems to param.campaign?.items,
			CommonParams.Source to param.source,
		)

		/**
		 * A null promoAction adds no status keys. None of the status keys appear in the base map,
		 * so putAll overwrites nothing.
		 */
		param.promoAction?.let {
			val promoParams = buildPromoParams(it, param.promoActionIsSucceed)

			parameters.putAll(promoParams)
		}

		clientRepository
			.analyticsHelper
			.sendEventWithParams(
				CommonEvents.PromoAppliedResult,
				parameters
			)

		return Resource.Success(Unit)
	}

	/**
	 * Every branch sets the same three keys, so the event always has the same shape and any status
	 * that does not apply is explicitly null. Example: promoAction 2 with isSuccess false gives
	 * the remove action, PromotionRemovedStatus 2 and PromotionAppliedStatus null.
	 */
	fun buildPromoParams(promoAction: Int, isSuccess: Boolean): HashMap<BaseParams, Any?> {
		val promoName = 0
		val promoParams: HashMap<BaseParams, Any?> =
			when (promoAction) {
				// Action 0 reports promoName (0) as the applied status and does not read
				// isSuccess.
				0 -> {
					hashMapOf(
						CommonParams.UserPromoAction to SegmentSource.PROMO_ACTION_APPLY.value,
						CommonParams.PromotionAppliedStatus to promoName,
						MarketParams.PromotionRemovedStatus to null,
					)
				}
				1 -> {

					// Success maps to 1 and failure to 2, the same encoding the removal branch
					// uses below.
					val promoStatus = if (isSuccess) {
						1
					} else {
						2
					}

					hashMapOf(
						CommonParams.UserPromoAction to SegmentSource.PROMO_ACTION_APPLY.value,
						CommonParams.PromotionAppliedStatus to promoStatus,
						MarketParams.PromotionRemovedStatus to null,
					)
				}

				2 -> {

					val promoStatus = if (isSuccess) {
						1
					} else {
						2
					}

					hashMapOf(
						CommonParams.UserPromoAction to SegmentSource.PROMO_ACTION_REMOVE.value,
						MarketParams.PromotionRemovedStatus to promoStatus,
						CommonParams.PromotionAppliedStatus to null
					)
				}
				else -> {
					// Any other code still returns all three keys, each with a null value.
					hashMapOf(
						CommonParams.UserPromoAction to null,
						CommonParams.PromotionAppliedStatus to null,
						MarketParams.PromotionRemovedStatus to null,
					)
				}
			}
		return promoParams
	}
}
