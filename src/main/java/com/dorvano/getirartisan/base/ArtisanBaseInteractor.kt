/*
 * Gives artisan interactors a shared base for mapping error codes to prompts, showing prompts
 * through the prompt factory on the main thread, logging a content-view analytics event, and
 * storing or checking timestamps in the configuration repository. The prompt methods build a
 * WaitingThread, start it and return it. When that thread has a task, the task posts prompt
 * creation to the main thread and then sleeps for 500 ms on the worker. Loading-state property
 * changes pass through an internal callback into the abstract onLoadingStarted and onLoadingEnded
 * hooks that subclasses implement.
 */
package com.dorvano.getirartisan.base

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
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
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.ignoreException
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Abstract Interactor class to be extended by artisan module classes
 */
abstract class ArtisanBaseInteractor(
    val mBaseOutput: WeakReference<BasePresenterOutput>,
    val mConfigurationRepository: ConfigurationRepository,
    val mClientRepository: ClientRepository,
    private val mMainThread: MainThread?,
    val mResourceHelper: ResourceHelper,
    private val mPromptFactory: PromptFactory,
) {

    /**
     * Adapts LoadingCallback to the subclass hooks, so showLoading runs onLoadingStarted and
     * hideLoading runs onLoadingEnded.
     */
    private val loadingCallback = object : LoadingCallback {
        override fun showLoading() {
            onLoadingStarted()
        }

        override fun hideLoading() {
            onLoadingEnded()
        }
    }

    /**
     * Compares the event's new value against the two loading states; any other value, or a null
     * event, is ignored.
     */
    private val loadingStateListener = PropertyChangeListener {
        when {
            it?.newValue == Enums.LoadingState.LOADING_STARTED -> loadingCallback.showLoading()
            it?.newValue == Enums.LoadingState.LOADING_ENDED -> loadingCallback.hideLoading()
        }
    }

    abstract fun onLoadingStarted()

    abstract fun onLoadingEnded()

    val analyticsHelper
        get() = mClientRepository.analyticsHelper

    /**
     * Logs the view as a value event with the price as its value. The parameters are the engine's
     * currency code, a fixed two-item content type list and the product id, which may be null.
     */
    fun logViewedContent(productId: String?, productPrice: Double, serviceType: EventServiceType) {
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.VIEWED_CONTENT, productPrice,
            hashMapOf(
                FacebookParam.CURRENCY to AnalyticsEngine.currencyCode,
                FacebookParam.CONTENT_TYPE to arrayListOf("product", "local_service_business"),
                FacebookParam.CONTENT_ID to productId
            ),
            serviceType
        )
    }

    /**
     * Updates the last execution time of location updates to the current time.
     */
    fun saveCurrentTime() {
        // Stores wall-clock milliseconds since the epoch.
        mConfigurationRepository.lastLocationUpdateTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Returns true only when strictly more time than the restart duration has passed since the
     * repository's last sync time.
     */
    fun isRestartTimeoutExceeded(): Boolean {
        val config = mConfigurationRepository.getConfig()
        // 30 minutes
        var restartDurationInMillis = 1_800_000L

        // Configured timeouts below 30 minutes are ignored. A restartTimeout of 600000 (10 min)
        // leaves the duration at 1800000, while 3600000 raises it to one hour. A null config also
        // keeps 30 minutes.
        config?.run {
            if (restartTimeout >= 1_800_000L) {
                restartDurationInMillis = restartTimeout
            }
        }

        val currentTime = Calendar.getInstance().timeInMillis
        return (currentTime - mConfigurationRepository.getLastSyncTime()) >
                restartDurationInMillis
    }

    fun mapErrorToPrompt(errorCode: Int): PromptModel =
        ErrorMapper(mResourceHelper).mapErrorCodeToPrompt(errorCode)

    /**
     * Both notify methods evaluate to null when the presenter output reference has been cleared.
     */
    fun notifyLoadingStarted() =
        mBaseOutput.get()?.dismiss2()

    fun notifyLoadingEnded() =
        mBaseOutput.get()?.onRefresh()

    fun showErrorAndWait(errorCode: Int) =
        showErrorAndWaitWithCallback(errorCode, null)

    /**
     * Unlike the prompt methods below, this always gives the thread the prompt task, even when the
     * presenter output is gone.
     */
    fun showErrorAndWaitWithCallback(
        errorCode: Int,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) =
        WaitingThread(mMainThread, {
            // Prompt creation must run on the main thread. If mMainThread is null, the prompt is
            // skipped but the sleep below still runs.
            mMainThread?.post {
                mPromptFactory.createPrompt(
                    ErrorMapper(mResourceHelper).mapErrorCodeToPrompt(errorCode),
                    promptClickCallback,
                    null
                )
            }
            try {
                // Keeps the worker busy for half a second after posting; an interruption during
                // the sleep is swallowed.
                Thread.sleep(500)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }).apply { start() }

    fun showPromptAndWait(promptModel: PromptModel?) = showPromptWithCallbackAndWait(promptModel, null)

    fun showPromptWithCallbackAndWait(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread {
        // With no live presenter output, a WaitingThread without a task is started, so no prompt
        // is shown.
        val waitingThread =
            if (mBaseOutput.get() != null) WaitingThread(
                mMainThread,
                {
                    mMainThread?.post {
                        mPromptFactory.createPrompt(promptModel, promptClickCallback, null)
                    }
                    try {
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }) else WaitingThread(mMainThread)
        waitingThread.start()
        return waitingThread
    }

    /**
     * Follows the same flow as showPromptWithCallbackAndWait and also passes an image-load
     * callback to the prompt factory.
     */
    fun showPromptWithImageAndWait(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ): WaitingThread {
        val waitingThread =
            if (mBaseOutput.get() != null) WaitingThread(
                mMainThread,
                {
                    mMainThread?.post {
                        mPromptFactory.createPrompt(
                            promptModel,
                            promptClickCallback,
                            promptImageLoadCallback
                        )
                    }
                    try {
                        Thread.sleep(500)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }) else WaitingThread(mMainThread)
        waitingThread.start()
        return waitingThread
    }

    fun showPromptWithIconAndWait(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread {
        // Changes the caller's model in place. The icon name is resolved to a drawable id only
        // when both the dialog and bigIconId are non-null; otherwise the model is shown unchanged.
        promptModel.dialog?.apply {
            bigIconId?.let { iconName -> this.bigIconId = mResourceHelper.getDrawableId(iconName) }
        }

        return showPromptWithCallbackAndWait(promptModel, promptClickCallback)
    }
}
