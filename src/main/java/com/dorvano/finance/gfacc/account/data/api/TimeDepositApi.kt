/*
 * Declares the Retrofit calls used when opening a time deposit account. All of them are suspend
 * POSTs under account-opening/time-deposit, and each returns its result wrapped in BaseResponse.
 * Five calls send a request model. The other four (currency list, maturity preference list,
 * summary and open) send no body at all. Summary and open return shared models from the
 * confirmationdialog and successpage packages rather than time-deposit types, so changes to those
 * models reach beyond this flow.
 */
package com.dorvano.finance.gfacc.account.data.api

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
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TimeDepositApi {
    /**
     * Sends no body; the currency list comes back as TimeDepositCurrencySelectionResponse.
     */
    @POST("account-bff/account-opening/time-deposit/currency-list")
    @NeedAuth
    suspend fun postTimeDepositCurrencySelection(): BaseResponse<TimeDepositCurrencySelectionResponse>

    /**
     * Custom maturity uses two calls, this constants call and calculate-custom-maturity below.
     * Each call has its own request and response pair.
     */
    @POST("account-bff/account-opening/time-deposit/currency-maturity-days")
    @NeedAuth
    suspend fun postTDCustomMaturitySelectionConstants(@Body request: TDCustomMaturitySelectionConstantsRequest): BaseResponse<TDCustomMaturitySelectionConstantsResponse>

    /**
     * Returns the calculated custom maturity as TDCustomMaturitySelectionResultResponse.
     */
    @POST("account-bff/account-opening/time-deposit/calculate-custom-maturity")
    @NeedAuth
    suspend fun postTDCustomMaturitySelectionResult(@Body request: TDCustomMaturitySelectionResultRequest): BaseResponse<TDCustomMaturitySelectionResultResponse>

    /**
     * The path is account-list, while the models carry Input in their names. Trace this call by
     * its path rather than by its model names.
     */
    @POST("account-bff/account-opening/time-deposit/account-list")
    @NeedAuth
    suspend fun postTimeDepositInputConstants(@Body request: TimeDepositInputConstantsRequest): BaseResponse<TimeDepositInputConstantsResponse>

    /**
     * The interest rate is calculated by the server from this request. Nothing in this interface
     * computes a rate locally.
     */
    @POST("account-bff/account-opening/time-deposit/calculate-interest-rate")
    @NeedAuth
    suspend fun postTimeDepositInputResult(@Body request: TimeDepositInputResultRequest): BaseResponse<TimeDepositInputResultResponse>

    /**
     * Sends no body; the maturity preferences come back as TimeDepositMaturityOptionsResponse.
     */
    @POST("account-bff/account-opening/time-deposit/maturity-preference-list")
    @NeedAuth
    suspend fun postTimeDepositMaturityOptions(): BaseResponse<TimeDepositMaturityOptionsResponse>

    /**
     * Sends no body and returns the shared ConfirmationDialogResponse model.
     */
    @POST("account-bff/account-opening/time-deposit/summary")
    @NeedAuth
    suspend fun postTimeDepositApplicationSummary(): BaseResponse<ConfirmationDialogResponse>

    /**
     * Sends no body and returns the shared AccountSuccessPageResponse rather than a time-deposit
     * type.
     */
    @POST("account-bff/account-opening/time-deposit/open")
    @NeedAuth
    suspend fun postTimeDepositOpenAccount(): BaseResponse<AccountSuccessPageResponse>

    /**
     * Fetches the agreement document info. It is the only call here whose models live in the
     * agreements package.
     */
    @POST("account-bff/account-opening/time-deposit/get-document-info")
    @NeedAuth
    suspend fun postTimeDepositAgreementsInfo(@Body request: TimeDepositAgreementsInfoRequest): BaseResponse<TimeDepositAgreementsInfoResponse>
}
