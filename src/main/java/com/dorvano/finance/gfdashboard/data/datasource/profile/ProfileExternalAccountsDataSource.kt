/*
 * Wraps two remote profile calls for external accounts in cold flows. Each function makes its API
 * call only when collected, converts the raw result into GFRemoteData inside map, and runs both
 * steps on the factory's default dispatcher through flowOn. Collecting the same flow twice makes
 * the call twice.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.externalaccounts.ProfileExternalAccountsOptionChangedRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.externalaccounts.ProfileExternalAccountsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class ProfileExternalAccountsDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun externalAccountsOptionChanged(domainId: String): Flow<GFRemoteData<Any>> = flow {
        // The id is trimmed before parsing, so " 42 " becomes 42, while text that is not an
        // integer, such as "abc", gives a null id instead of throwing.
        val request = ProfileExternalAccountsOptionChangedRequest(domainId.trim().toIntOrNull())
        emit(api.externalAccountsOptionChanged(request))
    }.map { it.toRemoteDataOrThrow() }
        .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Its result goes through toRequiredRemoteData rather than toRemoteDataOrThrow, which the
     * option-change call uses.
     */
    fun getExternalAccounts(): Flow<GFRemoteData<ProfileExternalAccountsResponse>> = flow {
        emit(api.getExternalAccounts())
    }.map { it.toRequiredRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)
}
