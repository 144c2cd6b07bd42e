/*
 * Returns a search history cut down to a limit, and always reports success; the injected
 * dispatcher is passed to the SingleUseCase base.
 */
package com.dorvano.getirartisan.feature.artisansearch.domain.usecase

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetArtisanSearchHistoryUseCase @Inject constructor(
  @param:GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetArtisanSearchHistoryUseCase.Params, List<String>>(dispatcher) {

  override suspend fun getExecutable(params: Params): Resource<List<String>> {
    // A null history gives an empty list. Otherwise take keeps the first limit entries, so five
    // entries with limit 3 give the first three. The default limit keeps the whole list, and a
    // negative limit makes take throw.
    return Resource.Success(
      params.history?.toMutableList()?.take(params.limit).orEmpty(),
    )
  }

  data class Params(
    val history: List<String>? = null,
    val limit: Int = Int.MAX_VALUE,
  )
}
