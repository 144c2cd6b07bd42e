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

/**
 * Every method here returns a cold flow. Nothing reaches the API until the flow is collected, and
 * each new collection makes the call again.
 */
class CashAdvanceDataSource(private val api: CashAdvanceApi) {

    /**
     * The flow holds on to the request and sends it unchanged each time it is collected.
     */
    fun cashAdvancePaymentInfo(request: CashAdvancePaymentInfoRequest): Flow<GFRemoteData<CashAdvancePaymentInfoResponse>> {
        return CashAdvancePaymentInfoFlow(flow {
            // A failing call is not caught here. Its exception travels to whoever collects the
            // returned flow.
            emit(api.cashAdvancePaymentInfo(request))
        })
    }

    fun cashAdvanceSeeAllPaymentInfo(request: CashAdvanceCompleteRequest): Flow<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>> {
        return CashAdvanceSeeAllPaymentInfoFlow(flow {
            emit(api.cashAdvanceSeeAllPaymentInfo(request))
        })
    }

    fun saveMasak(request: SaveMasakRequest): Flow<GFRemoteData<SaveMasakResponse>> {
        return SaveMasakFlow(flow {
            emit(api.saveMasak(request))
        })
    }

    /**
     * This takes no request, so each collection asks for the installment info again.
     */
    fun cashAdvanceInstallmentInfo(): Flow<GFRemoteData<CashAdvanceInstallmentInfoResponse>> {
        return CashAdvanceInstallmentInfoFlow(flow {
            emit(api.cashAdvanceInstallmentInfo())
        })
    }

    // Each collector unwraps the raw API response into remote data before passing it on.
    private inner class SeeAllPaymentInfoCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>>
    ) : FlowCollector<BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>> {
        /**
         * The downstream sees only the converted value, and the raw response is not passed on.
         */
        override suspend fun emit(value: BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

    private inner class PaymentInfoCollector constructor(
        private val downstream: FlowCollector<GFRemoteData<CashAdvancePaymentInfoResponse>>
    ) : FlowCollector<BaseResponse<CashAdvancePaymentInfoResponse>> {
        override suspend fun emit(value: BaseResponse<CashAdvancePaymentInfoResponse>) {
            downstream.emit(value.toRemoteData())
        }
    }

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

    /**
     * With its collector, this turns a flow of raw responses into a flow of remote data. The
     * number of items that pass through stays the same.
     */
    private inner class CashAdvanceInstallmentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvanceInstallmentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvanceInstallmentInfoResponse>> {
        /**
         * Collection passes straight through, so the API call runs in the collector's coroutine.
         * The flows built in this class emit one value per collection.
         */
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceInstallmentInfoResponse>>) {
            upstream.collect(CashAdvanceInstallmentInfoCollector(collector))
        }
    }

    private inner class CashAdvancePaymentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvancePaymentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvancePaymentInfoResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvancePaymentInfoResponse>>) {
            upstream.collect(PaymentInfoCollector(collector))
        }
    }

    private inner class CashAdvanceSeeAllPaymentInfoFlow constructor(
        private val upstream: Flow<BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>>
    ) : Flow<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<CashAdvanceSeeAllPaymentInfoResponse>>) {
            upstream.collect(SeeAllPaymentInfoCollector(collector))
        }
    }

    private inner class SaveMasakFlow constructor(
        private val upstream: Flow<BaseResponse<SaveMasakResponse>>
    ) : Flow<GFRemoteData<SaveMasakResponse>> {
        override suspend fun collect(collector: FlowCollector<GFRemoteData<SaveMasakResponse>>) {
            upstream.collect(SaveMasakCollector(collector))
        }
    }
}
