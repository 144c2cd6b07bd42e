package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameInfoResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountrename.AccountRenameUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap takma ad güncelleme API.
 */
interface AccountRenameApi {

    /** Hesap isim güncelleme bilgisini getirme */
    @NeedAuth
    @POST("account-bff/account-update/threeDot/update-account-title/info")
    suspend fun postAccountRenameInfo(
        @Body request: AccountRenameInfoRequest
    ): BaseResponse<AccountRenameInfoResponse>

    /** Hesap takma ad güncelleme işlemi */
    @NeedAuth
    @POST("account-bff/account-update/threeDot/update-account-title")
    suspend fun postAccountRenameUpdate(
        @Body request: AccountRenameUpdateRequest
    ): BaseResponse<AccountSuccessPageResponse>
}
