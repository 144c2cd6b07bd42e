/*
 * Wraps two RatesApi calls as cold flows that convert each raw response to GFRemoteData on the IO
 * dispatcher from DispatcherFactory.
 */
package com.dorvano.finance.fx.data.datasource

import com.dorvano.finance.fx.data.api.RatesApi
import com.dorvano.finance.fx.data.api.model.response.AnnouncementResponse
import com.dorvano.finance.fx.data.api.model.response.CurrencyRateListResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RatesDatasource @Inject constructor(
  private val api: RatesApi,
  dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
  // Emits the API response mapped to GFRemoteData, running upstream on the factory's dispatcher
  fun getAnnouncement(): Flow<GFRemoteData<AnnouncementResponse>> {
    return flow {
      // The request runs on each collection, not when this method is called.
      val response = api.getAnnouncement()
      emit(response)
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
  }
  
  /**
   * Emits one converted response and completes. An exception thrown by the API call ends the flow
   * with that error, because nothing here catches it.
   */
  fun getCurrencyRateList(): Flow<GFRemoteData<CurrencyRateListResponse>> {
    return flow {
      val response = api.getCurrencyRateList()
      emit(response)
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
  }
}
