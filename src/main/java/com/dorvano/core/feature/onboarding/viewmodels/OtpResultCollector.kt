/*
 * Turns each OTP request result into updates on the given view model: loading sets its loading
 * flag, success clears it, stores the resend delay and emits a success event, and failure clears
 * it and emits a failure event built from the error details.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.OnboardingGetOtpInfoResponseData
import com.dorvano.core.feature.onboarding.model.GetOtpUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class OtpResultCollector(
    private val viewModel: OnboardingViewModel,
) : FlowCollector<Resource<OnboardingGetOtpInfoResponseData>> {
    /**
     * Hands each collected value to handleOtpResult, so collecting a flow with this object and
     * calling that method directly behave the same.
     */
    override suspend fun emit(value: Resource<OnboardingGetOtpInfoResponseData>) {
        handleOtpResult(value)
    }

    suspend fun handleOtpResult(resource: Resource<OnboardingGetOtpInfoResponseData>) {
        when (resource) {
            Resource.Loading -> viewModel.loadingState.value = true
            is Resource.Success -> {
                viewModel.loadingState.value = false
                // A null resendExpTime gives delayMillis 1000, while the success event below still
                // carries the null.
                viewModel.delayMillis = resource.data.resendExpTime ?: 1000L
                viewModel.otpEvents.emit(GetOtpUiModel.Success(resource.data.resendExpTime, resource.data.message))
            }
            is Resource.Failure -> {
                viewModel.loadingState.value = false
                // A missing error code or errorAction becomes -1 in the prompt.
                viewModel.otpEvents.emit(
                    GetOtpUiModel.Failure(
                        PromptModel(
                            code = resource.error.code ?: -1,
                            errorAction = resource.error.errorAction ?: -1,
                            toasts = ToastBOMapper.toToastBOList(resource.error.toastList),
                            dialog = DialogBOMapper.toDialogBO(resource.error.popup),
                        ),
                    ),
                )
            }
        }
    }
}
