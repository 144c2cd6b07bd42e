package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap seçimi API.
 */
interface AccountSelectionApi {

    /** Hesap seçim listesini getirme */
    @NeedAuth
    @POST("account-bff/account-list/search")
    suspend fun postAccountSelectionConstants(
        @Body request: AccountSelectionRequest
    ): BaseResponse<AccountSelectionResponse>
}
