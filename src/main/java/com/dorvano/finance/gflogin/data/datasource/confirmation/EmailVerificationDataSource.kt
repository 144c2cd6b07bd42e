/*
 * Sends email-confirmation calls to ConfirmationApi: adding an address, generating a code and
 * verifying it. Each method wraps one API call in a cold flow, converts the response with
 * toRemoteData and runs both steps on the IO dispatcher. No request is sent until a caller
 * collects the flow.
 */
package com.dorvano.finance.gflogin.data.datasource.confirmation

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.ConfirmationApi
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.AddEmailAddressRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationGenerateCodeRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationVerifyCodeRequest
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.AddEmailAddressResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationGenerateCodeResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationVerifyCodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The dispatcherFactory used in the methods below is the base class's property, since this
 * constructor parameter is not kept as a field here.
 */
class EmailVerificationDataSource @Inject constructor(
    val api: ConfirmationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun addEmailAddress(req: AddEmailAddressRequest): Flow<GFRemoteData<AddEmailAddressResponse>> =
        flow {
            // Each new collection sends the request again. flowOn covers this block and map, while
            // the collector stays on its own dispatcher.
            emit(api.addEmail(req))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun generateCode(req: EmailVerificationGenerateCodeRequest): Flow<GFRemoteData<EmailVerificationGenerateCodeResponse>> =
        flow {
            emit(api.generateCode(req))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun verify(req: EmailVerificationVerifyCodeRequest): Flow<GFRemoteData<EmailVerificationVerifyCodeResponse>> =
        flow {
            // Nothing here makes this wait for generateCode, so callers must order the two calls
            // themselves.
            emit(api.verifyCode(req))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
}
