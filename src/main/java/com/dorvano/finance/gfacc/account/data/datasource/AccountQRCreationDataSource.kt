/*
 * Wraps one remote QR-code creation call in a cold Flow, where the API response is converted to
 * GFRemoteData and all the upstream work runs on the default dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountQRCreationApi
import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountQRCreationDataSource @Inject constructor(
    private val api: AccountQRCreationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The API is called again on each collection and emits exactly one value, and an exception
     * from the call is not caught here.
     */
    fun postCreateQRCode(request: AccountQRCreationRequest): Flow<GFRemoteData<AccountQRCreationResponse>> = flow {
        emit(api.postCreateQRCode(request))
    }.map {
        // flowOn comes after map, so both the API call and this conversion run on the default
        // dispatcher.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
