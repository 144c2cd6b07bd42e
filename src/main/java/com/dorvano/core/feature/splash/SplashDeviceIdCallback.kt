/*
 * Runs the splash start-up chain once a device ID is available. It asks a background worker for
 * the notification token, and when a non-null token arrives it launches a coroutine that builds an
 * InitRequestData from the view model's repositories, helpers and Build fields, then sends it
 * through the onboarding repository. A success is written into the key-value store, the
 * configuration and client repositories and several view-model updates, then handled on the main
 * thread either by finishing or by emitting a prompt. A failure records an app-open failure, emits
 * an error state and either falls back on the base URL or shows a prompt. All shared state lives
 * on the passed SplashViewModel, and gmsVersionCode supplies the version of the
 * com.google.android.gms package for the request.
 */
package com.dorvano.core.feature.splash

import androidx.lifecycle.viewModelScope
import android.os.Build
import com.dorvano.GetirApplicationTemp
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.common.domain.executor.impl.ThreadExecutor
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.InitRequestData
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.worker.impl.DeviceIdBackgroundWorker
import com.dorvano.core.domain.worker.impl.InstanceIDTokenBackgroundWorker
import com.dorvano.core.feature.onboarding.model.Resource
import com.dorvano.core.feature.splash.event.SplashErrorEvent
import com.dorvano.core.util.helper.BuyNowPayLaterHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callback invoked when the device ID has been retrieved; fetches the notification token
 * and then sends the init request.
 */
internal class SplashDeviceIdCallback(
    private val viewModel: SplashViewModel
) : DeviceIdBackgroundWorker.DeviceIdCallback {

    /**
     * Called by DeviceIdBackgroundWorker with the retrieved ID. This method only wires up the
     * token worker and its callback, and nothing further happens until fetchNtfToken at the end
     * delivers a token.
     */
    override fun onComplete(deviceId: String) {
        // The worker combines the shared ThreadExecutor singleton with the view model's main
        // thread, key-value store and environment repository.
        val ntfTokenWorker = InstanceIDTokenBackgroundWorker(
            ThreadExecutor.getInstance(),
            viewModel.mainThread,
            viewModel.keyValueDataStore,
            viewModel.environmentRepository
        )
        val ntfTokenCallback: InstanceIDTokenBackgroundWorker.NtfTokenCallback = object : InstanceIDTokenBackgroundWorker.NtfTokenCallback {
            override fun onComplete(ntfToken: String?) {
                // Captured before the request is built, so both the success and the failure path
                // measure launch time from the same start through getElapsedTime.
                val initStartMillis = System.currentTimeMillis()

                // A null token ends the flow here: no request is sent, and no state or error event
                // is emitted from this callback.
                if (ntfToken != null) {
                    // The work runs on the view model's dispatcher inside viewModelScope, so it is
                    // cancelled with the view model. Only the final prompt handling on the success
                    // path switches to Dispatchers.Main.
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        var userLocation = viewModel.clientRepository.clientLocation
                        // Falls back to the raw ID when getValidDeviceId returns null. The same
                        // ensured value is sent in the request and later stored under device_id.
                        val ensuredDeviceId = viewModel.getValidDeviceId(deviceId) ?: deviceId
                        // If the client repository has no location yet, the last location captured
                        // during splash is used and also written back, so later readers see it. It
                        // may still be null if no location was received.
                        if (userLocation == null) {
                            userLocation = viewModel.lastLocation
                            viewModel.clientRepository.clientLocation = viewModel.lastLocation
                        }
                        // Computed once and sent as both accessibilityStatus and
                        // isAccessibilityEnabled, so the two fields cannot disagree.
                        val accessibilityEnabled = viewModel.accessibilityHelper.isAccessibilityEnabled(viewModel.logger)
                        val initRequestData = InitRequestData(
                            deviceId = ensuredDeviceId,
                            ntfToken = ntfToken,
                            gmsVersion = gmsVersionCode(),
                            accessibilityStatus = accessibilityEnabled,
                            versionName = viewModel.environmentRepository.version,
                            buildNumber = viewModel.environmentRepository.buildNumber,
                            language = viewModel.languageHelper.getCurrentLanguage(),
                            deviceType = "Android",
                            manufacturer = Build.MANUFACTURER,
                            model = Build.MODEL,
                            sdk = Build.VERSION.SDK_INT.toString(),
                            isAccessibilityEnabled = accessibilityEnabled,
                            initLocation = userLocation,
                            tempAddress = viewModel.addressRepository.getDestinationAddress(),
                            deviceNotifEnabled = viewModel.notifHelper.areNotificationsEnabled(),
                            baseUrlCacheValidation = viewModel.getBaseUrlCacheValidation()
                        )

                        // The suspending initOnboarding result is matched on its Success and
                        // Failure cases of Resource.
                        when (val result = viewModel.onboardingRepository.initOnboarding(initRequestData)) {
                            is Resource.Success -> {
                                // Launch time is stored before any further branching, so even the
                                // restart path below records it.
                                viewModel.configurationRepository.setAppLaunchTime(viewModel.getElapsedTime(initStartMillis))
                                val successModel = result.data
                                // The isBaseUrlCacheExpired flag allows a single restart. The
                                // first time this response arrives, the flag is set, settings are
                                // marked dirty, startInitFlow runs again and this coroutine
                                // returns without applying the response. On a second such response
                                // the flag is already true, so onAllDone is called and the code
                                // below still runs.
                                if (successModel.isRestartedDueToInvalidBaseUrlCache) {
                                    if (!viewModel.isBaseUrlCacheExpired) {
                                        viewModel.isBaseUrlCacheExpired = true
                                        // restart the init flow once
                                        GetirApplicationTemp.getInstance().settingsDirty = true
                                        viewModel.startInitFlow()
                                        return@launch
                                    } else {
                                        viewModel.onAllDone()
                                    }
                                }

                                // The rest of the success path applies initDTO. A DTO without a
                                // client passes a null ID to sendClientInfoChangedEvent.
                                val dto = successModel.initDTO
                                viewModel.sendClientInfoChangedEvent(dto.tokenCode, dto.client?.id)

                                BuyNowPayLaterHelper.updateRequirements(dto.buyNowPayLater)

                                // Session values are persisted on every successful init.
                                // confirmed_age is reset to -1, and device_id receives the ensured
                                // ID rather than necessarily the one passed to onComplete.
                                viewModel.keyValueDataStore.putString("token_code", dto.tokenCode)
                                viewModel.keyValueDataStore.putBoolean("is_public", dto.isPublic)
                                viewModel.keyValueDataStore.putInt("confirmed_age", -1)
                                viewModel.keyValueDataStore.putString("device_id", ensuredDeviceId)

                                // clearCache runs before the setters so it cannot wipe the values
                                // written below. A missing config is replaced with a default
                                // ConfigBO, but setLoyalty reads the raw nullable config and so
                                // receives null in that case.
                                with(viewModel.configurationRepository) {
                                    clearCache()
                                    config = dto.config ?: ConfigBO()
                                    setExistAvailableServices(dto.isExistAvailableServices)
                                    setServicesWithFlow(dto.serviceFlowTypes, dto.currentServiceFlowType)
                                    setShareMessages(dto.shareMessages)
                                    setLoyalty(dto.config?.loyaltyInfo)
                                    setLastAppVersion(dto.landingDesignVariant)
                                    setGridBottomSheetVariant(dto.gridBottomSheetVariant)
                                    setLocationPermissionAsked(dto.isHidingEnabled)
                                    setRatingPrompted(dto.isEligibleToShowGridBottomSheet)
                                    setTrackingConsent(dto.isEligibleToShowTooltip)
                                    setNotificationPermissionAsked(dto.isEligibleToShowTwoBigGridLP)
                                    setDynamicGrids(dto.dynamicGrids)
                                }

                                // Segments are stamped with the current instant as an ISO-8601
                                // string. A null list leaves the previously stored segment
                                // untouched.
                                dto.userSegments?.let { userSegments ->
                                    viewModel.clientRepository.segment = Segment(Instant.now().toString(), userSegments)
                                }

                                // A null client leaves the repository's current client unchanged.
                                dto.client?.apply {
                                    viewModel.clientRepository.client = this
                                }

                                // When the server returns a decided location, its address ID is
                                // saved before the client location is updated from it.
                                dto.decidedLocation?.let {
                                    viewModel.saveDecidedAddress(it.decidedAddressId)
                                    viewModel.updateClientLocation(it)
                                }

                                viewModel.setCurrentOrders(dto)
                                viewModel.updateLottieAnimations(dto)
                                viewModel.setGetirFinanceStatus(dto.getirFinanceStatus)
                                viewModel.setGetirSubscriptionStatus(dto.getirSubscriptionStatus)
                                viewModel.resetPopupTimestamps()
                                dto.client?.let { viewModel.sendUserProperties(it) }
                                viewModel.sendServiceAvailabilityEvent(dto.isExistAvailableServices)
                                viewModel.updateAvailableLanguages(dto.availableLanguages)
                                viewModel.checkDefaultLanguage(dto.availableLanguages, dto.defaultLanguage)
                                viewModel.setCountry(dto.isoCountryCode)
                                viewModel.updateFacebookTrackingStatus()
                                viewModel.updateNoAddressBarVisibility()
                                // The saved theme is overwritten with 0 on each successful init,
                                // whatever was stored before.
                                viewModel.themePreferenceProvider.saveTheme(0)
                                // Marked ready only after all the repository and view-model
                                // updates above have run on this path.
                                viewModel.appOpenEventController.markReady()

                                // The UI outcome is decided on the main thread. Without a prompt
                                // the splash finishes through onAllDone. Otherwise the store URL,
                                // or an empty string, is kept as forceUpdateMessage and a prompt
                                // error event is emitted.
                                withContext(Dispatchers.Main) {
                                    val promptModel = successModel.promptModel
                                    if (promptModel == null) {
                                        viewModel.onAllDone()
                                    } else {
                                        viewModel.forceUpdateMessage = successModel.initDTO.storeUrl ?: ""
                                        // A forced update also emits HandleFlowError and sets
                                        // errorAction 10 on the converted prompt. The optional
                                        // case emits no UI state and sets both errorAction and
                                        // negativeAction to 11. If convertPrompt returns null,
                                        // copy is skipped and the event carries null.
                                        if (successModel.isForceUpdate) {
                                            viewModel.mutableUiState.tryEmit(SplashUiState.HandleFlowError)
                                            viewModel.mutableErrorEvent.tryEmit(
                                                SplashErrorEvent.Error(
                                                    viewModel.convertPrompt(promptModel)?.copy(errorAction = 10)
                                                )
                                            )
                                        } else {
                                            viewModel.mutableErrorEvent.tryEmit(
                                                SplashErrorEvent.Error(
                                                    viewModel.convertPrompt(promptModel)?.copy(
                                                        errorAction = 11,
                                                        negativeAction = 11
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            is Resource.Failure -> {
                                // Missing error fields are replaced with defaults before the event
                                // is sent under the step name init: -1 for the code, -50 for the
                                // HTTP status and an empty message.
                                viewModel.sendAppOpenFailedEvent(
                                    result.error.code ?: -1,
                                    "init",
                                    result.error.httpStatusCode ?: -50,
                                    result.error.message ?: ""
                                )
                                // Launch time is recorded on failure too, measured from the same
                                // initStartMillis.
                                viewModel.configurationRepository.setAppLaunchTime(viewModel.getElapsedTime(initStartMillis))

                                // The error is wrapped into a PromptModel so it goes through the
                                // same convertPrompt path as the success prompts. Code and action
                                // default to -1, while popup and toastList pass through as they
                                // are.
                                val errorDto = PromptModel(
                                    result.error.code ?: -1,
                                    result.error.errorAction ?: -1,
                                    result.error.popup,
                                    result.error.toastList
                                )
                                // HandleFlowError is emitted before the branch. In guest mode the
                                // base-URL fallback runs instead of showing the error prompt.
                                viewModel.mutableUiState.tryEmit(SplashUiState.HandleFlowError)
                                when (viewModel.configurationRepository.isGuestMode()) {
                                    true -> viewModel.handleBaseUrlFallback()
                                    false -> viewModel.mutableErrorEvent.tryEmit(SplashErrorEvent.Error(viewModel.convertPrompt(errorDto)))
                                }
                                // A Crashlytics breadcrumb with the resolved code is logged after
                                // the UI events in both branches.
                                FirebaseCrashlytics.getInstance()
                                    .log("Splash Error Flow - init - ResponseCode:${errorDto.code}")
                            }
                        }
                    }
                }
            }
        }

        // Starts the token fetch. Everything above runs only when the worker calls back.
        ntfTokenWorker.fetchNtfToken(ntfTokenCallback)
    }
}

/**
 * The installed Play services version code, or -1 when it cannot be read.
 */
internal fun gmsVersionCode(): Int = try {
    // Reads versionCode from the package info through the application's package manager. Any
    // exception from the lookup is caught, including the package not being installed.
    GetirApplicationTemp.getInstance().packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
} catch (e: Exception) {
    -1
}
