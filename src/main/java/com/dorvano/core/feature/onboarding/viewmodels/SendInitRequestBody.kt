package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.InitRequestData
import com.dorvano.core.feature.onboarding.model.InitSuccessPromptModel
import com.dorvano.core.feature.onboarding.model.InitUiModel
import com.dorvano.core.feature.onboarding.model.Resource
import com.dorvano.core.util.helper.PermissionHelper

internal suspend fun OnboardingViewModel.sendInitRequestBody(
    deviceId: String,
    session: String,
    permissionHelper: PermissionHelper,
) {
    // Set before the request so Loading shows while the call suspends.
    _initState.value = InitUiModel.Loading
    // A stored client location wins; otherwise the last known position is used and also saved
    // back.
    val clientLocation = dependencyProvider.clientRepository.getClientLocation()
        ?: lastKnownLatLon.also { dependencyProvider.clientRepository.setClientLocation(it) }
    val id = resolveDeviceId(deviceId)
    val data = dependencyProvider.onboardingRepository.initOnboarding(
        initRequestData = InitRequestData(
            deviceId = id,
            session = session,
            platform = environmentRepository.getPlatformType(),
            debug = environmentRepository.isDebugBuild,
            appVersion = environmentRepository.version,
            buildNumber = environmentRepository.buildNumber,
            packageName = languageHelper.getLanguageCode(),
            deviceModel = environmentRepository.getDeviceModel(),
            osVersion = environmentRepository.getOsVersion(),
            adId = environmentRepository.getAdvertisingId(),
            installationId = environmentRepository.getInstallationId(),
            isLoggedIn = dependencyProvider.clientRepository.isPhoneVerified(),
            clientLocation = clientLocation,
            destinationAddress = addressRepository.getDestinationAddress(),
            isLocationPermissionGranted = permissionHelper.isPermissionGranted(),
            baseUrlCacheValidation = buildBaseUrlCacheValidation(),
        )
    )
    when (data) {
        is Resource.Success -> {
            // The consent popup is flagged on every successful init, forced update or not.
            this.shouldShowConsentPopup = true
            data.dataValue.dto.let {
                applyInitData(initSuccessDTO = it, permissionHelper = permissionHelper)
                _errorMessageState.value = it.storeUrl
                // Success data must be an InitSuccessPromptModel here, or the cast throws.
                if ((data.dataValue as InitSuccessPromptModel).forceUpdate) {
                    // A forced update sets both errorAction and negativeAction to 10; a null
                    // converted prompt stays null.
                    val promptModel = convertPrompt((data.dataValue as InitSuccessPromptModel).model)?.copy(
                        errorAction = 10,
                        negativeAction = 10
                    )
                    _initState.value = InitUiModel.ForceUpdate(promptModel)
                } else {
                    val promptModel = convertPrompt((data.dataValue as InitSuccessPromptModel).model)?.copy(
                        errorAction = 11
                    )
                    _initState.value = InitUiModel.Success(promptModel, it.storeUrl)
                }

                // Runs only after a success state is set, in both branches.
                performButtonActions()
                // The device id is stored only after a successful init.
                keyValueDataStore.putString("device_id", resolveDeviceId(id))
            }
        }
        is Resource.Failure -> {
            // In maintenance mode no Failure state is set; loading is turned off and the model
            // reset to idle.
            if (dependencyProvider.configurationRepository.isMaintenanceMode()) {
                _loadingState.value = false
                resetToIdle()
            } else {
                data.errorValue.let {
                    val promptModel = convertPrompt(
                        PromptModel(
                            errorCode = it.errorCode ?: -1,
                            errorAction = it.errorAction ?: -1,
                            popup = it.popup,
                            toasts = it.toasts
                        )
                    )
                    _initState.value = InitUiModel.Failure(promptModel)
                }
            }
        }
    }
}
