/*
 * Sends the registration-complete request through AuthApi as a cold flow on the factory's default
 * dispatcher. The reply is converted with toRemoteData rather than the throwing variant that
 * forgetMe uses.
 */
package com.dorvano.finance.gflogin.data.datasource.auth

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.AuthApi
import com.dorvano.finance.gflogin.data.api.model.request.auth.RegistrationCompleteRequest
import com.dorvano.finance.gflogin.data.api.model.response.auth.RegistrationCompleteResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class RegistrationDataSource @Inject constructor(
    private val api: AuthApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun complete(
        identificationNumber: String?,
        clientPublicKey: String?,
        partnerToken: String?,
        fingerprint: String?
    ): Flow<GFRemoteData<RegistrationCompleteResponse>> = flow {
        // All four values are passed through in constructor order and may be null, since no checks
        // are made here.
        val request = RegistrationCompleteRequest(
                identificationNumber,
                clientPublicKey,
                partnerToken,
                fingerprint
        )
        // Each collection sends a new request, and the flowOn below moves the call and its
        // conversion onto the default dispatcher.
        emit(api.registrationComplete(request))
    }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
