/*
 * Collects UI states in the caller's coroutine scope and turns a successful result into navigation
 * to the cards success page. The success page model is passed in a Bundle under
 * "cards_success_page_model". Message boxes are shown before or alongside that navigation, and
 * errors and loading go to their handlers. Collection is not tied to a lifecycle here; it runs
 * until the scope is cancelled. The isHandled flag keeps a state collected a second time from
 * navigating again.
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun CoroutineScope.collectState(
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: RenewSettingsFragment,
    errorHandler: UIStateHandler
) {
    // collect suspends the caller until the flow completes or the scope is cancelled.
    flow.collect {
        when (it) {
            is GFUIState.Success -> {
                val data = it.data
                val messages = it.messageBoxes
                val handled = it.isHandled
                loadingHandler.setVisible(false)
                if (messages != null) {
                    // When a message box marks OK as closing the sheet, navigation waits for the
                    // boxes to be dismissed. The success page is then opened from a coroutine
                    // started with launchOnResume on the message box handler's view lifecycle
                    // scope.
                    if (messages.any { m -> m.maskAsOKIsCloseSheet }) {
                        messageBoxHandler.showMessageBoxesThen(
                            messages = messages,
                            onDismissed = {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    // The cast runs inside the deferred callback, so wrong data
                                    // only throws once the message boxes have been dismissed.
                                    val successPageModel = data as SuccessPageModel
                                    // handled was captured before setHandled(true) below, so a
                                    // state that was unhandled on arrival still navigates after
                                    // dismissal.
                                    if (!handled) {
                                        fragment.trackScreenDismissed()
                                        val bundle = Bundle()
                                        bundle.putParcelable(
                                            "cards_success_page_model",
                                            successPageModel
                                        )
                                        val intent =
                                            fragment.routerManager.toIntent(route = Route.CardsSuccessPage(bundle = bundle))
                                        // When toIntent returns null, no navigation happens and no
                                        // error is raised.
                                        intent?.navigate(fragment.requireActivity())
                                    }
                                }
                            }
                        )
                        it.setHandled(true)
                        // This leaves only the current emission; later states are still collected.
                        return@collect
                    } else {
                        val successPageModel = data as SuccessPageModel
                        if (!handled) {
                            fragment.trackScreenDismissed()
                            val bundle = Bundle()
                            bundle.putParcelable("cards_success_page_model", successPageModel)
                            val intent =
                                fragment.routerManager.toIntent(route = Route.CardsSuccessPage(bundle = bundle))
                            intent?.navigate(fragment.requireActivity())
                        }
                        // In this branch navigation starts first, and the message boxes are
                        // requested afterwards.
                        messageBoxHandler.showMessageBoxes(messages)
                        it.setHandled(true)
                    }
                } else {
                    val successPageModel = data as SuccessPageModel
                    // A state that was already handled skips tracking and navigation and is only
                    // marked handled again.
                    if (!handled) {
                        fragment.trackScreenDismissed()
                        val bundle = Bundle()
                        bundle.putParcelable("cards_success_page_model", successPageModel)
                        val intent =
                            fragment.routerManager.toIntent(route = Route.CardsSuccessPage(bundle = bundle))
                        intent?.navigate(fragment.requireActivity())
                    }
                    it.setHandled(true)
                }
            }
            is GFUIState.Error -> {
                if (it.isHandled) {
                    val messages = it.error.messageBoxes
                    // A handled error is shown again only when it carries message boxes.
                    if (!messages.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(it.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(it.error)
                }
                it.setHandled(true)
            }
            is GFUIState.Loading -> {
                loadingHandler.setVisible(it.showProgress)
                it.setHandled(true)
            }
            // EMPTY is ignored and is never marked handled.
            GFUIState.EMPTY -> Unit
        }
    }
}
