/*
 * Turns three account-change calls of AccountApi into cold flows. Each flow calls the API only
 * when collected and emits that one response. It converts the response into GFRemoteData with a
 * conversion inherited from BaseRemoteDataSource. The call and the conversion both run on the
 * default dispatcher.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.AccountApi
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitResponse
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeResponse
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.SaveCardAccountChangeRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is a plain constructor parameter, so the dispatcherFactory used inside the
 * methods is the member that BaseRemoteDataSource exposes.
 */
class AccountDataSource @Inject constructor(
    private val api: AccountApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun accountChangeInit(
        request: AccountChangeInitRequest,
    ): Flow<GFRemoteData<AccountChangeInitResponse>> {
        return flow {
            emit(api.accountChangeInit(request))
        }.map {
            it.toRemoteData()
        }.flowOn(
            dispatcherFactory.defaultDispatcher
        )
    }

    fun getCardAccountChange(
        request: GetAccountChangeRequest,
    ): Flow<GFRemoteData<GetAccountChangeResponse>> {
        return flow {
            emit(api.getCardAccountChange(request))
        }.map {
            // Unlike the other two methods, this one converts with toRemoteDataOrThrow instead of
            // toRemoteData.
            it.toRemoteDataOrThrow()
        }.flowOn(
            dispatcherFactory.defaultDispatcher
        )
    }

    fun saveCardAccountChange(
        request: SaveCardAccountChangeRequest,
    ): Flow<GFRemoteData<SuccessPageResponse>> {
        // Each new collection runs this block again, so the save request is sent once per
        // collector.
        return flow {
            emit(api.saveCardAccountChange(request))
        }.map {
            it.toRemoteData()
        }.flowOn(
            dispatcherFactory.defaultDispatcher
        )
    }
}
