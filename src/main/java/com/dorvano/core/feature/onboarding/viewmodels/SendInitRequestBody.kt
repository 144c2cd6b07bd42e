/*
 * Builds and sends the onboarding init request, then publishes the result on initState as an
 * InitUiModel, after first setting Loading. On success it applies the init data, stores the store
 * URL, publishes ForceUpdate or Success, runs the button actions and saves the device ID. On
 * failure it either returns to idle in maintenance mode or publishes a Failure prompt.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.InitRequestData
import com.dorvano.core.feature.onboarding.model.InitSuccessPromptModel
import com.dorvano.core.feature.onboarding.model.InitUiModel
import com.dorvano.core.feature.onboarding.model.Resource
import com.dorvano.core.feature.splash.gmsVersionCode
import com.dorvano.core.util.helper.PermissionHelper

internal suspend fun OnboardingViewModel.sendInitRequestBody(
    deviceId: String,
    session: String,
    permissionHelper: PermissionHelper,
) {
    initState.value = InitUiModel.Loading
    // When the repository has no client location, lastKnownLatLon is used instead and written
    // back, so later reads find it.
    val clientLocation = dependencyProvider.clientRepository.getClientLocation()
        ?: lastKnownLatLon.also { dependencyProvider.clientRepository.setClientLocation(it) }
    // resolveDeviceId may return null, and in that case the raw deviceId from the callback is sent
    // in the request.
    val id = resolveDeviceId(deviceId)
    // This is true only when the system service is an AccessibilityManager that reports enabled; a
    // missing or differently typed service gives false. The same value fills both
    // accessibilityStatus and isAccessibilityEnabled.
    val accessibilityEnabled = (GetirApplicationTemp.getInstance()
        .getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
    val data = dependencyProvider.onboardingRepository.initOnboarding(
        initRequestData = InitRequestData(
            deviceId = id ?: deviceId,
            ntfToken = session,
            gmsVersion = gmsVersionCode(),
            accessibilityStatus = accessibilityEnabled,
            versionName = environmentRepository.version,
            buildNumber = environmentRepository.buildNumber,
            language = languageHelper.getCurrentLanguage(),
            deviceType = "Android",
            manufacturer = Build.MANUFACTURER,
            model = Build.MODEL,
            sdk = Build.VERSION.SDK_INT.toString(),
            isAccessibilityEnabled = accessibilityEnabled,
            initLocation = clientLocation,
            tempAddress = addressRepository.getDestinationAddress(),
            deviceNotifEnabled = dependencyProvider.notificationSettingsHelper.areNotificationsEnabled(),
            baseUrlCacheValidation = buildBaseUrlCacheValidation(),
        )
    )
    when (data) {
        is Resource.Success -> {
            this.shouldShowConsentPopup = true
            data.data.initDTO.let {
                applyInitData(initDTO = it, permissionHelper = permissionHelper)
                errorMessageState.value = it.storeUrl
                // Force update prompts get errorAction and negativeAction 10, and normal success
                // prompts get errorAction 11. If convertPrompt returns null, the published prompt
                // is null.
                if (data.data.isForceUpdate) {
                    val promptModel = convertPrompt(data.data.promptModel)?.copy(
                        errorAction = 10,
                        negativeAction = 10
                    )
                    initState.value = InitUiModel.ForceUpdate(promptModel)
                } else {
                    val promptModel = convertPrompt(data.data.promptModel)?.copy(
                        errorAction = 11
                    )
                    initState.value = InitUiModel.Success(promptModel, it.storeUrl)
                }

                performButtonActions()
                // This stores resolveDeviceId(id) under the device_id key, which is not
                // necessarily the value sent in the request.
                keyValueDataStore.putString("device_id", resolveDeviceId(id))
            }
        }
        is Resource.Failure -> {
            // In maintenance mode no Failure is published; instead loading is cleared and the view
            // model returns to idle.
            if (dependencyProvider.configurationRepository.isMaintenanceMode()) {
                loadingState.value = false
                resetToIdle()
            } else {
                data.error.let {
                    // A missing error code or error action becomes -1 before conversion.
                    val promptModel = convertPrompt(
                        PromptModel(
                            it.code ?: -1,
                            it.errorAction ?: -1,
                            it.popup,
                            it.toastList
                        )
                    )
                    initState.value = InitUiModel.Failure(promptModel)
                }
            }
        }
    }
}
