/*
 * Turns calls on the injected TaxiApiService into the Resource type used by the rest of the data
 * layer, so no method here returns a NetworkResponse. Each override forwards its arguments to one
 * service method. A when then maps NetworkResponse.Success to Resource.Success holding the
 * response body, and NetworkResponse.Failure to Resource.Failure holding the error converted by
 * toTaxiError. The class caches nothing and keeps no state between calls beyond the service
 * reference, so it imposes no call order of its own. A few methods repackage their arguments or
 * call a service method with a different name.
 */
package com.dorvano.getirtaxi.data.remote.datasource

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.extensions.toTaxiError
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
import com.dorvano.getirtaxi.data.remote.api.TaxiApiService
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.ReportIssue
import com.dorvano.commonlibrary.network.NetworkResponse
import javax.inject.Inject

/**
 * Built by constructor injection through javax.inject, so the dependency graph supplies the
 * TaxiApiService. The service is the only field and is never reassigned, so one instance can serve
 * every caller. There is no try/catch anywhere in the class, so anything the service throws,
 * rather than returns as a Failure, reaches the caller unwrapped.
 */
class RemoteDataSourceImpl @Inject constructor(private val taxiApiService: TaxiApiService) :
    RemoteDataSource {
    /**
     * Obtains the taxi address list from the remote api.
     */
    override suspend fun getPopularAddresses(
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<PopularAddressesResponse>> {
        // The when is used as an expression and has no else branch. It compiles only while Success
        // and Failure cover every NetworkResponse subtype, so adding a subtype would stop every
        // method in this class from compiling until each gets a branch.
        return when (val response = taxiApiService.getPopularAddresses(latitude, longitude)) {
            is NetworkResponse.Success -> {
                // The BaseResponse envelope is passed on whole, without unwrapping. Callers
                // receive the server's wrapper and must read the payload out of it themselves.
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                // A failed request does not throw here. It becomes a value, with the network error
                // converted once by toTaxiError, so callers branch on Resource instead of catching
                // exceptions.
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the available trip campaign list from the remote api.
     */
    override suspend fun getCampaignsAndAnnouncements(
        lat: Double,
        lon: Double
    ): Resource<BaseResponse<CampaignsAndAnnouncementsResponse>> {
        // The parameters are called lat and lon here, but they are forwarded unchanged and in the
        // same order as the service's latitude and longitude.
        return when (val response =
            taxiApiService.getCampaignsAndAnnouncements(lat, lon)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the available trip and thresholds from the remote api.
     */
    override suspend fun getCustomerInit(
        latitude: Double?,
        longitude: Double?
    ): Resource<BaseResponse<CustomerInitResponse>> {
        // Both coordinates are nullable and are passed through as given, with no default
        // substituted. Whatever the service does with a null coordinate applies unchanged. The
        // branches are single expressions but map results exactly as the other methods do.
        return when (val customerInitResponse =
            taxiApiService.getCustomerInit(latitude, longitude)) {
            is NetworkResponse.Success -> Resource.Success(customerInitResponse.body)
            is NetworkResponse.Failure -> Resource.Failure(customerInitResponse.error.toTaxiError())
        }
    }

    /**
     * Obtains the new trip from the remote api.
     */
    override suspend fun getTaxiFindNewTrip(findNewTrip: FindNewTrip):
            Resource<BaseResponse<FindNewTripResponse>> {
        // The FindNewTrip object is forwarded whole with no validation or copying here, so any
        // field checks must happen before this call.
        return when (val response = taxiApiService.getTaxiFindNewTrip(findNewTrip)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the available driver list from the remote api.
     */
    override suspend fun getTaxiCoreDrivers(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean
    ): Resource<BaseResponse<TaxiCoreDriversResponse>> {
        // The arguments are positional, and latitude and longitude are both Double. Swapping them
        // in this call would still compile and would silently send, for example, 29.0 as latitude
        // and 41.0 as longitude.
        return when (val response =
            taxiApiService.getTaxiCoreDrivers(latitude, longitude, vehicleId, withPet)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the available driver list with estimated time of arrival from the remote api.
     */
    override suspend fun getTaxiCoreDriversWithEta(
        latitude: Double,
        longitude: Double,
        vehicleId: Int,
        withPet: Boolean,
        otherVehicleIds: String
    ): Resource<BaseResponse<TaxiCoreDriversWithEtaResponse>> {
        // otherVehicleIds is a single String passed through verbatim. No splitting or joining
        // happens here, so the caller must already have it in the form the service expects.
        return when (val response =
            taxiApiService.getTaxiCoreDriversWithEta(
                latitude,
                longitude,
                vehicleId,
                withPet,
                otherVehicleIds
            )) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Request to confirm payment from the remote api.
     */
    override suspend fun checkoutConfirmPayment(params: CheckoutConfirmPaymentRequest): Resource<BaseResponse<Unit>> {
        // The payload type is Unit, so a Success carries only the BaseResponse envelope.
        // Confirmation is signalled by reaching the Success branch rather than by any returned
        // data.
        return when (val response = taxiApiService.checkoutConfirmPayment(params)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Request to get checkout amounts and generate transaction id from the remote api.
     */
    override suspend fun getCheckoutAmountsAndGenerateTranId(params: CheckoutAmountsAndGenerateTranIdRequest):
            Resource<BaseResponse<CheckoutAmountsAndGenerateTranIdResponse>> {
        // The transaction id is not generated locally. It arrives, if at all, inside the response
        // body that this method returns unchanged.
        return when (val response = taxiApiService.getCheckoutAmountsAndGenerateTranId(params)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Request to get rate details from the remote api.
     */
    override suspend fun getRateDetails(tripId: String): Resource<BaseResponse<GetRateDetailsResponse>> {
        // The tripId string is forwarded without trimming or an empty check, so an empty id still
        // results in a service call.
        return when (val response = taxiApiService.getRateDetails(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the pending payment from the remote api.
     */
    override suspend fun getPendingPayment(): Resource<BaseResponse<PendingPaymentResponse>> {
        // The call takes no arguments, so which pending payment is returned depends entirely on
        // what the service call supplies by itself.
        return when (val response = taxiApiService.getPendingPayment()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the pending payment details from the remote api.
     */
    override suspend fun getPendingPaymentDetail(
        tripId: String,
        getirMoneyAmount: Int
    ): Resource<BaseResponse<PendingPaymentDetailResponse>> {
        // Only getirMoneyAmount is placed in the request object, while tripId stays a separate
        // argument. For example, tripId "t1" with amount 500 produces the call
        // getPendingPaymentDetail("t1", PendingPaymentDetailRequest(500)).
        val params = PendingPaymentDetailRequest(getirMoneyAmount)
        return when (val response = taxiApiService.getPendingPaymentDetail(tripId, params)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Request to change payment method from the remote api.
     */
    override suspend fun changePaymentMethod(params: ChangePaymentMethodRequest): Resource<BaseResponse<Unit>> {
        // Like checkoutConfirmPayment, the payload is Unit, so success is judged only by which
        // Resource subtype comes back.
        return when (val response = taxiApiService.changePaymentMethod(params)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains available conversation from the remote api.
     */
    override suspend fun getConversationDetails(tripId: String): Resource<BaseResponse<ConversationDetailResponse>> {
        // The conversation is looked up purely by tripId. No conversation id is accepted here.
        return when (val response = taxiApiService.getConversationDetails(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the send conversation message from the remote api.
     */
    override suspend fun sendConversationMessage(body: SendConversationMessageRequest): Resource<BaseResponse<SendConversationMessageResponse>> {
        // The message body is forwarded as built by the caller. The typed
        // SendConversationMessageResponse is returned inside the envelope without inspection.
        return when (val response = taxiApiService.sendConversationMessage(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the past donation history from the remote api.
     */
    override suspend fun getMyDonations(): Resource<BaseResponse<TaxiMyDonationsResponse>> {
        // The public name differs from the service method it calls, getPastDonationHistory. Search
        // for that name when tracing this call down to the API layer.
        return when (val response = taxiApiService.getPastDonationHistory()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Fetches one past trip by id through the service's getPreviousTripDetail, whose name drops
     * the "History" part. Both outcomes are mapped into Resource as in the other methods.
     */
    override suspend fun getPreviousTripHistoryDetail(tripId: String): Resource<BaseResponse<TaxiPreviousHistoryDetailResponse>> {
        return when (val response = taxiApiService.getPreviousTripDetail(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Fetches one page of past trips. No bounds check or offset is applied, so the page number
     * reaches the service exactly as the caller passed it.
     */
    override suspend fun getPreviousTripHistory(page: Int): Resource<BaseResponse<TaxiPreviousHistoryListResponse>> {
        return when (val response = taxiApiService.getPreviousTripHistory(page)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Request to generate an otp code from the remote api.
     */
    override suspend fun generateOTP(): Resource<BaseResponse<Any>> {
        // The payload type is Any, so the body is untyped. A caller that reads fields from it has
        // to cast or inspect it at runtime.
        return when (val response = taxiApiService.generateOTP()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the campaign information from the remote api.
     */
    override suspend fun getCampaignsOnTrip(tripId: String?): Resource<BaseResponse<TripCampaignsResponse>> {
        // tripId is nullable and is forwarded as null when absent. This method itself does not
        // reject or default it.
        return when (val response = taxiApiService.getCampaignsOnTrip(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains FeatureToggles from remote api.
     */
    override suspend fun getRedesignFeatureToggle(): Resource<BaseResponse<FeatureToggleResponse>> {
        // Only the redesign toggle is requested. The FeatureToggleResponse body is returned as is,
        // and nothing evaluates the toggle here.
        return when (val response = taxiApiService.getRedesignFeatureToggle()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Cancels by trip id with a single attempt. On Failure the error is returned as a Resource and
     * the request is not retried.
     */
    override suspend fun cancelTrip(tripId: String): Resource<BaseResponse<CancelTripResponse>> {
        return when (val response = taxiApiService.cancelTrip(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Unlike the other methods, the payload is a java.util.ArrayList of the domain model
     * ReportIssue, not a data-layer response class. Changing the list type in the service requires
     * changing this signature too.
     */
    override suspend fun getTripReportIssues(tripId: String): Resource<BaseResponse<java.util.ArrayList<ReportIssue>>> {
        return when (val response = taxiApiService.getTripReportIssues(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Takes an UpdateProfilePreferencesRequest and calls a separate service method from
     * updateProfilePreferences below, although both return ProfilePreferencesResponse. Keep the
     * two separate when editing either.
     */
    override suspend fun updateProfilePreferencesRemote(body: UpdateProfilePreferencesRequest): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return when (val response = taxiApiService.updateProfilePreferencesRemote(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * The fromHome flag goes to the service as the first argument, followed by the body. Both are
     * forwarded without interpretation.
     */
    override suspend fun updateProfilePreferences(
        fromHome: Boolean,
        body: UpdateProfilePreferencesBody
    ): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return when (val response = taxiApiService.updateProfilePreferences(fromHome, body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Forwards fromHome, latitude and longitude positionally in that order. As in
     * getTaxiCoreDrivers, swapping the two Double arguments would compile without error.
     */
    override suspend fun getProfilePreferences(
        fromHome: Boolean,
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<ProfilePreferencesResponse>> {
        return when (val response =
            taxiApiService.getProfilePreferences(
                fromHome,
                latitude,
                longitude
            )) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Selecting and removing a campaign take the same CampaignRequest type. The only difference
     * between them is which service method is invoked.
     */
    override suspend fun selectCampaign(request: CampaignRequest): Resource<BaseResponse<SelectCampaignResponse>> {
        return when (val response = taxiApiService.selectCampaign(request)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Mirrors selectCampaign with the removal endpoint and its own RemoveSelectedCampaignResponse
     * payload.
     */
    override suspend fun removeSelectedCampaign(request: CampaignRequest): Resource<BaseResponse<RemoveSelectedCampaignResponse>> {
        return when (val response = taxiApiService.removeSelectedCampaign(request)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Nothing here links this call to generateOTP. Any required order, generate first and verify
     * afterwards, has to be enforced by the caller.
     */
    override suspend fun verifyOTP(body: VerifyOTPBody): Resource<BaseResponse<VerifyOTPResponse>> {
        return when (val response = taxiApiService.verifyOTP(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Takes no arguments and returns whatever RestoreResponse the service reports for the current
     * session.
     */
    override suspend fun tripRestore(): Resource<BaseResponse<RestoreResponse>> {
        return when (val response = taxiApiService.tripRestore()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Despite the method name, the service call is getCustomerAccountStatus with the phone string
     * passed unchanged. The result is typed UserAgreementResponse.
     */
    override suspend fun getUserAgreement(phone: String): Resource<BaseResponse<UserAgreementResponse>> {
        return when (val response = taxiApiService.getCustomerAccountStatus(phone)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Takes no input, so any identity the created account is tied to comes from the service call
     * itself.
     */
    override suspend fun createCustomerAccount(): Resource<BaseResponse<CreateCustomerAccountResponse>> {
        return when (val response = taxiApiService.createCustomerAccount()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Obtains the estimated price from the remote api.
     */
    override suspend fun getEstimatedPrice(
        riderLat: Double?,
        riderLon: Double?,
        distance: Int?
    ): Resource<BaseResponse<EstimatedPriceResponse>> {
        // All three inputs are nullable and are forwarded as they are. A caller without a distance
        // can pass null, and this method does not substitute a value.
        return when (val response =
            taxiApiService.getTripEstimatedPrice(riderLat, riderLon, distance)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Send rate details from the remote api.
     */
    override suspend fun sendRateDetails(params: SendRateDetailsRequest): Resource<BaseResponse<Unit>> {
        // Returns Unit in the envelope, and nothing here ties it to getRateDetails. Sending works
        // without a prior fetch as far as this class is concerned.
        return when (val response = taxiApiService.sendRateDetails(params)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Maps to the service's cancelTripFee, so the name differs at each layer. The result shares
     * the TaxiCancellationTripGeneralResponse type with getCancellationTripGeneralInfo.
     */
    override suspend fun getCancellationTripGeneral(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>> {
        return when (val response = taxiApiService.cancelTripFee(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Calls cancelWaitingPayment but returns the same response type as getCancellationTripGeneral.
     * Callers tell the two apart only by which method they invoked.
     */
    override suspend fun getCancellationTripGeneralInfo(tripId: String): Resource<BaseResponse<TaxiCancellationTripGeneralResponse>> {
        return when (val response = taxiApiService.cancelWaitingPayment(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> Resource.Failure(response.error.toTaxiError())
        }
    }

    /**
     * The report body is forwarded whole, and the ReportIssueSendResponse payload comes back
     * wrapped in Resource.
     */
    override suspend fun sendTripReportIssueType(body: SendReportIssueTypeBody): Resource<BaseResponse<ReportIssueSendResponse>> {
        return when (val response = taxiApiService.sendTripReportIssueType(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * The status is fetched once per call by tripId. No polling happens here, so any repeated
     * checking is up to the caller.
     */
    override suspend fun getCancellationStatus(tripId: String): Resource<BaseResponse<TaxiCancellationStatusResponse>> {
        return when (val response = taxiApiService.getCancellationStatus(tripId)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * The cancelledBy string is forwarded verbatim to getUnFairCancellationObjectionInfo, which is
     * spelled with a capital F in the service.
     */
    override suspend fun getUnfairCancellationObjectionInfo(cancelledBy: String): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>> {
        return when (val response = taxiApiService.getUnFairCancellationObjectionInfo(cancelledBy)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> Resource.Failure(response.error.toTaxiError())
        }
    }

    /**
     * Sends the objection through sendUnFairCancellationObjectionInfo. The result type,
     * SendUnfairCancellationObjectionInfoResponse, is shared with sendDriverCancellationInfo.
     */
    override suspend fun sendUnfairCancellationObjection(body: UnfairCancellationObjectionBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>> {
        return when (val response = taxiApiService.sendUnFairCancellationObjectionInfo(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> Resource.Failure(response.error.toTaxiError())
        }
    }

    /**
     * Takes no arguments yet reuses UnfairCancellationObjectionInfoResponse, so a change to that
     * model affects both this method and getUnfairCancellationObjectionInfo.
     */
    override suspend fun getDriverCancellationInfo(): Resource<BaseResponse<UnfairCancellationObjectionInfoResponse>> {
        return when (val response = taxiApiService.getDriverCancellationInfo()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> Resource.Failure(response.error.toTaxiError())
        }
    }

    /**
     * Reuses SendUnfairCancellationObjectionInfoResponse as its payload, so it is coupled to the
     * same model as sendUnfairCancellationObjection.
     */
    override suspend fun sendDriverCancellationInfo(body: DriverCancellationBody): Resource<BaseResponse<SendUnfairCancellationObjectionInfoResponse>> {
        return when (val response = taxiApiService.sendDriverCancellationInfo(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> Resource.Failure(response.error.toTaxiError())
        }
    }

    /**
     * Home data is requested by coordinates alone. Both are non-null here, unlike the nullable
     * pair accepted by getCustomerInit.
     */
    override suspend fun getTaxiCoreHome(
        latitude: Double,
        longitude: Double
    ): Resource<BaseResponse<TaxiCoreHomeResponse>> {
        return when (val response = taxiApiService.getTaxiCoreHome(latitude, longitude)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * The new destination is sent as one body. The UpdateDestinationResponse is returned as is,
     * and no local trip state is changed here.
     */
    override suspend fun updateDestination(body: UpdateDestinationBody): Resource<BaseResponse<UpdateDestinationResponse>> {
        return when (val response = taxiApiService.updateDestination(body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Acceptance is reported with a Unit payload, so success means only that the request did not
     * come back as a Failure.
     */
    override suspend fun sendNewTermsAccepted(request: SendNewTermsAcceptedRequest): Resource<BaseResponse<Unit>> {
        return when (val response = taxiApiService.sendNewTermsAccepted(request)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }
            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Like sendNewTermsAccepted, this returns a Unit payload, so the caller learns only whether
     * the request succeeded.
     */
    override suspend fun sendFeedToPetAccepted(request: SendFeedToPetAcceptedRequest): Resource<BaseResponse<Unit>> {
        return when (val response = taxiApiService.sendFeedToPetAccepted(request)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }
            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Forwards the confirmation request whole and returns the typed ConfirmDonationResponse from
     * the body.
     */
    override suspend fun confirmDonation(request: ConfirmDonationRequest): Resource<BaseResponse<ConfirmDonationResponse>> {
        return when (val response = taxiApiService.confirmDonation(request)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }
            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * Maps to the service's getTaxiSearching. The result type comes from the taxisearchingpageinfo
     * package rather than from the response package used by the other methods.
     */
    override suspend fun getTaxiSearchingPageInfo(userId: String): Resource<BaseResponse<TaxiSearchingPageInfoResponse>> {
        return when (val response = taxiApiService.getTaxiSearching()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }
            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }
    /**
     * The request object is taken apart here. Only organizationId and helpCard reach the service,
     * as two separate arguments in that order.
     */
    override suspend fun getDonationAgreement(request: DonationAgreementRequest): Resource<BaseResponse<DonationAgreementResponse>> {
        return when (val response =
            taxiApiService.donationAgreement(request.organizationId, request.helpCard)
        ) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }
    /**
     * Takes no input, and the generated donation is read from the DonationResponse payload.
     */
    override suspend fun generateDonation(): Resource<BaseResponse<DonationResponse>> {
        return when (val response = taxiApiService.generateDonation()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }

    /**
     * The token is neither stored nor refreshed here. Each call hits the service again and returns
     * the new BaseResponse.
     */
    override suspend fun getBitaksiToken(): Resource<BaseResponse<BitaksiTokenResponse>> {
        return when (val response = taxiApiService.getBitaksiToken()) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }
    /**
     * Only tripId and sorting are extracted from the request and passed positionally, so any other
     * field added to GetConversationHistoryRequest is ignored until this call is updated.
     */
    override suspend fun getConversationHistory(request: GetConversationHistoryRequest): Resource<BaseResponse<ConversationHistoryResponse>> {
        return when (val response =
            taxiApiService.getConversationHistory(request.tripId,request.sorting)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }
    /**
     * tripId and the location body reach the service as separate arguments. Each call sends one
     * update, and the Unit payload is returned.
     */
    override suspend fun sendLiveLocation(tripId: String, body: LiveLocationRequest): Resource<BaseResponse<Unit>> {
        return when (val response =
            taxiApiService.sendLiveLocation(tripId, body)) {
            is NetworkResponse.Success -> {
                Resource.Success(response.body)
            }

            is NetworkResponse.Failure -> {
                Resource.Failure(response.error.toTaxiError())
            }
        }
    }
}
