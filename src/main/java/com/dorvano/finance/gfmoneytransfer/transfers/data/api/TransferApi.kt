/*
 * Declares the Retrofit service for the money transfer flows: each suspend method sends one POST
 * to an ApiUrls path and returns the parsed body as a BaseResponse wrapping a flow-specific
 * payload. Paths are staged per flow, with init and verify calls, then confirm calls that share
 * ConfirmResponse, then execute calls that share SuccessScreenResponse. The interface keeps no
 * state and enforces no call order, so any data linking one stage to the next has to travel
 * through the caller's request objects. Many methods share a name and differ only in request type,
 * so the argument's class alone selects the endpoint.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyBetweenGetirFinanceRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.dashboard.DashboardInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsExecuteCancelRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsInitCancelRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesLimitsRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences.LimitPreferencesUpdateExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.ocr.OcrRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt.ReceiptShowDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverConfirmSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search.SearchVerifyKolasGfRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftBankCodesRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftCalculateProcessFeeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftProcessRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyCodeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift.SwiftVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.betweenaccounts.BetweenAccountsInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyBetweenGetirFinanceResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyIbanResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyKolasResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsInitCancelResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesLimitsResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesUpdateConfirmResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.ocr.OcrResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.receipt.ReceiptScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverConfirmSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverFilteredListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitDeleteResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitMergeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitSeparateResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search.SearchVerifyResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftBankCodesResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftCalculateProcessFeeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftProcessResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyCodeResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift.SwiftVerifyIbanResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TransferApi {
    /**
     * This is the first of four init overloads, and the compiler picks the endpoint from the
     * request type. A DashboardInitRequest always goes to dashboard/init, while passing a
     * SwiftInitRequest instead reaches swift/init with a different response type.
     */
    @NeedAuth
    @POST(ApiUrls.DASHBOARD_INIT)
    suspend fun init(@Body request: DashboardInitRequest): BaseResponse<DashboardInitResponse>

    @NeedAuth
    @POST(ApiUrls.BANK_SWIFT_CODES)
    suspend fun bankSwiftCodes(@Body request: SwiftBankCodesRequest): BaseResponse<SwiftBankCodesResponse>

    @NeedAuth
    @POST(ApiUrls.CALCULATE_PROCESS_FEE)
    suspend fun calculateProcessFee(@Body request: SwiftCalculateProcessFeeRequest): BaseResponse<SwiftCalculateProcessFeeResponse>

    /**
     * The three confirm overloads, for swift, between-accounts and custom-transfer, all return
     * ConfirmResponse. One handler for that type can therefore serve all three; only the request
     * class and the path differ.
     */
    @NeedAuth
    @POST(ApiUrls.SWIFT_CONFIRM)
    suspend fun confirm(@Body request: SwiftConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * This posts to swift/process, a path separate from both swift/confirm and swift/execute.
     * SwiftProcessResponse is used by no other method here.
     */
    @NeedAuth
    @POST(ApiUrls.SWIFT_PROCESS)
    suspend fun process(@Body request: SwiftProcessRequest): BaseResponse<SwiftProcessResponse>

    /**
     * This is one of three verifyIban overloads. The SwiftVerifyIbanRequest variant goes to
     * swift/verify-iban, while SearchVerifyIbanRequest and CustomTransferVerifyIbanRequest reach
     * search/ and custom-transfer/ paths that have their own response types.
     */
    @NeedAuth
    @POST(ApiUrls.SWIFT_VERIFY_IBAN)
    suspend fun verifyIban(@Body request: SwiftVerifyIbanRequest): BaseResponse<SwiftVerifyIbanResponse>

    @NeedAuth
    @POST(ApiUrls.SWIFT_INIT)
    suspend fun init(@Body request: SwiftInitRequest): BaseResponse<SwiftInitResponse>

    @NeedAuth
    @POST(ApiUrls.SWIFT_VERIFY_SWIFT_CODE)
    suspend fun verifySwiftCode(@Body request: SwiftVerifyCodeRequest): BaseResponse<SwiftVerifyCodeResponse>

    /**
     * Limit preferences span three paths: limits, update-confirm and update-execute. The last of
     * these returns SuccessScreenResponse, like the transfer execute calls.
     */
    @NeedAuth
    @POST(ApiUrls.LIMIT_LIMITS)
    suspend fun limits(@Body request: LimitPreferencesLimitsRequest): BaseResponse<LimitPreferencesLimitsResponse>

    @NeedAuth
    @POST(ApiUrls.UPDATE_CONFIRM)
    suspend fun updateConfirm(@Body request: LimitPreferencesUpdateConfirmRequest): BaseResponse<LimitPreferencesUpdateConfirmResponse>

    @NeedAuth
    @POST(ApiUrls.UPDATE_EXECUTE)
    suspend fun updateExecute(@Body request: LimitPreferencesUpdateExecuteRequest): BaseResponse<SuccessScreenResponse>

    /**
     * This posts to a custom-transfer path even though its ApiUrls constant starts with
     * BETWEEN_COMMERCIAL. Its response type differs from those of the other custom-transfer verify
     * calls.
     */
    @NeedAuth
    @POST(ApiUrls.BETWEEN_COMMERCIAL_VERIFY_GETIR_FINANCE)
    suspend fun verifyBetweenGetirFinance(@Body request: CustomTransferVerifyBetweenGetirFinanceRequest): BaseResponse<CustomTransferVerifyBetweenGetirFinanceResponse>

    /**
     * This overload and verifyKolas(SearchVerifyKolasGfRequest) both return SearchVerifyResponse,
     * so one response-handling path covers both search checks.
     */
    @NeedAuth
    @POST(ApiUrls.SEARCH_VERIFY_IBAN)
    suspend fun verifyIban(@Body request: SearchVerifyIbanRequest): BaseResponse<SearchVerifyResponse>

    @NeedAuth
    @POST(ApiUrls.SEARCH_VERIFY_KOLAS_GF)
    suspend fun verifyKolas(@Body request: SearchVerifyKolasGfRequest): BaseResponse<SearchVerifyResponse>

    /**
     * Despite the readQr name, this posts an OcrRequest to the read-ocr path under ocr-service/
     * and parses the result as OcrResponse.
     */
    @NeedAuth
    @POST(ApiUrls.READ_QR)
    suspend fun readQr(@Body request: OcrRequest): BaseResponse<OcrResponse>

    /**
     * This is the second verifyKolas overload. A CustomTransferVerifyKolasRequest selects
     * custom-transfer/verify-kolas instead of search/verify-kolas-gf, and the response type
     * changes with it.
     */
    @NeedAuth
    @POST(ApiUrls.COMMERCIAL_VERIFY_KOLAS)
    suspend fun verifyKolas(@Body request: CustomTransferVerifyKolasRequest): BaseResponse<CustomTransferVerifyKolasResponse>

    @NeedAuth
    @POST(ApiUrls.COMMERCIAL_VERIFY_IBAN)
    suspend fun verifyIban(@Body request: CustomTransferVerifyIbanRequest): BaseResponse<CustomTransferVerifyIbanResponse>

    @NeedAuth
    @POST(ApiUrls.BETWEEN_ACCOUNTS_INIT)
    suspend fun init(@Body request: BetweenAccountsInitRequest): BaseResponse<BetweenAccountsInitResponse>

    @NeedAuth
    @POST(ApiUrls.COMMERCIAL_INIT)
    suspend fun init(@Body request: CustomTransferInitRequest): BaseResponse<CustomTransferInitResponse>

    /**
     * There are two listDetail overloads. InstructionsListDetailRequest maps to
     * instructions/detail, while RegisteredReceiverListDetailRequest maps to
     * registered-receiver/list-detail.
     */
    @NeedAuth
    @POST(ApiUrls.INSTRUCTIONS_DETAIL)
    suspend fun listDetail(@Body request: InstructionsListDetailRequest): BaseResponse<InstructionsListDetailResponse>

    @NeedAuth
    @POST(ApiUrls.INSTRUCTIONS)
    suspend fun list(): BaseResponse<InstructionsListResponse>

    @NeedAuth
    @POST(ApiUrls.BETWEEN_ACCOUNTS_CONFIRM)
    suspend fun confirm(@Body request: BetweenAccountsConfirmRequest): BaseResponse<ConfirmResponse>

    @NeedAuth
    @POST(ApiUrls.COMMERCIAL_CONFIRM)
    suspend fun confirm(@Body request: CustomTransferConfirmRequest): BaseResponse<ConfirmResponse>

    /**
     * The three execute overloads finish the between-accounts, custom-transfer and swift flows,
     * and all return SuccessScreenResponse. So do updateExecute, successMerge, executeCancel and
     * every registered-receiver execute call.
     */
    @NeedAuth
    @POST(ApiUrls.BETWEEN_ACCOUNTS_EXECUTE)
    suspend fun execute(@Body request: BetweenAccountsExecuteRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.COMMERCIAL_EXECUTE)
    suspend fun execute(@Body request: CustomTransferExecuteRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.SWIFT_EXECUTE)
    suspend fun execute(@Body request: SwiftExecuteRequest): BaseResponse<SuccessScreenResponse>

    /**
     * This returns ReceiptScreenResponse, a type no other method here uses.
     */
    @NeedAuth
    @POST(ApiUrls.RECEIPT_SHOW_DETAIL)
    suspend fun showDetail(@Body request: ReceiptShowDetailRequest): BaseResponse<ReceiptScreenResponse>

    /**
     * Separating a receiver spans the init-separate, confirm-separate and execute-separate paths.
     * Unlike the transfer confirm calls, confirmSeparate returns its own
     * RegisteredReceiverConfirmSeparateResponse rather than ConfirmResponse.
     */
    @NeedAuth
    @POST(ApiUrls.SEPARATE_INIT)
    suspend fun initSeparate(@Body request: RegisteredReceiverInitSeparateRequest): BaseResponse<RegisteredReceiverInitSeparateResponse>

    @NeedAuth
    @POST(ApiUrls.SEPARATE_CONFIRM)
    suspend fun confirmSeparate(@Body request: RegisteredReceiverConfirmSeparateRequest): BaseResponse<RegisteredReceiverConfirmSeparateResponse>

    /**
     * filteredList and list(RegisteredReceiverListRequest) hit different registered-receiver paths
     * and return different response types, so switching a caller between them also means switching
     * models.
     */
    @NeedAuth
    @POST(ApiUrls.FILTERED_LIST)
    suspend fun filteredList(@Body request: RegisteredReceiverFilteredListRequest): BaseResponse<RegisteredReceiverFilteredListResponse>

    @NeedAuth
    @POST(ApiUrls.REGISTERED_RECEIVER_LIST)
    suspend fun list(@Body request: RegisteredReceiverListRequest): BaseResponse<RegisteredReceiverListResponse>

    @NeedAuth
    @POST(ApiUrls.LIST_DETAIL)
    suspend fun listDetail(@Body request: RegisteredReceiverListDetailRequest): BaseResponse<RegisteredReceiverListDetailResponse>

    /**
     * Merging involves three calls: initMerge, successMerge to the plain merge path, and
     * executeMerge. The last two take different request types but both return
     * SuccessScreenResponse.
     */
    @NeedAuth
    @POST(ApiUrls.INIT_MERGE)
    suspend fun initMerge(@Body request: RegisteredReceiverInitMergeRequest): BaseResponse<RegisteredReceiverInitMergeResponse>

    /**
     * Nickname updates and deletes each pair an init call, which returns a dedicated response
     * type, with an execute call further down that returns SuccessScreenResponse.
     */
    @NeedAuth
    @POST(ApiUrls.INIT_UPDATE_NICK_NAME)
    suspend fun initUpdateNickName(@Body request: RegisteredReceiverInitUpdateNickNameRequest): BaseResponse<RegisteredReceiverInitUpdateNickNameResponse>

    @NeedAuth
    @POST(ApiUrls.INIT_DELETE)
    suspend fun initDelete(@Body request: RegisteredReceiverInitDeleteRequest): BaseResponse<RegisteredReceiverInitDeleteResponse>

    @NeedAuth
    @POST(ApiUrls.SUCCESS_MERGE)
    suspend fun successMerge(@Body request: RegisteredReceiverSuccessMergeRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_MERGE)
    suspend fun executeMerge(@Body request: RegisteredReceiverExecuteMergeRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_UPDATE_NICK_NAME)
    suspend fun executeUpdateNickName(@Body request: RegisteredReceiverExecuteUpdateNickNameRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_DELETE)
    suspend fun executeDelete(@Body request: RegisteredReceiverExecuteDeleteRequest): BaseResponse<SuccessScreenResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_SEPARATE)
    suspend fun executeSeparate(@Body request: RegisteredReceiverExecuteSeparateRequest): BaseResponse<SuccessScreenResponse>

    /**
     * Cancelling an instruction pairs this call, which returns InstructionsInitCancelResponse,
     * with executeCancel. Both paths sit under instructions/.
     */
    @NeedAuth
    @POST(ApiUrls.INIT_CANCEL)
    suspend fun initCancel(@Body request: InstructionsInitCancelRequest): BaseResponse<InstructionsInitCancelResponse>

    /**
     * This ends the cancel pair. Like every execute-style call here it returns
     * SuccessScreenResponse, and its request class is separate from the one initCancel takes.
     */
    @NeedAuth
    @POST(ApiUrls.EXECUTE_CANCEL)
    suspend fun executeCancel(@Body request: InstructionsExecuteCancelRequest): BaseResponse<SuccessScreenResponse>
}
