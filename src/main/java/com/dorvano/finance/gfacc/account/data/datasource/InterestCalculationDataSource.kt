/*
 * Exposes the interest-calculation API calls as coroutine flows, one method per endpoint. Each
 * method builds a cold flow that, when collected, makes one API call and converts the response
 * with toRemoteData. It then emits that single GFRemoteData value and completes. flowOn moves the
 * call and the conversion onto the default dispatcher, while the emitted value reaches the
 * collector in the collector's own context. Several methods come in pairs, where the DOB-suffixed
 * one sends the same request type to the DOB endpoint and yields the same response type.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.InterestCalculationApi
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist.InterestRateAndLimitListResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InterestCalculationDataSource @Inject constructor(
  private val api: InterestCalculationApi,
  dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

  fun fetchInterestCalculationConstants(
    request: InterestCalculationPageInfoRequest
  ): Flow<GFRemoteData<InterestCalculationPageInfoResponse>> {

    // Nothing runs until the flow is collected, and each new collection repeats the request, so a
    // caller that collects twice calls the API twice.
    return flow {
      // The call sits inside the flow block so that it runs on the dispatcher chosen by flowOn,
      // not on the caller's thread.
      val result = api.postInterestCalculationConstants(request).toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)

  }

  fun fetchInterestCalculationConstantsDOB(
    request: InterestCalculationPageInfoRequest
  ): Flow<GFRemoteData<InterestCalculationPageInfoResponse>> {

    return flow {
      val result = api.postInterestCalculationConstantsDOB(request).toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)

  }

  fun fetchInterestEarned(
    request: InterestEarnedRequest
  ): Flow<GFRemoteData<InterestEarnedResponse>> {

    return flow {
      val result = api.postInterestEarned(request).toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)

  }

  fun fetchInterestIncomeCalculationResult(
    request: InterestIncomeCalculationResultRequest
  ): Flow<GFRemoteData<InterestIncomeResponse>> {
    return flow {
      val result = api.postInterestIncomeCalculationResult(request).toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)
  }

  fun fetchInterestIncomeCalculationResultDOB(
    request: InterestIncomeCalculationResultRequest
  ): Flow<GFRemoteData<InterestIncomeResponse>> {
    return flow {
      val result = api.postInterestIncomeCalculationResultDOB(request).toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)
  }

  /**
   * This one takes no request and calls the endpoint with no arguments; the DOB variant below
   * follows the same pattern.
   */
  fun fetchInterestRateAndLimitList(): Flow<GFRemoteData<InterestRateAndLimitListResponse>> {
    return flow {
      val result = api.postInterestRateAndLimitListResult().toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)
  }

  fun fetchInterestRateAndLimitListDOB(): Flow<GFRemoteData<InterestRateAndLimitListResponse>> {
    return flow {
      val result = api.postInterestRateAndLimitListResultDOB().toRemoteData()
      emit(result)
    }.flowOn(dispatcherFactory.defaultDispatcher)
  }

}
