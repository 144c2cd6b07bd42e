/*
 * Exposes the cash advance and early-release API calls as single-value flows that turn each raw
 * BaseResponse into GFRemoteData. Most methods build this with flow, map and flowOn, so the
 * request and the conversion both run on the default dispatcher that comes from the base class.
 * Three calls work differently: payment info, see-all payment info and the Masak save. Each wraps
 * the raw flow in a private Flow class whose collect hands the upstream an inner collector, and
 * that collector converts each value and forwards it. These three apply no flowOn, so their
 * request runs in whatever context the caller collects in.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CashAdvanceApi
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceSeeAllPaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Every method here returns a cold flow. Nothing reaches the API until the flow is collected, and
 * each new collection makes the call again.
 *
 * Each call returns a cold Flow that emits exactly one value. The network call starts only when
 * the flow is collected, and it runs again on every new collection.
 */
class CashAdvanceDataSource @Inject constructor(
    val api: CashAdvanceApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(
    dispatcherFactory
) {

    /**
     * Builds the raw flow and hands it to CashAdvancePaymentInfoFlow. No conversion happens until
     * that wrapper is collected and passes a PaymentInfoCollector upstream.
     */
    fun cashAdvancePaymentInfo(request: CashAdvancePaymentInfoRequest): Flow<GFRemoteData<CashAdvancePaymentInfoResponse>> {
        return CashAdvancePaymentInfoFlow(flow {
            emit(api.cashAdvancePaymentInfo(request))
        })
    }

    /**
     * Takes the same CashAdvanceCompleteRequest type as cashAdvanceComplete, so one request object
     * can drive both calls. The result is converted through CashAdvanceSeeAllPaymentInfoFlow and
     * SeeAllPaymentInfoCollector.
     */
    fun cashAdvanceSeeAllPaymentInfo(request: CashAdvanceCompleteRequest): Flow<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>> {
        return CashAdvanceSeeAllPaymentInfoFlow(flow {
            emit(api.cashAdvanceSeeAllPaymentInfo(request))
        })
    }

    /**
     * Follows the same wrapper pattern as the two payment info calls. SaveMasakFlow pairs the raw
     * flow with SaveMasakCollector, and the request runs in the collector's own context.
     */
    fun saveMasak(request: SaveMasakRequest): Flow<GFRemoteData<SaveMasakResponse>> {
        return SaveMasakFlow(flow {
            emit(api.saveMasak(request))
        })
    }

    /**
     * flowOn moves both the api call and the toRemoteData mapping onto the default dispatcher,
     * while the caller still receives the converted value in its own context. Nothing here catches
     * an exception from the api call, so it reaches the collector.
     */
    fun cashAdvanceInstallmentInfo(request: CashAdvanceInstallmentInfoRequest): Flow<GFRemoteData<CashAdvanceInstallmentInfoResponse>> = flow { emit(api.cashAdvanceInstallmentInfo(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    // Each collector unwraps the raw API response into remote data before passing it on.
    private inner class SeeAllPaymentInfoCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>>
    ) : FlowCollector<BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>> {
        // Runs once per raw response, because the upstream emits a single value. The converted
        // result is emitted downstream inside this same suspend call, so a slow downstream also
        // holds up this emit.
        override suspend fun emit(value: BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

    /**
     * Bridges BaseResponse<CashAdvancePaymentInfoResponse> to GFRemoteData for
     * CashAdvancePaymentInfoFlow. A new instance is created for each collection and holds that
     * collection's downstream.
     */
    private inner class PaymentInfoCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<CashAdvancePaymentInfoResponse>>
    ) : FlowCollector<BaseResponse<CashAdvancePaymentInfoResponse>> {
        override suspend fun emit(value: BaseResponse<CashAdvancePaymentInfoResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

    /**
     * Used by SaveMasakFlow, with one instance for each collection of the flow returned by
     * saveMasak.
     */
    private inner class SaveMasakCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<SaveMasakResponse>>
    ) : FlowCollector<BaseResponse<SaveMasakResponse>> {
        override suspend fun emit(value: BaseResponse<SaveMasakResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

    private inner class CashAdvanceInstallmentInfoCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<CashAdvanceInstallmentInfoResponse>>
    ) : FlowCollector<BaseResponse<CashAdvanceInstallmentInfoResponse>> {
        override suspend fun emit(value: BaseResponse<CashAdvanceInstallmentInfoResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

    private inner class CashAdvanceInstallmentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvanceInstallmentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvanceInstallmentInfoResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceInstallmentInfoResponse>>) {
            upstream.collect(CashAdvanceInstallmentInfoCollector(collector))
        }
    }

    /**
     * Holds no state beyond the upstream. Collecting it twice therefore replays the api call, each
     * time with a fresh PaymentInfoCollector.
     */
    private inner class CashAdvancePaymentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvancePaymentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvancePaymentInfoResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvancePaymentInfoResponse>>) {
            upstream.collect(PaymentInfoCollector(collector))
        }
    }

    /**
     * Its collect suspends until the upstream completes, which happens after the single api
     * response has been converted and emitted.
     */
    private inner class CashAdvanceSeeAllPaymentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>>) {
            upstream.collect(SeeAllPaymentInfoCollector(collector))
        }
    }

    /**
     * An exception thrown by api.saveMasak propagates out of this collect to the caller unchanged,
     * because neither this wrapper nor SaveMasakCollector handles it.
     */
    private inner class SaveMasakFlow constructor(
        private val upstream: Flow<BaseResponse<SaveMasakResponse>>
    ) : Flow<GFRemoteData<SaveMasakResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<SaveMasakResponse>>) {
            upstream.collect(SaveMasakCollector(collector))
        }
    }

    /**
     * Uses the same flow, map and flowOn chain as cashAdvanceInstallmentInfo. It makes one api
     * call and emits one converted value, with both steps on the default dispatcher.
     */
    fun cashAdvanceAccepting(request: CashAdvanceAcceptingRequest): Flow<GFRemoteData<CashAdvanceAcceptingResponse>> = flow { emit(api.cashAdvanceAccepting(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Returns CreditCardLimitSuccessPageResponse, a model from the creditCardLimit package, rather
     * than a type from the cashAdvance package.
     */
    fun cashAdvanceComplete(request: CashAdvanceCompleteRequest): Flow<GFRemoteData<CreditCardLimitSuccessPageResponse>> = flow { emit(api.cashAdvanceComplete(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Uses the same three-step chain. The mapping runs only if the api call returns without
     * throwing.
     */
    fun cashAdvanceDetail(request: CashAdvanceDetailRequest): Flow<GFRemoteData<CashAdvanceDetailResponse>> = flow { emit(api.cashAdvanceDetail(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The early-release calls are split across lines but build the same chain, and only their
     * request and response types differ.
     */
    fun cashAdvanceEarlyReleaseAccepting(request: CashAdvanceEarlyReleaseAcceptingRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseAcceptingResponse>> =
        flow { emit(api.cashAdvanceEarlyReleaseAccepting(request)) }
            .map { body -> body.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Like accepting, this call sends its request only when the flow is collected, and it sends it
     * on the default dispatcher.
     */
    fun cashAdvanceEarlyReleaseComplete(request: CashAdvanceEarlyReleaseCompleteRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseCompleteResponse>> =
        flow { emit(api.cashAdvanceEarlyReleaseComplete(request)) }
            .map { body -> body.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Written on one line, but it is the same chain as the split early-release methods above.
     */
    fun cashAdvanceEarlyReleaseInit(request: CashAdvanceEarlyReleaseInitRequest): Flow<GFRemoteData<CashAdvanceEarlyReleaseInitResponse>> = flow { emit(api.cashAdvanceEarlyReleaseInit(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)


    /**
     * Like the other chained calls, this flow can be collected on any dispatcher, because flowOn
     * fixes where the api call and the conversion run.
     */
    fun cashAdvanceInitialize(request: CashAdvanceInitializeRequest): Flow<GFRemoteData<CashAdvanceInitializeResponse>> = flow { emit(api.cashAdvanceInitialize(request)) }.map { body -> body.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)

}
