package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap detay API.
 */
interface AccountDetailApi {

    /** Hesap detayını getirme */
    @NeedAuth
    @POST("account-bff/account-detail/detail/v2")
    suspend fun postAccountDetail(
        @Body request: AccountDetailRequest
    ): BaseResponse<AccountDetailResponse>
}
