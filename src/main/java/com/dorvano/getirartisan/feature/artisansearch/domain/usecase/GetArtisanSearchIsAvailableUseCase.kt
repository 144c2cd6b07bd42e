/*
 * Reports search as available only when the context is not public, and wraps the negated flag in a
 * success; the injected dispatcher is passed to the SingleUseCase base.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetArtisanSearchIsAvailableUseCase @Inject constructor(
  @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetArtisanSearchIsAvailableUseCase.Params, Boolean>(dispatcher) {

  override suspend fun getExecutable(params: Params): Resource<Boolean> {
    // This never fails: isPublic true gives false, and isPublic false gives true.
    return Resource.Success(!params.isPublic)
  }

  data class Params(val isPublic: Boolean)
}
