/*
 * Wraps the three between-accounts transfer calls of TransferApi (init, confirm, execute) so that
 * each returns a Flow of GFRemoteData built by apiFlow from BaseRemoteDataSource, which receives
 * the injected DispatcherFactory. The class keeps no state besides the api reference, and nothing
 * here enforces an order between the three methods.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.betweenaccounts.BetweenAccountsInitResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * BetweenAccountsDataSource - Hesaplar arası para transferi servislerini çağırır
 */

class BetweenAccountsDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Init servisi
    fun init(request: BetweenAccountsInitRequest): Flow<GFRemoteData<BetweenAccountsInitResponse>> = apiFlow {
        // Collectors must handle whatever state GFRemoteData reports.
        api.init(request)
    }

    // confirm servisi
    fun confirm(request: BetweenAccountsConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> = apiFlow {
        // The caller's request is passed through unchanged, and the result uses the shared
        // ConfirmResponse type from the common module.
        api.confirm(request)
    }

    // Execute servisi
    fun execute(): Flow<GFRemoteData<SuccessScreenResponse>> = apiFlow {
        // execute takes no arguments and always sends a newly built BetweenAccountsExecuteRequest
        // with its default values, so no caller data reaches this call.
        api.execute(BetweenAccountsExecuteRequest())
    }
}
