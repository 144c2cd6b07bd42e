/*
 * Implements the onboarding repository by building a parameter map for each call, sending it
 * through the client API data store, and turning the HTTP response and the body's result code into
 * a success or failure wrapper. OTP lookup and OTP confirmation return cold flows that emit
 * Loading and then one outcome, typed with the common-library Resource imported as Resourceful.
 * Onboarding data is returned directly as a Resourceful value, while sign-in, sign-up and init
 * return the feature Resource. Result code 0 counts as success everywhere, and some calls accept
 * further codes. Failures without usable server detail come from two private helpers that both ask
 * the error mapper for the prompt tied to code -203.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.InitRequestData
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.ErrorType
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.InitDeviceModel
import com.dorvano.core.api.model.InitLocationModel
import com.dorvano.core.api.model.OnboardingGetOtpInfoResponseData
import com.dorvano.core.api.model.OnboardingResponseModel
import com.dorvano.core.api.model.OtpConfirmResponseModel
import com.dorvano.core.api.model.SignInResponseModel
import com.dorvano.core.api.model.SignUpResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.interactorrequest.SignUpIReqData
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.feature.onboarding.model.ErrorGetir
import com.dorvano.core.feature.onboarding.model.InitSuccessPromptModel
import com.dorvano.core.feature.onboarding.model.Resource
import com.zaltario.extensions.isPresent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.HttpURLConnection
import com.dorvano.commonlibrary.Resource as Resourceful

/**
 * Holds no mutable state: the data store performs the requests, the environment repository
 * supplies the SDK version sent by init, and the error mapper supplies the fallback dialog.
 */
class OnboardingRepositoryImpl(
    private val clientApiDataStore: ClientAPIGatewayCoreDataStore,
    private val environmentRepository: EnvironmentRepository,
    private val errorMapper: ErrorMapper
) : OnboardingRepository {

    /**
     * Nothing runs until the flow is collected, and each collection builds its own parameter map
     * and sends a new request.
     */
    override fun getOtpInfo(
        countryCode: String,
        phoneNumber: String,
        otpType: String?,
    ): Flow<Resourceful<OnboardingGetOtpInfoResponseData>> = flow {
        val params = HashMap<String, String>()
        params["countryCode"] = countryCode
        params["gsm"] = phoneNumber
        // The key is left out only when otpType is null; an empty string is still sent as
        // "otpType".
        otpType?.let { params["otpType"] = it }
        try {
            // Loading is emitted before the request, so a collector always sees Loading followed
            // by exactly one Success or Failure.
            emit(Resourceful.Loading)
            val response = clientApiDataStore.getOtpInfo(params)
            if (response.isSuccessful) {
                // A successful HTTP status with a null body falls through to the elvis and is
                // reported as the generic -203 failure.
                response.body()?.let {
                    when (it.result?.code) {
                        0 -> {
                            emit(Resourceful.Success(it.data))
                        }
                        else -> {
                            // Any non-zero or missing result code becomes a failure that keeps the
                            // server's code, action and message, and converts its dialog and
                            // toasts through the business-object mappers.
                            val resultErrorCode = it.result.code
                            with(it.result) {
                                emit(
                                    Resourceful.Failure(
                                        GetirError(
                                            code = resultErrorCode,
                                            errorAction = it.result.errorAction,
                                            message = it.result.message,
                                            popup = DialogBOMapper.toPopup(this.dialog),
                                            toastList = ToastBOMapper.toToastList(this.toasts)
                                        )
                                    )
                                )
                            }
                        }
                    }
                } ?: emit(unknownErrorFailure())
            } else {
                // Non-2xx HTTP statuses carry no server detail here and all map to the same -203
                // failure.
                emit(unknownErrorFailure())
            }
        } catch (e: Exception) {
            // Any thrown exception becomes an empty error object with no code, unlike the -203
            // failures above.
            emit(Resourceful.Failure(GetirError()))
        }
    }

    /**
     * Returns a single value rather than a flow, and every failure path yields an empty error, so
     * callers cannot tell HTTP, body and result-code failures apart.
     */
    override suspend fun getOnboardingData(
        language: String,
        countryCode: String?,
        fields: Set<OnboardingField>?
    ): Resourceful<OnboardingResponseModel> {
        return try {
            // Fields are joined with joinToString's default ", " separator, so fields with values
            // "a" and "b" are sent as "a, b". A null set sends null, and an empty set sends an
            // empty string.
            val response = clientApiDataStore.getOnboardingData(
                language, countryCode, fields?.joinToString { it.value }
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    when (it.result?.code) {
                        0 -> {
                            // On result code 0 the whole response model is returned, not just its
                            // data part.
                            Resourceful.Success(it)
                        }
                        else -> Resourceful.Failure(GetirError())
                    }
                } ?: Resourceful.Failure(GetirError())
            } else
                Resourceful.Failure(GetirError())
        } catch (e: Exception) {
            Resourceful.Failure(GetirError())
        }
    }

    /**
     * At most one token is sent: the Facebook token wins whenever isPresent() holds for it, the
     * Google token is used only otherwise, and the map stays empty if neither holds.
     */
    override suspend fun signIn(
        facebookAccessToken: String?,
        googleIdToken: String?
    ): Resource<SignInResponseModel> {
        return try {
            val params = HashMap<String, Any?>().apply {
                if (facebookAccessToken.isPresent())
                    this["fbAccessToken"] = facebookAccessToken
                else if (googleIdToken.isPresent())
                    this["googleIdToken"] = googleIdToken
            }
            val response = clientApiDataStore.signInNew(params)
            if (response.isSuccessful)
                response.body()?.let {
                    // Only codes 0, 406 and 360 reach Resource.Success; callers must check the
                    // result code inside the model to tell them apart.
                    when (it.result?.code) {
                        // These result codes are passed on to the caller as successful responses
                        0,
                        406,
                        360 -> {
                            Resource.Success(it)
                        }
                        else -> {
                            // Other result codes keep the server's dialog and toasts as they are,
                            // without the business-object mapping used by the flow-based calls.
                            Resource.Failure(
                                ErrorGetir(
                                    code = it.result.code,
                                    errorAction = it.result.errorAction,
                                    message = it.result.message,
                                    popup = it.result.dialog,
                                    toastList = it.result.toasts
                                )
                            )
                        }
                    }
                } ?: httpErrorFailure()
            else
                httpErrorFailure()
        } catch (e: Exception) {
            // Exceptions give an empty error, while HTTP and null-body failures use
            // httpErrorFailure with its default status 500.
            Resource.Failure(ErrorGetir())
        }
    }

    override suspend fun signUp(signUpData: SignUpIReqData): Resource<SignUpResponseModel> {
        return try {

            // Values are typed Any? so nullable fields such as the coordinates and the agreement
            // list can be stored as they are; a null latLon puts null under all three location
            // keys.
            val params = HashMap<String, Any?>()

            params.apply {
                this["countryCode"] = signUpData.countryCode
                this["geoCountryCode"] = signUpData.suggestedCountryCode
                this["gsm"] = signUpData.clientPhoneNumber
                this["name"] = signUpData.clientName
                this["email"] = signUpData.clientMail
                this["agreements"] = signUpData.agreementIds
                this["lat"] = signUpData.latLon?.latitude
                this["lon"] = signUpData.latLon?.longitude
                this["acc"] = signUpData.latLon?.accuracy
                this["acceptedToReceiveNews"] = signUpData.commPrefsChecked

                // recommendationConsent is the only field whose key is left out when it is null,
                // rather than stored with a null value.
                if (signUpData.recommendationConsent != null)
                    this["recommendationConsent"] = signUpData.recommendationConsent

                // Same token rule as signIn: Facebook takes precedence and at most one token key
                // is added.
                if (signUpData.facebookAccessToken.isPresent())
                    this["fbAccessToken"] = signUpData.facebookAccessToken
                else if (signUpData.googleAuthIdToken.isPresent())
                    this["googleIdToken"] = signUpData.googleAuthIdToken
            }

            val response = clientApiDataStore.signUpV2(params)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Sign-up accepts codes 0 and 360 as success; 406, which signIn accepts,
                    // becomes a failure here.
                    when (it.result?.code) {
                        0,
                        360 -> {
                            Resource.Success(it)
                        }
                        else -> Resource.Failure(
                            ErrorGetir(
                                code = it.result.code,
                                errorAction = it.result.errorAction,
                                message = it.result.message,
                                popup = it.result.dialog,
                                toastList = it.result.toasts
                            )
                        )
                    }
                } ?: httpErrorFailure()
            } else {
                httpErrorFailure()
            }
        } catch (e: Exception) {
            // A thrown exception, including one raised while reading signUpData, becomes an empty
            // error.
            Resource.Failure(ErrorGetir())
        }
    }

    override fun confirmOtp(
        countryCode: String,
        gsm: String,
        otp: String,
        fbToken: String?,
        googleIdToken: String?,
        otpType: String?
    ): Flow<Resourceful<OtpConfirmResponseModel>> =
        flow {
            // The map is built inside the flow builder, so it is rebuilt on every collection.
            val params = HashMap<String, String>().apply {
                this["countryCode"] = countryCode
                this["gsm"] = gsm
                this["otp"] = otp
                // Each token is sent only when it is non-null and non-empty, and the two checks
                // are independent, so both tokens can be sent together, unlike in signIn and
                // signUp.
                if (!fbToken.isNullOrEmpty()) {
                    this["fbAccessToken"] = fbToken
                }
                if (!googleIdToken.isNullOrEmpty()) {
                    this["googleIdToken"] = googleIdToken
                }
                otpType?.let { this["otpType"] = it }
            }
            try {
                emit(Resourceful.Loading)
                val response = clientApiDataStore.confirmOtp(params)
                if (response.isSuccessful) {
                    response.body()?.let {
                        when (it.result?.code) {
                            0 -> {
                                emit(Resourceful.Success(it))
                            }
                            else -> {
                                // The code is captured before entering with(it.result), because
                                // inside that block it still means the response body while this
                                // means the result.
                                val resultErrorCode = it.result.code
                                with(it.result) {
                                    emit(
                                        Resourceful.Failure(
                                            GetirError(
                                                code = resultErrorCode,
                                                errorAction = it.result.errorAction,
                                                message = it.result.message,
                                                popup = DialogBOMapper.toPopup(it.result.dialog),
                                                toastList = ToastBOMapper.toToastList(this.toasts)
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } ?: emit(unknownErrorFailure())
                } else {
                    emit(unknownErrorFailure())
                }
            } catch (e: Exception) {
                // As in getOtpInfo, exceptions give an empty error instead of the -203 failure.
                emit(Resourceful.Failure(GetirError()))
            }
        }

    /**
     * Requires a non-empty versionName, a non-empty language and a buildNumber other than -1. If
     * any check fails, no request is sent and the default 500 failure is returned.
     */
    override suspend fun initOnboarding(
        initRequestData: InitRequestData
    ): Resource<InitSuccessPromptModel> {
        return try {
            if (initRequestData.versionName.isNotEmpty()
                && initRequestData.language.isNotEmpty()
                && initRequestData.buildNumber != -1
            ) {
                // A default location model is always sent; its fields are filled only when
                // initLocation is present.
                val initLocationModel = InitLocationModel()
                initRequestData.initLocation?.run {
                    // Accuracy is converted to Double to fit the location model's field.
                    initLocationModel.acc = accuracy.toDouble()
                    initLocationModel.lat = latitude
                    initLocationModel.lon = longitude
                }
                val initDeviceModel = initRequestData.run {
                    // Arguments are positional, so their order must match the InitDeviceModel
                    // constructor exactly; reordering parameters of the same type would silently
                    // swap values.
                    InitDeviceModel(
                        buildNumber,
                        deviceId,
                        deviceType,
                        language,
                        manufacturer,
                        model,
                        ntfToken,
                        sdk,
                        versionName,
                        deviceNotifEnabled,
                        environmentRepository.sdkVersion
                    )
                }

                val params = HashMap<String, Any?>().apply {
                    // addressId is sent only when a temporary address exists.
                    initRequestData.tempAddress?.let { this["addressId"] = it.id }
                    this["device"] = initDeviceModel
                    this["location"] = initLocationModel
                    this["isAccessibilityEnabled"] = initRequestData.isAccessibilityEnabled
                    this["baseUrlCacheValidation"] = initRequestData.baseUrlCacheValidation
                }
                val response = clientApiDataStore.init(params)
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Codes 0, 114, 61 and 4655 all succeed with mapped init data. The last
                        // three also attach a prompt built from the result's code, action, dialog
                        // and toasts.
                        when (it.result?.code) {
                            0 -> {
                                Resource.Success(InitSuccessPromptModel(ResponseModelMapper.toInitDTO(it)))
                            }
                            // These result codes still carry init data, along with a prompt to show
                            114 -> {
                                Resource.Success(
                                    InitSuccessPromptModel(
                                        initDTO = ResponseModelMapper.toInitDTO(it),
                                        promptModel = PromptModel(
                                            code = it.result.code,
                                            errorAction = it.result.errorAction,
                                            dialog = it.result.dialog,
                                            toasts = it.result.toasts
                                        )
                                    )
                                )
                            }
                            // Code 61 additionally sets shouldShowMaintenance.
                            61 -> {
                                Resource.Success(
                                    InitSuccessPromptModel(
                                        initDTO = ResponseModelMapper.toInitDTO(it),
                                        promptModel = PromptModel(
                                            code = it.result.code,
                                            errorAction = it.result.errorAction,
                                            dialog = it.result.dialog,
                                            toasts = it.result.toasts
                                        ),
                                        shouldShowMaintenance = true
                                    )
                                )
                            }
                            // Code 4655 additionally sets shouldLogout.
                            4655 -> {
                                Resource.Success(
                                    InitSuccessPromptModel(
                                        initDTO = ResponseModelMapper.toInitDTO(it),
                                        promptModel = PromptModel(
                                            code = it.result.code,
                                            errorAction = it.result.errorAction,
                                            dialog = it.result.dialog,
                                            toasts = it.result.toasts
                                        ),
                                        shouldLogout = true
                                    )
                                )
                            }
                            else -> {
                                // Only this failure path records both the server's result details
                                // and the actual HTTP status code.
                                Resource.Failure(
                                    ErrorGetir(
                                        code = it.result.code,
                                        errorAction = it.result.errorAction,
                                        message = it.result.message,
                                        popup = it.result.dialog,
                                        toastList = it.result.toasts,
                                        httpStatusCode = response.code()
                                    )
                                )
                            }
                        }
                    } ?: httpErrorFailure(response.code())
                } else {
                    // Here the real status is passed, so a 404 response yields a -203 failure with
                    // status 404; a 2xx response with a null body carries its own 2xx status.
                    httpErrorFailure(response.code())
                }
            } else httpErrorFailure()
        } catch (e: Exception) {
            // Exceptions fall back to the default 500 status, the same as a failed precondition.
            httpErrorFailure()
        }
    }

    /**
     * Builds the feature failure for missing or unusable responses, defaulting the status to
     * HttpURLConnection.HTTP_INTERNAL_ERROR, 500.
     */
    private fun httpErrorFailure(
        httpStatusCode: Int = HttpURLConnection.HTTP_INTERNAL_ERROR
    ): Resource.Failure = Resource.Failure(
        errorMapper.mapErrorCodeToPrompt(-203).let {
            // Only the dialog from the mapped prompt is used; the code is fixed at -203 and the
            // type at a handled server exception.
            ErrorGetir(
                code = -203,
                errorType = ErrorType.Server.HandledException,
                popup = it.dialog,
                httpStatusCode = httpStatusCode
            )
        }
    )

    /**
     * Flow-side counterpart of httpErrorFailure: same -203 code and error type, but the dialog
     * goes through DialogBOMapper and no HTTP status is recorded.
     */
    private fun unknownErrorFailure(): Resourceful.Failure =
        Resourceful.Failure(
            errorMapper.mapErrorCodeToPrompt(-203).let {
                GetirError(
                    code = -203,
                    errorType = ErrorType.Server.HandledException,
                    popup = DialogBOMapper.toPopup(it.dialog)
                )
            }
        )
}
