/*
 * Declares the Retrofit suspend endpoints for the identity verification flow: transaction id,
 * identification options, ID card OCR, video banking images and NFC data, queue, attached data,
 * payment parameters, video call result and application process change. Every endpoint carries the
 * same PermanentPartnerToken, NeedAuth and Traceable annotations, so whatever handles those
 * annotations treats all calls alike. Every response is wrapped in BaseResponse. Only the four
 * image-carrying calls add CustomTimeout with 2 * 60L, which is 120.
 */
package com.dorvano.finance.gfkyc.dob.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcore.annotations.CustomTimeout
import com.dorvano.finance.gfkyc.dob.data.api.model.request.AttachedDataRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcSaveVideoBankingInfoRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcUploadImageRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardBackRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.OcrSetIdCardFrontRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveIdentificationOptionsRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveVideoBankingImageRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.AttachedDataResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.ChangeApplicationProcessResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetNfcInfoResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetPaymentParametersResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetQueueResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.GetTransactionIdResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcSaveVideoBankingInfoResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcUploadImageResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.OCRSetIdCardResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveIdentificationOptionsResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveVideoBankingImageResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.VideoCallResultResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface DobKycApi {
    /**
     * A GET with no parameters, so the request sends no body or extra header.
     */
    @PermanentPartnerToken
    @NeedAuth
    @GET(ApiUrls.GET_TRANSACTION_ID)
    @Traceable
    suspend fun getTransactionId(): BaseResponse<GetTransactionIdResponse>

    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.SAVE_IDENTIFICATION_OPTIONS)
    @Traceable
    suspend fun saveIdentificationOptions(
        @Body request: SaveIdentificationOptionsRequest
    ): BaseResponse<SaveIdentificationOptionsResponse>

    /**
     * OCR of the card front sends the request as the JSON body and gets the longer CustomTimeout
     * of 120, like the other image uploads.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.SET_ID_CARD_FRONT)
    @Traceable
    @CustomTimeout(timeout = 2 * 60L)
    suspend fun setIdCardFront(@Body request: OcrSetIdCardFrontRequest): BaseResponse<OCRSetIdCardResponse>

    /**
     * Same shape and timeout as the front call, but it takes its own back-side request type while
     * returning the same OCRSetIdCardResponse.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.SET_ID_CARD_BACK)
    @Traceable
    @CustomTimeout(timeout = 2 * 60L)
    suspend fun setIdCardBack(@Body request: OcrSetIdCardBackRequest): BaseResponse<OCRSetIdCardResponse>

    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.SAVE_VIDEO_BANKING_IMAGE)
    @Traceable
    @CustomTimeout(timeout = 2 * 60L)
    suspend fun saveVideoBankingImage(@Body request: SaveVideoBankingImageRequest): BaseResponse<SaveVideoBankingImageResponse>

    /**
     * Unlike the image save above it, this NFC info save has no CustomTimeout, so it runs under
     * the default limit.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.SAVE_VIDEO_BANKING_NFC_INFO)
    @Traceable
    suspend fun saveVideoBankingNfcInfo(@Body request: NfcSaveVideoBankingInfoRequest): BaseResponse<NfcSaveVideoBankingInfoResponse>

    /**
     *  returns nfc info
     */
    @PermanentPartnerToken
    @NeedAuth
    @Traceable
    @GET(ApiUrls.GET_NFC_INFO)
    suspend fun getInfo(): BaseResponse<GetNfcInfoResponse>


    /**
     * Another image upload, again with the 120 CustomTimeout.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.UPLOAD_IMAGE)
    @Traceable
    @CustomTimeout(timeout = 2 * 60L)
    suspend fun uploadImage(@Body request: NfcUploadImageRequest): BaseResponse<NfcUploadImageResponse>

    /**
     * A POST with a request body, even though it reads a queue.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.GET_QUEUE)
    @Traceable
    suspend fun getQueue(@Body request: GetQueueRequest): BaseResponse<GetQueueResponse>


    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.GET_ATTACHED_DATA)
    @Traceable
    suspend fun getAttachedData(@Body request: AttachedDataRequest): BaseResponse<AttachedDataResponse>
    /**
     * A POST with no Body parameter, so Retrofit sends an empty request body.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.GET_PAYMENT_PARAMETERS)
    @Traceable
    suspend fun getPaymentParameters(): BaseResponse<GetPaymentParametersResponse>
    /**
     * Retrofit leaves the x-getir-token header out entirely when getirToken is null, so callers
     * may pass null instead of an empty string.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.VIDEO_CALL_RESULT)
    @Traceable
    suspend fun videoCallResult(@Header(value ="x-getir-token") getirToken:String?): BaseResponse<VideoCallResultResponse>

    /**
     * A bodyless POST like getPaymentParameters, carrying no request data of its own beyond the
     * annotations.
     */
    @PermanentPartnerToken
    @NeedAuth
    @POST(ApiUrls.CHANGE_APPLICATION_PROCESS)
    @Traceable
    suspend fun changeApplicationProcess(): BaseResponse<ChangeApplicationProcessResponse>
}
