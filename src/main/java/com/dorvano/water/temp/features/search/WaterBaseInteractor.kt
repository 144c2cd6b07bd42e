/*
 * Bridges a presenter and shared UI services: loading signals go to the presenter held through a
 * weak reference, and prompts are built by the prompt factory on the main thread. Each show method
 * wraps its work in a started WaitingThread and returns it. The runnable posts prompt creation to
 * mainThread and then sleeps 500 ms on the thread that runs it. Prompt helpers do nothing when
 * mainThread or promptFactory is null. The class also records activity time and decides whether
 * the restart timeout has passed since the last sync.
 */
package com.dorvano.water.temp.features.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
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

@StabilityInferred(parameters = 0)
open class WaterBaseInteractor(
    var outputRef: WeakReference<BasePresenterOutput>?,
    var configurationRepository: ConfigurationRepository?,
    var clientRepository: ClientRepository,
    private var mainThread: MainThread?,
    var resourceHelper: ResourceHelper,
    private var promptFactory: PromptFactory?
) {
    /**
     * Read lazily: while the backing field is null, each read asks clientRepository again, so a
     * null result is retried on the next access; only this class can replace it.
     */
    var firebaseAnalyticsHelper: AnalyticsHelper? = null
        get() {
            if (field == null) {
                field = clientRepository.analyticsHelper
            }
            return field
        }
        private set

    /**
     * The default callback forwards to the presenter output; WaterBaseTabInteractor overrides it
     * to send loading signals elsewhere.
     */
    open var loadingCallback = object : LoadingCallback {
        override fun showLoading() {
            onLoadingStarted()
        }

        override fun hideLoading() {
            onLoadingEnded()
        }
    }

    /**
     * Does nothing once the presenter has been collected or outputRef is null.
     */
    fun onLoadingEnded() {
        outputRef?.get()?.onLoadingEnded()
    }

    fun onLoadingStarted() {
        outputRef?.get()?.onLoadingStarted()
    }

    /**
     * Posting is asynchronous, so the 500 ms sleep holds the calling thread while the prompt is
     * created; an interrupt during the sleep is caught and not rethrown.
     */
    private fun postErrorPrompt(
        error: Int,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        mainThread?.post { createErrorPrompt(error, promptClickCallback) }
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun createErrorPrompt(
        error: Int,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        // ErrorMapper turns the numeric error code into a prompt model using resourceHelper; no
        // image load callback is passed.
        promptFactory?.createPrompt(
            ErrorMapper(resourceHelper).mapErrorCodeToPrompt(error),
            promptClickCallback,
            null
        )
    }

    private fun postPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        mainThread?.post { createPrompt(promptModel, promptClickCallback) }
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun createPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
        promptFactory?.createPrompt(promptModel, promptClickCallback, null)
    }

    private fun postPromptWithImage(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        mainThread?.post { createPromptWithImage(promptModel, promptClickCallback, promptImageLoadCallback) }
        try {
            Thread.sleep(500)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    private fun createPromptWithImage(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ) {
        promptFactory?.createPrompt(promptModel, promptClickCallback, promptImageLoadCallback)
    }

    /**
     * Any new value other than LOADING_STARTED, including null, hides loading.
     */
    private val loadingListener = PropertyChangeListener { propertyChangeEvent ->
        if (propertyChangeEvent.newValue == Enums.LoadingState.LOADING_STARTED) loadingCallback.showLoading() else loadingCallback.hideLoading()
    }

    open fun showErrorPrompt(error: Int): WaitingThread? {
        return showErrorPromptWithCallback(error, null)
    }

    /**
     * Unlike the other show methods, this always queues the error prompt, even when the presenter
     * output is gone.
     */
    open fun showErrorPromptWithCallback(
        error: Int,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        val thread = WaitingThread(mainThread, Runnable {
            postErrorPrompt(
                error,
                promptClickCallback
            )
        })
        thread.start()
        return thread
    }

    open fun showPrompt(promptModel: PromptModel?): WaitingThread? {
        return showPromptWithCallback(promptModel, null)
    }

    open fun showPromptWithCallback(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        // With no live presenter the thread is created without a runnable, so callers still get a
        // started, non-null thread but no prompt is posted.
        val thread = if (outputRef?.get() != null) {
            WaitingThread(mainThread, Runnable {
                postPrompt(
                    promptModel,
                    promptClickCallback
                )
            })
        } else {
            WaitingThread(mainThread)
        }
        thread.start()
        return thread
    }

    open fun showPromptWithImage(
        promptModel: PromptModel?,
        promptClickCallback: PromptFactory.PromptClickCallback?,
        promptImageLoadCallback: PromptFactory.PromptImageLoadCallback?
    ): WaitingThread? {
        val thread = if (outputRef?.get() != null) {
            WaitingThread(mainThread, Runnable {
                postPromptWithImage(
                    promptModel,
                    promptClickCallback,
                    promptImageLoadCallback
                )
            })
        } else {
            WaitingThread(mainThread)
        }
        thread.start()
        return thread
    }

    /**
     * Mutates the caller's model: the big icon name is resolved to a drawable id only when both
     * the dialog and bigIconId are non-null; otherwise the model is shown unchanged.
     */
    open fun showPromptWithBigIcon(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ): WaitingThread? {
        promptModel.dialog?.let { dialog ->
            bigIconId?.let {
                dialog.bigIconId = resourceHelper.getDrawableId(it)
            }
        }
        return showPromptWithCallback(promptModel, promptClickCallback)
    }

    fun updateLastActiveTime() {
        // Stores the current wall-clock time in epoch milliseconds.
        configurationRepository?.lastLocationUpdateTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Returns false when there is no configuration repository.
     */
    fun isRestartTimeoutExceeded(): Boolean {
        configurationRepository?.let {
            // The configured restartTimeout can only raise this floor: 600000 keeps 1800000, while
            // 3600000 replaces it; a null config keeps the floor.
            var timeout = 1800000L // 30 minutes
            val config = it.config
            if (config != null) {
                val restartTimeout = config.restartTimeout
                if (restartTimeout >= timeout) {
                    timeout = restartTimeout
                }
            }
            // The comparison is strictly greater: with a 1800000 ms timeout, a last sync exactly
            // 30 minutes ago does not yet count as exceeded.
            return Calendar.getInstance().timeInMillis - it.getLastSyncTime() > timeout
        }
        return false
    }
}
