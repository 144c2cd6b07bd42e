/*
 * Chooses the coordinate pair to search around, preferring the address location over the client
 * location, and returns a failure when neither is set; the injected dispatcher is passed to the
 * SingleUseCase base.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.model.GetirError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetArtisanSearchLocationUseCase @Inject constructor(
  @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetArtisanSearchLocationUseCase.Params, Pair<Double, Double>>(dispatcher) {

  override suspend fun getExecutable(params: Params): Resource<Pair<Double, Double>> {
    // The elvis operator falls back to clientLocation only when addressLocation is null, so when
    // both are set the address wins.
    val location = params.addressLocation ?: params.clientLocation
    // When both are null, let is skipped and the result is a failure carrying a default
    // GetirError.
    return location?.let {
      Resource.Success(location)
    } ?: Resource.Failure(GetirError())
  }

  data class Params(
    val addressLocation: Pair<Double, Double>? = null,
    val clientLocation: Pair<Double, Double>? = null,
  )
}
