/*
 * Base view model that passes UI requests to a weakly held presenter output, shows prompts through
 * a prompt factory on the view model scope, logs a viewed-content analytics event, and answers
 * timing and service-code questions from the configuration repository. Every forwarding method
 * does nothing once the presenter reference is null or its target has been collected.
 * Loading-state changes travel from loadingStateListener to loadingCallback, then to showLoading
 * or hideLoading, and finally to the presenter. Each prompt method returns its launched Job, which
 * stays active for 500 ms after the prompt is created.
 */
package com.dorvano.food.feature.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.ignoreException
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The init block copies the constructor arguments into the mutable properties. clientRepository,
 * resourceHelper and promptFactory have no initializer, so they are first set there.
 */
open class FoodBaseViewModelO(
    presenterOutputRef: WeakReference<BasePresenterOutput>?,
    configurationRepository: ConfigurationRepository?,
    clientRepository: ClientRepository,
    resourceHelper: ResourceHelper,
    promptFactory: PromptFactory?
) : ViewModel() {
    /**
     * Read lazily from clientRepository on first access and then cached. If the repository returns
     * null, each later read asks it again.
     */
    var analyticsHelper: AnalyticsHelper? = null
        get() {
            if (field == null) {
                field = clientRepository.analyticsHelper
            }
            return field
        }
        private set
    /**
     * Held weakly, so the presenter can be collected while this view model lives; after that,
     * every forwarding call is skipped.
     */
    var presenterOutputRef: WeakReference<BasePresenterOutput>? = null
    var configurationRepository: ConfigurationRepository? = null
    var clientRepository: ClientRepository
    var resourceHelper: ResourceHelper
    var promptFactory: PromptFactory?


    init {
        this.presenterOutputRef = presenterOutputRef
        this.configurationRepository = configurationRepository
        this.clientRepository = clientRepository
        this.resourceHelper = resourceHelper
        this.promptFactory = promptFactory
    }

    /**
     * Open so subclasses can swap it. loadingStateListener reads this property at each event, so a
     * replacement applies to later events. The default routes to onLoadingStarted and
     * onLoadingEnded on the presenter.
     */
    open var loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun showLoading() {
            this@FoodBaseViewModelO.showLoading()
        }

        override fun hideLoading() {
            this@FoodBaseViewModelO.hideLoading()
        }
    }

    /**
     * The new value is safe-cast to LoadingState. Any other value, null included, matches neither
     * branch and is ignored.
     */
    val loadingStateListener = PropertyChangeListener { propertyChangeEvent ->
        if (propertyChangeEvent.newValue as? Enums.LoadingState == Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading()
        } else if (propertyChangeEvent.newValue as? Enums.LoadingState == Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading()
        }
    }

    fun openApplication(
        packageName: String?,
        storeUrl: String?,
        applicationExists: Boolean
    ) {
        presenterOutputRef?.get()?.showDialog(packageName, storeUrl, applicationExists)
    }

    fun openPage(pageId: Int) {
        presenterOutputRef?.get()?.setBadgeCount(pageId)
    }

    fun callPhone(phoneNumber: String?) {
        presenterOutputRef?.get()?.showAlertMessage(phoneNumber)
    }

    fun openUrl(url: String?) {
        presenterOutputRef?.get()?.navigateTo(url)
    }

    fun navigateBack() {
        presenterOutputRef?.get()?.dismiss2()
    }

    fun refreshScreen() {
        presenterOutputRef?.get()?.clearState()
    }

    fun updateFavoriteStatus(productId: String?, newFavoriteStatus: Int) {
        presenterOutputRef?.get()?.showCount(productId, newFavoriteStatus)
    }

    fun refreshFavorites() {
        presenterOutputRef?.get()?.onRefresh()
    }

    fun setFavoriteStatus(productId: String?, newFavoriteStatus: Boolean) {
        presenterOutputRef?.get()?.setSelected3(productId, newFavoriteStatus)
    }

    fun hideLoading() {
        presenterOutputRef?.get()?.onLoadingEnded()
    }

    fun showLoading() {
        presenterOutputRef?.get()?.onLoadingStarted()
    }

    fun handleDeeplink(deeplinkAction: DeeplinkActionBO?) {
        presenterOutputRef?.get()?.handleDeeplink(deeplinkAction)
    }

    fun notifyFavoriteChanged(productId: String?, newFavoriteStatus: Boolean) {
        presenterOutputRef?.get()?.onStatusChanged(productId, newFavoriteStatus)
    }

    /**
     * Same as showErrorPromptWithCallback with no click callback.
     */
    open fun showErrorPrompt(error: Int): Job? {
        return showErrorPromptWithCallback(error, null)
    }

    open fun showErrorPromptWithCallback(
        errorCode: Int,
        callback: PromptFactory.PromptClickCallback?
    ): Job? {
        // A new ErrorMapper turns the code into a prompt model on each call. Unlike
        // showPromptWithCallback, this path does not check the presenter first.
        return viewModelScope.launch {
            promptFactory?.createPrompt(
                ErrorMapper(resourceHelper).mapErrorCodeToPrompt( errorCode), ( callback), null)
            // Keeps the Job active for 500 ms after the prompt is created, so callers that join it
            // resume only after that pause.
            delay(500)
        }
    }

    open fun showPrompt(promptModel: PromptModel?): Job? {
        return showPromptWithCallback(promptModel, null)
    }

    open fun showPromptWithCallback(
        promptModel: PromptModel?,
        callback: PromptFactory.PromptClickCallback?
    ): Job? {
        return viewModelScope.launch {
            // When the presenter is gone, no prompt is created and the Job finishes at once
            // without the delay.
            if (presenterOutputRef?.get() != null) {
                promptFactory?.createPrompt(promptModel, ( callback), null)
                delay(500)
            }
        }
    }

    open fun showPromptWithImageCallback(
        promptModel: PromptModel?,
        clickCallback: PromptFactory.PromptClickCallback?,
        imageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ): Job? {
        return viewModelScope.launch {
            if (presenterOutputRef?.get() != null) {
                promptFactory?.createPrompt(promptModel, ( clickCallback), ( imageLoadCallback))
                delay(500)
            }
        }
    }

    open fun showPromptWithIcon(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): Job? {
        // Changes the caller's model in place, but only when it has a dialog and bigIconId is
        // non-null. The icon name is resolved to a drawable id through resourceHelper.
        promptModel.dialog?.let {
            if (bigIconId != null) {
                it.bigIconId = resourceHelper.getDrawableId(bigIconId)
            }
        }
        return showPromptWithCallback(promptModel, promptClickCallback)
    }

    /**
     * Does nothing when analyticsHelper is null. Any exception while building or logging the event
     * is passed to ignoreException, so this call never throws.
     */
    fun logViewedContent(productId: String, productPrice: Double, serviceType: EventServiceType?) {
        analyticsHelper?.let {
            try {
                val params = HashMap<FacebookParam, Any?>().apply {
                    put(FacebookParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
                    // The content type is sent as an array of two strings, not a single value.
                    put(FacebookParam.CONTENT_TYPE, arrayOf("product", "local_service_business"))
                    put(FacebookParam.CONTENT_ID, productId)
                }
                it.logFacebookValueEventForService(FacebookEvent.VIEWED_CONTENT, productPrice, params, serviceType)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    /**
     * Stores the current wall-clock time in milliseconds through setLastLocationUpdateTime.
     */
    fun updateLastActiveTime() {
        configurationRepository?.let {
            val timestamp = Calendar.getInstance().timeInMillis
            it.setLastLocationUpdateTime(timestamp)
        }
    }

    /**
     * Returns false when configurationRepository is null. Otherwise it compares the time elapsed
     * since getLastSyncTime with the timeout.
     */
    fun isRestartTimeoutExceeded(): Boolean {
        configurationRepository?.let {
            val baseConfig = it.getConfig()
            // Configured timeouts below 30 minutes fall back to 30 minutes
            var timeout = 1800000L
            // A null config or restartTimeout keeps the default. For example, 600000 leaves
            // 1800000 in place, while 3600000 replaces it.
            baseConfig?.restartTimeout?.let { restartTimeout ->
                if (restartTimeout >= 1800000L) timeout = restartTimeout.toLong()
            }
            val currentTime = Calendar.getInstance().timeInMillis
            // The comparison is strict. With the default timeout, exactly 1800000 ms elapsed gives
            // false and 1800001 gives true.
            return (currentTime - it.getLastSyncTime() > timeout)
        }
        return false
    }

    /**
     * Maps the active service number to a code, so 3 and 10 both give 302. A null service or any
     * value not listed gives -1.
     */
    fun getServiceCode(): Int {
        configurationRepository?.currentActiveService?.let { currentActiveService ->
            return when (currentActiveService) {
                2 -> 103
                3, 10 -> 302
                6 -> 603
                8 -> 816
                else -> -1
            }
        }
        return -1
    }
}
