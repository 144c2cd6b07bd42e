package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.confirm.CurrencyConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.create.AccountCreateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle.AccountUpdateTitleResponse
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap açma API.
 */
interface AccountCreationApi {

    /** Para birimi seçim listesini getirme */
    @NeedAuth
    @POST("account-bff/account-opening/currency-availability-list")
    suspend fun postCurrencySelection(
        @Body request: AccountCurrencySelectionRequest
    ): BaseResponse<AccountCurrencySelectionResponse>

    /** Para birimi onay dialogunu getirme */
    @NeedAuth
    @POST("account-bff/account-opening/currency-confirm")
    suspend fun postCurrencyConfirm(
        @Body request: CurrencyConfirmRequest
    ): BaseResponse<ConfirmationDialogResponse>

    /** Hesap başlığı güncelleme */
    @NeedAuth
    @POST("account-bff/account-update/update-account-title")
    suspend fun postAccountUpdateTitle(
        @Body request: AccountUpdateTitleRequest
    ): BaseResponse<AccountUpdateTitleResponse>

    /** Hesap açma işlemini başlatma */
    @NeedAuth
    @POST("account-bff/account-opening/open")
    suspend fun postAccountCreate(
        @Body request: AccountCreateRequest
    ): BaseResponse<AccountSuccessPageResponse>
}
