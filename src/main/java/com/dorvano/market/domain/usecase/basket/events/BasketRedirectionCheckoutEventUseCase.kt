/*
 * Sends the basket-to-checkout redirection analytics event. It combines the caller's
 * minimum-amount figures with details of the current merge order, read from the basket repository
 * of the active service.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class BasketRedirectionCheckoutEventUseCase @Inject constructor(
  private val configurationRepository: ConfigurationRepository,
  private val clientRepository: ClientRepository,
  private val marketDependencyProvider: MarketRepositoryProvider,
  @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<BasketRedirectionCheckoutEventUseCase.Params, Unit>(ioDispatcher) {

  /**
   * Resolved on every access rather than cached, so it always follows whichever service is active
   * when read, and each read asks the provider again.
   */
  private val basketRepository: BasketRepository
    get() = configurationRepository.currentActiveService.let {
      marketDependencyProvider.getBasketRepository(it)
    }

  override suspend fun getExecutable(params: Params): Resource<Unit> {
    // The merge order is fetched separately for each field. When there is none, the order and
    // basket ids fall back to empty strings, while the basket size and product ids are sent as
    // null.
    val eventParams = hashMapOf(
      CommonParams.ServiceType to configurationRepository.currentActiveService,
      CommonParams.OrderId to basketRepository.getCurrentMergeOrder()?.id.orEmpty(),
      CommonParams.BasketId to basketRepository.getCurrentMergeOrder()?.basketId.orEmpty(),
      MarketParams.BasketSize to basketRepository.getCurrentMergeOrder()?.totalAmountWithBasketDiscount,
      CommonParams.MinBasketAmount to params.minBasketAmount,
      CommonParams.MinLeftAmount to params.minLeftAmount,
      CommonParams.ProductIds to basketRepository.getCurrentMergeOrder()?.products?.map { it.id },
      MarketParams.IsMinimumAmountReached to params.isMinimumAmountReached
    )
    clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.BasketToCheckoutRedirection, eventParams)
    return Resource.Success(Unit)
  }

  /**
   * All three values are nullable and go into the event unchanged, so the caller decides what
   * counts as unknown.
   */
  data class Params(
    val minBasketAmount: Double?,
    val minLeftAmount: Double?,
    val isMinimumAmountReached: Boolean?,
  )
}
