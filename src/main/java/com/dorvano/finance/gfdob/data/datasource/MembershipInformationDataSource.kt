/*
 * Creates a registration attempt through the card application API from a nullable login token and
 * a request body. It exposes the result as a Flow of GFRemoteData built by the inherited apiFlow
 * helper.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.CreateRegistrationAttemptRequest
import com.dorvano.finance.gfdob.data.api.model.response.CreateRegistrationAttemptResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MembershipInformationDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    fun createRegistrationAttempt(
        getirLoginToken: String?,
        request: CreateRegistrationAttemptRequest
    ): Flow<GFRemoteData<CreateRegistrationAttemptResponse>> {
        return apiFlow {
            // A null token is forwarded as-is, with no check in this method.
            api.createRegistrationAttempt(getirLoginToken, request)
        }
    }
}
