/*
 * Runs the sign-in flow's network calls for agreements, login and registration, each writing its
 * progress into one of three MediatorLiveData fields owned by the repository. Every call first
 * hands a Loading event to o on its field, then calls ApiService. The NetworkCallback later hands
 * either a Failure carrying the ApiError or a Success whose payload is parsed out of Result.result
 * by the Gson instance from MultiPaySdk's component. Only login checks its input locally first,
 * and it can end with a Failure without any network request. Each method returns the same field it
 * writes to, so repeated calls share one stream.
 */
package com.dalvobex.multipaysdk.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.data.api.ApiService
import com.dalvobex.multipaysdk.data.api.callback.NetworkCallback
import com.dalvobex.multipaysdk.data.api.error.ApiError
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.LoginEmail
import com.dalvobex.multipaysdk.data.model.request.LoginGsm
import com.dalvobex.multipaysdk.data.model.request.LoginRequest
import com.dalvobex.multipaysdk.data.model.request.RegisterRequest
import com.dalvobex.multipaysdk.data.model.response.AgreementsResponse
import com.dalvobex.multipaysdk.data.model.response.LoginResponse
import com.dalvobex.multipaysdk.data.model.response.RegisterResponse
import com.dalvobex.multipaysdk.data.model.response.Result
import com.dalvobex.multipaysdk.data.model.type.ValidationErrorType
import com.dalvobex.multipaysdk.util.Formatter
import com.dalvobex.multipaysdk.util.Validator

internal class AuthenticationRepository(private val apiService: ApiService) {

    /**
     * Shared by every login call, and each call returns this same instance, so a second call
     * writes into the stream an earlier caller still holds.
     */
    val loginResult = MediatorLiveData<Event<Resource<LoginResponse>>>()
    val registerResult = MediatorLiveData<Event<Resource<RegisterResponse>>>()
    val agreementsResult = MediatorLiveData<Event<Resource<AgreementsResponse>>>()

    fun fetchAgreements(): LiveData<Event<Resource<AgreementsResponse>>> {

        // Start fetch data, notify views added on event flow (single event)
        agreementsResult.o(Event(Resource.Loading()))

        apiService.getAgreements(object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                agreementsResult.o(Event(Resource.Failure(error)))
            }

            // response may be null; the safe call then hands null to Gson instead of throwing
            // here.
            override fun onSuccess(response: Result?) {
                val agreements = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, AgreementsResponse::class.java)
                agreementsResult.o(Event(Resource.Success(agreements)))
            }
        })

        return agreementsResult
    }

    fun login(emailOrGsm: String): LiveData<Event<Resource<LoginResponse>>> {

        // Validate email or gsm
        val isEmailValid = Validator.isValidEmail(emailOrGsm)
        val isGsmValid = Validator.isValidGsm(emailOrGsm)
        // The int type decides the request: 1 builds LoginGsm from the input with Formatter's
        // formatting removed, and any other value builds LoginEmail from the raw input.
        val type = Validator.validateInput(emailOrGsm)

        // Create login entity
        val extra: LoginRequest = when (type) {
            1 -> LoginGsm(Formatter.removeFormatting(emailOrGsm))

            else -> LoginEmail(emailOrGsm)
        }

        // Local validation, if fields are not valid, posts a failure
        if (!isEmailValid && !isGsmValid) {
            // Reached only when the input passes neither check, so the branch is picked by type
            // alone: 1 gives GSM, 0 gives EMAIL, 2 gives EMAIL_GSM, and any other value, say 3,
            // gives ALL.
            val validationType =
                when {
                    type == 1 && !isGsmValid -> {
                        ValidationErrorType.GSM
                    }

                    type == 0 && !isEmailValid -> {
                        ValidationErrorType.EMAIL
                    }

                    type == 2 && !isEmailValid && !isGsmValid -> {
                        ValidationErrorType.EMAIL_GSM
                    }

                    else -> {
                        ValidationErrorType.ALL
                    }
                }
            val errorMessage = Validator.getErrorMessage(validationType)

            // Returning right after the Failure means no Loading event is produced and
            // ApiService.login is not called for invalid input.
            loginResult.o(Event(Resource.Failure(ApiError.fromMessage(errorMessage))))
            return loginResult
        }

        // Start fetch data
        loginResult.o(Event(Resource.Loading()))

        // extra was built before validation, but it is sent only when at least one of the email or
        // GSM checks passed.
        apiService.login(extra, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                loginResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                val loginResponse = MultiPaySdk.getComponent()
                    .gson()
                    .fromJson(response?.result, LoginResponse::class.java)
                loginResult.o(Event(Resource.Success(loginResponse)))
            }
        })

        return loginResult
    }

    fun register(registerRequest: RegisterRequest): LiveData<Event<Resource<RegisterResponse>>> {

        // Start fetch data, notify views added on event flow (single event)
        registerResult.o(Event(Resource.Loading()))

        apiService.register(registerRequest, object : NetworkCallback<Result> {
            override fun onError(error: ApiError) {
                registerResult.o(Event(Resource.Failure(error)))
            }

            override fun onSuccess(response: Result?) {
                val registerResponse = MultiPaySdk.getComponent().gson()
                    .fromJson(response?.result, RegisterResponse::class.java)
                registerResult.o(Event(Resource.Success(registerResponse)))
            }
        })

        return registerResult
    }
}
