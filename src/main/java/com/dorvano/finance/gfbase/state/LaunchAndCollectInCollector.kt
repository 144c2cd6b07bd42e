/*
 * Turns each emitted GFUIState into callbacks: Loading passes its progress flag to onLoading,
 * Success turns loading off and delivers the data with any message boxes, and Error turns loading
 * off and reports the exception. Every branch then marks the state handled, so a state that
 * reaches a collector again can be told apart. An Error that was already handled is reported again
 * only when it carries message boxes.
 */
package com.dorvano.finance.gfbase.state

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Usage:
 * - Single use in LaunchAndCollectInDefault
 * - Used for launchAndCollectIn function
 *
 * */
internal class LaunchAndCollectInCollector(
    private val scope: CoroutineScope,
    private val onLoading: (Boolean) -> Unit,
    private val handler: UIStateHandler,
    private val onSuccess: suspend (data: Any?, isCachedData: Boolean) -> Unit,
    private val onError: (GFException) -> Unit,
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            is GFUIState.Success -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                val isCachedData = value.isCachedData
                onLoading(false)
                if (messageBoxes == null) {
                    onSuccess.invoke(data, isCachedData)
                } else if (messageBoxes.any { it.isWaitForAction }) {
                    // Success is delivered only after the user has acted on the message boxes
                    handler.showMessageBoxesThen(messageBoxes) {
                        // The delayed delivery runs in the view lifecycle owner's lifecycleScope,
                        // not in the scope given to this collector.
                        handler.getViewLifecycleOwner().lifecycleScope.launchOnResume {
                            onSuccess.invoke(data, isCachedData)
                        }
                    }
                } else {
                    // Boxes that do not wait for action are shown only after the data has been
                    // delivered, so the order is data first, then boxes.
                    onSuccess.invoke(data, isCachedData)
                    handler.showMessageBoxes(messageBoxes)
                }
                value.handled = true
            }
            is GFUIState.Error -> {
                val exception = value.error
                // A repeated Error that is already handled and has null or empty message boxes is
                // ignored, and the loading state is left as it was.
                if (value.handled) {
                    if (!exception.messageBoxes.isNullOrEmpty()) {
                        onLoading(false)
                        onError.invoke(exception)
                    }
                } else {
                    onLoading(false)
                    onError.invoke(exception)
                }
                value.handled = true
            }
            is GFUIState.Loading -> {
                val showProgress = value.showProgress
                onLoading(showProgress)
                value.handled = true
            }
        }
    }
}
