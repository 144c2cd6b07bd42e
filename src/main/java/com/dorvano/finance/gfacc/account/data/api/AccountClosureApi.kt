package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.close.AccountCloseRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountclosure.confirm.AccountClosureConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap kapama API.
 */
interface AccountClosureApi {

    /** Hesabı kapatma işlemini onaylama (dialog gösterme) */
    @NeedAuth
    @POST("account-bff/account-closing/closing-confirm/v2")
    suspend fun postAccountClosureConfirmation(
        @Body request: AccountClosureConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    /** Hesabı kapatma işlemini başlatma */
    @NeedAuth
    @POST("account-bff/account-closing/close/v2")
    suspend fun postAccountClose(
        @Body request: AccountCloseRequest
    ): BaseResponse<AccountSuccessPageResponse>
}
