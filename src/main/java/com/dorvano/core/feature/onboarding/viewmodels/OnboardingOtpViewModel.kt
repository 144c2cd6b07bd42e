/*
 * Turns OTP confirmation results into one-shot UI events and sends OTP analytics. confirmOtp
 * launches a coroutine in viewModelScope, collects the Resource flow from ConfirmOtpUseCase, and
 * maps each Loading, Success or Failure into a ConfirmOtpUiModel emitted on a shared flow. On
 * success it also stores any returned client in the client repository before emitting. The two
 * tracking methods only send analytics through the dependency provider's helper and share no state
 * with confirmOtp.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.onboarding.ConfirmOtpUseCase
import com.dorvano.core.feature.onboarding.model.ConfirmOtpUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingOtpViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider,
    private val confirmOtpUseCase: ConfirmOtpUseCase
) : CoreBaseViewModel(dependencyProvider) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must already be collecting confirmOtpResults before it calls confirmOtp.
     */
    private val mutableConfirmOtpResults = MutableSharedFlow<ConfirmOtpUiModel>()
    val confirmOtpResults: SharedFlow<ConfirmOtpUiModel> = mutableConfirmOtpResults.asSharedFlow()

    /**
     * Sends the OTP screen view, tagged with the caller's source.
     */
    fun trackOtpScreen(source: String) {
        dependencyProvider.analyticsHelper.sendScreenView(screen = CoreScreens.OTP, data = hashMapOf<BaseParams, Any>().apply {
            put(CommonParams.Source, source)
        })
    }

    fun confirmOtp(
        countryCode: String,
        phoneNumber: String,
        otp: String,
        facebookAccessToken: String,
        googleIdToken: String
    ) {
        viewModelScope.launch {
            val otpRequestParam = ConfirmOtpUseCase.Param(countryCode, phoneNumber, otp, facebookAccessToken, googleIdToken)
            // Each call starts its own collection, so two calls run two requests whose events
            // interleave on the same flow.
            confirmOtpUseCase.execute(otpRequestParam).collect { result ->
                when (result) {
                    Resource.Loading -> {
                        mutableConfirmOtpResults.emit(ConfirmOtpUiModel.Loading)
                    }
                    is Resource.Success -> {
                        // The client is saved before the model is emitted, so whoever handles
                        // RestartApp finds it already stored.
                        result.data.data.client?.let {
                            dependencyProvider.clientRepository.setClient(it)
                        }

                        // Only an explicit false gives RestartApp. Both true and null
                        // redirectRegistration lead to DirectRegister; for example, a response
                        // without the flag goes to registration.
                        val model = if(result.data.data.redirectRegistration == false) ConfirmOtpUiModel.RestartApp(
                            PromptModel(
                                code = result.data.result.code,
                                errorAction = result.data.result.errorAction,
                                toasts = result.data.result.toasts
                            )
                        ) else ConfirmOtpUiModel.DirectRegister

                        mutableConfirmOtpResults.emit(model)
                    }
                    is Resource.Failure -> {
                        // A missing code or errorAction becomes -1, and the error's toast list and
                        // popup are converted by the mappers into the prompt.
                        mutableConfirmOtpResults.emit(
                            ConfirmOtpUiModel.Failure(
                                PromptModel(
                                    code = result.error.code ?: -1,
                                    errorAction = result.error.errorAction ?: -1,
                                    toasts = ToastBOMapper.toToastBOList(result.error.toastList),
                                    dialog = DialogBOMapper.toDialogBO(result.error.popup)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun trackOtpError(errorCode: String, source: String) {

        // Sends the error code and source as parameters of the OtpError event.
        dependencyProvider.analyticsHelper.sendEventWithParams(
            event = CoreEvents.OtpError,
            data = hashMapOf<BaseParams, Any?>().apply {
                put(CommonParams.Source, source)
                put(CommonParams.ErrorCode, errorCode)
            }
        )
    }
}
