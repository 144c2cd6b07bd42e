/*
 * Declares the Retrofit service for the client gateway, where each abstract method maps one HTTP
 * method and relative path to a typed response. Retrofit builds the implementation at runtime from
 * these annotations, and the base URL and converter of the Retrofit instance decide where paths
 * resolve and how bodies and responses are serialized. Two call styles are mixed. Suspend methods
 * return Response<T> and run inside a coroutine, while the others return Call<T>, which sends
 * nothing until the caller runs it. The interface holds no state, so any ordering between
 * endpoints is up to callers.
 */
package com.dorvano.core.api.datastore

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.api.model.AddInvoiceInfoResponseModel
import com.dorvano.core.api.model.CheckVknResponseModel
import com.dorvano.core.api.model.DeleteAddressResponseModel
import com.dorvano.core.api.model.EditAddressResponseModel
import com.dorvano.core.api.model.GetAgreementsResponseModel
import com.dorvano.core.api.model.GetAllInvoiceInfoResponseModel
import com.dorvano.core.api.model.GetBKMChangeCardTokenResponseModel
import com.dorvano.core.api.model.GetCurrentPaymentMethodResponseModel
import com.dorvano.core.api.model.GetDataManagementResponseModel
import com.dorvano.core.api.model.GetEmailVerificationResponseModel
import com.dorvano.core.api.model.GetGlobalMainResponseModel
import com.dorvano.core.api.model.GetPaymentActionsResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GetPaymentTokenResponseModel
import com.dorvano.core.api.model.GetPaymentsTokenResponseModel
import com.dorvano.core.api.model.GlobalSearchKeywordsResponseModel
import com.dorvano.core.api.model.InitResponseModel
import com.dorvano.core.api.model.InvoiceCountryResponseModel
import com.dorvano.core.api.model.LinkBKMAccountResponseModel
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel
import com.dorvano.core.api.model.LogOutResponseModel
import com.dorvano.core.api.model.OnboardingGetOtpInfoResponseModel
import com.dorvano.core.api.model.OnboardingResponseModel
import com.dorvano.core.api.model.OtpConfirmResponseModel
import com.dorvano.core.api.model.PreAddressEditResponseModel
import com.dorvano.core.api.model.SaveNewAddressResponseModel
import com.dorvano.core.api.model.SignInResponseModel
import com.dorvano.core.api.model.SignUpResponseModel
import com.dorvano.core.api.model.SocialLoginSettingsResponseModel
import com.dorvano.core.api.model.SodexoFlowResponseModel
import com.dorvano.core.api.model.TicketFlowResponseModel
import com.dorvano.core.api.model.UpdateInvoiceInfoResponseModel
import com.dorvano.core.api.model.UpdateProfileResponseModel
import com.dorvano.core.api.model.action.ActionRequiredResponseModel
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponse
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageRequest
import com.dorvano.getirfood.api.model.MultiNetRequest
import com.google.gson.JsonObject

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit's create() supplies every method here, and a method lacking an HTTP method annotation
 * is rejected when Retrofit parses it. Most requests send JSON bodies built from a HashMap, whose
 * keys become JSON field names through the converter.
 */
interface ClientAPIGatewayCoreDataStore {
    /**
     * Because this suspends and returns Response rather than the bare model, a non-2xx status does
     * not throw; callers must check isSuccessful and read errorBody themselves, while connection
     * or IO failures surface as exceptions at the suspension point.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/login")
    suspend fun signInNew(@Body params: HashMap<String, Any?>): Response<SignInResponseModel>

    /**
     * Both header strings are sent, so this request carries accept-version v2 next to the JSON
     * content type; dropping that entry sends the same path without the version header.
     */
    @Headers("Content-Type: application/json; charset=utf-8;", "accept-version: v2")
    @POST("client/sign-up")
    suspend fun signUpV2(@Body params: HashMap<String, Any?>): Response<SignUpResponseModel>

    /**
     * Returning Call means no request is made until execute() or enqueue() runs; each Call
     * instance can be run once, so a retry needs clone().
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/logout")
    fun logOut(@Body params: HashMap<String, Any?>): Call<LogOutResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-profile")
    fun updateProfile(@Body params: HashMap<String, Any?>): Call<UpdateProfileResponseModel>

    /**
     * Map values are non-null Any, so Kotlin callers cannot put null entries here, unlike the Any?
     * maps used for sign-in and profile updates.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/change-selected-address")
    fun confirmAddressSelection(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/remove-address")
    fun deleteAddress(@Body params: HashMap<String, Any>): Call<DeleteAddressResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/add-address")
    fun addAddress(@Body params: HashMap<String, Any>): Call<SaveNewAddressResponseModel>

    /**
     * addressId is placed in the query string, URL-encoded by Retrofit, while the remaining
     * address fields travel in the PUT body; both are required, since neither parameter is
     * nullable.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @PUT("client/edit-address")
    fun editAddress(@Query(value = "addressId") addressId: String,
                    @Body params: HashMap<String, Any>): Call<EditAddressResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/resend-gsm-activation-code")
    fun resendActivationCode(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/activate")
    fun activateUser(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    /**
     * Uses PUT rather than POST, so the HTTP method must match what the server expects for this
     * path.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @PUT("client/sync-masterpass-cards")
    fun syncCreditCard(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * The response is left as a raw ResponseBody with no conversion, so whoever consumes it must
     * close the body or the underlying connection is not released.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @PUT("client/update-notification-id")
    fun updateNtfToken(@Body params: HashMap<String, Any>): Call<ResponseBody>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/set-selected-invoice-info")
    fun setSelectedInvoiceInfo(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/delete-invoice-info")
    fun deleteInvoiceInfo(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * Values may be null here; whether null entries appear in the JSON or are dropped depends on
     * the converter's null handling.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-invoice-info")
    fun updateInvoiceInfo(@Body params: HashMap<String, Any?>): Call<UpdateInvoiceInfoResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-email-preference")
    fun changeAllowEmail(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-sms-preference")
    fun changeAllowSMS(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-phone-call-preference")
    fun changeAllowPhoneCall(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-notification-preference")
    fun changeAllowNotification(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/update-communication-preferences")
    fun changeAllowDeviceNotification(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to any path segment in the base URL, unlike every other path in this interface.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("/client/update-recommendation-consent")
    fun changeAllowRecommendationConsent(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/change-language")
    fun changeLanguage(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    //Client

    @Headers("Content-Type: application/json; charset=utf-8;")
    @GET("client-onboarding")
    suspend fun getOnboardingData(
        @Query("language") language: String,
        @Query("countryCode") countryCode: String?,
        @Query("fields") fields: String?
    ): Response<OnboardingResponseModel>

    /**
     * Suspends and returns Response, so an error status arrives as a normal value rather than an
     * exception.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("init")
    suspend fun init(@Body params: HashMap<String, Any?>): Response<InitResponseModel>

    /**
     * The map is typed String to String, so only string values can be sent in this body.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/otp")
    suspend fun getOtpInfo(@Body params: HashMap<String, String>): Response<OnboardingGetOtpInfoResponseModel>

    /**
     * Takes the same String-only map shape as the OTP request above.
     */
    @Headers("Content-Type: application/json; charset=utf-8;")
    @POST("client/otp/confirm")
    suspend fun confirmOtp(@Body params: HashMap<String, String>): Response<OtpConfirmResponseModel>

    @POST("landing/banner-area")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getBanners(@Body params: HashMap<String, Any?>): Response<GetGlobalMainResponseModel>

    /**
     * The Int is substituted into the path, so serviceType 3 yields landing/grid/3/action; encoded
     * = true skips URL-encoding, which a number does not need.
     */
    @POST("landing/grid/{serviceFlowType}/action")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getActionForActiveService(@Path(value = "serviceFlowType", encoded = true) serviceType: Int, @Body params: HashMap<String, Any?>): Response<BaseResponse<ActionRequiredResponseModel>>

    /**
     * The payload is kept as a raw Gson JsonObject inside BaseResponse, so callers must pull their
     * fields out of it by hand.
     */
    @POST("landing/grid")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getFinanceCurrenciesList(@Body params: HashMap<String, Any?>): Response<BaseResponse<JsonObject>>

    //Search

    @POST("landing/search-parameters")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getSearchParameters(@Body params: HashMap<String, Any?>): Response<GlobalSearchKeywordsResponseModel>


    /**
     * Returns the same response model as the search-parameters call but in Call form, so it must
     * be executed or enqueued explicitly.
     */
    @POST("landing/popular-keywords")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPopularKeywords(@Body params: HashMap<String, Any?>): Call<GlobalSearchKeywordsResponseModel>

    /**
     * Takes a typed request model instead of a map, so the JSON field names come from how the
     * converter serializes LiveUpdatesRequestModel.
     */
    @POST("notification/live-activities")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getLiveUpdatesData(@Body params: LiveUpdatesRequestModel): Response<LiveUpdatesDataResponse>

    // Payment

    @POST("payment/multinet/add-wallet")
    suspend fun addMultiNetCard(@Body params: MultiNetRequest): Response<BaseResponseModel>

    /**
     * With hasBody = false this behaves like a plain DELETE; it takes no parameters, so the
     * request is identified by its path alone.
     */
    @HTTP(method = "DELETE", path = "payment/multinet/wallet", hasBody = false)
    suspend fun deleteMultiNetCard(): Response<BaseResponseModel>

    /**
     * Posts a non-null map and parses the reply into the model shared with the removal call below.
     */
    @POST("payment/sodexo/add-card")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun addSodexoCard(@Body params: HashMap<String, Any>): Call<SodexoFlowResponseModel>

    @HTTP(method = "DELETE", path = "payment/sodexo/remove-card", hasBody = true)
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun deleteSodexoCard(@Body params: HashMap<String, Any>): Call<SodexoFlowResponseModel>

    /**
     * Pairs with the DELETE below, both parsing into the same flow response model.
     */
    @POST("payment/ticket/card-adding")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun addTicketCard(@Body params: HashMap<String, Any>): Call<TicketFlowResponseModel>

    /**
     * Same body-carrying DELETE pattern as the card removal above, for a different path.
     */
    @HTTP(method = "DELETE", path = "payment/ticket/remove-card", hasBody = true)
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun deleteTicketCard(@Body params: HashMap<String, Any>): Call<TicketFlowResponseModel>


    /**
     * A GET with one required query value and no explicit headers; the caller executes the Call.
     */
    @GET("payment/actions")
    fun getPaymentActions(@Query("cardStatus") cardStatus: String): Call<GetPaymentActionsResponseModel>

    /**
     * The first argument is sent as the orderId query parameter, the Int as domainType and the
     * last as countryCode; all three are non-null, so every request carries them.
     */
    @GET("payment/options")
    fun getPaymentOptions(@Query("orderId") cardStatus: String, @Query("domainType") activeService: Int, @Query("countryCode") countryCode: String): Call<GetPaymentOptionsResponseModel>

    /**
     * Paths payment/token and payments/token differ by one letter and each parses into its own
     * response model, so swapping them would misread the reply.
     */
    @POST("payment/token")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPaymentToken(@Body params: HashMap<String, Any>): Call<GetPaymentTokenResponseModel>

    @POST("payments/token")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getPaymentsToken(@Body params: HashMap<String, Any>): Call<GetPaymentsTokenResponseModel>

    @POST("payment/log-event")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun logPaymentEvent(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * Posts a non-null map and parses the reply into its own link response model.
     */
    @POST("payment/bkm/link-account")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun linkBKMAccount(@Body params: HashMap<String, Any>): Call<LinkBKMAccountResponseModel>

    /**
     * Returns its own token model rather than BaseResponseModel, unlike the deactivation call
     * below.
     */
    @POST("payment/bkm/change-card-token")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun changeBKMCardToken(@Body params: HashMap<String, Any>): Call<GetBKMChangeCardTokenResponseModel>

    /**
     * Shares the link and change calls' non-null map body but only returns BaseResponseModel.
     */
    @POST("payment/bkm/deactivate-account")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun unlinkBKMAccount(@Body params: HashMap<String, Any>): Call<BaseResponseModel>


    /**
     * A GET with no parameters; the JSON Content-Type header is still sent even though the request
     * has no body.
     */
    @GET("payment/current-payment-method")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCurrentPaymentMethod(): Call<GetCurrentPaymentMethodResponseModel>

    @GET("client/socials")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun socialLoginSettings(): Call<SocialLoginSettingsResponseModel>

    /**
     * Link and unlink below share the Any? map shape and the BaseResponseModel reply.
     */
    @POST("client/link-social")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun linkSocialAccount(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @POST("client/unlink-social")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun unlinkSocialAccount(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    @POST("client/appsflyer-events/first-order")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun saveFirstOrderEvent(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * Sends addressId as a query parameter, the same name the edit-address PUT uses.
     */
    @GET("client/pre-address-edit")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun preAddressEditCheck(@Query(value = "addressId") addressId: String): Call<PreAddressEditResponseModel>

    @POST("client/add-invoice-info")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun addInvoiceInfo(@Body params: HashMap<String, Any?>): Call<AddInvoiceInfoResponseModel>

    /**
     * Takes no parameters and returns the full invoice info list model.
     */
    @GET("client/invoice-info")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getAllInvoiceInfo(): Call<GetAllInvoiceInfoResponseModel>

    /**
     * countryCode is a non-null String, so it is always present in the URL.
     */
    @GET("agreements")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getAllAgreements(@Query(value = "countryCode") countryCode: String): Call<GetAgreementsResponseModel>

    @GET("client/invoice-options")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getCountries(): Call<InvoiceCountryResponseModel>

    @POST("client/check-vkn-number")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun checkVknNumber(@Body params: HashMap<String, Any>): Call<CheckVknResponseModel>

    /**
     * The body is a typed SuccessPageRequest with no explicit header, so its media type is
     * whatever the converter assigns.
     */
    @POST("post-order/success-page")
    suspend fun getOrderSuccessData(@Body params: SuccessPageRequest): Response<OrderSuccessResponse>

    /**
     * Shares the client/cookie-policy path with the POST below; the HTTP method alone decides
     * between reading the info and changing consent.
     */
    @GET("client/cookie-policy")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun getDataManagementInfo(@Query(value = "geoCountryCode") countryCode: String): Call<GetDataManagementResponseModel>

    @POST("notification/response")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun setNotificationResponse(@Body params: HashMap<String, Any>): Call<BaseResponseModel>

    /**
     * Posts to the same path as the GET above; values may be null.
     */
    @POST("client/cookie-policy")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun changeMarketingConsentStatus(@Body params: HashMap<String, Any?>): Call<BaseResponseModel>

    /**
     * A DELETE with no body or parameters; being suspend, a failed status comes back in the
     * Response rather than as an exception.
     */
    @DELETE("client/delete-account")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun deleteAccount(): Response<BaseResponseModel>

    /**
     * Unlike most preference endpoints, the reply is parsed into its own verification model rather
     * than BaseResponseModel.
     */
    @POST("client/resend-email-verification")
    @Headers("Content-Type: application/json; charset=utf-8;")
    fun resendEmailVerification(@Body params: HashMap<String, Any?>): Call<GetEmailVerificationResponseModel>
}
