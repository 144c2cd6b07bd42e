/*
 * Base interactor for food screens that relays events and data to a presenter output held through
 * a weak reference, so each forwarding call does nothing once that output has been collected.
 * Repository loading notifications arrive at repositoryListener, pass through loadingCallback and
 * reach the output as onLoadingStarted or onLoadingEnded. Prompts and errors are shown by starting
 * a WaitingThread whose task posts the prompt creation to mainThread and then sleeps half a
 * second. It also reads configuration for a service code and for restart timing, and logs a
 * viewed-content event through an analytics helper that is fetched lazily.
 */
package com.dorvano.food.feature.common

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.ignoreException
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.HashMap

/**
 * The repositories and output are public vars, so callers can swap them after construction. Each
 * method reads the current value at call time.
 */
open class FoodBaseInteractor(
    var weakOutput: WeakReference<BasePresenterOutput>?,
    var configurationRepository: ConfigurationRepository?,
    var clientRepository: ClientRepository,
    private var mainThread: MainThread?, var resourceHelper: ResourceHelper,
    private var promptFactory: PromptFactory?
) {

    /**
     * Starts null and is filled by resolveAnalyticsHelper on first use.
     */
    var analyticsHelper: AnalyticsHelper? = null

    /**
     * The default callback forwards to the notify methods. Because repositoryListener calls it
     * through this property, overriding it also changes how repository loading events are handled.
     */
    open var loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun showLoading() {
            this@FoodBaseInteractor.notifyLoadingStarted()
        }

        override fun hideLoading() {
            this@FoodBaseInteractor.notifyLoadingEnded()
        }
    }

    /**
     * Matches newValue by identity against the two loading-state constants. Any other value,
     * including null, is ignored.
     */
    open val repositoryListener: PropertyChangeListener =
        PropertyChangeListener { propertyChangeEvent ->
            if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_STARTED) {
                this@FoodBaseInteractor.loadingCallback.showLoading()
            } else if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_ENDED) {
                this@FoodBaseInteractor.loadingCallback.hideLoading()
            }
        }

    /**
     * Caches the helper only once the client repository returns a non-null one. While it returns
     * null, every call asks the repository again.
     */
    open fun resolveAnalyticsHelper(): AnalyticsHelper? {
        if (analyticsHelper == null) {
            analyticsHelper = clientRepository.analyticsHelper
        }
        return analyticsHelper
    }

    // Returns the code for the currently active service, or -1 if none matches.
    fun getServiceCode(): Int {
        // A null repository or an unlisted service falls through to -1. Services 10 and 3 share
        // the same code.
        val activeService: Int? = configurationRepository?.currentActiveService
        return when (activeService) {
            2 -> 103
            6 -> 603
            8 -> 816
            10 -> 302
            3 -> 302
            else -> -1
        }
    }

    fun openDeeplink(deeplinkAction: DeeplinkActionBO?) {
        // The phone string is the client's country code followed directly by the gsm value, with
        // no separator.
        val phone: String = clientRepository.client.countryCode + clientRepository.client.gsm
        weakOutput?.get()
            ?.openDeeplink(deeplinkAction, clientRepository.client.id, phone)
    }

    fun showDialog(packageName: String?, storeUrl: String?, applicationExists: Boolean) {
        weakOutput?.get()?.showDialog(packageName, storeUrl, applicationExists)
    }

    fun setBadgeCount(pageId: Int) {
        weakOutput?.get()?.setBadgeCount(pageId)
    }

    fun showAlertMessage(phoneNumber: String?) {
        weakOutput?.get()
            ?.showAlertMessage(phoneNumber)
    }

    fun navigateTo(url: String?) {
        weakOutput?.get()?.navigateTo(url)
    }

    /**
     * The default page id is the same value getServiceCode returns for active service 2.
     */
    fun onFoodCurrentOrderChanged(pageId: Int = 103) {
        weakOutput?.get()
            ?.hideProgress(pageId)
    }

    fun onRefresh() {
        weakOutput?.get()?.onRefresh()
    }

    fun updateLastActiveTime() {
        // Stores the current epoch milliseconds in the repository's lastLocationUpdateTime.
        configurationRepository?.lastLocationUpdateTime = Calendar.getInstance().timeInMillis
    }

    // The restart timeout is never shorter than 30 minutes.
    fun isRestartTimeoutExceeded(): Boolean {
        // Without a configuration repository the method skips the time check and returns false.
        configurationRepository?.let {
            val config: ConfigBO? = it.config
            // 1800000 ms is 30 minutes. This default is used when config is null, and it is also
            // the floor. For example, a restartTimeout of 600000 is raised to 1800000, while
            // 3600000 is kept.
            var minimumWaitTime = 1800000L
            config?.let {
                minimumWaitTime = if (it.restartTimeout < 1800000L) {
                    1800000L
                } else {
                    it.restartTimeout
                }
            }
            // The comparison is strict. Exactly minimumWaitTime milliseconds since the last sync
            // still counts as not exceeded.
            return Calendar.getInstance().timeInMillis - it.getLastSyncTime() > minimumWaitTime
        }
        return false
    }


    fun notifyLoadingStarted() {
        weakOutput?.get()?.onLoadingStarted()
    }

    fun notifyLoadingEnded() {
        weakOutput?.get()?.onLoadingEnded()
    }

    fun handleDeeplink(deeplinkAction: DeeplinkActionBO?) {
        weakOutput?.get()?.handleDeeplink(deeplinkAction)
    }

    fun clearState() {
        weakOutput?.get()?.clearState()
    }

    fun showCount(productId: String?, newFavoriteStatus: Int) {
        weakOutput?.get()?.showCount(productId, newFavoriteStatus)
    }

    /**
     * Forwards to the output's onStatusChanged under a different name, with the same arguments.
     */
    fun setLoadingVisible(productId: String?, newFavoriteStatus: Boolean) {
        weakOutput?.get()
            ?.onStatusChanged(productId, newFavoriteStatus)
    }

    fun setSelected3(productId: String?, newFavoriteStatus: Boolean) {
        weakOutput?.get()?.setSelected3(productId, newFavoriteStatus)
    }

    private fun showPromptOnMainThread(
        model: PromptModel?,
        clickCallback: PromptFactory.PromptClickCallback?,
        imageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        // Runs on the WaitingThread. If mainThread is null, nothing is posted, but the sleep still
        // happens. Any exception from the sleep, such as an interrupt, is swallowed.
        mainThread?.post(Runnable { showPromptNow(model, clickCallback, imageLoadCallback) })
        // Wait briefly after posting the prompt to the main thread
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
        }
    }

    private fun showPromptNow(
        model: PromptModel?,
        clickCallback: PromptFactory.PromptClickCallback?,
        imageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        promptFactory?.createPrompt(
            model,
            clickCallback,
            imageLoadCallback
        )
    }

    /**
     * Shows the error prompt without a click callback.
     */
    open fun showError(error: Int): WaitingThread? {
        return showErrorWithCallback(error, null)
    }

    open fun showErrorWithCallback(
        error: Int,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        // Unlike the prompt methods, this does not check whether the output is still alive. The
        // error task is attached either way.
        val thread = WaitingThread(mainThread) { showErrorOnMainThread(error, promptClickCallback) }
        thread.start()
        return thread
    }

    private fun showErrorOnMainThread(error: Int, clickCallback: PromptFactory.PromptClickCallback?) {
        mainThread?.post(Runnable { showErrorNow(error, clickCallback) })
        // Wait briefly after posting the prompt to the main thread
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
        }
    }

    /**
     * A new ErrorMapper is built on every call to turn the numeric error code into a PromptModel.
     * No image-load callback is passed.
     */
    private fun showErrorNow(error: Int, clickCallback: PromptFactory.PromptClickCallback?) {
        promptFactory?.createPrompt(
            ErrorMapper(resourceHelper).mapErrorCodeToPrompt(error),
            clickCallback,
            null
        )
    }

    open fun showPrompt(promptModel: PromptModel?): WaitingThread? {
        return showPromptWithCallback(promptModel, null)
    }

    open fun showPromptWithCallback(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        lateinit var thread: WaitingThread
        // If the output has already been collected, the WaitingThread is created without a task,
        // so no prompt is shown. A started thread is still returned to the caller.
        if (weakOutput?.get() != null) {
            thread = WaitingThread(mainThread) {
                showPromptWithClickOnMainThread(promptModel, promptClickCallback)
            }
        } else {
            thread = WaitingThread(mainThread)
        }
        thread.start()
        return thread
    }

    /**
     * Follows the same alive-output check as showPromptWithCallback, but also passes an image-load
     * callback through to the prompt factory.
     */
    open fun showPromptWithImage(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ): WaitingThread? {
        lateinit var thread: WaitingThread
        if (weakOutput?.get() != null) {
            thread = WaitingThread(mainThread) {
                showPromptOnMainThread(
                    promptModel,
                    promptClickCallback,
                    promptImageLoadCallback
                )
            }
        } else {
            thread = WaitingThread(mainThread)
        }
        thread.start()
        return thread
    }

    open fun showPromptWithIcon(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        val dialog: DialogBO? = promptModel.dialog
        if (dialog != null) {
            // Mutates the caller's dialog in place, replacing bigIconId with the resolved drawable
            // id. If the dialog or the icon name is null, the model is sent unchanged.
            if (bigIconId != null) {
                dialog.bigIconId =
                    resourceHelper.getDrawableId(bigIconId)
            }
        }
        return showPromptWithCallback(promptModel, promptClickCallback)
    }

    /**
     * Same post-then-sleep sequence as the other main-thread helpers, without an image-load
     * callback.
     */
    private fun showPromptWithClickOnMainThread(
        model: PromptModel?,
        callback: PromptFactory.PromptClickCallback?
    ) {
        mainThread?.post(Runnable { showPromptWithClickNow(model, callback) })
        // Wait briefly after posting the prompt to the main thread
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
        }
    }

    private fun showPromptWithClickNow(
        model: PromptModel?,
        callback: PromptFactory.PromptClickCallback?
    ) {
        promptFactory?.createPrompt(model, callback, null)
    }

    fun trackViewedContent(
        productId: String,
        productPrice: Double,
        serviceType: EventServiceType?
    ) {
        // If no analytics helper is available, the event is silently skipped.
        val analyticsHelper = resolveAnalyticsHelper()
        if (analyticsHelper != null) {
            try {
                val fbParams = HashMap<FacebookParam, Any?>()
                // The map carries three parameters: currency, content type and content id. The
                // price travels separately as the event value.
                fbParams[FacebookParam.CURRENCY] =
                    AnalyticsEngine.getCurrencyCode()
                // Content type is sent as a two-element string array rather than a single string.
                fbParams[FacebookParam.CONTENT_TYPE] =
                    arrayOf(
                        "product",
                        "local_service_business"
                    )
                fbParams[FacebookParam.CONTENT_ID] = productId

                analyticsHelper.logFacebookValueEventForService(
                    FacebookEvent.VIEWED_CONTENT,
                    productPrice,
                    fbParams,
                    serviceType
                )
            } catch (e: Exception) {
                // Any failure while building or logging the event is dropped, so tracking never
                // interrupts the caller.
                e.ignoreException()
            }
        }
    }
}
