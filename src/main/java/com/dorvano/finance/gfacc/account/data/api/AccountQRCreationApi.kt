package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * QR kod üretme API.
 */
interface AccountQRCreationApi {

    /** QR kod üretme */
    @NeedAuth
    @POST("account-bff/account-qr/create-qr-code")
    suspend fun postCreateQRCode(@Body request: AccountQRCreationRequest): BaseResponse<AccountQRCreationResponse>
}
