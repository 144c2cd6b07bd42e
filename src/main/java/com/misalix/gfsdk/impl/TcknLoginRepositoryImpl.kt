/*
 * Implements TokenSource by building each flow with q from a lambda object, and passes tckn to the
 * lambdas of the methods that take one.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.q

class TcknLoginRepositoryImpl : TokenSource {

    override fun getToken(tckn: String): Flow<FibaResult<String>> =
        q(TcknAuthLambda(tckn))

    override fun getTokens(): Flow<FibaResult<String>> =
        q(LoginChannelLambda())

    override fun refreshToken(tckn: String): Flow<FibaResult<String>> =
        q(TcknVerifyLambda(tckn))

    override fun getActiveToken(): Flow<FibaResult<String>> =
        q(VerifyLambda())
}
