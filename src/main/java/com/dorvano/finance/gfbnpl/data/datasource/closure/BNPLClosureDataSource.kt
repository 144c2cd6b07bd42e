/*
 * Sends three loan-closure requests (close, confirmation, constants) to the remote API and returns
 * each reply as a Flow of GFRemoteData. Every method wraps a single BNPLApi call in apiFlow, which
 * comes from BaseRemoteDataSource.
 */
package com.dorvano.finance.gfbnpl.data.datasource.closure

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.closure.close.BNPLClosureCloseRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation.BNPLClosureConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The DispatcherFactory goes straight to BaseRemoteDataSource and is not kept here, so the api is
 * the only state this class holds.
 */
class BNPLClosureDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Closing answers with a success-page payload.
     */
    fun postClosureClose(
        request: BNPLClosureCloseRequest
    ): Flow<GFRemoteData<BNPLSuccessPageResponse>> {
        return apiFlow { api.postClosureClose(request) }
    }

    fun postClosureConfirmation(
        request: BNPLClosureConfirmationRequest
    ): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        // The confirmation step replies with a confirmation-dialog payload rather than a
        // closure-specific type.
        return apiFlow { api.postClosureConfirmation(request) }
    }

    fun postClosureConstants(
        request: BNPLClosureConstantsRequest
    ): Flow<GFRemoteData<BNPLClosureConstantsResponse>> {
        // This delegates to the API method postClosureConstant, whose name is singular, and
        // returns the closure constants response.
        return apiFlow { api.postClosureConstant(request) }
    }
}
