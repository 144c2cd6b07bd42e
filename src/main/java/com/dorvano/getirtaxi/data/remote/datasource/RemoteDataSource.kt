/*
 * Declares the contract through which callers fetch and send trip, payment, cancellation,
 * campaign, donation, preference and chat data without depending on how requests are made. Every
 * operation is a suspend function, so it must be called from a coroutine, and every one returns
 * its payload as a BaseResponse wrapped in Resource. Inputs are plain ids, coordinates and paging
 * numbers, or request and body models from the request package. The interface holds no state and
 * imposes no call order; any sequencing between operations is left to callers and implementations.
 */
package com.dorvano.getirtaxi.data.remote.datasource

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutConfirmPaymentRequest
import com.dorvano.getirtaxi.data.model.request.DriverCancellationBody
import com.dorvano.getirtaxi.data.model.request.FindNewTrip
import com.dorvano.getirtaxi.data.model.request.LiveLocationRequest
import com.dorvano.getirtaxi.data.model.request.SendFeedToPetAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendNewTermsAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.data.model.request.SendReportIssueTypeBody
import com.dorvano.getirtaxi.data.model.request.UnfairCancellationObjectionBody
import com.dorvano.getirtaxi.data.model.request.UpdateDestinationBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesBody
import com.dorvano.getirtaxi.data.model.request.UpdateProfilePreferencesRequest
import com.dorvano.getirtaxi.data.model.request.VerifyOTPBody
import com.dorvano.getirtaxi.data.model.request.chat.GetConversationHistoryRequest
import com.dorvano.getirtaxi.data.model.request.chat.SendConversationMessageRequest
import com.dorvano.getirtaxi.data.model.request.donation.ConfirmDonationRequest
import com.dorvano.getirtaxi.data.model.request.donation.DonationAgreementRequest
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

import java.util.ArrayList

/**
 * Implementations decide transport, threading and error mapping; callers see only the Resource
 * result, so a swapped implementation must keep the same wrapping for every method.
 */
interface RemoteDataSource {
    suspend fun cancelTrip(tripId: String): Resource<BaseResponse<CancelTripResponse>>
    /**
     * Unit as the payload type means a caller learns only the outcome from Resource and
     * BaseResponse, with no data back; the same holds for checkoutConfirmPayment, sendRateDetails,
     * sendFeedToPetAccepted, sendNewTermsAccepted and sendLiveLocation.
     */
    suspend fun changePaymentMethod(params: ChangePaymentMethodRequest): Resource<BaseResponse<Unit>>
    suspend fun getCheckoutAmountsAndGenerateTranId(params: CheckoutAmountsAndGenerateTranIdRequest): Resource<BaseResponse<CheckoutAmountsAndGenerateTranIdResponse>>
    suspend fun checkoutConfirmPayment(params: CheckoutConfirmPaymentRequest):Resource<BaseResponse<Unit>>
    /**
     * The payload is typed as Any, so a caller that reads the data must cast it itself; the
     * signature gives no structure to rely on.
     */
    suspend fun generateOTP(): Resource<BaseResponse<Any>>
    suspend fun getTaxiFindNewTrip(findNewTrip: FindNewTrip): Resource<BaseResponse<FindNewTripResponse>>
    suspend fun getTaxiSearchingPageInfo(userId: String): Resource<BaseResponse<TaxiSearchingPageInfoResponse>>
    /**
     * Coordinates here are non-null Doubles, unlike getCustomerInit and getEstimatedPrice, so a
     * caller without a location fix must resolve one before calling.
     */
    suspend fun getTaxiCoreHome(latitude: Double, longitude: Double): Resource<BaseResponse<TaxiCoreHomeResponse>>
    /**
     * vehicleId and withPet narrow the driver query for one vehicle type, and the result type
     * differs from the ETA variant below, so the two are not interchangeable.
     */
    suspend fun getTaxiCoreDrivers(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean
    ): Resource<BaseResponse<TaxiCoreDriversResponse>>

    /**
     * otherVehicleIds is a single String rather than a list, so several ids must be encoded into
     * one value; the interface fixes no format, and caller and implementation must agree on it.
     */
    suspend fun getTaxiCoreDriversWithEta(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean,
        otherVehicleIds: String
    ): Resource<BaseResponse<TaxiCoreDriversWithEtaResponse>>

    suspend fun getCancellationStatus(tripId: String): Resource<BaseResponse<TaxiCancellationStatusResponse>>
    /**
     * This returns the same response type as getCancellationTripGeneral for the same tripId, so
     * code that renders the result can serve either call.
     */
    suspend fun getCancellationTripGeneral(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>>
    suspend fun getCancellationTripGeneralInfo(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>>

    /**
     * Unlike the other methods, the payload here is a mutable java.util.ArrayList of the domain
     * model ReportIssue rather than a response model from the data package.
     */
    suspend fun getTripReportIssues(tripId: String): Resource<BaseResponse<ArrayList<ReportIssue>>>
    suspend fun sendTripReportIssueType(body: SendReportIssueTypeBody): Resource<BaseResponse<ReportIssueSendResponse>>

    suspend fun getCampaignsAndAnnouncements(lat: Double, lon: Double): Resource<BaseResponse<CampaignsAndAnnouncementsResponse>>

    suspend fun getRedesignFeatureToggle(): Resource<BaseResponse<FeatureToggleResponse>>
    /**
     * Both coordinates are nullable, so this call accepts a missing location; what an
     * implementation sends when either is null is its own choice.
     */
    suspend fun getCustomerInit(
        latitude: Double?,
        longitude: Double?
    ): Resource<BaseResponse<CustomerInitResponse>>

    suspend fun getPendingPayment(): Resource<BaseResponse<PendingPaymentResponse>>
    /**
     * getirMoneyAmount is an Int, so any fractional amount must be converted by the caller before
     * the call.
     */
    suspend fun getPendingPaymentDetail(
        tripId: String,
        getirMoneyAmount: Int
    ): Resource<BaseResponse<PendingPaymentDetailResponse>>

    /**
     * This shares its response type with getUnfairCancellationObjectionInfo, but takes no
     * argument, while that one takes a cancelledBy string.
     */
    suspend fun getDriverCancellationInfo(): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>>
    /**
     * The response type matches sendUnfairCancellationObjection, though the body types differ, so
     * handling code for either result can be shared.
     */
    suspend fun sendDriverCancellationInfo(body: DriverCancellationBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>
    suspend fun getRateDetails(tripId: String): Resource<BaseResponse<GetRateDetailsResponse>>
    suspend fun sendRateDetails(params: SendRateDetailsRequest): Resource<BaseResponse<Unit>>
    suspend fun sendFeedToPetAccepted(request: SendFeedToPetAcceptedRequest): Resource<BaseResponse<Unit>>
    suspend fun tripRestore(): Resource<BaseResponse<RestoreResponse>>
    suspend fun sendNewTermsAccepted(request: SendNewTermsAcceptedRequest): Resource<BaseResponse<Unit>>
    suspend fun getBitaksiToken(): Resource<BaseResponse<BitaksiTokenResponse>>
    /**
     * page is a plain Int; the interface sets no starting index or size limit, so callers must
     * follow whatever paging the implementation expects.
     */
    suspend fun getPreviousTripHistory(page: Int): Resource<BaseResponse<TaxiPreviousHistoryListResponse>>
    suspend fun getPreviousTripHistoryDetail(tripId: String): Resource<BaseResponse<TaxiPreviousHistoryDetailResponse>>
    suspend fun generateDonation(): Resource<BaseResponse<DonationResponse>>
    suspend fun getMyDonations(): Resource<BaseResponse<TaxiMyDonationsResponse>>
    suspend fun getDonationAgreement(request: DonationAgreementRequest): Resource<BaseResponse<DonationAgreementResponse>>
    suspend fun confirmDonation(request: ConfirmDonationRequest): Resource<BaseResponse<ConfirmDonationResponse>>
    suspend fun getUserAgreement(phone: String): Resource<BaseResponse<UserAgreementResponse>>
    /**
     * The trip id travels separately from the location body, so one LiveLocationRequest shape
     * serves any trip.
     */
    suspend fun sendLiveLocation(tripId: String, body: LiveLocationRequest): Resource<BaseResponse<Unit>>
    /**
     * Every argument, including distance, is nullable, so a price estimate may be requested with
     * partial input; distance is an Int, so fractional values must be rounded by the caller.
     */
    suspend fun getEstimatedPrice(riderLat: Double?, riderLon: Double?, distance: Int?): Resource<BaseResponse<EstimatedPriceResponse>>
    suspend fun updateDestination(body: UpdateDestinationBody): Resource<BaseResponse<UpdateDestinationResponse>>
    suspend fun getUnfairCancellationObjectionInfo(cancelledBy: String): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>>
    suspend fun sendUnfairCancellationObjection(body: UnfairCancellationObjectionBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>
    suspend fun getPopularAddresses(latitude: Double, longitude: Double): Resource<BaseResponse<PopularAddressesResponse>>
    suspend fun createCustomerAccount(): Resource<BaseResponse<CreateCustomerAccountResponse>>
    /**
     * tripId may be null here, unlike the other trip-scoped calls.
     */
    suspend fun getCampaignsOnTrip(tripId: String?): Resource<BaseResponse<TripCampaignsResponse>>
    /**
     * fromHome travels alongside the coordinates, so the same preferences call can be made from
     * more than one screen and the implementation can tell them apart.
     */
    suspend fun getProfilePreferences(
        fromHome: Boolean,
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<ProfilePreferencesResponse>>
    /**
     * This and updateProfilePreferencesRemote both yield ProfilePreferencesResponse, but this one
     * takes UpdateProfilePreferencesBody plus the fromHome flag, while the other takes
     * UpdateProfilePreferencesRequest alone; callers must pick the one whose body type they hold.
     */
    suspend fun updateProfilePreferences(
        fromHome: Boolean,
        body: UpdateProfilePreferencesBody
    ): Resource<BaseResponse<ProfilePreferencesResponse>>
    suspend fun verifyOTP(body: VerifyOTPBody): Resource<BaseResponse<VerifyOTPResponse>>
    suspend fun updateProfilePreferencesRemote(body: UpdateProfilePreferencesRequest): Resource<BaseResponse<ProfilePreferencesResponse>>
    suspend fun sendConversationMessage(body: SendConversationMessageRequest): Resource<BaseResponse<SendConversationMessageResponse>>
    suspend fun getConversationHistory(request: GetConversationHistoryRequest): Resource<BaseResponse<ConversationHistoryResponse>>
    suspend fun getConversationDetails(tripId: String): Resource<BaseResponse<ConversationDetailResponse>>
    /**
     * Selecting and removing a campaign take the same CampaignRequest type, so a caller can keep
     * one request value and pass it to either call; only the response types differ.
     */
    suspend fun selectCampaign(request: CampaignRequest): Resource<BaseResponse<SelectCampaignResponse>>
    suspend fun removeSelectedCampaign(request: CampaignRequest): Resource<BaseResponse<RemoveSelectedCampaignResponse>>

}
