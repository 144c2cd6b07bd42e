/*
 * Declares the Retrofit contract for the profile and settings screens, where each suspend method
 * maps to one HTTP call on a backend path. Every method carries NeedAuth and returns a
 * BaseResponse wrapper. Every GET here takes no arguments, and every POST sends exactly one
 * request object as its body. Several calls come in read/write pairs: login, communication,
 * permission, notification and security settings, each with a getter and an updater. The interface
 * holds no state and sets no order between calls, so any sequencing, such as reading settings
 * before saving them, is up to the caller.
 */
package com.dorvano.finance.gfdashboard.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileDocumentsAndCategoriesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileLoginPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileRestrictedTransactionCheckRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.ProfileSaveCommunicationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.contactus.SendContactUsFormRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.externalaccounts.ProfileExternalAccountsOptionChangedRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.atm.GetNearestAtmListRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.nearest.branch.GetNearestBranchListRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.settings.ProfileSecuritySettingsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.security.update.ProfileSecuritySettingsUpdateRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PermissionPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.PersonalInformationResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileAboutUsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileDocumentsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetNotificationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetirMoneyBalanceResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileLoginPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileMainResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSaveCommunicationPreferencesResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSettingsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportDetailResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileSupportListResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.SettingsCheckSimCardBlockResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsFormResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.ProfileContactUsMenuResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.contactus.successpage.ProfileSuccessPageResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.externalaccounts.ProfileExternalAccountsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.atm.GetNearestAtmListResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.nearest.branch.GetNearestBranchListResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.settings.ProfileSecuritySettingsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.security.update.ProfileSecuritySettingsUpdateResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and because every method is suspend, each call
 * must be made from a coroutine.
 */
interface ProfileApi {

    /**
     * Targets the v2 profile path, and its payload type is non-null, unlike the nullable payloads
     * on some calls below.
     */
    @NeedAuth
    @GET("profile-settings-bff-service/profile/v2")
    suspend fun getMainProfile(): BaseResponse<ProfileMainResponse>

    @NeedAuth
    @GET("customer/customer/v2/detailed")
    suspend fun getPersonalInformation(): BaseResponse<PersonalInformationResponse>

    /**
     * Fetching documents goes through POST because the filter object travels in the body, and the
     * payload is nullable, so callers must handle a response whose data is null.
     */
    @NeedAuth
    @POST("profile-settings-bff-service/documents/documents-categories")
    suspend fun getDocuments(@Body request: ProfileDocumentsAndCategoriesRequest): BaseResponse<ProfileDocumentsResponse?>

    /**
     * Reads the login settings that saveProfileLoginPreferences writes back, and the payload is
     * nullable.
     */
    @NeedAuth
    @GET("auth-bff-service/authentication/setting/get")
    suspend fun getProfileLoginPreferences(): BaseResponse<ProfileLoginPreferencesResponse?>

    /**
     * The payload is typed Any, so no model is mapped from it and callers can rely only on the
     * BaseResponse wrapper itself.
     */
    @NeedAuth
    @POST("auth-bff-service/authentication/setting/update")
    suspend fun saveProfileLoginPreferences(@Body request: ProfileLoginPreferencesRequest): BaseResponse<Any>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths around it; the payload is Any?, so the
     * data may be null.
     */
    @NeedAuth
    @POST("/profile-settings-bff-service/restricted-transaction/check")
    suspend fun checkRestrictedTransaction(@Body request: ProfileRestrictedTransactionCheckRequest): BaseResponse<Any?>

    /**
     * Saving goes to update-basic-preference, while getCommunicationPreferences reads from a
     * different path under the same customer/customer prefix.
     */
    @NeedAuth
    @POST("customer/customer/update-basic-preference")
    suspend fun saveCommunicationPreferences(@Body request: ProfileSaveCommunicationPreferencesRequest): BaseResponse<ProfileSaveCommunicationPreferencesResponse>

    @NeedAuth
    @GET("customer/customer/communication-preferences")
    suspend fun getCommunicationPreferences(): BaseResponse<ProfileCommunicationPreferencesResponse>

    @NeedAuth
    @GET("profile-settings-bff-service/about")
    suspend fun getProfileAboutUs(): BaseResponse<ProfileAboutUsResponse>

    /**
     * Lists the addresses that makeDefault and deleteEmail act on.
     */
    @NeedAuth
    @GET("customer/email")
    suspend fun getMyEmailAddresses(): BaseResponse<com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MyEmailAddressesResponse>

    /**
     * Sets one address as the default through the update path, and the payload is nullable.
     */
    @NeedAuth
    @POST("customer/email/update")
    suspend fun makeDefault(@Body request: com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest): BaseResponse<com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MakeDefaultEmailAddressResponse?>

    @NeedAuth
    @POST("customer/email/delete")
    suspend fun deleteEmail(@Body request: com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest): BaseResponse<com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.DeleteEmailAddressResponse>

    /**
     * Returns the help list, while getSupportDetail reads the FAQ from a sub-path.
     */
    @NeedAuth
    @GET("profile-settings-bff-service/help")
    suspend fun getSupportList(): BaseResponse<ProfileSupportListResponse>

    /**
     * Takes no argument, so nothing identifying a list item is sent with the request.
     */
    @NeedAuth
    @GET("profile-settings-bff-service/help/faq")
    suspend fun getSupportDetail(): BaseResponse<ProfileSupportDetailResponse>

    @NeedAuth
    @GET("profile-settings-bff-service/settings")
    suspend fun getProfileSettings(): BaseResponse<ProfileSettingsResponse>

    /**
     * Like the remove call below, this path starts with a slash, so Retrofit resolves it from the
     * host root rather than under the base URL's path.
     */
    @NeedAuth
    @GET("/profile-settings-bff-service/sim-card/block/check")
    suspend fun checkSimCardBlock(): BaseResponse<SettingsCheckSimCardBlockResponse>

    /**
     * Pairs with checkSimCardBlock, and as a GET it sends no body; its payload is typed Any, so
     * only the wrapper carries a usable result.
     */
    @NeedAuth
    @GET("/profile-settings-bff-service/sim-card/block/remove")
    suspend fun removeSimCardBlock(): BaseResponse<Any>

    // contact us

    @NeedAuth
    @GET("finance-core-complaint-service/complaint/init")
    suspend fun getContactUsForm(): BaseResponse<ProfileContactUsFormResponse>

    /**
     * Reads the contact menu, while getContactUsForm reads the form from the init path of the same
     * complaint service.
     */
    @NeedAuth
    @GET("finance-core-complaint-service/complaint/contact-us")
    suspend fun getContactUsMenu(): BaseResponse<ProfileContactUsMenuResponse>

    /**
     * Posts a filled SendContactUsFormRequest and returns a ProfileSuccessPageResponse payload
     * rather than an empty acknowledgement.
     */
    @NeedAuth
    @POST("finance-core-complaint-service/complaint/mobile/send-single-complaint")
    suspend fun sendContactUsForm(@Body request: SendContactUsFormRequest): BaseResponse<ProfileSuccessPageResponse>

    /**
     * Lists the linked external accounts that externalAccountsOptionChanged sends changes for.
     */
    @NeedAuth
    @GET("common-mobile-bff/loyalty-service/member/external-accounts")
    suspend fun getExternalAccounts(): BaseResponse<ProfileExternalAccountsResponse>

    /**
     * Every request is posted to the unlink path, whatever the request object holds, and the
     * payload is typed Any.
     */
    @NeedAuth
    @POST("common-mobile-bff/loyalty-service/member/unlink/external-account")
    suspend fun externalAccountsOptionChanged(@Body request: ProfileExternalAccountsOptionChangedRequest): BaseResponse<Any>


    // atms and branches
    @NeedAuth
    @POST("atm-bff-service/asset/list-by-coordinate/atm")
    suspend fun getNearestAtmList(@Body request: GetNearestAtmListRequest): BaseResponse<GetNearestAtmListResponse?>

    /**
     * Uses the same list-by-coordinate endpoint as the ATM call, with branch in place of atm at
     * the end of the path, and the payload is nullable.
     */
    @NeedAuth
    @POST("atm-bff-service/asset/list-by-coordinate/branch")
    suspend fun getBranchList(@Body request: GetNearestBranchListRequest): BaseResponse<GetNearestBranchListResponse?>

    // security settings
    @NeedAuth
    @POST("financial-security-settings-bff-service/setting/get")
    suspend fun securitySettings(@Body request: ProfileSecuritySettingsRequest): BaseResponse<ProfileSecuritySettingsResponse>

    /**
     * Writes what securitySettings reads, and both use POST because each sends a request object.
     */
    @NeedAuth
    @POST("financial-security-settings-bff-service/setting/update")
    suspend fun updateSecuritySettings(@Body request: ProfileSecuritySettingsUpdateRequest): BaseResponse<ProfileSecuritySettingsUpdateResponse>

    /**
     * Reads the permissions that updatePermissionPreferences writes back.
     */
    @NeedAuth
    @GET("customer/customer/permissions")
    suspend fun getPermissionPreferences(): BaseResponse<PermissionPreferencesResponse>

    /**
     * The payload is Any?, so callers can rely only on the wrapper.
     */
    @NeedAuth
    @POST("customer/customer/update-permissions")
    suspend fun updatePermissionPreferences(@Body request: UpdatePermissonPreferencesRequest): BaseResponse<Any?>

    /**
     * Reads push preferences, while updates go either one at a time to save or all together to
     * save-all.
     */
    @NeedAuth
    @GET("push-notification-inbox-service/preferences/push")
    suspend fun getNotificationPreferences(): BaseResponse<ProfileGetNotificationPreferencesResponse>

    /**
     * Saves a single notification setting, and the payload is Any?.
     */
    @NeedAuth
    @POST("push-notification-inbox-service/preferences/push/save")
    suspend fun updateNotificationPreferences(@Body request: UpdateNotificationSettingRequest): BaseResponse<Any?>

    /**
     * Saves every notification preference in one request through the save-all path, instead of one
     * call per setting.
     */
    @NeedAuth
    @POST("push-notification-inbox-service/preferences/push/save-all")
    suspend fun updateAllNotificationPreferences(@Body request: AllNotificationPreferencesRequest): BaseResponse<Any?>

    // money balance
    @NeedAuth
    @GET("common-mobile-bff/loyalty-service/member/balance")
    suspend fun getGetirMoneyBalance(): BaseResponse<ProfileGetirMoneyBalanceResponse?>
}
