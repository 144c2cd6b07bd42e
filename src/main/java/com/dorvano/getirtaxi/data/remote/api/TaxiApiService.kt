/*
 * Declares the Retrofit endpoints the taxi client calls for authentication, home and driver
 * lookup, trip search and restore, cancellation, checkout, ratings, campaigns, preferences,
 * in-trip chat and donations. Every method is a suspend function whose payload comes wrapped first
 * in BaseResponse and then in NetworkResponse, so the Retrofit instance that creates this
 * interface must be given a call adapter that produces NetworkResponse. Most trip-related calls
 * are keyed on a tripId string, sent as a query value, a path segment or a body field depending on
 * the endpoint.
 */
package com.dorvano.getirtaxi.data.remote.api

import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutConfirmPaymentRequest
import com.dorvano.getirtaxi.data.model.request.DriverCancellationBody
import com.dorvano.getirtaxi.data.model.request.FindNewTrip
import com.dorvano.getirtaxi.data.model.request.LiveLocationRequest
import com.dorvano.getirtaxi.data.model.request.PendingPaymentDetailRequest
import com.dorvano.getirtaxi.data.model.request.SendFeedToPetAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendNewTermsAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.request.UnfairCancellationObjectionBody
import com.dorvano.getirtaxi.data.model.request.UpdateDestinationBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.data.model.request.VerifyOTPBody
import com.dorvano.getirtaxi.data.model.request.chat.SendConversationMessageRequest
import com.dorvano.getirtaxi.data.model.request.donation.ConfirmDonationRequest
import com.dorvano.getirtaxi.data.model.response.BitaksiTokenResponse
import com.dorvano.getirtaxi.data.model.response.CancelTripResponse
import com.dorvano.getirtaxi.data.model.response.CheckoutAmountsAndGenerateTranIdResponse
import com.dorvano.getirtaxi.data.model.response.CreateCustomerAccountResponse
import com.dorvano.getirtaxi.data.model.response.CustomerInitResponse
import com.dorvano.getirtaxi.data.model.response.FeatureToggleResponse
import com.dorvano.getirtaxi.data.model.response.FindNewTripResponse
import com.dorvano.getirtaxi.data.model.response.GetRateDetailsResponse
import com.dorvano.getirtaxi.data.model.response.PendingPaymentDetailResponse
import com.dorvano.getirtaxi.data.model.response.PendingPaymentResponse
import com.dorvano.getirtaxi.data.model.response.PopularAddressesResponse
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.data.model.response.ReportIssueSendResponse
import com.dorvano.getirtaxi.data.model.response.RestoreResponse
import com.dorvano.getirtaxi.data.model.response.SendUnfairCancellationObjectionInfoResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationStatusResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversWithEtaResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreHomeResponse
import com.dorvano.getirtaxi.data.model.response.TaxiMyDonationsResponse
import com.dorvano.getirtaxi.data.model.response.TaxiPreviousHistoryListResponse
import com.dorvano.getirtaxi.data.model.response.UnfairCancellationObjectionInfoResponse
import com.dorvano.getirtaxi.data.model.response.UpdateDestinationResponse
import com.dorvano.getirtaxi.data.model.response.UserAgreementResponse
import com.dorvano.getirtaxi.data.model.response.VerifyOTPResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.campaignsandannouncements.CampaignsAndAnnouncementsResponse
import com.dorvano.getirtaxi.data.model.response.chat.conversation.ConversationDetailResponse
import com.dorvano.getirtaxi.data.model.response.chat.history.ConversationHistoryResponse
import com.dorvano.getirtaxi.data.model.response.chat.sendmessage.SendConversationMessageResponse
import com.dorvano.getirtaxi.data.model.response.donation.ConfirmDonationResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationAgreementResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationResponse
import com.dorvano.getirtaxi.data.model.response.estimatedprice.EstimatedPriceResponse
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.RemoveSelectedCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.SelectCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignsResponse
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.commonlibrary.network.NetworkResponse

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations at runtime; a path starting with "/"
 * replaces any path on the base URL, while one without it (such as "trip/conversation" or
 * "customer/v2/preferences") is appended to the base URL's path, so the two forms resolve alike
 * only when the base URL has no path.
 */
interface TaxiApiService {

    /**
     * VerifyOTPBody is serialized by the configured converter into the JSON request body.
     */
    @POST("/auth/verify")
    suspend fun verifyOTP(
        @Body body: VerifyOTPBody
    ): NetworkResponse<BaseResponse<VerifyOTPResponse>>

    /**
     * No header or parameter is declared here, so anything the server needs to identify the caller
     * has to be attached to the request outside this interface, for example by an OkHttp
     * interceptor.
     */
    @GET("/auth/get-token")
    suspend fun getBitaksiToken(): NetworkResponse<BaseResponse<BitaksiTokenResponse>>

    /**
     * Both coordinates are required and sent as their Double text, e.g. 41.0 and 29.0 give
     * "?lat=41.0&lon=29.0".
     */
    @GET("/address/popularAddresses")
    suspend fun getPopularAddresses(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double
    ): NetworkResponse<BaseResponse<PopularAddressesResponse>>

    /**
     * Unlike getPopularAddresses the coordinates are nullable; Retrofit drops a query parameter
     * whose value is null, so calling with null and null requests plain "/customer/init".
     */
    @GET("/customer/init")
    suspend fun getCustomerInit(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): NetworkResponse<BaseResponse<CustomerInitResponse>>

    /**
     * The phone string goes out as the gsm query value and is URL-encoded by Retrofit, since the
     * parameter is not marked as already encoded.
     */
    @GET("/customer/account-status")
    suspend fun getCustomerAccountStatus(
        @Query("gsm") phone: String
    ): NetworkResponse<BaseResponse<UserAgreementResponse>>

    /**
     * A POST with neither body nor parameters, so the account is identified only by what the
     * client adds to the request.
     */
    @POST("/customer/account-create")
    suspend fun createCustomerAccount(): NetworkResponse<BaseResponse<CreateCustomerAccountResponse>>

    @POST("/trip/find-new-trip")
    suspend fun getTaxiFindNewTrip(@Body body: FindNewTrip): NetworkResponse<BaseResponse<FindNewTripResponse>>

    /**
     * The payload type is Any, so Gson hands back whatever JSON arrives as generic maps, lists,
     * strings or Doubles, and callers can rely only on the envelope.
     */
    @GET("/auth/generate-otp")
    suspend fun generateOTP(): NetworkResponse<BaseResponse<Any>>

    @GET("/trip/taxi-search-info")
    suspend fun getTaxiSearching(): NetworkResponse<BaseResponse<TaxiSearchingPageInfoResponse>>

    @GET("/feature-toggle/App_Redesign_Homepage")
    suspend fun getRedesignFeatureToggle(): NetworkResponse<BaseResponse<FeatureToggleResponse>>

    /**
     * The page number is sent as decimal text, e.g. 2 gives "?page=2".
     */
    @GET("/customer/histories")
    suspend fun getPreviousTripHistory(
        @Query("page") page: Int
    ): NetworkResponse<BaseResponse<TaxiPreviousHistoryListResponse>>

    @GET("/customer/histories/{tripId}")
    suspend fun getPreviousTripDetail(
        @Path("tripId") tripId: String
    ): NetworkResponse<BaseResponse<TaxiPreviousHistoryDetailResponse>>

    /**
     * Each of the three values may be null and is then left out, e.g. riderLat 41.0, riderLon 29.0
     * and distance null give "?riderLat=41.0&riderLon=29.0".
     */
    @GET("/trip/estimated-price")
    suspend fun getTripEstimatedPrice(
        @Query("riderLat") riderLat: Double?,
        @Query("riderLon") riderLon: Double?,
        @Query("distance") distance: Int?
    ): NetworkResponse<BaseResponse<EstimatedPriceResponse>>

    /**
     * Both coordinates are required here, unlike getCustomerInit.
     */
    @GET("/taxicore/home")
    suspend fun getTaxiCoreHome(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double
    ): NetworkResponse<BaseResponse<TaxiCoreHomeResponse>>

    /**
     * withPet is written with its toString value, so the query carries "true" or "false".
     */
    @GET("/taxicore/drivers")
    suspend fun getTaxiCoreDrivers(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("vehicleId") vehicleId: Int,
        @Query("withPet") withPet: Boolean
    ): NetworkResponse<BaseResponse<TaxiCoreDriversResponse>>

    /**
     * Takes the same four parameters as getTaxiCoreDrivers plus otherVehicles, which is one
     * prebuilt String sent as a single query value; any list of ids must already be joined by the
     * caller in the form the server reads.
     */
    @GET("/taxicore/drivers-with-eta")
    suspend fun getTaxiCoreDriversWithEta(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("vehicleId") vehicleId: Int,
        @Query("withPet") withPet: Boolean,
        @Query("otherVehicles") otherVehicleIds: String
    ): NetworkResponse<BaseResponse<TaxiCoreDriversWithEtaResponse>>

    /**
     * Shares its path with sendRateDetails; the two are told apart only by the HTTP method.
     */
    @GET("/checkout/rate")
    suspend fun getRateDetails(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<GetRateDetailsResponse>>

    /**
     * The payload type is Unit, so callers can use only the envelope and the NetworkResponse
     * outcome.
     */
    @POST("/checkout/rate")
    suspend fun sendRateDetails(
        @Body params: SendRateDetailsRequest
    ): NetworkResponse<BaseResponse<Unit>>

    @POST("/customer/accept-agreement")
    suspend fun sendNewTermsAccepted(
        @Body params: SendNewTermsAcceptedRequest
    ): NetworkResponse<BaseResponse<Unit>>


    /**
     * This call and cancelTripFee return the same TaxiCancellationTripGeneralResponse model, while
     * cancelTrip returns CancelTripResponse.
     */
    @GET("/trip/cancel-waiting-payment")
    suspend fun cancelWaitingPayment(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<TaxiCancellationTripGeneralResponse>>

    @GET("/trip/cancel-trip-fee")
    suspend fun cancelTripFee(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<TaxiCancellationTripGeneralResponse>>

    @GET("/trip/cancel-trip")
    suspend fun cancelTrip(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<CancelTripResponse>>

    @POST("/checkout/generate-transaction")
    suspend fun getCheckoutAmountsAndGenerateTranId(
        @Body params: CheckoutAmountsAndGenerateTranIdRequest
    ): NetworkResponse<BaseResponse<CheckoutAmountsAndGenerateTranIdResponse>>

    /**
     * Like changePaymentMethod, carries no usable payload, only the envelope.
     */
    @POST("/checkout/confirm-payment")
    suspend fun checkoutConfirmPayment(
        @Body params: CheckoutConfirmPaymentRequest
    ): NetworkResponse<BaseResponse<Unit>>

    @POST("/checkout/change-payment-method")
    suspend fun changePaymentMethod(
        @Body params: ChangePaymentMethodRequest
    ): NetworkResponse<BaseResponse<Unit>>

    /**
     * The trip id is a path segment here, whereas the cancel endpoints above take it as a query
     * value.
     */
    @GET("/trip/{tripId}/cancellation-status")
    suspend fun getCancellationStatus(@Path("tripId") tripId: String):
            NetworkResponse<BaseResponse<TaxiCancellationStatusResponse>>

    /**
     * Decodes into the same UnfairCancellationObjectionInfoResponse as
     * getUnFairCancellationObjectionInfo, so changes to that model affect both calls.
     */
    @GET("/trip/driver-cancellation-info")
    suspend fun getDriverCancellationInfo():
            NetworkResponse<BaseResponse<UnfairCancellationObjectionInfoResponse>>

    @POST("/customer/feed-to-pet")
    suspend fun sendFeedToPetAccepted(@Body param:SendFeedToPetAcceptedRequest): NetworkResponse<BaseResponse<Unit>>

    /**
     * A Kotlin caller may omit tripId; the default null is then dropped from the query, requesting
     * "/benefit/campaigns" with no parameters.
     */
    @GET("/benefit/campaigns")
    suspend fun getCampaignsOnTrip(
        @Query("tripId") tripId: String? = null
    ): NetworkResponse<BaseResponse<TripCampaignsResponse>>

    @GET("/trip/unfair-cancellation-objection-info")
    suspend fun getUnFairCancellationObjectionInfo(
        @Query("cancelledBy") cancelledBy: String
    ): NetworkResponse<BaseResponse<UnfairCancellationObjectionInfoResponse>>

    /**
     * This call and sendDriverCancellationInfo both decode into
     * SendUnfairCancellationObjectionInfoResponse.
     */
    @POST("/trip/unfair-cancellation-objection")
    suspend fun sendUnFairCancellationObjectionInfo(
        @Body body: UnfairCancellationObjectionBody
    ): NetworkResponse<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>

    @POST("/trip/driver-cancellation")
    suspend fun sendDriverCancellationInfo(
        @Body body: DriverCancellationBody
    ): NetworkResponse<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>

    /**
     * The payload is decoded straight from a JSON array into a java.util.ArrayList of the domain
     * ReportIssue model.
     */
    @GET("/taxi/getTripReportIssues")
    suspend fun getTripReportIssues(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<ArrayList<ReportIssue>>>

    @POST("/taxi/sendTripReportIssue")
    suspend fun sendTripReportIssueType(
        @Body body: SendReportIssueTypeBody
    ): NetworkResponse<BaseResponse<ReportIssueSendResponse>>

    /**
     * fromHome is always sent, as "true" or "false"; lat and lon are left out when null.
     */
    @GET("/customer/preferences")
    suspend fun getProfilePreferences(
        @Query("fromHome") fromHome: Boolean,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): NetworkResponse<BaseResponse<ProfilePreferencesResponse>>

    /**
     * Same path as getProfilePreferences but POST, with fromHome in the query and the preferences
     * in the body; it returns the same response model as the read.
     */
    @POST("/customer/preferences")
    suspend fun updateProfilePreferences(
        @Query("fromHome") fromHome: Boolean,
        @Body body: UpdateProfilePreferencesBody
    ): NetworkResponse<BaseResponse<ProfilePreferencesResponse>>

    /**
     * Uses a different request type from updateProfilePreferences, sends no fromHome flag and,
     * lacking a leading slash, resolves against the base URL's path.
     */
    @POST("customer/v2/preferences")
    suspend fun updateProfilePreferencesRemote(
        @Body body: UpdateProfilePreferencesRequest
    ): NetworkResponse<BaseResponse<ProfilePreferencesResponse>>

    @GET("/trip/restore")
    suspend fun tripRestore(): NetworkResponse<BaseResponse<RestoreResponse>>

    @POST("/trip/update-destination")
    suspend fun updateDestination(
        @Body body: UpdateDestinationBody
    ): NetworkResponse<BaseResponse<UpdateDestinationResponse>>

    /**
     * A PUT whose trip id is a relative path segment, with the location in the body; only the
     * envelope comes back.
     */
    @PUT("trip/{tripId}")
    suspend fun sendLiveLocation(
        @Path("tripId") tripId: String,
        @Body body: LiveLocationRequest
    ): NetworkResponse<BaseResponse<Unit>>

    @GET("trip/conversation")
    suspend fun getConversationDetails(
        @Query("tripId") tripId: String
    ): NetworkResponse<BaseResponse<ConversationDetailResponse>>

    /**
     * sorting defaults to null and is then omitted; a value such as 5 gives
     * "?tripId=...&sorting=5".
     */
    @GET("trip/conversation/history")
    suspend fun getConversationHistory(
        @Query("tripId") tripId: String,
        @Query("sorting") sorting: Long? = null
    ): NetworkResponse<BaseResponse<ConversationHistoryResponse>>

    @POST("trip/conversation/messages")
    suspend fun sendConversationMessage(
        @Body body: SendConversationMessageRequest
    ): NetworkResponse<BaseResponse<SendConversationMessageResponse>>

    /**
     * This call and removeSelectedCampaign take the same CampaignRequest type, so one request
     * object can serve both.
     */
    @POST("/benefit/select-campaign")
    suspend fun selectCampaign(
        @Body body: CampaignRequest
    ): NetworkResponse<BaseResponse<SelectCampaignResponse>>

    @POST("/benefit/remove-selected")
    suspend fun removeSelectedCampaign(
        @Body body: CampaignRequest
    ): NetworkResponse<BaseResponse<RemoveSelectedCampaignResponse>>

    @GET("/checkout/pending-payments")
    suspend fun getPendingPayment(
    ): NetworkResponse<BaseResponse<PendingPaymentResponse>>

    /**
     * A POST that takes the trip id as a path segment and the PendingPaymentDetailRequest as the
     * body.
     */
    @POST("/checkout/pending-payments/{tripId}")
    suspend fun getPendingPaymentDetail(
        @Path("tripId") tripId: String,
        @Body params :PendingPaymentDetailRequest
    ): NetworkResponse<BaseResponse<PendingPaymentDetailResponse>>

    /**
     * Both coordinates are required, and the absolute path starts with "/api/v2".
     */
    @GET("/api/v2/announcements")
    suspend fun getCampaignsAndAnnouncements(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): NetworkResponse<BaseResponse<CampaignsAndAnnouncementsResponse>>

    @GET("/customer/donations")
    suspend fun getPastDonationHistory(): NetworkResponse<BaseResponse<TaxiMyDonationsResponse>>


    /**
     * The Kotlin names differ from the query keys: organizationId is sent as foundationId and
     * helpCard as aidCard, and each is dropped when null.
     */
    @GET("/checkout/static/donation-agreement")
    suspend fun donationAgreement(
        @Query("foundationId") organizationId: Int?,
        @Query("aidCard") helpCard: String?
    ): NetworkResponse<BaseResponse<DonationAgreementResponse>>


    /**
     * A relative path, as is confirmDonation's, so both are appended to the base URL's path.
     */
    @GET("checkout/generate-donation")
    suspend fun generateDonation(): NetworkResponse<BaseResponse<DonationResponse>>

    @POST("checkout/confirm-donation")
    suspend fun confirmDonation(@Body body: ConfirmDonationRequest):
            NetworkResponse<BaseResponse<ConfirmDonationResponse>>
}
