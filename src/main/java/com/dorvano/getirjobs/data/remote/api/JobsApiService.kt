/*
 * Declares the app's remote HTTP endpoints as a Retrofit interface. The endpoints cover
 * configuration and constants, account setup, profile sections, job and service posts,
 * applications, blocking and billboard searches. Every method is a suspend function, so it must be
 * called from a coroutine. Each one wraps its payload as NetworkResponse<BaseResponse<T>>, which
 * leaves success and error handling to those two library types. Ids travel as path segments,
 * filters as query parameters, request objects as converter-serialized bodies, and the two file
 * uploads as multipart parts. All paths start with '/', so Retrofit resolves them from the host
 * root of the base URL and ignores any path the base URL carries.
 */
package com.dorvano.getirjobs.data.remote.api

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirjobs.data.model.request.JobsJobPostTitleSearchBody
import com.dorvano.getirjobs.data.model.request.billboard.applicant.JobsApplicantsBody
import com.dorvano.getirjobs.data.model.request.create.JobsPostCreateBody
import com.dorvano.getirjobs.data.model.request.customer.JobsCreateAccountBody
import com.dorvano.getirjobs.data.model.request.job.create.JobsAbilityBody
import com.dorvano.getirjobs.data.model.request.job.create.JobsCertificateBody
import com.dorvano.getirjobs.data.model.request.job.create.JobsExperienceBody
import com.dorvano.getirjobs.data.model.request.job.create.JobsLanguageBody
import com.dorvano.getirjobs.data.model.request.job.create.JobsSchoolBody
import com.dorvano.getirjobs.data.model.request.job.search.JobsSearchBody
import com.dorvano.getirjobs.data.model.request.preference.JobsPrivacyPreferencesBody
import com.dorvano.getirjobs.data.model.request.profile.JobsProfileUpdateBody
import com.dorvano.getirjobs.data.model.response.CreateAccountResponseModel
import com.dorvano.getirjobs.data.model.response.JobsCustomerInitResponse
import com.dorvano.getirjobs.data.model.response.auth.JobsGenerateTokenResponse
import com.dorvano.getirjobs.data.model.response.billboard.JobsBillboardApplicationsResponse
import com.dorvano.getirjobs.data.model.response.billboard.JobsBillboardPostsResponse
import com.dorvano.getirjobs.data.model.response.billboard.applicant.JobsApplicantsResponse
import com.dorvano.getirjobs.data.model.response.core.JobsConfigResponse
import com.dorvano.getirjobs.data.model.response.core.JobsCoreConstantsResponse
import com.dorvano.getirjobs.data.model.response.customer.OnBoardingResponseModel
import com.dorvano.getirjobs.data.model.response.job.create.JobsAbilityResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsCertificateResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsDocumentResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsExperienceResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsLanguageResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsPostCreateResponse
import com.dorvano.getirjobs.data.model.response.job.create.JobsSchoolResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsGeneralIsSuccessResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsJobPostResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsJobPostTitlesResponse
import com.dorvano.getirjobs.data.model.response.job.post.JobsPostApplicationResponse
import com.dorvano.getirjobs.data.model.response.job.search.JobsPopularKeywordsResponse
import com.dorvano.getirjobs.data.model.response.job.search.JobsSearchResponse
import com.dorvano.getirjobs.data.model.response.preference.JobsPrivacyPreferencesResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsBlockTheUserResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsProfileDetailResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsProfileGeneralRemoveResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsRemoveResumeResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsUnblockTheUserResponse
import com.dorvano.getirjobs.data.model.response.profile.JobsUpdateProfilePictureResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface JobsApiService {

    @GET(value = "/core/config")
    suspend fun getConfig(): NetworkResponse<BaseResponse<JobsConfigResponse>>

    /**
     * The single String is sent as ?types=<value> after URL-encoding, so several constant groups
     * in one call must be packed into that one string.
     */
    @GET(value = "/core/constant")
    suspend fun getConstants(
        @Query("types") types: String,
    ): NetworkResponse<BaseResponse<JobsCoreConstantsResponse>>

    /**
     * Takes no parameters, so nothing identifying the customer is passed through this interface.
     */
    @GET(value = "/customer/init")
    suspend fun getCustomerInit(): NetworkResponse<BaseResponse<JobsCustomerInitResponse>>

    /**
     * A POST with no body parameter; nothing from the caller goes into the token request here.
     */
    @POST(value = "/auth/token")
    suspend fun generateToken(): NetworkResponse<BaseResponse<JobsGenerateTokenResponse>>

    @GET(value = "/search/popularKeywords")
    suspend fun getSearchPopularKeywords(): NetworkResponse<BaseResponse<JobsPopularKeywordsResponse>>

    /**
     * Unlike getConstants on the same /core/constant prefix, the search criteria travel in a POST
     * body instead of query parameters.
     */
    @POST(value = "/core/constant/postTitles")
    suspend fun getPostTitles(
        @Body requestBody: JobsJobPostTitleSearchBody
    ): NetworkResponse<BaseResponse<JobsJobPostTitlesResponse>>

    /**
     * Filters are serialized from JobsSearchBody into the body, and the results arrive as one
     * JobsSearchResponse.
     */
    @POST(value = "/search/posts")
    suspend fun searchJobPosts(
        @Body requestBody: JobsSearchBody
    ): NetworkResponse<BaseResponse<JobsSearchResponse>>

    @POST(value = "/customer/create-account")
    suspend fun createCustomerAccount(
        @Body requestBody: JobsCreateAccountBody
    ): NetworkResponse<BaseResponse<CreateAccountResponseModel>>

    /**
     * jobId is URL-encoded into the path, so a '/' inside it becomes %2F rather than starting a
     * new segment.
     */
    @GET(value = "/posts/jobs/{jobId}")
    suspend fun getJobPostDetail(
        @Path(value = "jobId") jobId: String
    ): NetworkResponse<BaseResponse<JobsJobPostResponse>>

    /**
     * Service posts share JobsJobPostResponse with job posts, so callers can handle both with one
     * model; only the path prefix differs.
     */
    @GET(value = "/posts/services/{serviceId}")
    suspend fun getServicePostDetail(
        @Path(value = "serviceId") serviceId: String
    ): NetworkResponse<BaseResponse<JobsJobPostResponse>>

    @GET("/customer/onboarding-text")
    suspend fun getOnBoardingText(): NetworkResponse<BaseResponse<OnBoardingResponseModel>>

    /**
     * The whole new post goes in one body, and the reply is JobsPostCreateResponse rather than the
     * JobsJobPostResponse used by the detail calls.
     */
    @POST(value = "/posts/post")
    suspend fun postCreate(
        @Body requestBody: JobsPostCreateBody
    ): NetworkResponse<BaseResponse<JobsPostCreateResponse>>

    @Multipart
    @POST(value = "/customer/profile/resume")
    suspend fun uploadResume(@Part file: MultipartBody.Part): NetworkResponse<BaseResponse<JobsDocumentResponse>>

    /**
     * Adding posts to the section path without an id; updateAbility sends the same body type to
     * the same path plus an id, and that segment alone tells the two apart.
     */
    @POST(value = "/customer/profile/ability")
    suspend fun addAbility(@Body requestBody: JobsAbilityBody): NetworkResponse<BaseResponse<JobsAbilityResponse>>


    @POST(value = "/customer/profile/certificate")
    suspend fun addCertificate(@Body requestBody: JobsCertificateBody): NetworkResponse<BaseResponse<JobsCertificateResponse>>


    @POST(value = "/customer/profile/experience")
    suspend fun addExperience(@Body requestBody: JobsExperienceBody): NetworkResponse<BaseResponse<JobsExperienceResponse>>

    @POST(value = "/customer/profile/language")
    suspend fun addLanguage(@Body requestBody: JobsLanguageBody): NetworkResponse<BaseResponse<JobsLanguageResponse>>

    @POST(value = "/customer/profile/school")
    suspend fun addSchool(@Body requestBody: JobsSchoolBody): NetworkResponse<BaseResponse<JobsSchoolResponse>>

    /**
     * Updates use POST, not PUT or PATCH, so only the abilityId segment separates this call from
     * addAbility.
     */
    @POST(value = "/customer/profile/ability/{abilityId}")
    suspend fun updateAbility(
        @Path(value = "abilityId") abilityId: String,
        @Body requestBody: JobsAbilityBody
    ): NetworkResponse<BaseResponse<JobsAbilityResponse>>

    /**
     * Same POST-with-id pattern as updateAbility, for one certificate entry.
     */
    @POST(value = "/customer/profile/certificate/{certificateId}")
    suspend fun updateCertificate(
        @Path(value = "certificateId") certificateId: String,
        @Body requestBody: JobsCertificateBody
    ): NetworkResponse<BaseResponse<JobsCertificateResponse>>

    /**
     * Same POST-with-id pattern as updateAbility, for one experience entry.
     */
    @POST(value = "/customer/profile/experience/{experienceId}")
    suspend fun updateExperience(
        @Path(value = "experienceId") experienceId: String,
        @Body requestBody: JobsExperienceBody
    ): NetworkResponse<BaseResponse<JobsExperienceResponse>>

    /**
     * Same POST-with-id pattern as updateAbility, for one language entry.
     */
    @POST(value = "/customer/profile/language/{languageId}")
    suspend fun updateLanguage(
        @Path(value = "languageId") languageId: String,
        @Body requestBody: JobsLanguageBody
    ): NetworkResponse<BaseResponse<JobsLanguageResponse>>

    /**
     * Same POST-with-id pattern as updateAbility, for one school entry.
     */
    @POST(value = "/customer/profile/school/{schoolId}")
    suspend fun updateSchool(
        @Path(value = "schoolId") schoolId: String,
        @Body requestBody: JobsSchoolBody
    ): NetworkResponse<BaseResponse<JobsSchoolResponse>>

    /**
     * Deletes by id with DELETE and no body; all five section removals share
     * JobsProfileGeneralRemoveResponse.
     */
    @DELETE(value = "/customer/profile/ability/{abilityId}")
    suspend fun removeAbility(@Path(value = "abilityId") abilityId: String): NetworkResponse<BaseResponse<JobsProfileGeneralRemoveResponse>>

    @DELETE(value = "/customer/profile/certificate/{certificateId}")
    suspend fun removeCertificate(@Path(value = "certificateId") certificateId: String): NetworkResponse<BaseResponse<JobsProfileGeneralRemoveResponse>>

    @DELETE(value = "/customer/profile/experience/{experienceId}")
    suspend fun removeExperience(@Path(value = "experienceId") experienceId: String): NetworkResponse<BaseResponse<JobsProfileGeneralRemoveResponse>>

    @DELETE(value = "/customer/profile/language/{languageId}")
    suspend fun removeLanguage(@Path(value = "languageId") languageId: String): NetworkResponse<BaseResponse<JobsProfileGeneralRemoveResponse>>

    @DELETE(value = "/customer/profile/school/{schoolId}")
    suspend fun removeSchool(@Path(value = "schoolId") schoolId: String): NetworkResponse<BaseResponse<JobsProfileGeneralRemoveResponse>>

    /**
     * Unlike the section removals, resumeId is an Int and the reply has its own type; Retrofit
     * writes the number with toString, so 42 gives /customer/profile/resume/42.
     */
    @DELETE(value = "/customer/profile/resume/{resumeId}")
    suspend fun removeResume(@Path(value = "resumeId") resumeId: Int): NetworkResponse<BaseResponse<JobsRemoveResumeResponse>>

    /**
     * The GET and the POST below share one path and one response type, so the update reply has the
     * same shape as the fetched preferences.
     */
    @GET(value = "/customer/profile/privacyPreferences")
    suspend fun getPrivacyPreferences(): NetworkResponse<BaseResponse<JobsPrivacyPreferencesResponse>>

    @POST(value = "/customer/profile/privacyPreferences")
    suspend fun updatePrivacyPreferences(@Body requestBody: JobsPrivacyPreferencesBody): NetworkResponse<BaseResponse<JobsPrivacyPreferencesResponse>>

    /**
     * Same multipart contract as uploadResume: the caller supplies a fully formed
     * MultipartBody.Part for the picture.
     */
    @Multipart
    @POST(value = "/customer/profile/picture")
    suspend fun updateProfilePicture(@Part file: MultipartBody.Part): NetworkResponse<BaseResponse<JobsUpdateProfilePictureResponse>>

    /**
     * Takes no id, unlike getOtherProfileDetail; this call, that one and updateProfile all return
     * JobsProfileDetailResponse.
     */
    @GET(value = "/customer/profile/detail")
    suspend fun getProfileDetail(): NetworkResponse<BaseResponse<JobsProfileDetailResponse>>

    /**
     * Personal fields go in the body, and the reply is a full JobsProfileDetailResponse, the same
     * type getProfileDetail returns.
     */
    @POST(value = "/customer/profile/personal")
    suspend fun updateProfile(@Body requestBody: JobsProfileUpdateBody): NetworkResponse<BaseResponse<JobsProfileDetailResponse>>

    /**
     * Applying and withdrawing use different HTTP methods but both return
     * JobsPostApplicationResponse.
     */
    @POST(value = "/posts/applications/post/{postId}")
    suspend fun applicationPost(@Path(value = "postId") postId: String): NetworkResponse<BaseResponse<JobsPostApplicationResponse>>

    @DELETE(value = "/posts/applications/posts/{postId}")
    suspend fun unApplicationPost(@Path(value = "postId") postId: String): NetworkResponse<BaseResponse<JobsPostApplicationResponse>>

    @GET(value = "/customer/profile/user/{ID}")
    suspend fun getOtherProfileDetail(@Path(value = "ID") id: String): NetworkResponse<BaseResponse<JobsProfileDetailResponse>>

    /**
     * Block and unblock use the same path and are told apart only by POST versus DELETE, and each
     * has its own response type.
     */
    @POST(value = "/customer/profile/user/{ID}/block")
    suspend fun blockTheUser(@Path(value = "ID") id: String): NetworkResponse<BaseResponse<JobsBlockTheUserResponse>>

    @DELETE(value = "/customer/profile/user/{ID}/block")
    suspend fun unblockTheUser(@Path(value = "ID") id: String): NetworkResponse<BaseResponse<JobsUnblockTheUserResponse>>

    /**
     * Publish and unpublish differ only in the last path segment and share
     * JobsGeneralIsSuccessResponse.
     */
    @POST(value = "/posts/post/{postId}/publish")
    suspend fun postPublish(@Path(value = "postId") postId: String): NetworkResponse<BaseResponse<JobsGeneralIsSuccessResponse>>

    @POST(value = "/posts/post/{postId}/unpublish")
    suspend fun postUnPublish(@Path(value = "postId") postId: String): NetworkResponse<BaseResponse<JobsGeneralIsSuccessResponse>>

    /**
     * Unlike most calls here, the payload is a list; query is a non-null String and is always sent
     * as ?query=<value>.
     */
    @GET(value = "/billboard/posts")
    suspend fun searchBillboardPosts(@Query(value = "query") query: String): NetworkResponse<BaseResponse<List<JobsBillboardPostsResponse>>>

    /**
     * All three parameters are required, and the coordinates go out via Double.toString, so 41.0
     * and 29.5 give latitude=41.0&longitude=29.5 in the query string.
     */
    @GET(value = "/billboard/applications")
    suspend fun searchBillboardApplications(
        @Query(value = "query") query: String,
        @Query(value = "latitude") latitude: Double,
        @Query(value = "longitude") longitude: Double
    ): NetworkResponse<BaseResponse<List<JobsBillboardApplicationsResponse>>>

    /**
     * postId is an Int path segment while the filters travel in JobsApplicantsBody; the reply is a
     * single JobsApplicantsResponse, not a list like the two billboard searches.
     */
    @POST("/billboard/posts/{postId}/applicants")
    suspend fun getApplicants(
        @Path(value = "postId") postId: Int,
        @Body requestBody: JobsApplicantsBody
    ): NetworkResponse<BaseResponse<JobsApplicantsResponse>>
}
