/*
 * Reports that the cart was emptied, sending the active service and the caller-supplied basket
 * size as event parameters.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class CartEmptiedEventUseCase @Inject constructor(
  private val clientRepository: ClientRepository,
  private val configurationRepository: ConfigurationRepository,
  @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
): SingleUseCase<CartEmptiedEventUseCase.Params, Unit>(ioDispatcher) {

  /**
   * The basket size comes only from the caller's params; nothing here reads the basket, and a null
   * size is sent as is.
   */
  override suspend fun getExecutable(params: Params): Resource<Unit> {
    clientRepository.analyticsHelper.sendEventWithParams(
      CommonEvents.CartEmptied, hashMapOf(
        CommonParams.ServiceType to configurationRepository.currentActiveService,
        MarketParams.BasketSize to params.basketSize
      ))
    return Resource.Success(Unit)
  }

  /**
   * The single field maps directly to the event's basket size parameter.
   */
  data class Params(
    val basketSize: Double?
  )
}
