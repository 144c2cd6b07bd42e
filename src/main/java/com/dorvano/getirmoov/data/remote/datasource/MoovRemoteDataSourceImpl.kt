/*
 * Adapts one injected API service to the remote data source contract, with one method per endpoint
 * and no caching, retries or state kept between calls. Each method passes its arguments unchanged
 * to the service method of the same name, except getZone, which picks between two endpoints. Most
 * results go through toResource, so callers get a Resource wrapping a BaseResponse. getZone,
 * getControlList, getFinishRentInfo, getRentCancelInfo, getVehiclePreRentInfo, getVehicles,
 * sendVehicleLastDirections, postReInvite and uploadAgreementVideo return the service result as it
 * comes. No method in this class depends on another having been called first.
 */
package com.dorvano.getirmoov.data.remote.datasource

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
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
import com.dorvano.getirmoov.data.remote.api.MoovApiService
import com.dorvano.getirmoov.domain.model.home.ZoneType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class MoovRemoteDataSourceImpl @Inject constructor(private val apiService: MoovApiService) :
    MoovRemoteDataSource {

    /**
     * Takes no parameters but always passes a fixed true to the service, so callers cannot change
     * that argument through this method.
     */
    override suspend fun getVehicleOnRentInfo(): Resource<BaseResponse<MoovVehicleOnRentInfoResponse>> {
        return apiService.getVehicleOnRentInfo(true).toResource()
    }

    override suspend fun approveUserAgreement(body: MoovApproveUserAgreementBody): Resource<BaseResponse<MoovSuccessResponse>> {
        return apiService.approveUserAgreement(body).toResource()
    }

    /**
     * The when is the returned expression, so it must cover every ZoneType. Adding a new ZoneType
     * value stops this from compiling until a branch maps that value to an endpoint. Opportunity
     * goes to the opportunity-zones call and ExtraFree to the extra-fee drop-zones call, and both
     * results are returned unwrapped.
     */
    override suspend fun getZone(zoneType: ZoneType): MoovZoneResponse {
        return when (zoneType) {
            ZoneType.Opportunity -> {
                apiService.getOpportunityZones()
            }
            ZoneType.ExtraFree -> {
                apiService.getExtraFeeDropZones()
            }
        }
    }

    /**
     * Passes the image part, its label and description parts and the plain-string imageType in the
     * order the service takes them. The caller must already have built the file and both
     * RequestBody values as multipart data.
     */
    override suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): Resource<BaseResponse<MoovUploadPhotoResponse>> {
        return apiService.uploadPhoto(file, label, imageDescription, imageType).toResource()
    }

    /**
     * Expression-bodied overrides like this one take their return type from the service call plus
     * toResource. Changing a service method's return type therefore changes this type as well, and
     * it must still match the MoovRemoteDataSource declaration.
     */
    override suspend fun checkCanRentFinished() =
        apiService.checkCanRentFinished().toResource()

    override suspend fun checkUserAgreement() =
        apiService.checkUserAgreement().toResource()

    override suspend fun finishRent(body: MoovFinishRentBody) =
        apiService.finishRent(body).toResource()

    override suspend fun getAddressByLocation(body: MoovGetAddressByLocationBody) =
        apiService.getAddressByLocation(body).toResource()

    override suspend fun getAdvantageousPackage(vehicleId: String) =
        apiService.getAdvantageousPackage(vehicleId).toResource()

    /**
     * Returns the service response directly with no toResource, so the caller gets a
     * MoovControlListResponse rather than the Resource that the nearby wrapped calls return.
     */
    override suspend fun getControlList(): MoovControlListResponse {
        return apiService.getControlList()
    }

    /**
     * The vehicle id, lat and lon are passed on in that order. No range or format check is made on
     * them here.
     */
    override suspend fun getControlPopUpsForRent(
        vehicleId: String,
        lat: Double,
        lon: Double
    ) = apiService.getControlPopUpsForRent(vehicleId, lat, lon).toResource()

    override suspend fun getCustomerInit() =
        apiService.getCustomerInit().toResource()

    override suspend fun getDrivingLicenceInfo() =
        apiService.getDrivingLicenceInfo().toResource()

    override suspend fun getFinishRentImageLabels(rentState: String) =
        apiService.getFinishRentImageLabels(rentState).toResource()

    override suspend fun getFinishRentInfo(): MoovFinishRentInfoResponse {
        return apiService.getFinishRentInfo()
    }

    override suspend fun getMoovCoreHome() =
        apiService.getMoovCoreHome().toResource()

    override suspend fun getPackageSuggestions(body: MoovGetPackageSuggestionsBody) =
        apiService.getPackageSuggestions(body).toResource()

    override suspend fun getPlaces(body: MoovPlacesBody) =
        apiService.getPlaces(body).toResource()

    override suspend fun getPolygons() =
        apiService.getPolygons().toResource()

    override suspend fun getRentCancelInfo(): MoovRentCancelInfoResponse {
        return apiService.getRentCancelInfo()
    }

    override suspend fun getRouteSuggestions(body: MoovGetRouteSuggestionsBody) =
        apiService.getRouteSuggestions(body).toResource()

    override suspend fun getSearchAddressSuggestions(moovSearchAddressBody: MoovSearchAddressBody) =
        apiService.getSearchAddressSuggestions(moovSearchAddressBody).toResource()

    /**
     * priceRuleId is nullable and is forwarded as it is. A null reaches the service call
     * unchanged, and what the request then sends depends on how that service method is declared.
     */
    override suspend fun getVehicleDetail(
        vehicleId: String,
        lat: Double,
        lon: Double,
        priceRuleId: Int?
    ) = apiService.getVehicleDetail(vehicleId, lat, lon, priceRuleId).toResource()

    override suspend fun getVehicleLocationOnRent(vehicleId: String) =
        apiService.getVehicleLocationOnRent(vehicleId).toResource()

    override suspend fun getVehiclePreRentInfo(): MoovVehiclePreRentInfoResponse {
        return apiService.getVehiclePreRentInfo()
    }

    override suspend fun getVehicles(body: MoovGetVehiclesBody): MoovGetVehiclesResponse {
        return apiService.getVehicles(body)
    }

    override suspend fun getVerifiedEmail() =
        apiService.getVerifiedEmail().toResource()

    override suspend fun getVideoAgreementInfo() =
        apiService.getVideoAgreementInfo().toResource()

    /**
     * Has no toResource, so it returns exactly what the service returns for a ReInviteBody,
     * without the Resource wrapping that most other calls here get.
     */
    override suspend fun postReInvite(body: ReInviteBody) =
        apiService.postReInvite(body)

    /**
     * Takes no input, so every call sends the same request. Any difference between results comes
     * from the server side.
     */
    override suspend fun restore() =
        apiService.restore().toResource()

    override suspend fun sendVehicleLastDirections(directionBody: MoovSendVehicleLastDirectionRequest): MoovSendVehicleLastDirectionResponse {
        return apiService.sendVehicleLastDirections(directionBody)
    }

    /**
     * Like restore, it has no parameters and wraps the service result with toResource.
     */
    override suspend fun startRentTicking() =
        apiService.startRentTicking().toResource()

    override suspend fun updateRegistration(body: MoovUpdateRegistrationBody) =
        apiService.updateRegistration(body).toResource()

    /**
     * Like postReInvite, the agreement video part goes straight to the service and its result
     * comes back unwrapped.
     */
    override suspend fun uploadAgreementVideo(agreementVideo: MultipartBody.Part) =
        apiService.uploadAgreementVideo(agreementVideo)

    /**
     * The front and back licence images are separate parts, passed front first. Both are
     * MultipartBody.Part, so the types would not catch the two arguments being swapped at a call
     * site.
     */
    override suspend fun uploadDrivingLicence(
        licenceFrontImage: MultipartBody.Part,
        licenceBackImage: MultipartBody.Part
    ) = apiService.uploadDrivingLicence(licenceFrontImage, licenceBackImage).toResource()
}
