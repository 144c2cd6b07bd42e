/*
 * Declares the Retrofit endpoints for the rental backend: place and zone search, account
 * registration and agreements, address suggestions, and the rent flow from pre-rent checks through
 * photo upload to finishing. Each suspend function becomes one HTTP call, with bodies and
 * responses converted by whatever converter the Retrofit instance is built with. Most calls return
 * a NetworkResponse wrapping a BaseResponse, while some return the bare response type and get none
 * of that wrapping. Paths starting with a slash resolve from the host root, replacing any path on
 * the base URL, while paths without one are appended to the base URL's own path.
 */
package com.dorvano.getirmoov.data.remote.api

import com.dorvano.commonlibrary.network.NetworkResponse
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
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MoovApiService {

    @POST("/search/places")
    suspend fun getPlaces(@Body body: MoovPlacesBody): NetworkResponse<BaseResponse<MoovPlacesResponse>>

    @GET("/search/polygons")
    suspend fun getPolygons(): NetworkResponse<BaseResponse<MoovPolygonsResponse>>

    @GET("/account/check-agreement")
    suspend fun checkUserAgreement(): NetworkResponse<BaseResponse<MoovCheckUserAgreementResponse>>

    @POST("/account/approve-agreement")
    suspend fun approveUserAgreement(@Body body: MoovApproveUserAgreementBody): NetworkResponse<BaseResponse<MoovSuccessResponse>>

    /**
     * Fetches the init data that CustomerInitResponse exposes as the moovEnabled flag and the
     * account-deactivated popup.
     */
    @GET("/account/init")
    suspend fun getCustomerInit(): NetworkResponse<BaseResponse<CustomerInitResponse>>

    @Multipart
    @POST("/account/upload-driving-licence")
    suspend fun uploadDrivingLicence(
            @Part licenceFrontImage: MultipartBody.Part,
            @Part licenceBackImage: MultipartBody.Part
    ): NetworkResponse<BaseResponse<MoovUploadDrivingLicenceResponse>>

    /**
     * Each argument becomes a query parameter, and Retrofit leaves out a null one, so
     * getVehicleDetail("abc", 41.0, 29.0, null) requests
     * /search/vehicle-details?id=abc&lat=41.0&lon=29.0 with no priceRuleId.
     */
    @GET("/search/vehicle-details")
    suspend fun getVehicleDetail(
        @Query("id") vehicleId: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("priceRuleId") priceRuleId: Int?
    ): NetworkResponse<BaseResponse<MoovGetVehicleDetailResponse>>

    /**
     * Returns the bare response type, not a NetworkResponse, so a failed call is not wrapped and
     * reaches the caller differently from the wrapped endpoints.
     */
    @POST("/rent/update-rent-last-direction")
    suspend fun sendVehicleLastDirections(@Body request: MoovSendVehicleLastDirectionRequest): MoovSendVehicleLastDirectionResponse

    /**
     * Both zone calls return the same unwrapped MoovZoneResponse; only the path decides whether
     * extra-fee drop zones or opportunity zones come back.
     */
    @GET("/search/extra-fee-drop-zones")
    suspend fun getExtraFeeDropZones(): MoovZoneResponse

    @GET("/search/opportunity-zones")
    suspend fun getOpportunityZones(): MoovZoneResponse

    /**
     * The rentState string goes out as the rentState query parameter and selects which label set
     * the backend returns.
     */
    @GET("/core/after-rent-image-labels")
    suspend fun getFinishRentImageLabels(@Query("rentState") rentState: String): NetworkResponse<BaseResponse<MoovImageLabelsResponse>>

    @POST("/account/update-registration")
    suspend fun updateRegistration(@Body body: MoovUpdateRegistrationBody): NetworkResponse<BaseResponse<MoovUpdateRegistrationResponse>>

    @GET("/account/driving-licence-info")
    suspend fun getDrivingLicenceInfo(): NetworkResponse<BaseResponse<MoovDrivingLicenseInfoResponse>>

    /**
     * Uploads a single video part and returns the response unwrapped, unlike the licence upload
     * above.
     */
    @Multipart
    @POST("/account/upload-agreement-video")
    suspend fun uploadAgreementVideo(@Part agreementVideo: MultipartBody.Part): MoovUploadAgreementVideoResponse

    @GET("/account/agreement-video-info")
    suspend fun getVideoAgreementInfo(): NetworkResponse<BaseResponse<MoovVideoAgreementInfoResponse>>

    @POST("account/re-invite")
    suspend fun postReInvite(@Body body: ReInviteBody?): ReInviteResponse

    @GET("/core/app-settings")
    suspend fun getMoovCoreHome(): NetworkResponse<BaseResponse<MoovCoreHomeResponse>>

    /**
     * Also a relative path, and the vehicle list comes back unwrapped rather than inside
     * NetworkResponse.
     */
    @POST("search/vehicles-lite")
    suspend fun getVehicles(@Body body: MoovGetVehiclesBody): MoovGetVehiclesResponse

    /**
     * This and the next three geo calls use relative paths under search/geo and return wrapped
     * responses.
     */
    @POST("search/geo/get-address-by-location")
    suspend fun getAddressByLocation(@Body body: MoovGetAddressByLocationBody): NetworkResponse<BaseResponse<MoovGetAddressByLocationResponse>>

    @POST("search/geo/package-suggestions")
    suspend fun getPackageSuggestions(@Body locationBody: MoovGetPackageSuggestionsBody?): NetworkResponse<BaseResponse<MoovPackageSuggestionsResponse>>

    @POST("search/geo/route-suggestions")
    suspend fun getRouteSuggestions(@Body locationBody: MoovGetRouteSuggestionsBody?): NetworkResponse<BaseResponse<MoovGetRouteSuggestionsResponse>>

    @POST("search/geo/search-address")
    suspend fun getSearchAddressSuggestions(@Body body: MoovSearchAddressBody): NetworkResponse<BaseResponse<MoovGetSearchAddressResponse>>

    //rent
    @GET("/rent/check-controls-for-rent")
    suspend fun getControlPopUpsForRent(
        @Query("id") vehicleId: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): NetworkResponse<BaseResponse<MoovControlPopupsForRentResponse>>

    /**
     * The control list and the pre-rent info below both return bare response types without the
     * NetworkResponse wrapper.
     */
    @GET("/rent/control-list")
    suspend fun getControlList(): MoovControlListResponse

    @GET("/rent/pre-rent-info")
    suspend fun getVehiclePreRentInfo(): MoovVehiclePreRentInfoResponse

    /**
     * vehicleId goes out as the vehicleId query parameter, unlike the id parameter used by the
     * vehicle-details and rent-controls calls.
     */
    @GET("/rent/advantage-packages")
    suspend fun getAdvantageousPackage(@Query("vehicleId") vehicleId: String): NetworkResponse<BaseResponse<MoovGetAdvantageousPackageResponse>>

    @GET("/rent/start")
    suspend fun startRentTicking(): NetworkResponse<BaseResponse<MoovSuccessResponse>>

    @GET("/rent/cancel-rent-info")
    suspend fun getRentCancelInfo():MoovRentCancelInfoResponse

    /**
     * The Boolean is written into the query as "true" or "false".
     */
    @GET("/rent/current-rent-info")
    suspend fun getVehicleOnRentInfo(@Query("cleaningFeedback") cleaningFeedback: Boolean): NetworkResponse<BaseResponse<MoovVehicleOnRentInfoResponse>>

    @GET("/rent/vehicle-current-location")
    suspend fun getVehicleLocationOnRent(@Query("vehicleId") vehicleId: String): NetworkResponse<BaseResponse<MoovVehicleLocationOnRentResponse>>

    @GET("/rent/finish-rent-info")
    suspend fun getFinishRentInfo(): MoovFinishRentInfoResponse

    @POST("/rent/finish-rent")
    suspend fun finishRent(@Body body: MoovFinishRentBody): NetworkResponse<BaseResponse<MoovFinishRentResponse>>

    @GET("/rent/restore")
    suspend fun restore(): NetworkResponse<BaseResponse<MoovRestoreResponse>>

    @GET("/rent/start-finishing-rent-process")
    suspend fun checkCanRentFinished(): NetworkResponse<BaseResponse<MoovCheckCanRentFinishedResponse>>

    @GET("/account/email")
    suspend fun getVerifiedEmail(): NetworkResponse<BaseResponse<MoovVerifiedEmailResponse>>

    /**
     * The file part supplies its own name, label and comment become parts named label and comment,
     * and imageType goes into the URL as image_type instead of the multipart body.
     */
    @Multipart
    @POST("/rent/upload-vehicle-image")
    suspend fun uploadPhoto(
        @Part file: MultipartBody.Part,
        @Part("label") label: RequestBody,
        @Part("comment") imageDescription: RequestBody,
        @Query("image_type") imageType: String
    ): NetworkResponse<BaseResponse<MoovUploadPhotoResponse>>
}
