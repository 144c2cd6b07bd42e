/*
 * Serves the repository contract by sending each call either to the local data source (tooltip
 * configs, app settings, token and device id) or to the remote data source. Most remote methods
 * hand back the data source's Resource<BaseResponse<...>> unchanged, leaving error handling to the
 * caller. Nine methods return the bare response type instead and report failure by throwing. An
 * HttpException is turned into a result error parsed from its error body where possible, and
 * otherwise into a network exception. A response that arrived normally still has its result field
 * passed to throwResultError. The class holds no state beyond the two injected data sources.
 */
package com.dorvano.getirmoov.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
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
import com.dorvano.getirmoov.data.remote.datasource.MoovRemoteDataSource
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.core.api.base.Wrapper
import com.dorvano.moov.core.api.base.throwResultError
import com.dorvano.moov.core.api.base.toNetworkException
import com.dorvano.moov.core.domain.model.MoovTooltipType
import com.google.gson.Gson
import com.google.gson.JsonParseException
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Injected through the constructor. Every method delegates to exactly one of the two data sources,
 * so behaviour such as caching or persistence belongs to those sources and not to this class.
 */
class MoovRepositoryImpl @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val moovRemoteDataSource: MoovRemoteDataSource
) : MoovRepository {

    /**
     * Stores the config under its tooltip type. getTooltip below reads it back by the same type,
     * so one type maps to one stored model and a second save for that type goes to the same slot.
     */
    override fun saveTooltip(type: MoovTooltipType, model: MoovTooltipLocalModel) {
        moovLocalDataSource.setTooltipConfig(type, model)
    }

    /**
     * Like every Resource-returning method here, this passes the remote result through untouched,
     * so HTTP and parse failures are whatever the remote data source puts into the Resource.
     */
    override suspend fun getVehicleOnRentInfo(): Resource<BaseResponse<MoovVehicleOnRentInfoResponse>> {
        return moovRemoteDataSource.getVehicleOnRentInfo()
    }

    override fun getTooltip(type: MoovTooltipType): MoovTooltipLocalModel {
        return moovLocalDataSource.getTooltipConfig(type)
    }

    override suspend fun approveUserAgreement(body: MoovApproveUserAgreementBody): Resource<BaseResponse<MoovSuccessResponse>> {
        return moovRemoteDataSource.approveUserAgreement(body)
    }

    /**
     * Unlike the Resource-returning methods, this one yields the zone directly and signals errors
     * by throwing. The caller must therefore catch rather than inspect a Resource.
     */
    override suspend fun getZone(zoneType: ZoneType): MoovZoneResponse {
        val response = try {
            moovRemoteDataSource.getZone(zoneType)
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                // HttpException.response() and errorBody() may both be null. Gson returns null for
                // a null JSON string, so wrapper is then null and nothing is thrown here. The
                // body's string() consumes the stream, so the error body can only be read this
                // once.
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                // Only a parsed wrapper with a non-null result reaches throwResultError. If that
                // call returns without throwing, control continues to the network exception below.
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            // Reached when the error body is missing, unparseable, has no result, or does not lead
            // to a throw. The HttpException is never rethrown as it is.
            throw e.toNetworkException()
        }
        // A 2xx reply can still carry a result, which is checked the same way as one parsed from
        // an error body. A null result means the response is returned as it is.
        response.result?.throwResultError()
        return response
    }

    override suspend fun getPackageSuggestions(body: MoovGetPackageSuggestionsBody): Resource<BaseResponse<MoovPackageSuggestionsResponse>> {
        return moovRemoteDataSource.getPackageSuggestions(body)
    }

    override suspend fun checkCanRentFinished(): Resource<BaseResponse<MoovCheckCanRentFinishedResponse>> {
        return moovRemoteDataSource.checkCanRentFinished()
    }

    override suspend fun checkUserAgreement(): Resource<BaseResponse<MoovCheckUserAgreementResponse>> {
        return moovRemoteDataSource.checkUserAgreement()
    }

    /**
     * Combines two local values into one model. A missing token or device id becomes an empty
     * string through orEmpty, so the model never receives null for either field.
     */
    override suspend fun getQueryParamsFaq(): MoovQueryParamsFaqLocalModel {
        return MoovQueryParamsFaqLocalModel(
            moovLocalDataSource.getToken().orEmpty(),
            moovLocalDataSource.getDeviceId().orEmpty()
        )
    }

    override suspend fun saveAppSettings(appSettings: MoovAppSettingsLocalModel) {
        moovLocalDataSource.setAppSettings(appSettings)
    }

    override suspend fun getRouteSuggestions(body: MoovGetRouteSuggestionsBody): Resource<BaseResponse<MoovGetRouteSuggestionsResponse>> {
        return moovRemoteDataSource.getRouteSuggestions(body)
    }

    override suspend fun finishRent(body: MoovFinishRentBody): Resource<BaseResponse<MoovFinishRentResponse>> {
        return moovRemoteDataSource.finishRent(body)
    }

    override suspend fun getAddressByLocation(body: MoovGetAddressByLocationBody): Resource<BaseResponse<MoovGetAddressByLocationResponse>> {
        return moovRemoteDataSource.getAddressByLocation(body)
    }

    override suspend fun getAdvantageousPackage(vehicleId: String): Resource<BaseResponse<MoovGetAdvantageousPackageResponse>> {
        return moovRemoteDataSource.getAdvantageousPackage(vehicleId)
    }

    /**
     * Same throwing contract as getZone: HTTP failures become a result error or a network
     * exception, and a successful body's result is still checked before returning.
     */
    override suspend fun getControlList(): MoovControlListResponse {
        val response = try {
            moovRemoteDataSource.getControlList()
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                // A new Gson instance is built for each failed call; it is used only to read the
                // error body into a Wrapper.
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun getControlPopUpsForRent(
        vehicleId: String,
        lat: Double,
        lon: Double
    ): Resource<BaseResponse<MoovControlPopupsForRentResponse>> {
        // Vehicle id and coordinates are forwarded in the same order with no validation, so range
        // checks on lat and lon are left to the remote side.
        return moovRemoteDataSource.getControlPopUpsForRent(vehicleId, lat, lon)
    }

    override suspend fun getCustomerInit(): Resource<BaseResponse<CustomerInitResponse>> {
        return moovRemoteDataSource.getCustomerInit()
    }

    override suspend fun getDrivingLicenceInfo(): Resource<BaseResponse<MoovDrivingLicenseInfoResponse>> {
        return moovRemoteDataSource.getDrivingLicenceInfo()
    }

    override suspend fun getFinishRentImageLabels(rentState: String): Resource<BaseResponse<MoovImageLabelsResponse>> {
        return moovRemoteDataSource.getFinishRentImageLabels(rentState)
    }

    /**
     * Throwing variant like getZone. Callers receive the finish-rent info only when neither the
     * HTTP layer nor the result field reported an error.
     */
    override suspend fun getFinishRentInfo(): MoovFinishRentInfoResponse {
        val response = try {
            moovRemoteDataSource.getFinishRentInfo()
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun getMoovCoreHome(): Resource<BaseResponse<MoovCoreHomeResponse>> {
        return moovRemoteDataSource.getMoovCoreHome()
    }

    override suspend fun getPlaces(body: MoovPlacesBody): Resource<BaseResponse<MoovPlacesResponse>> {
        // Sets the flag on the caller's own body object before sending, so every places request
        // goes out with clustering on. The caller's instance also keeps the value true afterwards,
        // even if it passed false.
        body.clusteringFlowActive = true
        return moovRemoteDataSource.getPlaces(body)
    }

    override suspend fun getPolygons(): Resource<BaseResponse<MoovPolygonsResponse>> {
        return moovRemoteDataSource.getPolygons()
    }

    /**
     * Throwing variant like getZone. A JsonParseException from a non-wrapper error body is
     * swallowed, so the caller sees the network exception instead.
     */
    override suspend fun getRentCancelInfo(): MoovRentCancelInfoResponse {
        val response = try {
            moovRemoteDataSource.getRentCancelInfo()
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun getSearchAddressSuggestions(moovSearchAddressBody: MoovSearchAddressBody): Resource<BaseResponse<MoovGetSearchAddressResponse>> {
        return moovRemoteDataSource.getSearchAddressSuggestions(moovSearchAddressBody)
    }

    override suspend fun getVehicleDetail(
        vehicleId: String,
        lat: Double,
        lon: Double,
        priceRuleId: Int?
    ): Resource<BaseResponse<MoovGetVehicleDetailResponse>> {
        // priceRuleId is nullable and is forwarded as it is; how a null id is encoded in the
        // request is decided by the remote data source.
        return moovRemoteDataSource.getVehicleDetail(vehicleId, lat, lon, priceRuleId)
    }

    override suspend fun getVehicleLocationOnRent(vehicleId: String): Resource<BaseResponse<MoovVehicleLocationOnRentResponse>> {
        return moovRemoteDataSource.getVehicleLocationOnRent(vehicleId)
    }

    /**
     * Throwing variant like getZone. The pre-rent info is returned only after its result field has
     * been passed to throwResultError.
     */
    override suspend fun getVehiclePreRentInfo(): MoovVehiclePreRentInfoResponse {
        val response = try {
            moovRemoteDataSource.getVehiclePreRentInfo()
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    /**
     * Throwing variant like getZone, taking a request body. The body is sent unchanged, unlike
     * getPlaces, which alters its body first.
     */
    override suspend fun getVehicles(body: MoovGetVehiclesBody): MoovGetVehiclesResponse {
        val response = try {
            moovRemoteDataSource.getVehicles(body)
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun getVerifiedEmail(): Resource<BaseResponse<MoovVerifiedEmailResponse>> {
        return moovRemoteDataSource.getVerifiedEmail()
    }

    override suspend fun getVideoAgreementInfo(): Resource<BaseResponse<MoovVideoAgreementInfoResponse>> {
        return moovRemoteDataSource.getVideoAgreementInfo()
    }

    /**
     * Synchronous read of the settings stored by saveAppSettings. This contrasts with the suspend
     * setter, so reads and writes can differ in threading.
     */
    override fun getAppSettings(): MoovAppSettingsLocalModel {
        return moovLocalDataSource.getAppSettings()
    }

    /**
     * Throwing variant like getZone for the re-invite request. Error handling is identical:
     * error-body result first, network exception otherwise.
     */
    override suspend fun postReInvite(body: ReInviteBody): ReInviteResponse {
        val response = try {
            moovRemoteDataSource.postReInvite(body)
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun restore(): Resource<BaseResponse<MoovRestoreResponse>> {
        return moovRemoteDataSource.restore()
    }

    /**
     * Throwing variant like getZone. The direction request goes to the remote source untouched,
     * and the response's result is checked before it is returned.
     */
    override suspend fun sendVehicleLastDirections(directionBody: MoovSendVehicleLastDirectionRequest): MoovSendVehicleLastDirectionResponse {
        val response = try {
            moovRemoteDataSource.sendVehicleLastDirections(directionBody)
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun startRentTicking(): Resource<BaseResponse<MoovSuccessResponse>> {
        return moovRemoteDataSource.startRentTicking()
    }

    override suspend fun updateRegistration(body: MoovUpdateRegistrationBody): Resource<BaseResponse<MoovUpdateRegistrationResponse>> {
        return moovRemoteDataSource.updateRegistration(body)
    }

    /**
     * Throwing variant like getZone for a multipart upload. A failed upload surfaces as an
     * exception, not as an error Resource as with the other uploads.
     */
    override suspend fun uploadAgreementVideo(agreementVideo: MultipartBody.Part): MoovUploadAgreementVideoResponse {
        val response = try {
            moovRemoteDataSource.uploadAgreementVideo(agreementVideo)
        } catch (e: HttpException) {
            // Surface the result error carried in the error body, if any
            try {
                val wrapper: Wrapper? = Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java)
                wrapper?.result?.throwResultError()
            } catch (ignored: JsonParseException) {
                // Error body is not a wrapper; fall through to the network exception
            }
            throw e.toNetworkException()
        }
        response.result?.throwResultError()
        return response
    }

    override suspend fun uploadDrivingLicence(
        licenceFrontImage: MultipartBody.Part,
        licenceBackImage: MultipartBody.Part
    ): Resource<BaseResponse<MoovUploadDrivingLicenceResponse>> {
        // Front and back parts are passed in that fixed order, so swapping the arguments swaps
        // which image the remote side treats as front.
        return moovRemoteDataSource.uploadDrivingLicence(licenceFrontImage, licenceBackImage)
    }

    override suspend fun uploadPhoto(
        file: MultipartBody.Part,
        label: RequestBody,
        imageDescription: RequestBody,
        imageType: String
    ): Resource<BaseResponse<MoovUploadPhotoResponse>> {
        // Label and description arrive already wrapped as RequestBody, while imageType is a plain
        // String. All four are forwarded in order without change.
        return moovRemoteDataSource.uploadPhoto(file, label, imageDescription, imageType)
    }
}
