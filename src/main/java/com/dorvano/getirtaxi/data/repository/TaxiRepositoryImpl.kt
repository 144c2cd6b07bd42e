/*
 * Implements TaxiRepository by forwarding each suspend call, with its arguments in the same order,
 * to the matching RemoteDataSource method and returning that call's Resource<BaseResponse<...>>
 * unchanged. Nothing here keeps state between calls, retries, caches or maps results, so success
 * and error handling belong to the remote data source and to callers. Both data sources are
 * supplied by the @Inject constructor. Every method suspends, so it must be called from a
 * coroutine. The calls are independent of one another, and any order between them, such as between
 * trip, payment and cancellation steps, is left to callers.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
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
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource
import com.dorvano.getirtaxi.domain.repository.TaxiRepository

import javax.inject.Inject

/**
 * Both data sources are supplied through the javax.inject constructor, so the dependency-injection
 * bindings, not this class, decide which instances it receives and how long they live.
 */
class TaxiRepositoryImpl @Inject constructor(private val localDataSource: LocalDataSource, private val remoteDataSource: RemoteDataSource) : TaxiRepository {

    /**
     * The payload type is Unit, so the caller gets back no data beyond what the Resource and
     * BaseResponse wrappers themselves carry.
     */
    override suspend fun checkoutConfirmPayment(params: CheckoutConfirmPaymentRequest): Resource<BaseResponse<Unit>> {
        return remoteDataSource.checkoutConfirmPayment(params)
    }

    override suspend fun getCheckoutAmountsAndGenerateTranId(params: CheckoutAmountsAndGenerateTranIdRequest): Resource<BaseResponse<CheckoutAmountsAndGenerateTranIdResponse>> {
        return remoteDataSource.getCheckoutAmountsAndGenerateTranId(params)
    }

    /**
     * Takes no arguments, so nothing from the caller selects what is restored; the request is
     * built entirely by the remote data source.
     */
    override suspend fun tripRestore(): Resource<BaseResponse<RestoreResponse>> {
        return remoteDataSource.tripRestore()
    }

    /**
     * userId is passed exactly as given; an empty or blank string is not rejected at this layer.
     */
    override suspend fun getTaxiSearchingPageInfo(
        userId: String
    ): Resource<BaseResponse<TaxiSearchingPageInfoResponse>> {
        return remoteDataSource.getTaxiSearchingPageInfo(userId)
    }

    /**
     * Coordinates are non-null Doubles forwarded without rounding or range checks, so an
     * out-of-range latitude such as 95.0 reaches the remote layer unchanged.
     */
    override suspend fun getPopularAddresses(
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<PopularAddressesResponse>> {
        return remoteDataSource.getPopularAddresses(latitude, longitude)
    }

    override suspend fun getTaxiCoreHome(
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<TaxiCoreHomeResponse>> {
        return remoteDataSource.getTaxiCoreHome(latitude, longitude)
    }

    override suspend fun getTaxiFindNewTrip(findNewTrip: FindNewTrip): Resource<BaseResponse<FindNewTripResponse>> {
        return remoteDataSource.getTaxiFindNewTrip(findNewTrip)
    }

    /**
     * The payload is typed Any, so callers must cast or ignore it, unlike verifyOTP below, which
     * returns a typed VerifyOTPResponse.
     */
    override suspend fun generateOTP(): Resource<BaseResponse<Any>> {
        return remoteDataSource.generateOTP()
    }

    override suspend fun verifyOTP(body: VerifyOTPBody): Resource<BaseResponse<VerifyOTPResponse>> {
        return remoteDataSource.verifyOTP(body)
    }

    /**
     * vehicleId and withPet are forwarded untouched, so any filtering by vehicle type or pet
     * support happens beyond this class.
     */
    override suspend fun getTaxiCoreDrivers(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean
    ): Resource<BaseResponse<TaxiCoreDriversResponse>> {
        return remoteDataSource.getTaxiCoreDrivers(latitude, longitude, vehicleId, withPet)
    }

    /**
     * otherVehicleIds is one String forwarded as-is, so several ids must already be joined into
     * the format the remote data source expects before this call.
     */
    override suspend fun getTaxiCoreDriversWithEta(latitude: Double, longitude: Double, vehicleId: Int, withPet: Boolean, otherVehicleIds: String): Resource<BaseResponse<TaxiCoreDriversWithEtaResponse>> {
        return remoteDataSource.getTaxiCoreDriversWithEta(latitude, longitude, vehicleId, withPet, otherVehicleIds)
    }

    /**
     * The chat methods differ in input: history takes a request object, sending takes a message
     * body, and details are keyed only by tripId.
     */
    override suspend fun getConversationHistory(request: GetConversationHistoryRequest): Resource<BaseResponse<ConversationHistoryResponse>> {
        return remoteDataSource.getConversationHistory(request)
    }

    override suspend fun createCustomerAccount(): Resource<BaseResponse<CreateCustomerAccountResponse>> {
        return remoteDataSource.createCustomerAccount()
    }

    override suspend fun updateDestination(body: UpdateDestinationBody): Resource<BaseResponse<UpdateDestinationResponse>> {
        return remoteDataSource.updateDestination(body)
    }

    override suspend fun sendConversationMessage(body: SendConversationMessageRequest): Resource<BaseResponse<SendConversationMessageResponse>> {
        return remoteDataSource.sendConversationMessage(body)
    }

    override suspend fun getConversationDetails(tripId: String): Resource<BaseResponse<ConversationDetailResponse>> {
        return remoteDataSource.getConversationDetails(tripId)
    }

    /**
     * Only tripId is sent; details about the resulting cancellation come from the separate status
     * and info calls below.
     */
    override suspend fun cancelTrip(tripId: String): Resource<BaseResponse<CancelTripResponse>> {
        return remoteDataSource.cancelTrip(tripId)
    }

    /**
     * Returns the same response type as getTripCancellationGeneral, but this method calls
     * remoteDataSource.getCancellationTripGeneral while that one calls
     * getCancellationTripGeneralInfo.
     */
    override suspend fun getTripCancellationInfo(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>> {
        return remoteDataSource.getCancellationTripGeneral(tripId)
    }

    override suspend fun getTripCancellationGeneral(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>> {
        return remoteDataSource.getCancellationTripGeneralInfo(tripId)
    }

    /**
     * Shares UnfairCancellationObjectionInfoResponse with getCancellationObjectionInfo, which
     * sends cancelledBy; this variant sends no argument at all.
     */
    override suspend fun getDriverCancellationInfo(): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>> {
        return remoteDataSource.getDriverCancellationInfo()
    }


    override suspend fun getCancellationObjectionInfo(cancelledBy: String): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>> {
        return remoteDataSource.getUnfairCancellationObjectionInfo(cancelledBy)
    }

    /**
     * Both send methods return SendUnfairCancellationObjectionInfoResponse and differ only in body
     * type, DriverCancellationBody versus UnfairCancellationObjectionBody.
     */
    override suspend fun sendDriverCancellationInfo(body: DriverCancellationBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>> {
        return remoteDataSource.sendDriverCancellationInfo(body)
    }

    override suspend fun sendUnfairCancellationObjection(body: UnfairCancellationObjectionBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>> {
        return remoteDataSource.sendUnfairCancellationObjection(body)
    }

    /**
     * tripId travels separately from the location body, and neither is validated here before it is
     * handed to the remote data source.
     */
    override suspend fun sendLiveLocation(
        tripId: String,
        body: LiveLocationRequest
    ): Resource<BaseResponse<Unit>> {
        return remoteDataSource.sendLiveLocation(tripId, body)
    }

    override suspend fun sendRateDetails(params: SendRateDetailsRequest): Resource<BaseResponse<Unit>> {
        return remoteDataSource.sendRateDetails(params)
    }

    override suspend fun getUserAgreement(phone: String): Resource<BaseResponse<UserAgreementResponse>> {
        return remoteDataSource.getUserAgreement(phone)
    }

    /**
     * All three inputs are nullable, and a null is forwarded as null with no default location or
     * distance substituted; getCustomerInit treats its coordinates the same way.
     */
    override suspend fun getEstimatedPrice(
        riderLat: Double?,
        riderLon: Double?,
        distance: Int?
    ): Resource<BaseResponse<EstimatedPriceResponse>> {
        return remoteDataSource.getEstimatedPrice(riderLat, riderLon, distance)
    }

    override suspend fun getCancellationStatus(tripId: String): Resource<BaseResponse<TaxiCancellationStatusResponse>> {
        return remoteDataSource.getCancellationStatus(tripId)
    }

    override suspend fun getRateDetails(tripId: String): Resource<BaseResponse<GetRateDetailsResponse>> {
        return remoteDataSource.getRateDetails(tripId)
    }

    /**
     * As with sendRateDetails, the Unit payload means the wrapper is all the caller receives.
     */
    override suspend fun sendNewTermsAccepted(request: SendNewTermsAcceptedRequest): Resource<BaseResponse<Unit>> {
        return remoteDataSource.sendNewTermsAccepted(request)
    }

    override suspend fun sendFeedToPetAccepted(request: SendFeedToPetAcceptedRequest): Resource<BaseResponse<Unit>> {
        return remoteDataSource.sendFeedToPetAccepted(request)
    }

    override suspend fun sendDonationAgreement(
        request: DonationAgreementRequest
    ): Resource<BaseResponse<DonationAgreementResponse>> {
        return remoteDataSource.getDonationAgreement(request)
    }

    override suspend fun confirmDonation(
        request: ConfirmDonationRequest
    ): Resource<BaseResponse<ConfirmDonationResponse>> {
        return remoteDataSource.confirmDonation(request)
    }

    /**
     * getMyDonations and generateDonation take no input, unlike the request-based agreement and
     * confirmation calls above.
     */
    override suspend fun getMyDonations(): Resource<BaseResponse<TaxiMyDonationsResponse>> {
        return remoteDataSource.getMyDonations()
    }

    override suspend fun generateDonation(): Resource<BaseResponse<DonationResponse>> {
        return remoteDataSource.generateDonation()
    }

    override suspend fun getCustomerInit(latitude: Double?, longitude: Double?): Resource<BaseResponse<CustomerInitResponse>> {
        return remoteDataSource.getCustomerInit(latitude, longitude)
    }

    /**
     * Takes no input, while getPendingPaymentDetail below narrows the lookup to one tripId.
     */
    override suspend fun getPendingPayment(): Resource<BaseResponse<PendingPaymentResponse>> {
        return remoteDataSource.getPendingPayment()
    }

    override suspend fun getRedesignFeatureToggle(): Resource<BaseResponse<FeatureToggleResponse>> {
        return remoteDataSource.getRedesignFeatureToggle()
    }

    override suspend fun changePaymentMethod(params: ChangePaymentMethodRequest): Resource<BaseResponse<Unit>> {
        return remoteDataSource.changePaymentMethod(params)
    }

    /**
     * getirMoneyAmount is an Int passed unchanged with no range check, so zero or a negative value
     * reaches the remote data source as given.
     */
    override suspend fun getPendingPaymentDetail(tripId: String, getirMoneyAmount: Int): Resource<BaseResponse<PendingPaymentDetailResponse>> {
        return remoteDataSource.getPendingPaymentDetail(tripId, getirMoneyAmount)
    }
}
