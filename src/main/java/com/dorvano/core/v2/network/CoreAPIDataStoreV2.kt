/*
 * Declares the app's core network calls as a Retrofit interface of suspend functions, one per
 * server endpoint. Most calls POST a HashMap body to a relative path, which Retrofit resolves
 * against the base URL of the instance that creates this interface. The four calls that take an
 * @Url argument instead hit whatever absolute or relative URL the caller passes. Every call
 * returns a retrofit2 Response, so callers read the HTTP status and body themselves rather than
 * getting an exception on a non-2xx status. A network I/O failure still throws from the suspend
 * call.
 */
package com.dorvano.core.v2.network

import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.api.model.AddInvoiceInfoResponseModel
import com.dorvano.core.api.model.CardAddingPropertiesResponseModel
import com.dorvano.core.api.model.CheckVknResponseModel
import com.dorvano.core.api.model.DeleteAddressResponseModel
import com.dorvano.core.api.model.GeoCodeResponseModel
import com.dorvano.core.api.model.GetAllInvoiceInfoResponseModel
import com.dorvano.core.api.model.GetBKMChangeCardTokenResponseModel
import com.dorvano.core.api.model.GetBaseUrlResponseModel
import com.dorvano.core.api.model.GetCityListResponseModel
import com.dorvano.core.api.model.GetCountyListResponseModel
import com.dorvano.core.api.model.GetCurrentPaymentMethodResponseModel
import com.dorvano.core.api.model.GetDirectionsResponseModel
import com.dorvano.core.api.model.GetEmailVerificationResponseModel
import com.dorvano.core.api.model.GetGetirEventsResponseModel
import com.dorvano.core.api.model.GetPaymentActionsResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GetPaymentTokenResponseModel
import com.dorvano.core.api.model.InitResponseModel
import com.dorvano.core.api.model.LinkBKMAccountResponseModel
import com.dorvano.core.api.model.LogOutResponseModel
import com.dorvano.core.api.model.ResetPasswordResponseModel
import com.dorvano.core.api.model.SaveNewAddressResponseModel
import com.dorvano.core.api.model.SignInResponseModel
import com.dorvano.core.api.model.SignUpResponseModel
import com.dorvano.core.api.model.UpdateAddressResponseModel
import com.dorvano.core.api.model.UpdateInvoiceInfoResponseModel
import com.dorvano.core.api.model.UpdateProfileResponseModel

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The body maps are handed to the Retrofit instance's converter as they are, so keys and value
 * types must match what each endpoint expects. Response.body() is null for unsuccessful statuses,
 * which is why each body type is nullable; the server's error payload is read from errorBody()
 * instead.
 */
interface CoreAPIDataStoreV2 {
    /**
     * A path with no leading slash is appended to the base URL's path, so the base URL must end in
     * a slash for these paths to resolve under it.
     */
    @POST("getBaseUrl")
    suspend fun getBaseUrl(@Body body: HashMap<String, Any?>): Response<GetBaseUrlResponseModel?>

    @POST("init")
    suspend fun init(@Body body: HashMap<String, Any?>): Response<InitResponseModel?>

    @POST
    suspend fun getGetirEvents(@Url url: String,
                               @Body body: HashMap<String, Any?>): Response<GetGetirEventsResponseModel?>

    /**
     * The Kotlin name differs from the server path; the path string in the annotation is what the
     * server receives, so renaming the function changes nothing on the wire.
     */
    @POST("getPromo")
    suspend fun getCampaignDetail(@Body body: HashMap<String, Any?>): Response<GetCampaignDetailResponseModel?>

    @POST("getCountyListOfTheCity")
    suspend fun getCountyListOfCity(@Body body: HashMap<String, Any?>): Response<GetCountyListResponseModel?>

    @POST("getCityList")
    suspend fun getCityList(@Body body: HashMap<String, Any?>): Response<GetCityListResponseModel?>

    /**
     * Endpoints returning the shared BaseResponseModel declare no endpoint-specific response type.
     */
    @POST("forgotPassword")
    suspend fun forgotPassword(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("resetPassword")
    suspend fun resetPassword(@Body body: HashMap<String, Any?>): Response<ResetPasswordResponseModel?>

    @POST
    suspend fun sendGetirEvent(@Url url: String,
                               @Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("getPaymentActions")
    suspend fun getPaymentActions(@Body body: HashMap<String, Any?>): Response<GetPaymentActionsResponseModel?>

    @POST("addInvoiceInfo")
    suspend fun addInvoiceInfo(@Body body: HashMap<String, Any?>): Response<AddInvoiceInfoResponseModel?>

    @POST("getAllInvoiceInfo")
    suspend fun getAllInvoiceInfo(@Body body: HashMap<String, Any?>): Response<GetAllInvoiceInfoResponseModel?>

    @POST("updateInvoiceInfo")
    suspend fun updateInvoiceInfo(@Body body: HashMap<String, Any?>): Response<UpdateInvoiceInfoResponseModel?>

    @POST("deleteInvoiceInfo")
    suspend fun deleteInvoiceInfo(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("setSelectedInvoiceInfo")
    suspend fun setSelectedInvoiceInfo(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("getPaymentOptions")
    suspend fun getPaymentOptions(@Body body: HashMap<String, Any?>): Response<GetPaymentOptionsResponseModel?>

    @POST("getPaymentToken")
    suspend fun getPaymentToken(@Body body: HashMap<String, Any?>): Response<GetPaymentTokenResponseModel?>

    @GET
    suspend fun geoCodeWithLocation(@Url url: String,
                                    @Query("language") language: String,
                                    @Query("latlng") latlng: String,
                                    @Query("key") key: String): Response<GeoCodeResponseModel?>

    /**
     * All parameters are plain strings, so interpolate and sensor must already be formatted as the
     * service expects, such as "true" rather than a Boolean.
     */
    @GET
    suspend fun getDirections(@Url url: String,
                              @Query("language") language: String,
                              @Query("origin") origin: String,
                              @Query("destination") destination: String,
                              @Query("interpolate") interpolate: String,
                              @Query("sensor") sensor: String,
                              @Query("mode") mode: String,
                              @Query("key") key: String
    ): Response<GetDirectionsResponseModel?>

    @POST("addPromo")
    suspend fun addPromo(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    /**
     * Mapped to getBKMChangeCardToken on the server despite the function name.
     */
    @POST("getBKMChangeCardToken")
    suspend fun changeBKMCardToken(
            @Body body: HashMap<String, Any?>): Response<GetBKMChangeCardTokenResponseModel?>

    @POST("linkBKMAccount")
    suspend fun linkBKMAccount(@Body body: HashMap<String, Any?>): Response<LinkBKMAccountResponseModel?>

    /**
     * Unlinking calls the deleteBkmExpress path.
     */
    @POST("deleteBkmExpress")
    suspend fun unlinkBKMAccount(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    /**
     * Adding and removing an Adyen method are separate endpoints that both reply with only the
     * base response.
     */
    @POST("addAdyenPaymentMethod")
    suspend fun addAdyenPaymentOption(
            @Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("logPaymentEvent")
    suspend fun logPaymentEvent(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("getCurrentPaymentMethod")
    suspend fun getCurrentPaymentMethod(@Body body: HashMap<String, Any?>): Response<GetCurrentPaymentMethodResponseModel?>

    @POST("getCardAddingProperties")
    suspend fun getCardAddingProperties(
            @Body body: HashMap<String, Any?>): Response<CardAddingPropertiesResponseModel?>

    @POST("syncCreditCard")
    suspend fun syncCreditCard(
            @Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("removeAdyenPaymentMethod")
    suspend fun removeAdyenPaymentOption(
            @Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("signUp")
    suspend fun signUp(@Body body: HashMap<String, Any?>): Response<SignUpResponseModel?>

    @POST("addAddress")
    suspend fun addAddress(@Body body: HashMap<String, Any?>): Response<SaveNewAddressResponseModel?>

    /**
     * Sign-in posts to the login path.
     */
    @POST("login")
    suspend fun signIn(@Body body: HashMap<String, Any?>): Response<SignInResponseModel?>

    @POST("activateUser")
    suspend fun activateUser(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("resendActivationCode")
    suspend fun resendActivationCode(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("checkVknNumber")
    suspend fun checkVknNumber(@Body body: HashMap<String, Any?>): Response<CheckVknResponseModel?>

    @POST("resendEmailVerification")
    suspend fun resendEmailVerification(@Body body: HashMap<String, Any?>): Response<GetEmailVerificationResponseModel?>

    @POST("suggestProduct")
    suspend fun suggestProduct(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("notificationResponse")
    suspend fun setNotificationResponse(
            @Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    /**
     * Registers the notification token through the setNtfId path.
     */
    @POST("setNtfId")
    suspend fun updateNtfToken(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("updateProfile")
    suspend fun updateProfile(@Body body: HashMap<String, Any?>): Response<UpdateProfileResponseModel?>

    @POST("changePassword")
    suspend fun changePassword(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("changeIsSMSAllowed")
    suspend fun changeAllowSMS(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("changeIsEmailAllowed")
    suspend fun changeAllowEmail(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("changeIsPhoneCallAllowed")
    suspend fun changeAllowPhoneCall(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    /**
     * Notification permission toggles through changeNtfSetting, unlike the SMS, email and phone
     * toggles, which each have their own changeIs...Allowed path.
     */
    @POST("changeNtfSetting")
    suspend fun changeAllowNotification(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("deleteAddress")
    suspend fun deleteAddress(@Body body: HashMap<String, Any?>): Response<DeleteAddressResponseModel?>

    @POST("updateAddress")
    suspend fun updateAddress(@Body body: HashMap<String, Any?>): Response<UpdateAddressResponseModel?>

    /**
     * Selecting an address posts to selectAddress.
     */
    @POST("selectAddress")
    suspend fun confirmAddressSelection(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("changeLanguage")
    suspend fun changeLanguage(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>

    @POST("logout")
    suspend fun logOut(@Body body: HashMap<String, Any?>): Response<LogOutResponseModel?>

    @POST("changeOrderNote")
    suspend fun changeOrderNote(@Body body: HashMap<String, Any?>): Response<BaseResponseModel?>
}
