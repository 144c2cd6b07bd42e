/*
 * Backs the screen that verifies an updated phone number: it reports that the OTP screen was
 * shown, and on request loads that screen's content and publishes it as UI state. Only getOtpData
 * writes mutableUiState. The state starts as Idle and becomes GotOtpScreenData when a successful
 * response carries OTP screen data. Any other response leaves the state as it was.
 */
package com.dorvano.core.feature.updateclient.phoneverify

import androidx.lifecycle.viewModelScope
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.updateclient.UpdateProfileEventsUseCase
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.repository.OnboardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyUpdatedPhoneViewModel @Inject constructor(
  coreDependencyProvider: CoreDependencyProvider,
  private val onboardingRepository: OnboardingRepository,
  private val updateProfileEventsUseCase: UpdateProfileEventsUseCase
) : CoreBaseViewModel(coreDependencyProvider) {

  override val dependencyProvider: CoreDependencyProvider
    get() = coreDependencyProvider

  private val mutableUiState: MutableStateFlow<VerifyUpdatedPhoneUiState> = MutableStateFlow(VerifyUpdatedPhoneUiState.Idle)
  val uiState: StateFlow<VerifyUpdatedPhoneUiState> = mutableUiState.asStateFlow()

  var pendingCode: Int? = null

  init {
    // Runs once each time the ViewModel is created, so the screen-shown event is not sent again
    // when the view is recreated.
    sendOtpScreenShownEvent()
  }

  fun sendOtpScreenShownEvent() {
    viewModelScope.launch {
      updateProfileEventsUseCase.sendOtpScreenShownEvent()
    }
  }

  fun getOtpData(deviceCountryCode: String?) {
    viewModelScope.launch {
      val languageCode = dependencyProvider.languageHelper.getCurrentLanguage()
      // Falls back to the system locale when no country code is given
      val countryCode = (deviceCountryCode ?: CommonHelperImpl.getSystemLocale())!!
      // The market is the country code in upper case, so "us" becomes "US".
      val applicationMarket = countryCode.uppercase()
      // Only the OTP screen field is requested.
      val fieldsList = setOf(OnboardingField.OTP_SCREEN)

      when (
        val response = onboardingRepository.getOnboardingData(
          languageCode,
          applicationMarket,
          fieldsList
        )) {
        is Resource.Success -> {
          // A null otpScreen leaves the state as it was.
          response.data.data.otpScreen?.let {
            mutableUiState.value = VerifyUpdatedPhoneUiState.GotOtpScreenData(
              it.contentType,
              it.contentURL
            )
          }
        }
        else -> {}
      }
    }
  }
}
