/*
 * Declares the calls the data layer makes to the backend: home and vehicle lookups, registration
 * and licence uploads, the rent steps from pre-rent checks to finishing, and address search. Every
 * method is suspend, so each one has to be called from a coroutine. Uploads take
 * MultipartBody.Part values that the caller builds. The interface fixes only parameter and result
 * types.
 */
package com.dorvano.getirmoov.data.remote.datasource

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirmoov.data.model.request.MoovApproveUserAgreementBody
import com.dorvano.getirmoov.data.model.request.MoovGetVehiclesBody
import com.dorvano.getirmoov.data.model.request.MoovPlacesBody
import com.dorvano.getirmoov.data.model.request.registration.MoovUpdateRegistrationBody
import com.dorvano.getirmoov.data.model.request.registration.ReInviteBody
import com.dorvano.getirmoov.data.model.request.rent.MoovFinishRentBody
import com.dorvano.getirmoov.data.model.request.rent.MoovSendVehicleLastDirectionRequest
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetAddressByLocationBody
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetPackageSuggestionsBody
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetRouteSuggestionsBody
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovSearchAddressBody
import com.dorvano.getirmoov.data.model.response.base.MoovSuccessResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovDrivingLicenseInfoResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUpdateRegistrationResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadAgreementVideoResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovUploadDrivingLicenceResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.MoovVideoAgreementInfoResponse
import com.dorvano.getirmoov.data.model.response.completeregistration.ReInviteResponse
import com.dorvano.getirmoov.data.model.response.home.MoovCoreHomeResponse
import com.dorvano.getirmoov.data.model.response.home.MoovGetVehicleDetailResponse
import com.dorvano.getirmoov.data.model.response.home.MoovGetVehiclesResponse
import com.dorvano.getirmoov.data.model.response.home.MoovPlacesResponse
import com.dorvano.getirmoov.data.model.response.home.MoovPolygonsResponse
import com.dorvano.getirmoov.data.model.response.home.MoovZoneResponse
import com.dorvano.getirmoov.data.model.response.profile.MoovVerifiedEmailResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovCheckCanRentFinishedResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovCheckUserAgreementResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovControlListResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovControlPopupsForRentResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovFinishRentInfoResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovFinishRentResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovGetAdvantageousPackageResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovImageLabelsResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovRentCancelInfoResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovRestoreResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovSendVehicleLastDirectionResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovUploadPhotoResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovVehicleLocationOnRentResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovVehicleOnRentInfoResponse
import com.dorvano.getirmoov.data.model.response.rental.MoovVehiclePreRentInfoResponse
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetAddressByLocationResponse
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetRouteSuggestionsResponse
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovGetSearchAddressResponse
import com.dorvano.getirmoov.data.model.response.searchaddress.MoovPackageSuggestionsResponse
import com.dorvano.getirmoov.data.model.response.splash.CustomerInitResponse
import com.dorvano.getirmoov.domain.model.home.ZoneType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Remote calls for the rental feature. Two result shapes are mixed: most calls return a
 * Resource wrapping a BaseResponse, so callers must handle each Resource state;
 * the rest return the response type itself, with no Resource to carry a failure. Check the
 * signature before moving a call between the two.
 */
interface MoovRemoteDataSource {
    suspend fun getCustomerInit(): Resource<BaseResponse<CustomerInitResponse>>
    suspend fun getMoovCoreHome(): Resource<BaseResponse<MoovCoreHomeResponse>>
    /**
     * Returns the response type directly, unlike the two calls above it. A failure has no Resource
     * state to land in, so the caller gets either a value or whatever the implementation throws.
     */
    suspend fun getVehicles(body: MoovGetVehiclesBody): MoovGetVehiclesResponse
    suspend fun getPolygons(): Resource<BaseResponse<MoovPolygonsResponse>>
    /**
     * Takes a ZoneType rather than a request body, so the zone kind is the only input.
     */
    suspend fun getZone(zoneType: ZoneType): MoovZoneResponse
    suspend fun getControlList(): MoovControlListResponse
    /**
     * file is a ready multipart part, and label and imageDescription are RequestBody values.
     * imageType is a plain String, so only the first three are built as request pieces by the
     * caller.
     */
    suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): Resource<BaseResponse<MoovUploadPhotoResponse>>

    /**
     * lat and lon are separate Doubles of the same type, so swapping them still compiles. Callers
     * have to keep the latitude-then-longitude order.
     */
    suspend fun getControlPopUpsForRent(
        vehicleId: String,
        lat: Double,
        lon: Double
    ): Resource<BaseResponse<MoovControlPopupsForRentResponse>>

    suspend fun updateRegistration(body: MoovUpdateRegistrationBody): Resource<BaseResponse<MoovUpdateRegistrationResponse>>
    suspend fun getVideoAgreementInfo(): Resource<BaseResponse<MoovVideoAgreementInfoResponse>>
    /**
     * Bare result, unlike the Resource-wrapped uploadPhoto and uploadDrivingLicence. Failure
     * handling here can't use Resource states.
     */
    suspend fun uploadAgreementVideo(agreementVideo: MultipartBody.Part): MoovUploadAgreementVideoResponse
    suspend fun getDrivingLicenceInfo(): Resource<BaseResponse<MoovDrivingLicenseInfoResponse>>
    /**
     * Front and back images share a type, so passing them in the wrong order compiles without
     * complaint.
     */
    suspend fun uploadDrivingLicence(
        licenceFrontImage: MultipartBody.Part,
        licenceBackImage: MultipartBody.Part
    ): Resource<BaseResponse<MoovUploadDrivingLicenceResponse>>

    /**
     * Returns ReInviteResponse bare, with no Resource wrapper.
     */
    suspend fun postReInvite(body: ReInviteBody): ReInviteResponse
    suspend fun getVerifiedEmail(): Resource<BaseResponse<MoovVerifiedEmailResponse>>
    /**
     * Takes no vehicle id, unlike getVehicleDetail and getControlPopUpsForRent, and returns its
     * response bare.
     */
    suspend fun getVehiclePreRentInfo(): MoovVehiclePreRentInfoResponse
    /**
     * Takes the whole direction request object and returns the response bare.
     */
    suspend fun sendVehicleLastDirections(directionBody: MoovSendVehicleLastDirectionRequest): MoovSendVehicleLastDirectionResponse

    suspend fun checkUserAgreement(): Resource<BaseResponse<MoovCheckUserAgreementResponse>>
    /**
     * Returns MoovSuccessResponse, the same result shape as startRentTicking.
     */
    suspend fun approveUserAgreement(body: MoovApproveUserAgreementBody): Resource<BaseResponse<MoovSuccessResponse>>
    /**
     * Keyed only by vehicleId, without the coordinates that getVehicleDetail takes.
     */
    suspend fun getVehicleLocationOnRent(vehicleId: String): Resource<BaseResponse<MoovVehicleLocationOnRentResponse>>
    /**
     * Takes no arguments, so whatever it acts on is not passed in by the caller.
     */
    suspend fun startRentTicking(): Resource<BaseResponse<MoovSuccessResponse>>
    /**
     * priceRuleId is the only nullable parameter in this interface, so callers may pass null. The
     * coordinates follow the same lat-then-lon order as getControlPopUpsForRent.
     */
    suspend fun getVehicleDetail(
        vehicleId: String,
        lat: Double,
        lon: Double,
        priceRuleId: Int?
    ): Resource<BaseResponse<MoovGetVehicleDetailResponse>>

    suspend fun getVehicleOnRentInfo(): Resource<BaseResponse<MoovVehicleOnRentInfoResponse>>
    suspend fun getAddressByLocation(body: MoovGetAddressByLocationBody): Resource<BaseResponse<MoovGetAddressByLocationResponse>>
    suspend fun getAdvantageousPackage(vehicleId: String): Resource<BaseResponse<MoovGetAdvantageousPackageResponse>>
    /**
     * rentState is a free String, so the compiler does not check which values are accepted.
     */
    suspend fun getFinishRentImageLabels(rentState: String): Resource<BaseResponse<MoovImageLabelsResponse>>
    suspend fun getFinishRentInfo(): MoovFinishRentInfoResponse
    /**
     * Wrapped in a Resource, while getFinishRentInfo above is bare; the two need
     * different failure handling.
     */
    suspend fun checkCanRentFinished(): Resource<BaseResponse<MoovCheckCanRentFinishedResponse>>

    /**
     * Takes a MoovFinishRentBody and returns a Resource, unlike getFinishRentInfo.
     */
    suspend fun finishRent(body: MoovFinishRentBody): Resource<BaseResponse<MoovFinishRentResponse>>
    suspend fun getPackageSuggestions(body: MoovGetPackageSuggestionsBody): Resource<BaseResponse<MoovPackageSuggestionsResponse>>
    suspend fun getRouteSuggestions(body: MoovGetRouteSuggestionsBody): Resource<BaseResponse<MoovGetRouteSuggestionsResponse>>
    /**
     * Bare result like getFinishRentInfo, so failures reach the caller without a Resource.
     */
    suspend fun getRentCancelInfo(): MoovRentCancelInfoResponse
    suspend fun getPlaces(body: MoovPlacesBody): Resource<BaseResponse<MoovPlacesResponse>>

    /**
     * Like getPlaces and the suggestion calls, takes a request body and returns a Resource.
     */
    suspend fun getSearchAddressSuggestions(moovSearchAddressBody: MoovSearchAddressBody): Resource<BaseResponse<MoovGetSearchAddressResponse>>
    /**
     * Takes no arguments and returns a Resource-wrapped MoovRestoreResponse.
     */
    suspend fun restore(): Resource<BaseResponse<MoovRestoreResponse>>
}
