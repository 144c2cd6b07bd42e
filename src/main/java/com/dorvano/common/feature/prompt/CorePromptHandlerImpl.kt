/*
 * Shows prompts through background work: each public call wraps the request in a WaitingThread,
 * starts it and returns it. Its Runnable posts the actual prompt creation to mainThread, then
 * holds its own thread for 500 ms. The companion functions come in pairs: a Delayed one that posts
 * and pauses, and a Now one that calls promptFactory.createPrompt. The convenience overloads pass
 * null callbacks into the callback variants.
 */
package com.dorvano.common.feature.prompt

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.PromptFactory.PromptClickCallback
import com.dorvano.common.util.PromptFactory.PromptImageLoadCallback
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.zaltario.extensions.ignoreException

class CorePromptHandlerImpl constructor(
    private val mainThread: MainThread,
    private val promptFactory: PromptFactory,
    private val resourceHelper: ResourceHelper,
    private val logger: Logger
) : CorePromptHandler {

    override fun showErrorPromptWithCallback(error: Int, promptClickCallback: PromptClickCallback?): WaitingThread {
        // The Runnable never calls the factory itself; it reaches it only through the companion
        // path, which hands the work to mainThread.
        val waitingThread = WaitingThread(mainThread, Runnable {
            showErrorPromptDelayed(this, error, promptClickCallback)
        })
        // The thread is started before it is returned, so callers receive a handle to work already
        // under way.
        waitingThread.start()
        return waitingThread
    }

    override fun showErrorPrompt(error: Int): WaitingThread {
        return showErrorPromptWithCallback(error, null)
    }

    override fun showPromptWithCallback(promptModel: PromptModel, promptClickCallback: PromptClickCallback?): WaitingThread {
        val waitingThread = WaitingThread(mainThread, Runnable {
            showPromptDelayed(this, promptModel, promptClickCallback)
        })
        waitingThread.start()
        return waitingThread
    }

    override fun showPrompt(promptModel: PromptModel): WaitingThread {
        return showPromptWithCallback(promptModel, null)
    }

    override fun showPromptWithBigIcon(
        promptModel: PromptModel,
        bigIconId: String?,
        promptClickCallback: PromptClickCallback?
    ): WaitingThread {
        // The icon is set only when both the dialog and the icon name are present; otherwise the
        // prompt is still shown, unchanged.
        if (promptModel.dialog != null && bigIconId != null) {
            // This writes into the caller's PromptModel, so the resolved drawable id stays on that
            // model after the call.
            promptModel.dialog!!.bigIconId = resourceHelper.getDrawableId(bigIconId)
        }
        return showPromptWithCallback(promptModel, promptClickCallback)
    }

    override fun showPromptWithImageCallback(
        promptModel: PromptModel,
        promptClickCallback: PromptClickCallback?,
        promptImageLoadCallback: PromptImageLoadCallback?
    ): WaitingThread {
        val waitingThread = WaitingThread(mainThread, Runnable {
            showPromptWithImageDelayed(
                this,
                promptModel,
                promptClickCallback,
                promptImageLoadCallback
            )
        })
        waitingThread.start()
        return waitingThread
    }

    companion object {
        /**
         * These companion functions take the instance as a parameter because they are not members.
         * Being in the companion, they can still read its private mainThread, promptFactory and
         * resourceHelper.
         */
        private fun showErrorPromptDelayed(corePromptHandlerImpl: CorePromptHandlerImpl, error: Int, promptClickCallback: PromptClickCallback?) {
            corePromptHandlerImpl.mainThread.execute {
                showErrorPromptNow(
                    corePromptHandlerImpl,
                    error,
                    promptClickCallback
                )
            }
            try {
                // The prompt is handed to mainThread before this pause, so the pause does not
                // delay showing it. It only keeps the running thread busy for 500 ms afterward.
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
                // Catching InterruptedException clears the interrupt flag, so it is set again for
                // any code that checks it later on this thread.
                Thread.currentThread().interrupt()
            }
        }

        private fun showErrorPromptNow(corePromptHandlerImpl: CorePromptHandlerImpl, error: Int, promptClickCallback: PromptClickCallback?) {
            // A new ErrorMapper turns the error code into a PromptModel on each call. No
            // image-load callback is passed for error prompts.
            corePromptHandlerImpl.promptFactory.createPrompt(
                ErrorMapper(
                    corePromptHandlerImpl.resourceHelper
                ).mapErrorCodeToPrompt(error),
                promptClickCallback,
                null
            )
        }

        private fun showPromptDelayed(corePromptHandlerImpl: CorePromptHandlerImpl, promptModel: PromptModel, promptClickCallback: PromptClickCallback?) {
            corePromptHandlerImpl.mainThread.execute {
                showPromptNow(
                    corePromptHandlerImpl,
                    promptModel,
                    promptClickCallback
                )
            }
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }

        private fun showPromptNow(corePromptHandlerImpl: CorePromptHandlerImpl, promptModel: PromptModel, promptClickCallback: PromptClickCallback?) {
            // The image callback is null here; only showPromptWithImageNow forwards one to the
            // factory.
            corePromptHandlerImpl.promptFactory.createPrompt(promptModel, promptClickCallback, null)
        }

        private fun showPromptWithImageDelayed(
            corePromptHandlerImpl: CorePromptHandlerImpl,
            promptModel: PromptModel,
            promptClickCallback: PromptClickCallback?,
            promptImageLoadCallback: PromptImageLoadCallback?
        ) {
            corePromptHandlerImpl.mainThread.execute {
                showPromptWithImageNow(
                    corePromptHandlerImpl,
                    promptModel,
                    promptClickCallback,
                    promptImageLoadCallback
                )
            }
            try {
                Thread.sleep(500L)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }

        private fun showPromptWithImageNow(
            corePromptHandlerImpl: CorePromptHandlerImpl,
            promptModel: PromptModel,
            promptClickCallback: PromptClickCallback?,
            promptImageLoadCallback: PromptImageLoadCallback?
        ) {
            corePromptHandlerImpl.promptFactory.createPrompt(promptModel, promptClickCallback, promptImageLoadCallback)
        }
    }
}
