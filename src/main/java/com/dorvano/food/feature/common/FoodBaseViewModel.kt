/*
 * Base ViewModel that screens extend to receive one-shot UI events (prompts, home errors, loading
 * state, restart and order-change signals, and deeplink navigation targets) through SharedFlows
 * they collect. Each event method writes into a private MutableSharedFlow, and a public getter
 * exposes it as a read-only SharedFlow. Flows built with extraBufferCapacity = 1 are fed with
 * tryEmit from plain calls; the others are fed by emit inside viewModelScope coroutines.
 * Dependencies are field-injected, so no method that uses them may run before injection.
 * startPageTracking must run before startTask or finishTask.
 */
package com.dorvano.food.feature.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.food.domain.model.DeeplinkActionOpenApp
import com.dorvano.food.domain.model.HomeErrorByPrompt
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.performance.tti.FirebasePerformanceTaskHolder
import com.dorvano.performance.tti.FirebasePerformanceTaskTracker
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class FoodBaseViewModel : ViewModel() {
    @Inject lateinit var clientRepository: ClientRepository

    @Inject lateinit var configurationRepository: ConfigurationRepository

    @Inject lateinit var keyValueDataStore: KeyValueDataStore

    @Inject lateinit var resourceHelper: ResourceHelper

    @Inject lateinit var addressRepository: AddressRepository

    @Inject lateinit var locationHelper: LocationHelper

    @Inject lateinit var logger: Logger

    /**
     * Assigned only in startPageTracking; startTask and finishTask throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var firebaseTTITaskTracker: FirebasePerformanceTaskTracker

    /**
     * Each value pairs a prompt with an optional callback that takes an Int and a nullable String;
     * collectors get both and decide when to call it.
     */
    private val _promptFlow = MutableSharedFlow<Pair<PromptModel, ((Int, String?) -> Unit)?>>()
    val promptFlow: SharedFlow<Pair<PromptModel, ((Int, String?) -> Unit)?>>
        get() = _promptFlow

    private val _homeErrorFlow = MutableSharedFlow<HomeErrorByPrompt>()
    val homeErrorFlow: SharedFlow<HomeErrorByPrompt>
        get() = _homeErrorFlow

    private val _restartRequiredFlow = MutableSharedFlow<FoodBaseActivityEvent>()
    val restartRequiredFlow: SharedFlow<FoodBaseActivityEvent>
        get() = _restartRequiredFlow

    private val _foodOrderChangedFlow = MutableSharedFlow<FoodBaseActivityEvent>()
    val foodOrderChangedFlow: SharedFlow<FoodBaseActivityEvent>
        get() = _foodOrderChangedFlow

    private val _loadingFlow = MutableSharedFlow<Boolean>()
    val loadingFlow: SharedFlow<Boolean>
        get() = _loadingFlow

    /**
     * The single buffer slot lets tryEmit succeed while a collector is still busy with a previous
     * value; with the slot already full, tryEmit returns false and the value is dropped.
     */
    private val _serviceRequiredFlow = MutableSharedFlow<DeeplinkActionBO>(extraBufferCapacity = 1)
    val serviceRequiredFlow: SharedFlow<DeeplinkActionBO>
        get() = _serviceRequiredFlow

    private val _bnplDeeplinkFlow =
        MutableSharedFlow<Triple<DeeplinkActionBO, String?, String>>(extraBufferCapacity = 1)
    val bnplDeeplinkFlow: SharedFlow<Triple<DeeplinkActionBO, String?, String>>
        get() = _bnplDeeplinkFlow.asSharedFlow()

    private val _deeplinkUrlFlow = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val deeplinkUrlFlow: SharedFlow<String?>
        get() = _deeplinkUrlFlow

    private val _deeplinkUrlWithTokenFlow = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val deeplinkUrlWithTokenFlow: SharedFlow<String?>
        get() = _deeplinkUrlWithTokenFlow

    private val _urlFlow = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val urlFlow: SharedFlow<String?>
        get() = _urlFlow

    private val _deeplinkPageIdFlow = MutableSharedFlow<Int?>(extraBufferCapacity = 1)
    val deeplinkPageIdFlow: SharedFlow<Int?>
        get() = _deeplinkPageIdFlow

    private val _openAppFlow = MutableSharedFlow<DeeplinkActionOpenApp>(extraBufferCapacity = 1)
    val openAppFlow: SharedFlow<DeeplinkActionOpenApp>
        get() = _openAppFlow

    private val _externalUrlFlow = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val externalUrlFlow: SharedFlow<String?>
        get() = _externalUrlFlow

    /**
     * Read from clientRepository on every access rather than cached, so it needs clientRepository
     * already injected.
     */
    val analyticsHelper: AnalyticsHelper
        get() = clientRepository.analyticsHelper

    /**
     * Same value as the default pageId of onFoodOrderChanged.
     */
    val defaultOrderCode: Int
        get() = 103

    fun handleBNPLCommunicationDeeplinkAction(
        deeplinkAction: DeeplinkActionBO,
        client: ClientBO
    ) {
        // Joins country code and number with no separator before they go out as the third element
        // of the Triple.
        val gsm = client.countryCode + client.gsm
        viewModelScope.launch {
            _bnplDeeplinkFlow.emit(Triple(deeplinkAction, client.id, gsm))
        }
    }

    fun hideLoading() {
        viewModelScope.launch {
            _loadingFlow.emit(false)
        }
    }

    /**
     * Works like onTriggerPromptFactoryByPromptModel, but sends to homeErrorFlow and also carries
     * the optional image-load callback.
     */
    fun homeOnTriggerPromptFactoryByPromptModel(
        promptModel: PromptModel?,
        action: ((Int, String?) -> Unit)? = null,
        imageCallback: PromptFactory.PromptImageLoadCallback? = null
    ) {
        viewModelScope.launch {
            // hideLoading launches its own coroutine, so this coroutine does not wait for the
            // loading-false emission before emitting the prompt.
            hideLoading()
            if (promptModel != null) {
                // A prompt without code, action, dialog or toasts has nothing to show
                if (promptModel.code == 0 && promptModel.errorAction == 0 && promptModel.dialog == null && promptModel.toasts == null) {
                    // A null prompt and an empty prompt both lead to the callback with -1 and an
                    // empty string, so callers cannot tell the two cases apart.
                    action?.invoke(-1, "")
                } else {
                    _homeErrorFlow.emit(HomeErrorByPrompt(promptModel, action, imageCallback))
                }
            } else {
                action?.invoke(-1, "")
            }
        }
    }

    /**
     * Each call replaces the tracker with a new one started for the given page; the previous
     * tracker is not completed here.
     */
    fun startPageTracking(page: FirebasePerformanceTaskHolder) {
        firebaseTTITaskTracker = FirebasePerformanceTaskTracker(page.taskName)
        firebaseTTITaskTracker.addPageTasks(page)
        firebaseTTITaskTracker.start()
    }

    fun onDeeplinkActionOpenApp(
        packageName: String?,
        playStoreUrl: String?,
        checkIfApplicationExists: Boolean
    ) {
        // The Boolean from tryEmit is ignored, so an event that does not fit the one-slot buffer
        // is lost without notice.
        _openAppFlow.tryEmit(DeeplinkActionOpenApp(packageName, playStoreUrl, checkIfApplicationExists))
    }

    fun onDeeplinkActionPageId(id: Int?) {
        viewModelScope.launch {
            _deeplinkPageIdFlow.emit(id)
        }
    }

    fun onDeeplinkActionWebUrl(url: String?) {
        _urlFlow.tryEmit(url)
    }

    fun onDeeplinkActionUrl(url: String?) {
        viewModelScope.launch {
            _deeplinkUrlFlow.emit(url)
        }
    }

    fun onDeeplinkActionUrlWithToken(url: String?) {
        viewModelScope.launch {
            _deeplinkUrlWithTokenFlow.emit(url)
        }
    }

    fun onExternalUrl(url: String?) {
        _externalUrlFlow.tryEmit(url)
    }

    /**
     * Open so subclasses can change the behaviour; pageId defaults to 103, which matches
     * defaultOrderCode.
     */
    open fun onFoodOrderChanged(pageId: Int = 103) {
        viewModelScope.launch {
            _foodOrderChangedFlow.emit(FoodBaseActivityEvent.OnFoodOrderChanged(pageId))
        }
    }

    fun onFoodRestartRequired() {
        viewModelScope.launch {
            _restartRequiredFlow.emit(FoodBaseActivityEvent.OnRequireRestart)
        }
    }

    fun onServiceRequired(deeplinkAction: DeeplinkActionBO) {
        viewModelScope.launch {
            _serviceRequiredFlow.emit(deeplinkAction)
        }
    }

    fun onTriggerPromptFactoryByPromptModel(
        promptModel: PromptModel?,
        action: ((Int, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            hideLoading()
            if (promptModel != null) {
                // Same emptiness test as in homeOnTriggerPromptFactoryByPromptModel: only a prompt
                // with all four fields unset is skipped.
                if (promptModel.code == 0
                    && promptModel.errorAction == 0
                    && promptModel.dialog == null
                    && promptModel.toasts == null
                ) {
                    action?.invoke(-1, "")
                } else {
                    _promptFlow.emit(promptModel to action)
                }
            } else {
                action?.invoke(-1, "")
            }
        }
    }

    /**
     * Unlike onTriggerPromptFactoryByPromptModel, loading is hidden only when a prompt is actually
     * emitted, and only after emit returns; for null or empty prompts the loading state is left as
     * it is.
     */
    fun onTriggerPromptFactoryByPromptModelSuccessState(
        promptModel: PromptModel?,
        action: ((Int, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            if (promptModel == null) {
                action?.invoke(-1, "")
            } else if (promptModel.code == 0
                && promptModel.errorAction == 0
                && promptModel.dialog == null
                && promptModel.toasts == null
            ) {
                action?.invoke(-1, "")
            } else {
                // This flow has no buffer, so emit suspends until every current collector has
                // taken the value. hideLoading therefore follows delivery of the prompt.
                _promptFlow.emit(promptModel to action)
                hideLoading()
            }
        }
    }

    fun preparePromptModelByErrorCode(errorCode: Int, action: ((Int, String?) -> Unit)? = null) {
        viewModelScope.launch {
            hideLoading()
            // A new ErrorMapper is built on each call, and the mapped prompt is emitted without
            // the emptiness check used by the other prompt methods.
            _promptFlow.emit(ErrorMapper(resourceHelper).mapErrorCodeToPrompt(errorCode) to action)
        }
    }

    fun trackScreenView(screenView: String) {
        analyticsHelper.setUserName(screenView)
    }

    fun showLoading() {
        viewModelScope.launch {
            _loadingFlow.emit(true)
        }
    }

    fun saveLastSessionTime() {
        // Stores the current wall-clock time in epoch milliseconds.
        configurationRepository.setLastLocationUpdateTime(Calendar.getInstance().timeInMillis)
    }

    /**
     * Suspends in the caller's coroutine instead of launching in viewModelScope, so the caller
     * resumes only once collectors have taken the error.
     */
    suspend fun emitHomeError(channel: HomeErrorByPrompt) {
        _homeErrorFlow.emit(channel)
    }

    fun restartIfTimedOut() {
        // The configured timeout is used only when it is at least 30 minutes
        val config = configurationRepository.getConfig()
        // Example: a configured timeout of 600000 ms is below the floor, so 1800000 is used. A
        // value of 3600000 is kept. A null config also gives 1800000.
        val appTimeout =
            if (config != null && config.restartTimeout >= 1800000L) {
                config.restartTimeout
            } else 1800000L
        // Milliseconds since the stored last sync time. Example: a sync 40 minutes ago gives
        // 2400000, which exceeds 1800000 and triggers onFoodRestartRequired.
        val diff =
            Calendar.getInstance().timeInMillis - configurationRepository.getLastSyncTime()
        if (diff > appTimeout) {
            onFoodRestartRequired()
        }
    }

    fun finishTask(taskName: String, success: Boolean) {
        // Reports the outcome of a subtask to the tracker set by the latest startPageTracking
        // call.
        firebaseTTITaskTracker.completeSubtask(taskName, success)
    }

    fun startTask(taskName: String) {
        firebaseTTITaskTracker.startSubtask(taskName)
    }
}
