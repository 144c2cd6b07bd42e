package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.QROverdraftCheckRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsResponse
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * QR nakit çekme API.
 */
interface AccountQRWithdrawalApi {

    /** Soft login kontrolü */
    @NeedAuth
    @POST("account-bff/account-qr/check-soft-login")
    suspend fun postQRSoftLoginCheck(): BaseResponse<Any>

    /** QR nakit çekme sabitleri */
    @NeedAuth
    @POST("account-bff/account-qr/constants")
    suspend fun postQRWithdrawalConstants(@Body request: QRWithdrawalConstantsRequest): BaseResponse<QRWithdrawalConstantsResponse>

    /** QR nakit çekme işlemini başlatma */
    @NeedAuth
    @POST("account-bff/account-qr/start-transaction")
    suspend fun postQRStartTransaction(@Body request: QRStartTransactionRequest): BaseResponse<QRStartTransactionResponse>

    /** QR nakit çekme öncesi kontrol */
    @NeedAuth
    @POST("account-bff/account-qr/check-before-withdraw")
    suspend fun postQROverdraftCheck(@Body request: QROverdraftCheckRequest): BaseResponse<Any>
}
