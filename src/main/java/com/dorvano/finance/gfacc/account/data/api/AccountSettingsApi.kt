package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsResponse
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdateInterestRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteInformationResponse
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteSettingRequest
import com.dorvano.finance.gfacc.account.data.api.model.profile.kolasinformation.AccountKolasListInformationResponse
import com.dorvano.finance.gfacc.account.data.api.model.successpage.AccountSuccessPageResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Hesap ayarları API.
 */
interface AccountSettingsApi {

    /** Hesap ayarlarını getirme */
    @NeedAuth
    @POST("account-bff/account-update/settings/v3")
    suspend fun postAccountSettings(
        @Body request: AccountSettingsRequest
    ): BaseResponse<AccountSettingsResponse>

    /** KOLAS listesini getir */
    @NeedAuth
    @POST("account-bff/account-update/list-kolas")
    suspend fun postAccountKolasList(
        @Body request: AccountKolasListRequest
    ): BaseResponse<AccountKolasListResponse>

    /** KOLAS update işlemi */
    @NeedAuth
    @POST("account-bff/account-update/update-kolas")
    suspend fun postAccountKolasUpdate(
        @Body request: AccountKolasUpdateRequest
    ): BaseResponse<Any?>

    /** Favori hesap ayarları */
    @NeedAuth
    @POST("account-bff/account-update/favorite-account-setting-information")
    suspend fun postAccountFavoriteInformation(): BaseResponse<AccountFavoriteInformationResponse>

    /** Favori hesap ayarları confirm */
    @NeedAuth
    @POST("account-bff/account-update/favorite-account-setting-confirm")
    suspend fun postAccountFavoriteConfirm(
        @Body request: AccountFavoriteConfirmRequest
    ): BaseResponse<ConfirmationDialogResponse>

    /** Favori hesap ayarları update */
    @NeedAuth
    @POST("account-bff/account-update/update-favorite-account-setting")
    suspend fun postAccountFavoriteSetting(
        @Body request: AccountFavoriteSettingRequest
    ): BaseResponse<AccountSuccessPageResponse>

    /** Passbook ayarı güncelleme işlemi */
    @NeedAuth
    @POST("account-bff/account-update/update-passbook-setting")
    suspend fun postAccountSettingPassbookUpdate(
        @Body request: AccountSettingUpdatePassbookRequest
    ): BaseResponse<AccountSuccessPageResponse>

    /** Passbook ayarı güncelleme öncesi onaylama */
    @NeedAuth
    @POST("account-bff/account-update/update-passbook-setting-confirm")
    suspend fun postAccountSettingsUpdatePassbookConfirmation(
        @Body request: AccountSettingsUpdatePassbookConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    /** Faiz ayarı güncelleme */
    @NeedAuth
    @POST("account-bff/account-update/update-interest-setting")
    suspend fun postAccountSettingInterestUpdate(
        @Body request: AccountSettingUpdateInterestRequest
    ): BaseResponse<AccountSuccessPageResponse>

    /** Faiz ayarı güncelleme öncesi onaylama */
    @NeedAuth
    @POST("account-bff/account-update/update-interest-setting-confirm/v2")
    suspend fun postAccountSettingsUpdateInterestConfirmation(
        @Body request: AccountSettingsUpdateInterestConfirmationRequest
    ): BaseResponse<ConfirmationDialogResponse>

    /** KOLAS liste bilgisini getir */
    @NeedAuth
    @POST("account-bff/account-update/list-kolas-information")
    suspend fun postAccountKolasListInformation(): BaseResponse<AccountKolasListInformationResponse>
}
