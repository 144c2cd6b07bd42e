/*
 * Runs OTP confirmation, login and registration by turning each request set on a trigger LiveData
 * into a repository call through switchMap. Each action method stores its input in its trigger,
 * and the matching result LiveData, returned by a getter, calls the repository again for every new
 * value and forwards only the latest call's emissions. Nothing reaches the repositories until a
 * result LiveData has an active observer, because switchMap only watches its source while
 * observed.
 */
package com.dalvobex.multipaysdk.ui.authentication.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.dalvobex.multipaysdk.data.model.Event
import com.dalvobex.multipaysdk.data.model.Resource
import com.dalvobex.multipaysdk.data.model.request.ConfirmOtp
import com.dalvobex.multipaysdk.data.model.request.RegisterRequest
import com.dalvobex.multipaysdk.data.model.response.ConfirmOtpResponse
import com.dalvobex.multipaysdk.data.model.response.LoginResponse
import com.dalvobex.multipaysdk.data.model.response.RegisterResponse
import com.dalvobex.multipaysdk.repository.AuthenticationRepository
import com.dalvobex.multipaysdk.repository.OtpRepository

internal class OtpViewModel(
    private val otpRepository: OtpRepository,
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    private val confirmOtp: MutableLiveData<Event<ConfirmOtp>> = MutableLiveData()
    /**
     * When a new ConfirmOtp event arrives, switchMap stops forwarding the previous repository
     * LiveData, so a late response to an older code is not delivered.
     */
    private val confirmOtpResult: LiveData<Event<Resource<ConfirmOtpResponse>>> = confirmOtp.switchMap {
        otpRepository.confirmOtp(it.peekContent)
    }
    private val login: MutableLiveData<String> = MutableLiveData()
    private val loginResult: LiveData<Event<Resource<LoginResponse>>> = login.switchMap {
        authenticationRepository.login(it)
    }
    private val register: MutableLiveData<RegisterRequest> = MutableLiveData()
    private val registerResult: LiveData<Event<Resource<RegisterResponse>>> = register.switchMap {
        authenticationRepository.register(it)
    }

    fun register(registerRequest: RegisterRequest) {
        // Uses setValue, so this must be called on the main thread; each call triggers a new
        // register request once observed.
        register.value = registerRequest
    }

    fun confirmOtp(verificationCode: String?, otpCode: String) {
        // A fresh Event wraps every attempt, so resubmitting the same codes still counts as a new
        // value; verificationCode may be null.
        confirmOtp.value = Event(ConfirmOtp(verificationCode, otpCode))
    }

    fun getConfirmOtpResult(): LiveData<Event<Resource<ConfirmOtpResponse>>> {
        return confirmOtpResult
    }

    fun getLoginResult(): LiveData<Event<Resource<LoginResponse>>> {
        return loginResult
    }

    fun getRegisterResult(): LiveData<Event<Resource<RegisterResponse>>> {
        return registerResult
    }

    fun login(emailOrGsm: String) {
        // Like register, this must be called on the main thread.
        login.value = emailOrGsm
    }
}
