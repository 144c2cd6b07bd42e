/*
 * Turns the phone-change validation request into a cold Flow: each collection sends one request,
 * wraps the API result as remote data, and runs both the call and the conversion on the default
 * dispatcher.
 */
package com.dorvano.finance.gfkyc.login.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.login.data.api.LoginKycApi
import com.dorvano.finance.gfkyc.login.data.api.model.request.UpdatePhoneRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.UpdatePhoneValidationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UpdatePhoneDataSource @Inject constructor(
    val api: LoginKycApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Default flowType; a caller that passes null explicitly sends null, not this value.
     */
    val updatePhoneFlowType = "UPDATE_PHONE_NUMBER"

    fun validatePhoneChange(
        birthDay: String?,
        oldPhoneNumber: String?,
        newPhoneNumber: String?,
        identityNumber: String?,
        deviceNfcSupported: Boolean? = null,
        flowType: String? = updatePhoneFlowType
    ): Flow<GFRemoteData<UpdatePhoneValidationResponse>> =
        flow {
            // UpdatePhoneRequest takes its arguments by position, in a different order from these
            // parameters, so reordering either side silently swaps fields.
            emit(
                api.postSmsValidationInfo(
                    UpdatePhoneRequest(
                        birthDay, flowType, identityNumber, newPhoneNumber, oldPhoneNumber, deviceNfcSupported
                    )
                )
            )
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
