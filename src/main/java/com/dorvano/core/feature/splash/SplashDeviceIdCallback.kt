package com.dorvano.core.feature.splash

import androidx.lifecycle.viewModelScope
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
     * Runs in order: fetch the notification token, then build and send the init request on the
     * view model's scope.
     */
    override fun onComplete(deviceId: String) {
        val ntfTokenWorker = InstanceIDTokenBackgroundWorker(
            ThreadExecutor.getInstance(),
            viewModel.mainThread,
            viewModel.keyValueDataStore,
            viewModel.environmentRepository
        )
        val ntfTokenCallback: InstanceIDTokenBackgroundWorker.NtfTokenCallback = object : InstanceIDTokenBackgroundWorker.NtfTokenCallback {
            override fun onComplete(ntfToken: String?) {
                // Captured before the coroutine starts, so appLaunchTime includes dispatch and the
                // whole init request.
                val initStartMillis = System.currentTimeMillis()

                // With a null token no init request is sent and nothing is emitted.
                if (ntfToken != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        var userLocation = viewModel.clientRepository.clientLocation
                        // The ensured id, not the raw argument, is both sent and later stored
                        // under "device_id".
                        val ensuredDeviceId = viewModel.ensureDeviceId(deviceId)
                        // Falls back to the last known location and stores it, so later reads see
                        // the same location the request used.
                        if (userLocation == null) {
                            userLocation = viewModel.lastLatLon
                            viewModel.clientRepository.clientLocation = viewModel.lastLatLon
                        }
                        val initRequestData = InitRequestData(
                            deviceId = ensuredDeviceId,
                            ntfToken = ntfToken,
                            environment = viewModel.environmentRepository.environmentId,
                            debug = viewModel.environmentRepository.isDebugBuild,
                            version = viewModel.environmentRepository.version,
                            buildNum = viewModel.environmentRepository.buildNumber,
                            language = viewModel.languageHelper.languageCode,
                            clientOs = viewModel.environmentRepository.locale,
                            baseUrl = viewModel.environmentRepository.baseUrl,
                            userAgent = viewModel.environmentRepository.userAgent,
                            installSource = viewModel.environmentRepository.installSource,
                            phoneComplete = viewModel.clientRepository.isPhoneVerified,
                            userLoc = userLocation,
                            destination = viewModel.addressRepository.destinationAddress,
                            locationPermission = viewModel.permissionHelper.isPermissionGranted(),
                            useBaseUrlCache = viewModel.baseUrlCacheValidation
                        )

                        when (val result = viewModel.onboardingRepository.initOnboarding(initRequestData)) {
                            is Resource.Success -> {
                                viewModel.configurationRepository.appLaunchTime = viewModel.elapsedSince(initStartMillis)
                                val successModel = result.data
                                // The first such restart turns the cache flag on, marks settings
                                // dirty and reruns init, dropping this result. The flag limits
                                // this to one rerun; after that it routes and keeps processing the
                                // result.
                                if (successModel.isRestartedDueToInvalidBaseUrlCache) {
                                    if (!viewModel.baseUrlCacheEnabled) {
                                        viewModel.baseUrlCacheEnabled = true
                                        // restart the init flow once
                                        GetirApplicationTemp.getInstance().settingsDirty = true
                                        viewModel.startInitFlow()
                                        return@launch
                                    } else {
                                        viewModel.routeWhenAllDone()
                                    }
                                }

                                val dto = successModel.initDTO
                                viewModel.logClientChanged(dto.tokenCode, dto.client?.id)

                                BuyNowPayLaterHelper.updateRequirements(dto.buyNowPayLater)

                                viewModel.keyValueDataStore.putString("token_code", dto.tokenCode)
                                viewModel.keyValueDataStore.putBoolean("is_public", dto.isPublic)
                                // Reset to -1 on every successful init.
                                viewModel.keyValueDataStore.putInt("confirmed_age", -1)
                                viewModel.keyValueDataStore.putString("device_id", ensuredDeviceId)

                                with(viewModel.configurationRepository) {
                                    // Cleared first so values from a previous init don't survive
                                    // next to the new ones.
                                    clearCache()
                                    // Config is never left null; a missing one becomes a default
                                    // ConfigBO.
                                    config = dto.config ?: ConfigBO()
                                    trackingEnabled = dto.isExistAvailableServices
                                    setServicesWithFlow(dto.serviceFlowTypes, dto.currentServiceFlowType)
                                    shareMessages = dto.shareMessages
                                    loyalty = dto.config?.loyaltyInfo
                                    lastAppVersion = dto.landingDesignVariant
                                    lastVersionCode = dto.gridBottomSheetVariant
                                    isLocationPermissionAsked = dto.isHidingEnabled
                                    isRated = dto.isEligibleToShowGridBottomSheet
                                    isCouponApplied = dto.isEligibleToShowTooltip
                                    isNotificationPermissionAsked = dto.isEligibleToShowTwoBigGridLP
                                    setDynamicGrids(dto.dynamicGrids)
                                }

                                // The segment is stamped with the current instant as an ISO-8601
                                // string.
                                dto.userSegments?.let { userSegments ->
                                    viewModel.clientRepository.segment = Segment(Instant.now().toString(), userSegments)
                                }

                                // A null client leaves the previously stored client in place.
                                dto.client?.apply {
                                    viewModel.clientRepository.client = this
                                }

                                // The decided address id is saved before the location is applied.
                                dto.decidedLocation?.let {
                                    viewModel.saveDecidedAddress(it.decidedAddressId)
                                    viewModel.applyDecidedLocation(it)
                                }

                                viewModel.restoreCurrentOrders(dto)
                                viewModel.storeLottieAnimations(dto)
                                viewModel.updateFinanceStatus(dto.getirFinanceStatus)
                                viewModel.updateSubscriptionStatus(dto.getirSubscriptionStatus)
                                viewModel.resetPopupTimestamps()
                                viewModel.logClientInfo(dto.client)
                                viewModel.logServiceAvailability(dto.isExistAvailableServices)
                                viewModel.saveAvailableLanguages(dto.availableLanguages)
                                viewModel.checkLanguageChange(dto.availableLanguages, dto.defaultLanguage)
                                viewModel.saveCountry(dto.isoCountryCode)
                                viewModel.setFacebookTracking()
                                viewModel.updateNoAddressBarVisibility()
                                viewModel.themePreferenceProvider.setThemeMode(0)
                                viewModel.appOpenEventController.markReady()

                                // Routing and prompt emission happen on the main dispatcher after
                                // all repository writes.
                                withContext(Dispatchers.Main) {
                                    val promptModel = successModel.model
                                    // No prompt means a normal route onward.
                                    if (promptModel == null) {
                                        viewModel.routeWhenAllDone()
                                    } else {
                                        // A missing store URL is stored as an empty string.
                                        viewModel.storeUrl = successModel.initDTO.storeUrl ?: ""
                                        // Force update sets the error state and shows the prompt
                                        // with action 10. Otherwise both buttons get action 11. If
                                        // convertPrompt yields null, the event carries null.
                                        if (successModel.isForceUpdate) {
                                            viewModel.uiStateFlow.tryEmit(SplashUiState.HandleFlowError)
                                            viewModel.errorFlow.tryEmit(
                                                SplashErrorEvent.Error(
                                                    viewModel.convertPrompt(promptModel)?.copy(errorAction = 10)
                                                )
                                            )
                                        } else {
                                            viewModel.errorFlow.tryEmit(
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
                                // Missing fields default to code -1, status -50 and an empty
                                // message.
                                viewModel.logAppOpenFailed(
                                    result.error.code ?: -1,
                                    "init",
                                    result.error.statusCode ?: -50,
                                    result.error.message ?: ""
                                )
                                // Launch time is recorded on failure as well as success.
                                viewModel.configurationRepository.appLaunchTime = viewModel.elapsedSince(initStartMillis)

                                val errorDto = PromptModel(
                                    result.error.code ?: -1,
                                    result.error.type ?: -1,
                                    result.error.dialog,
                                    result.error.toasts
                                )
                                viewModel.uiStateFlow.tryEmit(SplashUiState.HandleFlowError)
                                // Guest mode shows the base-URL error prompt instead of the
                                // server's prompt.
                                when (viewModel.configurationRepository.isGuestMode) {
                                    true -> viewModel.showBaseUrlErrorPrompt()
                                    false -> viewModel.errorFlow.tryEmit(SplashErrorEvent.Error(viewModel.convertPrompt(errorDto)))
                                }
                                FirebaseCrashlytics.getInstance()
                                    .log("Splash Error Flow - init - ResponseCode:${errorDto.code}")
                            }
                        }
                    }
                }
            }
        }

        // Starts the chain; everything above runs only from this fetch's callback.
        ntfTokenWorker.fetchNtfToken(ntfTokenCallback)
    }
}
