/*
 * Wraps each time-deposit account-creation call on TimeDepositApi in a cold Flow that turns the
 * api's result into GFRemoteData. Every method follows the same pattern: a flow builder emits the
 * single api result, map applies toRemoteData, and flowOn moves both steps onto the dispatcher
 * factory's defaultDispatcher. Nothing is requested until a caller collects the flow, and each new
 * collection sends the request again. No method here depends on another, so the order of steps in
 * the creation journey is left to the callers.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.TimeDepositApi
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsResponse
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * api is a public val, so holders of this data source can call TimeDepositApi directly and bypass
 * the GFRemoteData conversion; dispatcherFactory is only passed on to BaseRemoteDataSource here.
 */
class TimeDepositDataSource @Inject constructor(
    val api: TimeDepositApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * flowOn changes only the upstream context, so the api call and toRemoteData run on
     * defaultDispatcher while the collector keeps its own. No catch is applied, so an exception
     * thrown by the api call reaches the collector rather than becoming GFRemoteData.
     */
    fun postTDCustomMaturitySelectionConstants(request: TDCustomMaturitySelectionConstantsRequest): Flow<GFRemoteData<TDCustomMaturitySelectionConstantsResponse>> =
        flow { emit(api.postTDCustomMaturitySelectionConstants(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * The request object is captured by the flow, so collecting the same flow twice posts the same
     * result request twice.
     */
    fun postTDCustomMaturitySelectionResult(request: TDCustomMaturitySelectionResultRequest): Flow<GFRemoteData<TDCustomMaturitySelectionResultResponse>> =
        flow { emit(api.postTDCustomMaturitySelectionResult(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Emits exactly one converted value per collection, after the agreements call returns.
     */
    fun postTimeDepositAgreementsInfo(request: TimeDepositAgreementsInfoRequest): Flow<GFRemoteData<TimeDepositAgreementsInfoResponse>> =
        flow { emit(api.postTimeDepositAgreementsInfo(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Takes no request, so this class passes no argument to the summary call; the result is typed
     * as a confirmation dialog response.
     */
    fun postTimeDepositApplicationSummary(): Flow<GFRemoteData<ConfirmationDialogResponse>> =
        flow { emit(api.postTimeDepositApplicationSummary()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Takes no argument, like the summary call, and emits the currency selection once per
     * collection.
     */
    fun postTimeDepositCurrencySelection(): Flow<GFRemoteData<TimeDepositCurrencySelectionResponse>> =
        flow { emit(api.postTimeDepositCurrencySelection()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Same single-emission pattern, here for the input constants request.
     */
    fun postTimeDepositInputConstants(request: TimeDepositInputConstantsRequest): Flow<GFRemoteData<TimeDepositInputConstantsResponse>> =
        flow { emit(api.postTimeDepositInputConstants(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Posts the input result request; the constants call above is not made or awaited here.
     */
    fun postTimeDepositInputResult(request: TimeDepositInputResultRequest): Flow<GFRemoteData<TimeDepositInputResultResponse>> =
        flow { emit(api.postTimeDepositInputResult(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Takes no argument and emits the maturity options once per collection.
     */
    fun postTimeDepositMaturityOptions(): Flow<GFRemoteData<TimeDepositMaturityOptionsResponse>> =
        flow { emit(api.postTimeDepositMaturityOptions()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Re-collecting this flow calls postTimeDepositOpenAccount again, since nothing here caches or
     * deduplicates the request.
     */
    fun postTimeDepositOpenAccount(): Flow<GFRemoteData<AccountSuccessPageResponse>> =
        flow { emit(api.postTimeDepositOpenAccount()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

}
