/*
 * Exposes two detail requests to the BNPL API as flows that each emit a single result after
 * converting the raw API response with toRemoteData. Both methods build the same pipeline and
 * differ only in the endpoint and model types.
 */
package com.dorvano.finance.gfbnpl.data.datasource.detail

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class BNPLDetailDataSource @Inject constructor(
  private val api: BNPLApi,
  dispatcherFactory: DispatcherFactory
): BaseRemoteDataSource(dispatcherFactory) {

  fun postDetailHeader(request: DetailHeaderRequest): Flow<GFRemoteData<DetailHeaderResponse>> {
    // The flow is cold, so the request is sent on each collect, not when this method is called.
    // flowOn moves both the API call and the mapping onto the default dispatcher.
    return flow { emit(api.postDetailHeader(request)) }
      .map { it.toRemoteData() }
      .flowOn(dispatcherFactory.defaultDispatcher)
  }

  /**
   * Runs the same pipeline as postDetailHeader, against the transactions endpoint.
   */
  fun postDetailTransactions(request: DetailConstantsRequest): Flow<GFRemoteData<DetailConstantsResponse>> {
    return flow { emit(api.postDetailTransactions(request)) }
      .map { it.toRemoteData() }
      .flowOn(dispatcherFactory.defaultDispatcher)
  }
}
