/*
 * Declares the authenticated Retrofit POST that uploads an identity document and returns a wrapped
 * response with an optional deeplink.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.request.MissingPartsIdentityCardCaptureRequest
import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.response.MissingPartsIdentityCardCaptureResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface KycDashboardApi {
    /**
     * As a suspend function, Retrofit throws an HttpException on a non-2xx status rather than
     * returning a response.
     */
    @NeedAuth
    @POST("customer/missing-items-action/submit-identity-document")
    suspend fun saveIdentityImage(
        @Body request: MissingPartsIdentityCardCaptureRequest
    ): BaseResponse<MissingPartsIdentityCardCaptureResponse>
}
