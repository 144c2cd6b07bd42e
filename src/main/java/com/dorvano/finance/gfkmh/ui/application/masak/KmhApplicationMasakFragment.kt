/*
 * Shows a Compose MASAK questions screen and reacts to the view model's details and save states.
 * The composable draws the questions only when the details state is a success whose data asks for
 * them, and its button starts the save. `observe` starts two collectors on the view lifecycle that
 * run only while the fragment is resumed. They toggle progress, show message boxes, pass errors to
 * `handleError`, and navigate onward or back. Each state has a mutable `handled` flag that is read
 * before acting and set afterwards, so a state seen again on a later resume acts differently the
 * second time.
 */
package com.dorvano.finance.gfkmh.ui.application.masak

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.masak.ui.MasakScreen
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhApplicationMasakFragment : Hilt_KmhApplicationMasakFragment() {
    /**
     * Scoped to this fragment; the composable content and both collectors in `observe` read from
     * this one instance.
     */
    private val viewModel: KmhApplicationMasakViewModel by viewModels()

    /**
     * Loading and error states of `detailsState` compose nothing here, so the screen stays blank
     * while `observe` shows progress or the error.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            // Swallow back presses while this screen is shown
            BackHandler {

            }

            val detailsState = viewModel.detailsState.collectAsState().value
            val details = if (detailsState is GFUIState.Success) detailsState.data else null

            if (details != null) {
                // When the details say no questions are needed, nothing is drawn and the details
                // collector moves on to the next destination instead.
                if (details.showMasakQuestions) {
                    // The toolbar back button finishes the whole activity, because the
                    // `BackHandler` above consumes system back presses on this screen.
                    MasakScreen(
                        viewModel = viewModel,
                        buttonText = stringLocalise("GF_ACC_OPEN_ACCOUNT_MASAK_BUTTON"),
                        toolbarContent = {
                            GFDefaultToolbar(
                                title = localise("GF_KMH_APPLICATION_TITLE"),

                                color = ToolbarColor.WHITE,

                                showBackButton = true,

                                onButtonClicked = {
                                    activity?.finish()
                                }
                            )

                        }
                    ) {
                        // This trailing lambda is the submit action; its result comes back through
                        // `saveState`, which `observe` collects.
                        viewModel.saveMasakInfo()
                    }
                }
            }
        }

    private fun observe() {
        // `repeatOnLifecycle(RESUMED)` cancels collection on pause and starts it again on resume,
        // so the latest state can arrive a second time; the `handled` flag tells the two cases
        // apart.
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.saveState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            // Read before the state is marked handled below
                            val handled = it.handled
                            // A success always ends any progress shown by an earlier Loading
                            // state.
                            setVisible(false)

                            if (messageBoxes != null) {
                                // If any box waits for the user, navigation is deferred into the
                                // dismiss callback, and `launchOnResume` holds it until the
                                // fragment is resumed again.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesWithCallback(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (handled) dispatchOnBackPressed() else safeNavigate(
                                                KmhApplicationMasakFragmentDirections.actionToNext()
                                            )
                                        }
                                    }
                                } else {
                                    // A first delivery (`handled` false) moves forward with
                                    // `actionToNext`; a repeated one (`handled` true) presses back
                                    // instead. Here navigation happens first and the boxes are
                                    // shown without waiting.
                                    if (handled) dispatchOnBackPressed() else safeNavigate(
                                        KmhApplicationMasakFragmentDirections.actionToNext()
                                    )

                                    showMessageBoxes(
                                        messageBoxes
                                    )
                                }
                            } else {
                                if (handled) dispatchOnBackPressed() else safeNavigate(
                                    KmhApplicationMasakFragmentDirections.actionToNext()
                                )
                            }

                            // Set only after every branch above has used the local `handled` copy.
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            // A first delivery always reports the error; a repeated one reports it
                            // again only if the error carries a non-empty list of message boxes.
                            if (!it.handled) {
                                setVisible(false)
                                handleError(it.error)
                            } else {
                                it.error.messageBoxes?.let { messageBoxes ->
                                    if (messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    }
                                }
                            }

                            it.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading only sets progress visibility; `showProgress` false hides
                            // it.
                            setVisible(it.showProgress)

                            it.handled = true
                        }
                    }
                }
            }
        }

        val detailsOwner = viewLifecycleOwner
        // A separate coroutine, so details and save states are collected at the same time.
        detailsOwner.lifecycleScope.launch {
            detailsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.detailsState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before the state is marked handled below
                            val handled = state.handled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesWithCallback(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Navigation here needs both an unhandled state and no
                                            // questions to ask. For example, `showMasakQuestions`
                                            // false and `handled` false leads to `actionToNext`.
                                            // On a later resume, `handled` is true, so the
                                            // fragment stays put.
                                            if (!handled && !data.showMasakQuestions)
                                                safeNavigate(
                                                    KmhApplicationMasakFragmentDirections.actionToNext()
                                                )
                                        }
                                    }
                                } else {
                                    // Same rule as the deferred branch, applied at once, with
                                    // non-blocking boxes shown afterwards.
                                    if (!handled && !data.showMasakQuestions)
                                        safeNavigate(
                                            KmhApplicationMasakFragmentDirections.actionToNext()
                                        )

                                    showMessageBoxes(
                                        messageBoxes
                                    )
                                }
                            } else {
                                if (!handled && !data.showMasakQuestions)
                                    safeNavigate(
                                        KmhApplicationMasakFragmentDirections.actionToNext()
                                    )
                            }
                            // Prevents the automatic forward navigation from repeating when this
                            // fragment is resumed again.
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // Same error policy as the save collector: report once, and report
                            // again only when message boxes are present.
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                state.error.messageBoxes?.let { messageBoxes ->
                                    if (messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                }
                            }

                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress visibility mirrors the loading state's own flag.
                            setVisible(state.showProgress)

                            state.handled = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because `viewLifecycleOwner` exists only once the view is created. Each
        // call adds another pair of collectors.
        observe()
    }
}
