/*
 * Declares the data operations behind the rental flow. They cover photo, licence and
 * agreement-video uploads, registration and agreement checks, and starting, restoring and
 * finishing a rent. Address and route search, vehicles, places, zones, polygons and home data are
 * also here. It also covers local app settings and tooltips kept per MoovTooltipType. Upload
 * methods take okhttp multipart parts the caller has already built, so part names and media types
 * are decided outside this interface. Several calls take no arguments, so the rent or user they
 * act on is never chosen through a parameter.
 */
package com.dorvano.getirmoov.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirmoov.data.model.local.MoovAppSettingsLocalModel
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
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
import com.dorvano.getirmoov.data.model.response.home.MoovQueryParamsFaqLocalModel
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
import com.dorvano.moov.core.domain.model.MoovTooltipType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Calls come in two shapes. Most return Resource<BaseResponse<T>>, so a caller checks the
 * Resource, then the wrapped data. The rest return the bare response type, where
 * null is the only failure the type can show: postReInvite, uploadAgreementVideo,
 * getFinishRentInfo, getRentCancelInfo, getVehiclePreRentInfo, getControlList,
 * sendVehicleLastDirections, getVehicles, getQueryParamsFaq and getZone. Moving a method from one
 * shape to the other changes how every caller handles errors. Only getAppSettings, saveTooltip and
 * getTooltip do not suspend; every other call must run inside a coroutine.
 */
interface MoovRepository {

    /**
     * label and imageDescription arrive as ready RequestBody values while imageType is a plain
     * String, so the caller encodes the first two itself.
     */
    suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String,
    ): Resource<BaseResponse<MoovUploadPhotoResponse>>

    /**
     * Takes no vehicle or rent id, unlike getVehicleLocationOnRent, so the rent it reports on is
     * not picked by the caller.
     */
    suspend fun getVehicleOnRentInfo(): Resource<BaseResponse<MoovVehicleOnRentInfoResponse>>

    suspend fun getCustomerInit(): Resource<BaseResponse<CustomerInitResponse>>

    suspend fun getRouteSuggestions(body: MoovGetRouteSuggestionsBody): Resource<BaseResponse<MoovGetRouteSuggestionsResponse>>

    suspend fun getVerifiedEmail(): Resource<BaseResponse<MoovVerifiedEmailResponse>>

    /**
     * Returns the shared MoovSuccessResponse type, the same one startRentTicking returns, rather
     * than a response of its own.
     */
    suspend fun approveUserAgreement(body: MoovApproveUserAgreementBody): Resource<BaseResponse<MoovSuccessResponse>>

    suspend fun checkUserAgreement(): Resource<BaseResponse<MoovCheckUserAgreementResponse>>

    suspend fun getDrivingLicenceInfo(): Resource<BaseResponse<MoovDrivingLicenseInfoResponse>>

    /**
     * Both licence sides go in one call and neither part is nullable, so a single side cannot be
     * sent alone.
     */
    suspend fun uploadDrivingLicence(
        licenceFrontImage: MultipartBody.Part,
        licenceBackImage: MultipartBody.Part
    ): Resource<BaseResponse<MoovUploadDrivingLicenceResponse>>

    /**
     * Unlike getVideoAgreementInfo and updateRegistration beside it, this has no Resource wrapper,
     * so callers get no error detail, only null.
     */
    suspend fun postReInvite(body: ReInviteBody): ReInviteResponse?

    suspend fun getVideoAgreementInfo(): Resource<BaseResponse<MoovVideoAgreementInfoResponse>>

    /**
     * Takes the whole video as one multipart part; a failed upload gives the caller null and
     * nothing more.
     */
    suspend fun uploadAgreementVideo(
        agreementVideo: MultipartBody.Part
    ): MoovUploadAgreementVideoResponse?

    suspend fun updateRegistration(body: MoovUpdateRegistrationBody): Resource<BaseResponse<MoovUpdateRegistrationResponse>>

    /**
     * Returns the wrapped shape while getFinishRentInfo returns a bare one, so a finish flow using
     * both handles errors two ways.
     */
    suspend fun checkCanRentFinished(): Resource<BaseResponse<MoovCheckCanRentFinishedResponse>>

    suspend fun restore(): Resource<BaseResponse<MoovRestoreResponse>>

    /**
     * Takes no arguments, like getRentCancelInfo after it; both report on a rent the caller does
     * not name.
     */
    suspend fun getFinishRentInfo(): MoovFinishRentInfoResponse?

    suspend fun getRentCancelInfo(): MoovRentCancelInfoResponse?

    suspend fun finishRent(body: MoovFinishRentBody): Resource<BaseResponse<MoovFinishRentResponse>>

    /**
     * The parameter is named moovSearchAddressBody, not body as in its neighbours, so callers
     * using named arguments must write that name.
     */
    suspend fun getSearchAddressSuggestions(moovSearchAddressBody: MoovSearchAddressBody): Resource<BaseResponse<MoovGetSearchAddressResponse>>

    suspend fun getAddressByLocation(body: MoovGetAddressByLocationBody): Resource<BaseResponse<MoovGetAddressByLocationResponse>>

    suspend fun getPackageSuggestions(body: MoovGetPackageSuggestionsBody): Resource<BaseResponse<MoovPackageSuggestionsResponse>>

    /**
     * vehicleId is an unchecked String, the same form taken by getAdvantageousPackage,
     * getControlPopUpsForRent and getVehicleDetail.
     */
    suspend fun getVehicleLocationOnRent(
        vehicleId: String
    ): Resource<BaseResponse<MoovVehicleLocationOnRentResponse>>

    /**
     * rentState is a free String rather than an enum, so the allowed states are not enforced by
     * the type.
     */
    suspend fun getFinishRentImageLabels(rentState: String): Resource<BaseResponse<MoovImageLabelsResponse>>

    suspend fun getAdvantageousPackage(
        vehicleId: String
    ): Resource<BaseResponse<MoovGetAdvantageousPackageResponse>>

    /**
     * Takes no arguments, so which rent starts ticking is not passed by the caller.
     */
    suspend fun startRentTicking(): Resource<BaseResponse<MoovSuccessResponse>>

    /**
     * Takes no vehicleId, although the vehicle calls around it do.
     */
    suspend fun getVehiclePreRentInfo(): MoovVehiclePreRentInfoResponse?

    suspend fun saveAppSettings(appSettings: MoovAppSettingsLocalModel)

    /**
     * Returns a non-null model without suspending, so an implementation must supply one even
     * before anything was saved.
     */
    fun getAppSettings(): MoovAppSettingsLocalModel

    /**
     * Takes no vehicle or location, unlike getControlPopUpsForRent, which needs vehicleId and
     * coordinates.
     */
    suspend fun getControlList(): MoovControlListResponse?

    suspend fun getControlPopUpsForRent(
        vehicleId: String,
        lat: Double,
        lon: Double
    ): Resource<BaseResponse<MoovControlPopupsForRentResponse>>

    /**
     * A failed send reaches the caller only as null, with no error detail.
     */
    suspend fun sendVehicleLastDirections(directionBody: MoovSendVehicleLastDirectionRequest): MoovSendVehicleLastDirectionResponse?

    suspend fun getPlaces(body: MoovPlacesBody): Resource<BaseResponse<MoovPlacesResponse>>

    /**
     * Returns bare nullable data while getPlaces just above is wrapped, so code loading both
     * handles errors in two styles.
     */
    suspend fun getVehicles(body: MoovGetVehiclesBody): MoovGetVehiclesResponse?

    suspend fun getQueryParamsFaq(): MoovQueryParamsFaqLocalModel?

    suspend fun getZone(zoneType: ZoneType): MoovZoneResponse?

    suspend fun getMoovCoreHome(): Resource<BaseResponse<MoovCoreHomeResponse>>

    /**
     * Takes no ZoneType, unlike getZone, so it cannot be narrowed to one zone type through a
     * parameter.
     */
    suspend fun getPolygons(): Resource<BaseResponse<MoovPolygonsResponse>>

    /**
     * priceRuleId may be null, so a request without a price rule is allowed; lat and lon carry no
     * range check in the type.
     */
    suspend fun getVehicleDetail(
        vehicleId: String,
        lat: Double,
        lon: Double,
        priceRuleId: Int?
    ): Resource<BaseResponse<MoovGetVehicleDetailResponse>>

    /**
     * Stores the model under its MoovTooltipType key; getTooltip reads back by the same key.
     */
    fun saveTooltip(type: MoovTooltipType, model: MoovTooltipLocalModel)

    /**
     * Returns a non-null model, so a type never saved still needs a model from the implementation.
     */
    fun getTooltip(type: MoovTooltipType): MoovTooltipLocalModel
}
