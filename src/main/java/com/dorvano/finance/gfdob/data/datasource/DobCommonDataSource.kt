/*
 * Exposes three card application endpoints (referral availability, referral code validation and
 * saving acquisition details) as Flows of GFRemoteData. Each method hands its API call as a lambda
 * to the inherited apiFlow. The dispatcher factory is only passed on to the base class.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.SaveAcquisitionDetailsRequest
import com.dorvano.finance.gfdob.data.api.model.request.ValidateReferralRequest
import com.dorvano.finance.gfdob.data.api.model.response.CheckReferralEnabledResponse
import com.dorvano.finance.gfdob.data.api.model.response.ValidateReferralResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Remote data source for the card application's referral checks
 * and acquisition details.
 */
class DobCommonDataSource @Inject constructor(
  private val api: CardApplicationApi,
  dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

  fun checkReferralEnabled(): Flow<GFRemoteData<CheckReferralEnabledResponse>> =
    apiFlow { api.checkReferralEnabled() }

  /**
   * The result is typed Any, so callers get no typed response body from this save.
   */
  fun saveAcquisitionDetails(request: SaveAcquisitionDetailsRequest): Flow<GFRemoteData<Any>> =
    apiFlow { api.saveAcquisitionDetails(request) }

  /**
   * The lambda captures the request and passes it unchanged to validateReferral.
   */
  fun validateReferralCode(request: ValidateReferralRequest): Flow<GFRemoteData<ValidateReferralResponse>> =
    apiFlow { api.validateReferral(request) }
}
