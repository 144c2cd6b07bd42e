/*
 * Wraps three card-application API calls as cold flows. Each function builds a flow that calls the
 * API only when it is collected. It then passes the raw response through toRemoteData to get a
 * GFRemoteData, and runs that work on the default dispatcher from the factory. The functions share
 * only the injected API and dispatcher factory.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.response.AccountSettingsResponse
import com.dorvano.finance.gfdob.data.api.model.response.CreditCardSettingsResponse
import com.dorvano.finance.gfdob.data.api.model.response.LoanSettingsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor's dispatcherFactory is not stored here; it is handed to BaseRemoteDataSource,
 * and the functions below reach it through that base class.
 */
class ApplicationSettingsDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the API response once and maps it to remote data.
    fun creditCardSettings(request: CreditCardSettingsRequest): Flow<GFRemoteData<CreditCardSettingsResponse>> =
        flow { emit(api.creditCardSettings(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Takes no request; each collection calls setLoanSettings on the API again rather than reusing
     * an earlier result.
     */
    fun loanSettingsMapper(): Flow<GFRemoteData<LoanSettingsResponse>> =
        flow { emit(api.setLoanSettings()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * flowOn moves only the upstream steps, so the API call and mapping run on the default
     * dispatcher while the collector stays in its own context.
     */
    fun setAccountSettings(request: AccountSettingsRequest): Flow<GFRemoteData<AccountSettingsResponse>> =
        flow { emit(api.setAccountSettings(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
