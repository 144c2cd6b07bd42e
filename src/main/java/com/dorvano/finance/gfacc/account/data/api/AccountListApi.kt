package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountConstraintDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.AccountDashboardResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap listesi API.
 */
interface AccountListApi {

    /** Hesap listesini getirme */
    @NeedAuth
    @POST("account-bff/account-list/list")
    suspend fun postAccountList(
        @Body request: AccountDashboardRequest
    ): BaseResponse<AccountDashboardResponse>

    /** Kısıt detay bilgisi */
    @NeedAuth
    @POST("account-bff/account-list/constraint-detail")
    suspend fun postAccountConstraintDetail(
        @Body request: AccountConstraintDetailRequest
    ): BaseResponse<Any>
}
