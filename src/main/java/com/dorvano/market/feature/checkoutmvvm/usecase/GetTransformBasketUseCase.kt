/*
 * Emits two events in order: a loading event, then the event that TransformBasketEventHandler
 * builds from the checkout repository's transform-basket result. The checkout repository is looked
 * up from the currently active service, so the service in effect at the time of the call decides
 * which repository answers.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.TransformBasketEvent
import com.dorvano.market.domain.responseeventhandlers.TransformBasketEventHandler
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTransformBasketUseCase @Inject constructor(
	private val marketRepositoryProvider: MarketRepositoryProvider,
	private val configurationRepository: ConfigurationRepository,
	@GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetTransformBasketUseCase.Params, TransformBasketEvent>(dispatcher) {

	/**
	 * Both flags go unchanged to getTransformBasket.
	 */
	data class Params(val isMixAndMatchEnabled: Boolean, val isStarDealsEnabled: Boolean)

	/**
	 * A getter with no backing field is evaluated on every read, so a change of
	 * currentActiveService takes effect without rebuilding this use case.
	 */
	private val checkoutRepository: CheckoutRepository
		get() = marketRepositoryProvider.getCheckoutRepository(configurationRepository.currentActiveService)

	override suspend fun getExecutable(param: Params): Flow<TransformBasketEvent> {
		return flow {
			// Loading goes out before the repository call, so a collector sees it while
			// getTransformBasket runs.
			emit(TransformBasketEvent.Loading)
			// The handler's output is the second and last event of this flow.
			emit(
				TransformBasketEventHandler.invoke(
					checkoutRepository.getTransformBasket(
						param.isMixAndMatchEnabled,
						param.isStarDealsEnabled
					)
				)
			)
		}
	}
}
