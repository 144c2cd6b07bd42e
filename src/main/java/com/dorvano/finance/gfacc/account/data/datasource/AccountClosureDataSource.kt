/*
 * Exposes the two account-closure API calls as cold flows. Each flow sends its request when
 * collected, converts the BaseResponse with toRemoteData into a GFRemoteData, and runs that
 * upstream work on the default dispatcher. The two methods share nothing but the injected api and
 * dispatcher factory.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountClosureApi
import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close.AccountCloseRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm.AccountClosureConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is not kept as a property here; the dispatcherFactory read inside the methods
 * comes from BaseRemoteDataSource.
 */
class AccountClosureDataSource @Inject constructor(
    private val api: AccountClosureApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postAccountClose(request: AccountCloseRequest): Flow<GFRemoteData<AccountSuccessPageResponse>> {
        // Emit the raw API response once, then convert it to the remote data wrapper
        return flow<BaseResponse<AccountSuccessPageResponse>> {
            // The request is sent only when the flow is collected, and again on every new
            // collection. Nothing in this chain catches an exception thrown by the call.
            emit(api.postAccountClose(request))
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postAccountClosureConfirmation(request: AccountClosureConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        // Emit the raw API response once, then convert it to the remote data wrapper
        return flow<BaseResponse<ConfirmationDialogResponse>> {
            // This follows the same steps as postAccountClose, so both calls convert their
            // responses and pick their dispatcher the same way.
            emit(api.postAccountClosureConfirmation(request))
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
