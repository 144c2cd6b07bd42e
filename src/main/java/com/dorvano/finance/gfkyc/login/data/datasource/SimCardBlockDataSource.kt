/*
 * Wraps three remote calls from the injected API as cold flows of GFRemoteData. Each method builds
 * its request, emits the single API result inside a flow builder, converts it with toRemoteData,
 * and uses flowOn so the call and conversion run on the default dispatcher. Nothing is sent until
 * a collector subscribes, and each new collection sends the request again. The methods share no
 * mutable state and need no call order.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.SimCardBlockApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.CardPinVerifyRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.SecurityInfoRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ValidatePasswordRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.CardPinVerifyResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.SecurityInfoResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.ValidatePasswordResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SimCardBlockDataSource @Inject constructor(
    private val api: SimCardBlockApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The token is passed to the API on its own, while the two flow fields are wrapped in
     * ValidatePasswordRequest; all three may be null and are forwarded unchanged.
     */
    fun validatePassword(
            getirToken: String?,
            flowId: String?,
            flowType: String?
        ): Flow<GFRemoteData<ValidatePasswordResponse>> = flow {
            // The API call runs here only when the flow is collected, so each collection emits
            // exactly one value.
            emit(
                api.validatePassword(
                    getirToken,
                    ValidatePasswordRequest(
                        flowId = flowId,
                        flowType = flowType
                    )
                )
            )
        }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)


    /**
     * The caller supplies the complete CardPinVerifyRequest, and only the token is passed
     * alongside it.
     */
    fun verifyCardPin(
        getirToken: String?,
        request: CardPinVerifyRequest
    ): Flow<GFRemoteData<CardPinVerifyResponse>> = flow {
        emit(
            api.cardPinVerify(
                getirToken,
                request
            )
        )
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Unlike the other two methods, no token is sent, and the three non-null strings go into
     * SecurityInfoRequest.
     */
    fun verifySecurityInfo(
        identificationNumber: String,
        phoneNumber: String,
        flow: String
    ): Flow<GFRemoteData<SecurityInfoResponse>> =
        flow {
            // Inside the builder, flow = flow reads the String parameter, and the bare flow call
            // still resolves to the builder because a String cannot be invoked.
            emit(
                api.verifySecurityInfo(
                    SecurityInfoRequest(
                        identificationNumber = identificationNumber,
                        phoneNumber = phoneNumber,
                        flow = flow
                    )
                )
            )
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

}
