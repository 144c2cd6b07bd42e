/*
 * A base dialog for PIN-entry screens that takes its view model from the subclass, passes the
 * fragment arguments to it, and then reacts to its UI state while the view is resumed. Loading
 * shows or hides progress. Success dismisses the dialog, possibly only after waiting message boxes
 * are acted on. Error hides progress and is passed to handleError. On dismissal, the view model's
 * confirm listener runs if the state is Success and its cancel listener runs otherwise. The PIN is
 * cleared on every resume and after message-box actions.
 */
package com.dorvano.finance.gflogin.ui.security.require.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.dialog.GFBaseComposeDialogFragment
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseRequireFragment : GFBaseComposeDialogFragment() {

    abstract fun getViewModel(): BaseRequireViewModel

    open fun observeUiState() {
        val viewModel = getViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so the current state is delivered
            // again; the handled flag keeps a Success from dismissing twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiStateFlow.collect { gfUIState ->
                    when (gfUIState) {
                        is GFUIState.Loading -> {
                            setVisible(gfUIState.showProgress)
                            gfUIState.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            // Read before setHandled(true), so the deferred callback below still
                            // sees whether this was the first delivery.
                            val isHandled = gfUIState.isHandled
                            setVisible(false)
                            val messageBoxes = gfUIState.messageBoxes
                            when {
                                // With no message boxes, the dialog dismisses only on the first
                                // delivery of this state.
                                messageBoxes == null -> {
                                    if (!isHandled) {
                                        dismiss()
                                    }
                                    gfUIState.setHandled(true)
                                }
                                // If any box waits for an action, dismissal is held back until the
                                // boxes finish, and is then launched through launchOnResume.
                                messageBoxes.any { it.isWaitForAction } -> {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (isHandled.not()) {
                                                dismiss()
                                            }
                                        }
                                    }
                                    gfUIState.setHandled(true)
                                }
                                else -> {
                                    // Boxes that need no action are shown after the dismissal is
                                    // triggered.
                                    if (isHandled.not()) {
                                        dismiss()
                                    }
                                    showMessageBoxes(messageBoxes)
                                    gfUIState.setHandled(true)
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            // A redelivered error is shown again only if it carries message boxes;
                            // an unhandled error is always passed to handleError.
                            if (gfUIState.isHandled) {
                                if (!gfUIState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(gfUIState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(gfUIState.error)
                            }
                            gfUIState.setHandled(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before observation starts, so the first collected state
        // already reflects them.
        this.arguments?.let {
            getViewModel().applyArguments(it)
        }
        observeUiState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), com.dorvano.finance.gfcomponents.R.color.gf_primary_white)
            )
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(dialog, messageBoxAction)
        // Every action other than retry or navigate clears the PIN for a fresh attempt.
        if (messageBoxAction.isRetryOrNavigate.not()) {
            resetPin()
        }
    }

    fun setCancelListener(listener: () -> Unit) {
        // Uses the fragment's own lifecycleScope rather than the view's, so these setters can be
        // called before the view exists.
        lifecycleScope.launchOnResume {
            getViewModel().setCancelListener(listener)
        }
    }

    fun setConfirmListener(listener: () -> Unit) {
        lifecycleScope.launchOnResume {
            getViewModel().setConfirmListener(listener)
        }
    }

    override fun dismiss() {
        // For example, a Success state runs the confirm listener, while Loading or Error runs the
        // cancel listener; a null listener is skipped.
        if (getViewModel().uiStateFlow.value is GFUIState.Success) {
            getViewModel().getConfirmListener()?.invoke()
        } else {
            getViewModel().getCancelListener()?.invoke()
        }
        super.dismiss()
    }

    /**
     * The back key goes through this open hook, so subclasses can change what back does without
     * overriding dismiss.
     */
    open fun onDismiss() {
        dismiss()
    }

    // Clears the PIN, then clears and refocuses it again after a short delay.
    fun resetPin() {
        getViewModel().sendEvent(GFPinUiEvent.ClearPin)
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The isActive check skips the second event if the coroutine was cancelled during the
            // 300 ms wait.
            delay(300)
            if (isActive) {
                getViewModel().sendEvent(GFPinUiEvent.ClearAndFocus)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Routes key presses to handleBackKey, so back-key handling happens in this class.
        dialog.setOnKeyListener(this::handleBackKey)
        return dialog
    }

    // Back key released: dismiss the dialog and consume the event.
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
            onDismiss()
            return true
        } else {
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog always starts with an empty, focused
        // PIN.
        resetPin()
    }
}
