/*
 * Wraps three limit-update API calls as cold flows for the data layer. Each method emits one API
 * response, converts it with toRemoteData into a GFRemoteData wrapper, and runs that work on the
 * factory's default dispatcher. The methods share only the injected api and may be called in any
 * order.
 */
package com.dorvano.finance.gfbnpl.data.datasource.limitupdate

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation.BNPLLimitUpdateConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.constants.BNPLLimitUpdateConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update.BNPLLimitUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is handed to the base class rather than stored here, so the methods read it
 * through BaseRemoteDataSource.
 */
class BNPLLimitUpdateDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun postLimitUpdate(request: BNPLLimitUpdateRequest): Flow<GFRemoteData<BNPLSuccessPageResponse>> {
        // Nothing runs until collection, and each collection sends a new request; flowOn moves
        // both the call and the mapping off the collector's dispatcher.
        return flow { emit(api.postLimitUpdate(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postLimitUpdateConfirmation(request: BNPLLimitUpdateConfirmationRequest): Flow<GFRemoteData<ConfirmationDialogResponse>> {
        return flow { emit(api.postLimitUpdateConfirmation(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postLimitUpdateConstants(): Flow<GFRemoteData<BNPLLimitUpdateConstantsResponse>> {
        return flow { emit(api.postLimitUpdateConstants()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

}
