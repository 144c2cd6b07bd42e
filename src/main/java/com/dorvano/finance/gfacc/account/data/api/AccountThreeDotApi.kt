package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuRequest
import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap three-dot menu API.
 */
interface AccountThreeDotApi {

    /** Three-dot menu içeriğini getirme */
    @NeedAuth
    @POST("account-bff/account-detail/three-dot-menu")
    suspend fun postAccountThreeDotMenu(
        @Body request: ThreeDotMenuRequest
    ): BaseResponse<ThreeDotMenuResponse>
}
