/*
 * Wraps two legacy API calls that resend an SMS one-time code, one general and one for changing a
 * phone number, returning each as a Flow of GFRemoteData built by the base class's apiFlow.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.request.legacy.UpdatePhoneResendFlowSmsOtpRequest
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendSmsOtpResponse
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendUpdatePhoneSmsOtpResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ResendSmsOtpDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(
    dispatcherFactory
) {
    fun resend(): Flow<GFRemoteData<ResendSmsOtpResponse>> {
        // flowOn moves only the upstream apiFlow work onto the default dispatcher; collectors
        // still receive results in their own context.
        return apiFlow { this.api.reSendSmsOtp() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun resendUpdatePhone(
        newPhoneNumber: String,
        identityNumber: String
    ): Flow<GFRemoteData<ResendUpdatePhoneSmsOtpResponse>> {
        // Named arguments keep the two strings in place even though the request lists them in a
        // different order than this method's parameters.
        return apiFlow { api.reSendSmsOtpUpdatePhone(UpdatePhoneResendFlowSmsOtpRequest(identityNumber = identityNumber, newPhoneNumber = newPhoneNumber)) }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
