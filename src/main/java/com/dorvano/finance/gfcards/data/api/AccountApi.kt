/*
 * Retrofit interface for three POST calls under the card-settings account-change path, each
 * sending its request object as the body and suspending until the reply is parsed into a
 * BaseResponse wrapper. All are marked @NeedAuth. Their paths start with a slash, so they replace
 * any path segment in the Retrofit base URL.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitResponse
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeRequest
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeResponse
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.SaveCardAccountChangeRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-settings/account-change/init")
    suspend fun accountChangeInit(@Body request: AccountChangeInitRequest): BaseResponse<AccountChangeInitResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v5/card-settings/get-card-account-change")
    suspend fun getCardAccountChange(@Body request: GetAccountChangeRequest): BaseResponse<GetAccountChangeResponse>

    /**
     * The reply uses the shared success-page model, the same type that CardDebtApi.saveAutoPayment
     * returns.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v5/card-settings/save-card-account-change")
    suspend fun saveCardAccountChange(@Body request: SaveCardAccountChangeRequest): BaseResponse<SuccessPageResponse>

}
