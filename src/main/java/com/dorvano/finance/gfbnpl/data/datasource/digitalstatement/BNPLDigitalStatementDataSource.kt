/*
 * Wraps two remote BNPL digital statement calls, one fetching constants and one posting a
 * confirmation, as cold flows that each emit a single result converted with toRemoteData. Nothing
 * runs until a collector subscribes, and then the API request runs on the default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.digitalstatement

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants.BNPLDigitalStatementConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BNPLDigitalStatementDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Each collection makes a new API call, so collecting this flow twice sends two requests.
     */
    fun getDigitalStatementConstants(): Flow<GFRemoteData<BNPLDigitalStatementConstantsResponse>> = flow {
        emit(
            value = api.getDigitalStatementConstants().toRemoteData()
        )
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The request is passed to the API unchanged, and flowOn moves only the network call, not the
     * collector, onto the default dispatcher.
     */
    fun postDigitalStatementConfirmation(request: BNPLDigitalStatementConfirmationRequest): Flow<GFRemoteData<BNPLSuccessPageResponse>> = flow {
        emit(
            value = api.postDigitalStatementConfirmation(
                digitalStatementConfirmationRequest = request
            ).toRemoteData()
        )
    }.flowOn(dispatcherFactory.defaultDispatcher)

}
