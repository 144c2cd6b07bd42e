/*
 * Declares the suspend calls for the taxi flow: home and driver lookups, trip search and restore,
 * cancellation and objections, live location, rating, checkout and payment, chat, OTP, agreements
 * and donations. Every method returns its payload inside BaseResponse, which is wrapped in
 * Resource, so callers unwrap two layers to reach the data. Several payload types are nullable,
 * and callers of those must handle absent data. Methods whose payload is Unit report only an
 * outcome and return no data. The interface holds no state and fixes no call order, and each
 * implementation decides how a call is carried out.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutConfirmPaymentRequest
import com.dorvano.getirtaxi.data.model.request.DriverCancellationBody
import com.dorvano.getirtaxi.data.model.request.FindNewTrip
import com.dorvano.getirtaxi.data.model.request.LiveLocationRequest
import com.dorvano.getirtaxi.data.model.request.SendFeedToPetAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendNewTermsAcceptedRequest
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.data.model.request.UnfairCancellationObjectionBody
import com.dorvano.getirtaxi.data.model.request.UpdateDestinationBody
import com.dorvano.getirtaxi.data.model.request.VerifyOTPBody
import com.dorvano.getirtaxi.data.model.request.chat.GetConversationHistoryRequest
import com.dorvano.getirtaxi.data.model.request.chat.SendConversationMessageRequest
import com.dorvano.getirtaxi.data.model.request.donation.ConfirmDonationRequest
import com.dorvano.getirtaxi.data.model.request.donation.DonationAgreementRequest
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
import com.dorvano.getirtaxi.data.model.response.RestoreResponse
import com.dorvano.getirtaxi.data.model.response.SendUnfairCancellationObjectionInfoResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationStatusResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreDriversWithEtaResponse
import com.dorvano.getirtaxi.data.model.response.TaxiCoreHomeResponse
import com.dorvano.getirtaxi.data.model.response.TaxiMyDonationsResponse
import com.dorvano.getirtaxi.data.model.response.UnfairCancellationObjectionInfoResponse
import com.dorvano.getirtaxi.data.model.response.UpdateDestinationResponse
import com.dorvano.getirtaxi.data.model.response.UserAgreementResponse
import com.dorvano.getirtaxi.data.model.response.VerifyOTPResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.chat.conversation.ConversationDetailResponse
import com.dorvano.getirtaxi.data.model.response.chat.history.ConversationHistoryResponse
import com.dorvano.getirtaxi.data.model.response.chat.sendmessage.SendConversationMessageResponse
import com.dorvano.getirtaxi.data.model.response.donation.ConfirmDonationResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationAgreementResponse
import com.dorvano.getirtaxi.data.model.response.donation.DonationResponse
import com.dorvano.getirtaxi.data.model.response.estimatedprice.EstimatedPriceResponse
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse

interface TaxiRepository {
    /**
     * Coordinates are non-null here, unlike getCustomerInit, so a caller must already have a
     * position before asking for the home data.
     */
    suspend fun getTaxiCoreHome(
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<TaxiCoreHomeResponse>>

    /**
     * Both coordinates are nullable, so this call can be made before any location is known; what
     * is sent for a null value is left to the implementation.
     */
    suspend fun getCustomerInit(
        latitude: Double?,
        longitude: Double?
    ): Resource<BaseResponse<CustomerInitResponse>>

    /**
     * Takes the same inputs as getTaxiCoreDriversWithEta except otherVehicleIds, and returns the
     * plain drivers payload rather than the one with ETA.
     */
    suspend fun getTaxiCoreDrivers(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean
    ): Resource<BaseResponse<TaxiCoreDriversResponse>>

    /**
     * otherVehicleIds is one String rather than a list, so a caller with several ids must pack
     * them into a single value in whatever form the implementation expects.
     */
    suspend fun getTaxiCoreDriversWithEta(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean,
        otherVehicleIds: String
    ): Resource<BaseResponse<TaxiCoreDriversWithEtaResponse>>

    /**
     * The whole trip search travels as one FindNewTrip object, so new search fields are added
     * there and this signature does not change.
     */
    suspend fun getTaxiFindNewTrip(
        findNewTrip: FindNewTrip
    ): Resource<BaseResponse<FindNewTripResponse>>

    suspend fun createCustomerAccount(): Resource<BaseResponse<CreateCustomerAccountResponse>>

    /**
     * Takes no trip id, so the implementation alone decides which trip is restored.
     */
    suspend fun tripRestore(): Resource<BaseResponse<RestoreResponse>>

    /**
     * Returns the same TaxiCancellationTripGeneralResponse type as getTripCancellationGeneral, so
     * one handler can process the result of either call.
     */
    suspend fun getTripCancellationInfo(
        tripId: String
    ): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>>

    /**
     * Only the trip id is passed, so a cancellation carries no reason or extra data through this
     * call.
     */
    suspend fun cancelTrip(
        tripId: String
    ): Resource<BaseResponse<CancelTripResponse>>

    /**
     * The payload is Unit, so the caller learns only whether the update was accepted; tripId names
     * the trip and body carries the location.
     */
    suspend fun sendLiveLocation(
        tripId: String,
        body: LiveLocationRequest
    ): Resource<BaseResponse<Unit>>

    suspend fun getRateDetails(
        tripId: String
    ): Resource<BaseResponse<GetRateDetailsResponse>>

    suspend fun sendRateDetails(params: SendRateDetailsRequest): Resource<BaseResponse<Unit>>

    /**
     * The payload is nullable, so callers must check for null before reading the amounts or the
     * transaction id.
     */
    suspend fun getCheckoutAmountsAndGenerateTranId(params: CheckoutAmountsAndGenerateTranIdRequest): Resource<BaseResponse<CheckoutAmountsAndGenerateTranIdResponse?>>

    suspend fun checkoutConfirmPayment(params: CheckoutConfirmPaymentRequest): Resource<BaseResponse<Unit>>

    suspend fun changePaymentMethod(params: ChangePaymentMethodRequest): Resource<BaseResponse<Unit>>

    suspend fun getTripCancellationGeneral(
        tripId: String
    ): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>>

    /**
     * Returns the same nullable type as getCancellationObjectionInfo but takes no cancelledBy
     * argument.
     */
    suspend fun getDriverCancellationInfo(): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse?>>

    suspend fun getCancellationStatus(
        tripId: String
    ): Resource<BaseResponse<TaxiCancellationStatusResponse>>

    suspend fun generateDonation(): Resource<BaseResponse<DonationResponse?>>

    /**
     * All three chat calls declare nullable payloads, so each result must be null-checked before
     * use.
     */
    suspend fun sendConversationMessage(
        body: SendConversationMessageRequest
    ): Resource<BaseResponse<SendConversationMessageResponse?>>

   suspend fun getConversationHistory(
        request: GetConversationHistoryRequest
    ): Resource<BaseResponse<ConversationHistoryResponse?>>

    suspend fun getConversationDetails(
        tripId: String
    ): Resource<BaseResponse<ConversationDetailResponse?>>

    suspend fun getTaxiSearchingPageInfo(userId: String): Resource<BaseResponse<TaxiSearchingPageInfoResponse?>>

    suspend fun getPopularAddresses(latitude : Double, longitude : Double): Resource<BaseResponse<PopularAddressesResponse>>

    suspend fun getPendingPayment(): Resource<BaseResponse<PendingPaymentResponse>>

    /**
     * The amount parameter is an Int, so fractional amounts cannot be passed and must be converted
     * by the caller.
     */
    suspend fun getPendingPaymentDetail(tripId : String, getirMoneyAmount : Int): Resource<BaseResponse<PendingPaymentDetailResponse>>

    /**
     * Shares its response type with sendUnfairCancellationObjection, so both submissions can be
     * handled by the same code.
     */
    suspend fun sendDriverCancellationInfo(body: DriverCancellationBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>

    suspend fun sendUnfairCancellationObjection(body: UnfairCancellationObjectionBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>>

    suspend fun getCancellationObjectionInfo(cancelledBy : String): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse?>>

    suspend fun updateDestination(body : UpdateDestinationBody): Resource<BaseResponse<UpdateDestinationResponse>>

    /**
     * All three inputs are nullable, so an estimate can be requested with partial data; distance
     * is an Int, so a fractional distance must be rounded by the caller first.
     */
    suspend fun getEstimatedPrice(riderLat : Double?, riderLon : Double?,distance : Int?): Resource<BaseResponse<EstimatedPriceResponse>>

    /**
     * The payload is Any?, so it carries no typed data and callers can rely only on the outcome;
     * verifyOTP, by contrast, returns a typed VerifyOTPResponse.
     */
    suspend fun generateOTP(): Resource<BaseResponse<Any?>>

    suspend fun verifyOTP(body: VerifyOTPBody): Resource<BaseResponse<VerifyOTPResponse>>

    suspend fun getUserAgreement(phone: String): Resource<BaseResponse<UserAgreementResponse>>

    /**
     * Both donation calls take request objects and declare nullable payloads, so their results
     * need null checks.
     */
    suspend fun sendDonationAgreement(request: DonationAgreementRequest): Resource<BaseResponse<DonationAgreementResponse?>>

    suspend fun confirmDonation(request: ConfirmDonationRequest): Resource<BaseResponse<ConfirmDonationResponse?>>

    suspend fun getMyDonations(): Resource<BaseResponse<TaxiMyDonationsResponse?>>

    suspend fun getRedesignFeatureToggle(): Resource<BaseResponse<FeatureToggleResponse>>

    /**
     * Like sendNewTermsAccepted, this reports only an outcome, because its payload is Unit.
     */
    suspend fun sendFeedToPetAccepted(request: SendFeedToPetAcceptedRequest): Resource<BaseResponse<Unit>>

    suspend fun sendNewTermsAccepted(request: SendNewTermsAcceptedRequest): Resource<BaseResponse<Unit>>

}
