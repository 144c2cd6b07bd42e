/*
 * Sends a restricted-transaction check carrying the device's NFC support flag to the profile API
 * and exposes the reply as a cold Flow.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileRestrictedTransactionCheckRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class ProfileRestrictedTransactionDataSource @Inject constructor(
    val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection of the returned Flow makes a new API call, because nothing is cached.
     */
    fun check(nfcSupported: Boolean): Flow<GFRemoteData<Any>> {
        // The API call and the mapping both run on the default dispatcher, because of flowOn
        // below.
        return flow {
            emit(api.checkRestrictedTransaction(ProfileRestrictedTransactionCheckRequest(nfcSupported)))
        }.map {
            // Wraps the raw response as the GFRemoteData result that the signature declares.
            it.toRequiredRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
