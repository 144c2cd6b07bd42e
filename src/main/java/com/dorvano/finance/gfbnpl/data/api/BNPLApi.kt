/*
 * Declares the BNPL backend as a Retrofit interface. Every call is a suspend POST to a path from
 * ApiUrls, carries the NeedAuth marker, and returns its payload wrapped in BaseResponse. The
 * payment, limit update and closure groups each have three calls: a constants call, a confirmation
 * call returning ConfirmationDialogResponse, and a final call returning BNPLSuccessPageResponse.
 * The digital statement, settings and collection preference groups end directly in
 * BNPLSuccessPageResponse without a confirmation call. BNPLApiModule creates the instance and
 * shares one per activity-retained scope.
 */
package com.dorvano.finance.gfbnpl.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements.AgreementsResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.input.SaveApplicationInputRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck.LimitCheckResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.PreApprovalRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationConfirmRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteResponse
import com.dorvano.finance.gfbnpl.data.api.model.closure.close.BNPLClosureCloseRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.confirmation.BNPLClosureConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.constants.BNPLCollectionPreferenceConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderRequest
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailHeaderResponse
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.confirmation.BNPLDigitalStatementConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.digitalstatement.constants.BNPLDigitalStatementConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentRequest
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentResponse
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation.BNPLLimitUpdateConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.constants.BNPLLimitUpdateConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update.BNPLLimitUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation.BNPLPaymentConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.payment.constants.BNPLPaymentConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.payment.execute.BNPLPaymentRequest
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsRequest
import com.dorvano.finance.gfbnpl.data.api.model.settings.BNPLSettingsResponse
import com.dorvano.finance.gfbnpl.data.api.model.settings.update.BNPLSettingsUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.confirmation.BNPLStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsRequest
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is a suspend function that returns the body type directly rather than a Response.
 * Retrofit therefore throws an HttpException on a non-2xx reply instead of returning a value, and
 * callers must catch it.
 */
interface BNPLApi {

    /**
     * The name starts with get, but like every call here it is a POST with a JSON body; the prefix
     * says nothing about the HTTP verb.
     */
    @NeedAuth
    @POST(ApiUrls.PRE_APPROVAL)
    suspend fun getPreApproval(@Body preApprovalRequest: PreApprovalRequest): BaseResponse<BNPLBriefAndCommunicationResponse>

    @NeedAuth
    @POST(ApiUrls.APPLICATION_INPUT_CONSTANT)
    suspend fun getApplicationInputConstants(@Body inputConstantsRequest: InputConstantsRequest): BaseResponse<InputConstantsResponse>

    /**
     * The payload is a bare Boolean rather than a model, so the save result carries no data beyond
     * that flag.
     */
    @NeedAuth
    @POST(ApiUrls.APPLICATION_INPUT_SAVE)
    suspend fun postSaveApplicationInput(@Body saveApplicationInputRequest: SaveApplicationInputRequest): BaseResponse<Boolean>

    @NeedAuth
    @POST(ApiUrls.APPLICATION_SUMMARY)
    suspend fun getApplicationSummary(): BaseResponse<ConfirmationDialogResponse>

    /**
     * Posts to provision-validate under the domain path. It returns the same
     * ConfirmationDialogResponse type as the summary, so both replies share one dialog model.
     */
    @NeedAuth
    @POST(ApiUrls.SIGN_PROVISION_CONFIRMATION)
    suspend fun getApplicationConfirm(@Body confirmRequest: BNPLApplicationConfirmRequest): BaseResponse<ConfirmationDialogResponse>

    /**
     * This is the provision-execute counterpart of the call above. Unlike the other final calls,
     * its reply is BNPLApplicationExecuteResponse rather than BNPLSuccessPageResponse.
     */
    @NeedAuth
    @POST(ApiUrls.SIGN_PROVISION_EXECUTE)
    suspend fun postApplicationSignExecute(@Body otpCodeVerifyAccountBankRequest: BNPLApplicationExecuteRequest): BaseResponse<BNPLApplicationExecuteResponse>

    @NeedAuth
    @POST(ApiUrls.AUTHORIZATION_AGREEMENT)
    suspend fun postAgreements(): BaseResponse<AgreementsResponse>

    /**
     * The path comes from OPT_CODE_ACCEPT, which is the bare application endpoint. The call sends
     * no body and returns the shared success page model.
     */
    @NeedAuth
    @POST(ApiUrls.OPT_CODE_ACCEPT)
    suspend fun postApplicationExecute(): BaseResponse<BNPLSuccessPageResponse>

    @NeedAuth
    @POST(ApiUrls.LIMIT_CHECK)
    suspend fun postLimitCheck(@Body limitCheckRequest: LimitCheckRequest): BaseResponse<LimitCheckResponse>

    @NeedAuth
    @POST(ApiUrls.KVKK)
    suspend fun postKvkk(): BaseResponse<KmhKvkkResponse>

    /**
     * The detail screen data comes from two calls: the header from product-detail and the
     * transaction list from product-transactions, each with its own request type.
     */
    @NeedAuth
    @POST(ApiUrls.DETAIL_HEADER)
    suspend fun postDetailHeader(@Body detailHeaderRequest: DetailHeaderRequest): BaseResponse<DetailHeaderResponse>

    @NeedAuth
    @POST(ApiUrls.DETAIL_CONSTANTS)
    suspend fun postDetailTransactions(@Body detailTransactionsRequest: DetailConstantsRequest): BaseResponse<DetailConstantsResponse>

    /**
     * The document arrives as a parsed JSON model inside BaseResponse rather than as a raw body
     * stream, so the whole reply is held in memory before the caller sees it.
     */
    @NeedAuth
    @POST(ApiUrls.DETAIL_GET_DOCUMENT)
    suspend fun postBNPLDocument(@Body documentRequest: BNPLDocumentRequest): BaseResponse<BNPLDocumentResponse>

    /**
     * The payment flow's three calls each use their own request type. This constants call takes a
     * BNPLPaymentConstantsRequest, the confirmation returns a ConfirmationDialogResponse, and
     * postPayment returns the success page.
     */
    @NeedAuth
    @POST(ApiUrls.PAYMENT_CONSTANTS)
    suspend fun postPaymentConstants(@Body paymentConstantsRequest: BNPLPaymentConstantsRequest): BaseResponse<BNPLPaymentConstantsResponse>

    @NeedAuth
    @POST(ApiUrls.PAYMENT_CONFIRMATION)
    suspend fun postPaymentConfirmation(@Body paymentConfirmationRequest: BNPLPaymentConfirmationRequest): BaseResponse<ConfirmationDialogResponse>

    @NeedAuth
    @POST(ApiUrls.PAYMENT_EXECUTE)
    suspend fun postPayment(@Body paymentRequest: BNPLPaymentRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * Unlike payment constants, limit update constants take no request body. The two later limit
     * update calls each send their own request model.
     */
    @NeedAuth
    @POST(ApiUrls.LIMIT_UPDATE_CONSTANTS)
    suspend fun postLimitUpdateConstants(): BaseResponse<BNPLLimitUpdateConstantsResponse>

    @NeedAuth
    @POST(ApiUrls.LIMIT_UPDATE_CONFIRMATION)
    suspend fun postLimitUpdateConfirmation(@Body limitUpdateConfirmationRequest: BNPLLimitUpdateConfirmationRequest): BaseResponse<ConfirmationDialogResponse>

    @NeedAuth
    @POST(ApiUrls.LIMIT_UPDATE_EXECUTE)
    suspend fun postLimitUpdate(@Body limitUpdateRequest: BNPLLimitUpdateRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * The digital statement group has just two calls, and its confirmation already returns
     * BNPLSuccessPageResponse. This constants call sends no body.
     */
    @NeedAuth
    @POST(ApiUrls.DIGITAL_STATEMENT_CONSTANTS)
    suspend fun getDigitalStatementConstants(): BaseResponse<BNPLDigitalStatementConstantsResponse>

    @NeedAuth
    @POST(ApiUrls.DIGITAL_STATEMENT_CONFIRMATION)
    suspend fun postDigitalStatementConfirmation(@Body digitalStatementConfirmationRequest: BNPLDigitalStatementConfirmationRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * The statement date change group ends at a confirmation that returns
     * ConfirmationDialogResponse. It has no final call of its own returning the success page.
     */
    @NeedAuth
    @POST(ApiUrls.STATEMENT_DATE_CHANGE_CONSTANTS)
    suspend fun postStatementDateChangeConstants(@Body statementDateChangeConstantsRequest: BNPLStatementDateChangeConstantsRequest): BaseResponse<BNPLStatementDateChangeConstantsResponse>

    @NeedAuth
    @POST(ApiUrls.STATEMENT_DATE_CHANGE_CONFIRMATION)
    suspend fun postStatementDateChangeConfirmation(@Body statementDateChangeConfirmationRequest: BNPLStatementDateChangeConfirmationRequest): BaseResponse<ConfirmationDialogResponse>

    /**
     * Settings pairs a constants call taking BNPLSettingsRequest with postSettingsUpdate, which
     * goes straight to the success page without a confirmation dialog.
     */
    @NeedAuth
    @POST(ApiUrls.SETTINGS)
    suspend fun postSettingsConstants(@Body settingsRequest: BNPLSettingsRequest): BaseResponse<BNPLSettingsResponse>

    @NeedAuth
    @POST(ApiUrls.SETTINGS_UPDATE)
    suspend fun postSettingsUpdate(@Body bnplSettingsUpdateRequest: BNPLSettingsUpdateRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * Closure follows the same three calls as payment: constants, then a confirmation dialog, then
     * postClosureClose to the close-bnpl path, which returns the success page.
     */
    @NeedAuth
    @POST(ApiUrls.CLOSURE_CONSTANTS)
    suspend fun postClosureConstant(@Body bnplClosureConstantsRequest: BNPLClosureConstantsRequest): BaseResponse<BNPLClosureConstantsResponse>

    @NeedAuth
    @POST(ApiUrls.CLOSURE_CONFIRMATION)
    suspend fun postClosureConfirmation(@Body bnplClosureConfirmationRequest: BNPLClosureConfirmationRequest): BaseResponse<ConfirmationDialogResponse>

    @NeedAuth
    @POST(ApiUrls.CLOSURE_CLOSE)
    suspend fun postClosureClose(@Body bnplClosureConfirmationRequest: BNPLClosureCloseRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * The collection preference group has no confirmation call, so the update returns the success
     * page directly.
     */
    @NeedAuth
    @POST(ApiUrls.COLLECTION_PREFERENCE_UPDATE)
    suspend fun postCollectionPreferenceUpdate(@Body bnplCollectionPreferenceUpdateRequest: BNPLCollectionPreferenceUpdateRequest): BaseResponse<BNPLSuccessPageResponse>

    /**
     * The constants call sends no body. Its position after the update call has no effect on how
     * Retrofit builds either request.
     */
    @NeedAuth
    @POST(ApiUrls.COLLECTION_PREFERENCE_CONSTANTS)
    suspend fun postCollectionPreferenceConstants(): BaseResponse<BNPLCollectionPreferenceConstantsResponse>
}
