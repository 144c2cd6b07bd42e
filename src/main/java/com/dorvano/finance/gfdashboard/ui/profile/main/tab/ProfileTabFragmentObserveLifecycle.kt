/*
 * Collects a flow of UI states while the owner is at least in lifecycleState and sends each state
 * to the matching handler. Success hides the loader, shows any message boxes and passes the first
 * info model of the ProfileMainModel to the fragment's tracking. Error hides the loader and gives
 * the exception to the error handler. Loading sets loader visibility. Every non-empty state is
 * marked handled after it is processed.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class ProfileTabFragmentObserveLifecycle(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: ProfileTabFragment,
    private val errorHandler: UIStateHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the owner drops below lifecycleState and restarted when it
        // returns, so a state seen before can be delivered again; the Error branch reads the
        // handled flag for this reason.
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { uiState ->
                when (uiState) {
                    is GFUIState.Success -> {

                        val value = uiState.component1()
                        val messageBoxes = uiState.component2()
                        val hasHandled = uiState.isHandled()

                        loadingHandler.setVisible(false)

                        if (messageBoxes != null) {
                            // If any box waits for a user action, tracking runs only after the
                            // boxes finish and the view is resumed again. Otherwise tracking runs
                            // at once, before the boxes are shown.
                            if (messageBoxes.any { it.isWaitForAction() }) {
                                messageHandler.showMessageBoxesThen(messageBoxes) {
                                    messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {

                                        // The cast throws if a Success value is not a
                                        // ProfileMainModel. With a null list or an empty
                                        // infoModels, nothing is tracked.
                                        val action = (value as ProfileMainModel).infoModelList
                                        action?.infoModels?.firstOrNull()
                                            ?.let {
                                                fragment.trackGenericInfoClick(it)
                                            }
                                    }
                                }
                            } else {
                                val action = (value as ProfileMainModel).infoModelList
                                action?.infoModels?.firstOrNull()
                                    ?.let {
                                        fragment.trackGenericInfoClick(it)
                                    }
                                messageHandler.showMessageBoxes(messageBoxes)
                            }

                            uiState.setHandled(true)
                        } else {

                            val action = (value as ProfileMainModel).infoModelList
                            action?.infoModels?.firstOrNull()
                                ?.let {
                                    fragment.trackGenericInfoClick(it)
                                }
                            uiState.setHandled(true)
                        }
                    }
                    is GFUIState.Error -> {
                        val exception = uiState.component1()
                        val hasHandled = uiState.isHandled()

                        when {
                            // A handled error is shown again only when it carries message boxes.
                            // For example, handled=true with an empty box list falls through both
                            // branches and nothing is shown.
                            hasHandled && !exception.getMessageBoxes().isNullOrEmpty() -> {
                                loadingHandler.setVisible(false)
                                errorHandler.handleError(uiState.component1())
                            }
                            !hasHandled -> {
                                loadingHandler.setVisible(false)
                                errorHandler.handleError(uiState.component1())
                            }
                        }
                        uiState.setHandled(true)
                    }
                    is GFUIState.Loading -> {
                        // Here component1 is the visibility flag.
                        loadingHandler.setVisible(uiState.component1())
                        uiState.setHandled(true)
                    }

                    // EMPTY is ignored and is not marked handled.
                    GFUIState.EMPTY -> Unit
                }
            }
        }
    }
}
