package com.dorvano.finance.gfkmh.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfkmh.data.api.model.application.documentsign.agreements.KmhAgreementsResponse
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhInputConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhSaveApplicationRequest
import com.dorvano.finance.gfbnpl.data.api.model.application.kvkk.KmhKvkkResponse
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckRequest
import com.dorvano.finance.gfkmh.data.api.model.application.limitcheck.KmhLimitCheckResponse
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalRequest
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalResponse
import com.dorvano.finance.gfkmh.data.api.model.closure.close.KmhClosureCloseRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.confirmation.KmhClosureConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.closure.constants.KmhClosureConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.confirmation.KmhDigitalStatementConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.constants.KmhDigitalStatementConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentRequest
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentResponse
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.constants.KmhLimitUpdateConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsRequest
import com.dorvano.finance.gfkmh.data.api.model.settings.KmhSettingsResponse
import com.dorvano.finance.gfkmh.data.api.model.settings.update.KmhSettingsUpdateRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsResponse
import com.dorvano.finance.gfkmh.data.api.model.successpage.KmhSuccessPageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// Kmh Api interface for all http calls
interface KmhApi {

    // Get application input constants
    @NeedAuth
    @GET(ApiUrls.KMH_APPLICATION_INPUT_CONSTANTS)
    suspend fun getApplicationInputConstants(): BaseResponse<KmhInputConstantsResponse>

    // Saves constants input params
    @NeedAuth
    @POST(ApiUrls.KMH_APPLICATION_INPUT_SAVE)
    suspend fun postSaveApplicationInput(
        @Body request: KmhSaveApplicationRequest
    ): BaseResponse<Boolean>

    // Get pre approval content
    @NeedAuth
    @POST(ApiUrls.KMH_PRE_APPROVAL)
    suspend fun getPreApproval(
        @Body request: KmhPreApprovalRequest
    ): BaseResponse<KmhPreApprovalResponse>

    // Get KVKK information
    @NeedAuth
    @POST(ApiUrls.KMH_KVKK)
    suspend fun postKvkk(): BaseResponse<KmhKvkkResponse>

    // Check limit
    @NeedAuth
    @POST(ApiUrls.KMH_LIMIT_CHECK)
    suspend fun postLimitCheck(
        @Body request: KmhLimitCheckRequest
    ): BaseResponse<KmhLimitCheckResponse>

    // Get application summary
    @NeedAuth
    @GET(ApiUrls.KMH_APPLICATION_SUMMARY)
    suspend fun getApplicationSummary(): BaseResponse<ConfirmationDialogResponse>

    // Post agreements
    @NeedAuth
    @POST(ApiUrls.KMH_KVKK_ACCEPT)
    suspend fun postAgreements(): BaseResponse<KmhAgreementsResponse>

    // Execute application
    @NeedAuth
    @POST(ApiUrls.KMH_APPLICATION_EXECUTE)
    suspend fun postApplicationExecute(): BaseResponse<KmhSuccessPageResponse>

    // Get essential params for date change for kmh
    @NeedAuth
    @POST(ApiUrls.KMH_STATEMENT_DATE_CHANGE_CONSTANTS)
    suspend fun postStatementDateChangeConstants(
        @Body request: KmhStatementDateChangeConstantsRequest
    ): BaseResponse<KmhStatementDateChangeConstantsResponse>

    // Confirm statement date change
    @NeedAuth
    @POST(ApiUrls.KMH_STATEMENT_DATE_CHANGE_CONFIRMATION)
    suspend fun postStatementDateChangeConfirmation(
        @Body request: KmhStatementDateChangeConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    // Get essential params for kmh settings
    @NeedAuth
    @POST(ApiUrls.KMH_SETTINGS_CONSTANTS)
    suspend fun postSettingsConstants(
        @Body request: KmhSettingsRequest
    ): BaseResponse<KmhSettingsResponse>

    // Confirm kmh settings update
    @NeedAuth
    @POST(ApiUrls.KMH_SETTINGS_UPDATE)
    suspend fun postSettingsUpdate(
        @Body request: KmhSettingsUpdateRequest
    ): BaseResponse<KmhSuccessPageResponse>

    // Get digital statement permission
    @NeedAuth
    @GET(ApiUrls.KMH_DIGITAL_STATEMENT_CONSTANTS)
    suspend fun getDigitalStatementConstants(): BaseResponse<KmhDigitalStatementConstantsResponse>

    // Update digital statement permission choice
    @NeedAuth
    @POST(ApiUrls.KMH_DIGITAL_STATEMENT_UPDATE)
    suspend fun postDigitalStatementConfirmation(
        @Body request: KmhDigitalStatementConfirmationRequest
    ): BaseResponse<KmhSuccessPageResponse>

    // Get information for closure
    @NeedAuth
    @POST(ApiUrls.KMH_CLOSURE_CONSTANTS)
    suspend fun postClosureConstant(
        @Body request: KmhClosureConstantsRequest
    ): BaseResponse<KmhClosureConstantsResponse>

    // Get closure confirmation dialog
    @NeedAuth
    @POST(ApiUrls.KMH_CLOSURE_CONFIRMATION)
    suspend fun postClosureConfirmation(
        @Body request: KmhClosureConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    // Close kmh account with this api call
    @NeedAuth
    @POST(ApiUrls.KMH_CLOSURE_CLOSE)
    suspend fun postClosureClose(
        @Body request: KmhClosureCloseRequest
    ): BaseResponse<KmhSuccessPageResponse>

    // Get constants of limit update
    @NeedAuth
    @POST(ApiUrls.KMH_LIMIT_UPDATE_CONSTANTS)
    suspend fun postLimitUpdateConstants(): BaseResponse<KmhLimitUpdateConstantsResponse>

    // Get limit update confirmation dialog
    @NeedAuth
    @POST(ApiUrls.KMH_LIMIT_UPDATE_CONFIRMATION)
    suspend fun postLimitUpdateConfirmation(
        @Body request: KmhLimitUpdateConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    // Execute limit update
    @NeedAuth
    @POST(ApiUrls.KMH_LIMIT_UPDATE_EXECUTE)
    suspend fun postLimitUpdate(): BaseResponse<KmhSuccessPageResponse>

    // Get detail data for kmh
    @NeedAuth
    @POST(ApiUrls.KMH_DETAIL_CONSTANTS)
    suspend fun postDetailConstants(
        @Body request: KmhDetailConstantsRequest
    ): BaseResponse<KmhDetailConstantsResponse>

    // Get detail communication info for kmh
    @NeedAuth
    @POST(ApiUrls.KMH_DETAIL_COMMUNICATION)
    suspend fun postDetailCommunication(): BaseResponse<GenericInfoModelResponse>

    // Get document for the given request
    @NeedAuth
    @POST(ApiUrls.KMH_DOCUMENT)
    suspend fun postKmhDocument(
        @Body request: KmhDocumentRequest
    ): BaseResponse<KmhDocumentResponse>
}
