/*
 * Provides shared plumbing for interactors: loading notifications, error and prompt display, and a
 * restart-timeout check. Loading changes arrive through loadingCallback or through the
 * loadingState property listener, and are forwarded to a presenter output held only by weak
 * reference, so the interactor does not keep the presenter reachable. Each show method starts and
 * returns a WaitingThread; when the presenter is still reachable, that thread posts prompt
 * creation to the main thread and then sleeps 500 ms, otherwise the thread is started without a
 * task. updateLastActiveTime stamps the configuration repository, and isRestartTimeoutExceeded
 * measures the time elapsed since that stamp.
 */
package com.dorvano.common.feature.base

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.callback.LoadingCallback
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.PromptFactory.PromptClickCallback
import com.dorvano.common.util.PromptFactory.PromptImageLoadCallback
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.zaltario.extensions.ignoreException
import java.beans.PropertyChangeListener
import java.lang.ref.WeakReference
import java.util.Calendar

open class BaseCommonInteractor(
    mBaseOutput: WeakReference<BasePresenterOutput?>?,
    mConfigurationRepository: ConfigurationRepository?,
    mClientRepository: ClientRepository,
    mMainThread: MainThread?,
    mResourceHelper: ResourceHelper,
    mPromptFactory: PromptFactory?
) {
    /**
     * Both the reference and its referent may be null; every use below checks both before calling
     * the presenter.
     */
    var presenterOutputRef: WeakReference<BasePresenterOutput?>? = mBaseOutput
    var configurationRepository: ConfigurationRepository?
    var clientRepository: ClientRepository
    /**
     * Filled on first read of analyticsHelper from clientRepository; while the repository returns
     * null it stays null and is fetched again on each read.
     */
    private var cachedAnalyticsHelper: AnalyticsHelper? = null
    /**
     * The default routes showLoading and hideLoading to the presenter output; because this is a
     * var, replacing it also changes what loadingState triggers.
     */
    var loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun showLoading() {
            this@BaseCommonInteractor.notifyLoadingStarted()
        }

        override fun hideLoading() {
            this@BaseCommonInteractor.notifyLoadingEnded()
        }
    }
    /**
     * Reacts only when the new value is LOADING_STARTED or LOADING_ENDED, compared by identity;
     * any other value, including null, is ignored.
     */
    val loadingState: PropertyChangeListener = PropertyChangeListener { propertyChangeEvent ->
        if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading()
            return@PropertyChangeListener
        }
        if (propertyChangeEvent.newValue === Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading()
        }
    }
    var promptFactory: PromptFactory? = null
    var mainThread: MainThread? = null
    var resourceHelper: ResourceHelper

    /**
     * promptFactory and mainThread are declared with null initialisers and receive their real
     * values here.
     */
    init {
        configurationRepository = mConfigurationRepository
        clientRepository = mClientRepository
        mainThread = mMainThread
        resourceHelper = mResourceHelper
        promptFactory = mPromptFactory
    }

    val analyticsHelper: AnalyticsHelper?
        get() {
            if (cachedAnalyticsHelper == null) {
                cachedAnalyticsHelper = clientRepository.analyticsHelper
            }
            return cachedAnalyticsHelper
        }

    /**
     * Does nothing when no presenter reference was given or the presenter has already been
     * collected.
     */
    fun notifyLoadingEnded() {
        if (presenterOutputRef != null && presenterOutputRef!!.get() != null) {
            presenterOutputRef!!.get()?.onLoadingEnded()
        }
    }

    /**
     * Reached through loadingCallback.showLoading, mirroring notifyLoadingEnded.
     */
    fun notifyLoadingStarted() {
        if (presenterOutputRef != null && presenterOutputRef!!.get() != null) {
            presenterOutputRef!!.get()?.onLoadingStarted()
        }
    }

    /**
     * The int is an error code that ErrorMapper later turns into prompt content; no click callback
     * is attached.
     */
    open fun showError(error: Int): WaitingThread? {
        return showErrorWithCallback(error, null)
    }

    open fun showErrorWithCallback(
        error: Int,
        promptClickCallback: PromptClickCallback?
    ): WaitingThread? {
        val waitingThread: WaitingThread
        // The presenter check happens once, here on the calling thread; if the presenter is
        // collected afterwards, the posted prompt is still created.
        waitingThread = if (presenterOutputRef != null && presenterOutputRef!!.get() != null) {
            // Inside the lambda, this is the enclosing interactor, passed explicitly because the
            // helpers live in the companion object.
            WaitingThread(mainThread) { showErrorPromptDelayed(this, error, promptClickCallback) }
        } else {
            // A thread is still started and returned without a presenter, so callers always get a
            // non-null WaitingThread.
            WaitingThread(mainThread)
        }
        waitingThread.start()
        return waitingThread
    }

    open fun showPrompt(promptModel: PromptModel?): WaitingThread? {
        return showPromptWithCallback(promptModel, null)
    }

    open fun showPromptWithCallback(
        promptModel: PromptModel?,
        promptClickCallback: PromptClickCallback?
    ): WaitingThread? {
        val waitingThread: WaitingThread
        waitingThread = if (presenterOutputRef != null && presenterOutputRef!!.get() != null) {
            WaitingThread(mainThread) { showPromptDelayed(this, promptModel, promptClickCallback) }
        } else {
            WaitingThread(mainThread)
        }
        waitingThread.start()
        return waitingThread
    }

    open fun showPromptWithImageCallback(
        promptModel: PromptModel?,
        promptClickCallback: PromptClickCallback?,
        promptImageLoadCallback: PromptImageLoadCallback?
    ): WaitingThread? {
        val waitingThread: WaitingThread
        waitingThread = if (presenterOutputRef != null && presenterOutputRef!!.get() != null) {
            WaitingThread(mainThread) {
                showPromptWithImageDelayed(this, promptModel, promptClickCallback, promptImageLoadCallback)
            }
        } else {
            WaitingThread(mainThread)
        }
        waitingThread.start()
        return waitingThread
    }

    open fun showPromptWithBigIcon(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptClickCallback?
    ): WaitingThread? {
        // The icon name is resolved to a drawable id only when both the dialog and bigIconId
        // exist, and the model is changed in place before being shown.
        val dialog = promptModel.dialog
        if (dialog != null) {
            if (bigIconId != null) {
                dialog.bigIconId = resourceHelper.getDrawableId(bigIconId)
            }
        }
        return showPromptWithCallback(promptModel, promptClickCallback)
    }

    /**
     * Stores the current time in milliseconds; isRestartTimeoutExceeded measures elapsed time from
     * this stamp, and without a configuration repository nothing is stored.
     */
    fun updateLastActiveTime() {
        if (configurationRepository != null) {
            configurationRepository!!.lastLocationUpdateTime = Calendar.getInstance().timeInMillis
        }
    }

    fun isRestartTimeoutExceeded(): Boolean {
        val repository = configurationRepository
        // Stays false when there is no configuration repository.
        var isExceeded = false
        if (repository != null) {
            // The configured restart timeout is used only when it is at least 30 minutes
            var timeout = 1800000L
            // A missing config or restartTimeout also falls back to the 1800000 ms floor.
            val restartTimeout = repository.config?.restartTimeout
            if (restartTimeout != null && restartTimeout >= 1800000L) {
                timeout = restartTimeout
            }
            // Example: with restartTimeout 600000 the floor of 1800000 is kept, so a stamp 1860000
            // ms old gives true, while exactly 1800000 ms gives false because the comparison is
            // strict.
            if (Calendar.getInstance().timeInMillis - repository.lastLocationUpdateTime > timeout) {
                isExceeded = true
            }
        }
        return isExceeded
    }

    companion object {
        /**
         * Runs on the WaitingThread: queues the prompt on the main thread, then blocks this worker
         * 500 ms; without a mainThread nothing is shown but the sleep still happens.
         */
        private fun showErrorPromptDelayed(
            context: BaseCommonInteractor,
            error: Int,
            promptClickCallback: PromptClickCallback?
        ) {
            if (context.mainThread != null) {
                context.mainThread!!.post { createErrorPrompt(context, error, promptClickCallback) }
            }
            try {
                Thread.sleep(500)
            } catch (ex: InterruptedException) {
                // Restores the interrupt flag so later code on this thread still sees the
                // interruption; the two other delayed helpers catch Exception and do not restore
                // it.
                Thread.currentThread().interrupt()
                ignoreException(ex)
            }
        }

        private fun createErrorPrompt(
            context: BaseCommonInteractor,
            error: Int,
            promptClickCallback: PromptClickCallback?
        ) {
            if (context.promptFactory == null) {
                return
            }
            // Maps the numeric error code to prompt content through ErrorMapper using the
            // interactor's resources; no image-load callback is passed.
            val errorMessage = ErrorMapper(context.resourceHelper).mapErrorCodeToPrompt(error)
            context.promptFactory!!.createPrompt(errorMessage, promptClickCallback, null)
        }

        /**
         * Same post-then-sleep sequence as showErrorPromptDelayed, but the caller's PromptModel is
         * shown unchanged.
         */
        private fun showPromptDelayed(
            context: BaseCommonInteractor,
            promptModel: PromptModel?,
            promptClickCallback: PromptClickCallback?
        ) {
            if (context.mainThread != null) {
                context.mainThread!!.post { createPrompt(context, promptModel, promptClickCallback) }
            }
            try {
                Thread.sleep(500)
            } catch (ex: Exception) {
                ignoreException(ex)
            }
        }

        private fun createPrompt(
            context: BaseCommonInteractor,
            promptModel: PromptModel?,
            promptClickCallback: PromptClickCallback?
        ) {
            // Without a prompt factory the prompt is dropped silently.
            if (context.promptFactory != null) {
                context.promptFactory!!.createPrompt(promptModel, promptClickCallback, null)
            }
        }

        /**
         * Variant of showPromptDelayed that also forwards an image-load callback to the factory.
         */
        private fun showPromptWithImageDelayed(
            context: BaseCommonInteractor,
            promptModel: PromptModel?,
            promptClickCallback: PromptClickCallback?,
            promptImageLoadCallback: PromptImageLoadCallback?
        ) {
            if (context.mainThread != null) {
                context.mainThread!!.post {
                    createPromptWithImage(
                        context,
                        promptModel,
                        promptClickCallback,
                        promptImageLoadCallback
                    )
                }
            }
            try {
                Thread.sleep(500)
            } catch (ex: Exception) {
                ignoreException(ex)
            }
        }

        private fun createPromptWithImage(
            context: BaseCommonInteractor,
            promptModel: PromptModel?,
            promptClickCallback: PromptClickCallback?,
            promptImageLoadCallback: PromptImageLoadCallback?
        ) {
            if (context.promptFactory != null) {
                context.promptFactory!!.createPrompt(
                    promptModel,
                    promptClickCallback,
                    promptImageLoadCallback
                )
            }
        }
    }
}
