package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersResponse
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digital.DigitalPassbookResponse
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionRequest
import com.dorvano.finance.gfacc.account.data.api.model.passbook.digitaloption.DigitalOptionResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Passbook API.
 */
interface AccountPassbookApi {

    /** Hesap seçicilerini getirme */
    @NeedAuth
    @POST("account-bff/passbook/get-account-pickers")
    suspend fun postAccountPickers(
        @Body request: PickersRequest
    ): BaseResponse<PickersResponse>

    /** Dijital passbook getirme */
    @NeedAuth
    @POST("account-bff/passbook/get-digital-passbook")
    suspend fun postAccountDigitalPassbook(
        @Body request: DigitalPassbookRequest
    ): BaseResponse<DigitalPassbookResponse>

    /** Dijital passbook seçeneğini onaylama */
    @NeedAuth
    @POST("account-bff/passbook/confirm-digital-passbook-option")
    suspend fun postAccountConfirmDigitalPassbookOption(
        @Body request: DigitalOptionRequest
    ): BaseResponse<DigitalOptionResponse>

    /** Dijital passbook seçeneğini güncelleme */
    @NeedAuth
    @POST("account-bff/passbook/update-digital-passbook-option")
    suspend fun postAccountUpdateDigitalPassbookOption(
        @Body request: DigitalOptionRequest
    ): BaseResponse<DigitalOptionResponse>

    /** Passbook sabitlerini getirme */
    @NeedAuth
    @POST("account-bff/passbook/constants")
    suspend fun postAccountDigitalPassbookConstants(
        @Body request: DigitalOptionRequest
    ): BaseResponse<DigitalOptionResponse>
}
