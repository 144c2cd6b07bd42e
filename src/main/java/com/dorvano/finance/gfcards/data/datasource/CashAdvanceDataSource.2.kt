package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CashAdvanceApi
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceSeeAllPaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Each call returns a cold Flow that emits exactly one value. The network call starts only when
 * the flow is collected, and it runs again on every new collection.
 */
class CashAdvanceDataSource @Inject constructor(
    private val api: CashAdvanceApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(
    dispatcherFactory
) {

    /**
     * flowOn moves both the api call and the toRemoteData mapping onto the default dispatcher, so
     * callers may collect from the main thread. An exception thrown by the api call skips the map
     * step and reaches the collector as a flow failure, not as a wrapped value.
     */
    fun cashAdvanceAccepting(request: CashAdvanceAcceptingRequest): Flow<GFRemoteData<CashAdvanceAcceptingResponse>> = flow { emit(api.cashAdvanceAccepting(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceComplete(request: CashAdvanceCompleteRequest): Flow<GFRemoteData<CreditCardLimitSuccessPageResponse>> = flow { emit(api.cashAdvanceComplete(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceDetail(request: CashAdvanceDetailRequest): Flow<GFRemoteData<CashAdvanceDetailResponse>> = flow { emit(api.cashAdvanceDetail(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This uses the same single-emission pattern as above. Keep the order emit, then map, then
     * flowOn, so that the mapping also runs off the collector's dispatcher.
     */
    fun cashAdvanceEarlyReleaseAccepting(request: CashAdvanceEarlyReleaseAcceptingRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseAcceptingResponse>> =
        flow { emit(api.cashAdvanceEarlyReleaseAccepting(request)) }
            .map { body -> body.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceEarlyReleaseComplete(request: CashAdvanceEarlyReleaseCompleteRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseCompleteResponse>> =
        flow { emit(api.cashAdvanceEarlyReleaseComplete(request)) }
            .map { body -> body.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceEarlyReleaseInit(request: CashAdvanceEarlyReleaseInitRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseInitResponse>> = flow { emit(api.cashAdvanceEarlyReleaseInit(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)


    fun cashAdvanceInitialize(request: CashAdvanceInitializeRequest): Flow<GFRemoteData<CashAdvanceInitializeResponse>> = flow { emit(api.cashAdvanceInitialize(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceInstallmentInfo(request: CashAdvanceInstallmentInfoRequest): Flow<GFRemoteData<CashAdvanceInstallmentInfoResponse>> = flow { emit(api.cashAdvanceInstallmentInfo(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvancePaymentInfo(request: CashAdvancePaymentInfoRequest): Flow<GFRemoteData<CashAdvancePaymentInfoResponse>> = flow { emit(api.cashAdvancePaymentInfo(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    fun cashAdvanceSeeAllPaymentInfo(request: CashAdvanceCompleteRequest): Flow<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>> = flow { emit(api.cashAdvanceSeeAllPaymentInfo(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * This follows the same one-shot pattern. Collecting it twice sends the save request twice.
     */
    fun saveMasak(request: SaveMasakRequest): Flow<GFRemoteData<SaveMasakResponse>> = flow { emit(api.saveMasak(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

}
