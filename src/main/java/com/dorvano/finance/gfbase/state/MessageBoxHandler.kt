/*
 * Queues message boxes and shows them one at a time on the handling screen, then carries out the
 * action the user picks. showMessageBoxes and showMessageBoxesThen copy the list and pass its head
 * through takeNextMessageBox, which applies the seen-once filter, the blocker filter, session side
 * effects and analytics. showMessageBox then waits for the lifecycle to resume and picks a dialog
 * kind by screen type. Each picked action goes through handleMessageBoxActionWithCallback, which
 * runs onActionSelected and, unless told to drop the rest, schedules the next box from the same
 * list. currentMessageBox is the shared state: sheet and slide-up dialogs set it on show,
 * onMessageBoxDismissed clears it, and the blocker filter and onStop2 read it.
 */
package com.dorvano.finance.gfbase.state

import android.app.Activity
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.analytics.CoreAnalyticsEvents
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.extensions.openUri
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxFullScreenDialog
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxInAppDialog
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSheetDialog
import com.dorvano.finance.gfbase.ui.messagebox.MessageBoxSlideUpOverlay
import com.dorvano.finance.gfbase.ui.messagebox.onAlertDialogBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Implementers only supply storage for currentMessageBox; sessionManager, performDeepLink,
 * getActivity, getViewLifecycleOwner and onStop2 come from the inherited handlers.
 */
interface MessageBoxHandler : SessionHandler, RoutingHandler {
    /**
     * The box on screen paired with its dialog. Only the sheet and slide-up paths set it, so
     * alert, full-screen and in-app boxes never count as current for the blocker check or onStop2.
     */
    var currentMessageBox: Pair<MessageBox, GFDialogInterface>?

    @CallSuper
    fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        // The boxes are worked off a copy, so read-only lists can be passed in.
        val messageBoxes = messageBoxes.toMutableList()
        // takeNextMessageBox removes the head. If that head is filtered out, it returns null and
        // none of the remaining boxes are shown by this call.
        takeNextMessageBox(messageBoxes)?.run {
            showMessageBox(this) { dialog, messageAction ->
                handleMessageBoxAction(messageBoxes, dialog, messageAction)
            }
        }
    }

    /**
     * Same flow as showMessageBoxes, but onCompletionHandler is passed along to every later box in
     * the chain.
     */
    @CallSuper
    fun showMessageBoxesThen(
        messageBoxes: List<MessageBox>,
        onCompletionHandler: () -> Unit,
    ) {
        // Copied again on every call, including the recursive call made after each action.
        val messageBoxes = messageBoxes.toMutableList()
        takeNextMessageBox(messageBoxes)?.run {
            showMessageBox(this) { gfdi, action ->
                handleMessageBoxActionWithCallback(
                    messageBoxes,
                    onCompletionHandler,
                    gfdi,
                    action,
                )
            }
        }
    }

    /**
     * Default behaviour for each action type. Nearly every branch dismisses the dialog first; URL
     * may leave it open.
     */
    @CallSuper
    fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // region Default Impls
        when (messageBoxAction.actionType) {
            // messagebox actions
            MessageBoxActionType.CONTINUE -> {
                dialog?.dismiss()
                continueAction(messageBoxAction)
            }
            MessageBoxActionType.URL -> {
                // Only a non-empty "url" parameter is used; without one the action does nothing,
                // not even dismiss.
                messageBoxAction.parameters?.firstOrNull { it.key == "url" }?.value?.takeIf { it.isNotEmpty() }?.let { url ->
                    Uri.parse(url)?.let { uri ->
                        if (uri.host != "play.google.com") {
                            dialog?.dismiss()
                        }
                        getActivity()?.openUri(uri)
                    }
                }
            }
            MessageBoxActionType.DEEPLINK -> {
                dialog?.dismiss()
                // When the handler is itself a DialogFragment, it is closed too, but only if there
                // is a non-empty deeplink to follow.
                messageBoxAction.deeplink?.takeIf { it.isNotEmpty() }?.let { uris ->
                    if (this is DialogFragment) dismiss()
                    performDeepLink(uris)
                }
            }
            MessageBoxActionType.POPUPTO -> {
                dialog?.dismiss()
                // A DialogFragment handler closes itself. Any other handler sends a back press
                // through the activity's dispatcher, which does nothing if the activity is not an
                // AppCompatActivity.
                when (this) {
                    is DialogFragment -> dismiss()
                    else -> {
                        (getActivity() as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
            MessageBoxActionType.SOLUTION_CENTER -> {
                dialog?.dismiss()
                // The number comes from the "solutionCenterPhoneNumber" parameter and is dialled
                // only if it is non-empty.
                messageBoxAction.parameters?.firstOrNull { it.key == "solutionCenterPhoneNumber" }?.value?.takeIf { it.isNotEmpty() }?.let { phoneNumber ->
                    getActivity()?.dialPhone(phoneNumber)
                }
            }
            MessageBoxActionType.ACTION_HANDLER,
            MessageBoxActionType.RETRY,
            -> {
                dialog?.dismiss()
                messageBoxAction.handler?.invoke()
            }
            MessageBoxActionType.SESSION_EXPIRED -> {
                dialog?.dismiss()
                // Logout and navigation wait until the owner is resumed. The action's own deeplink
                // is used when non-empty; otherwise the SPLASH code is used, or an empty list if
                // it has no URI.
                getViewLifecycleOwner().lifecycleScope.launchOnResume {
                    sessionManager.get().logout()
                    messageBoxAction.deeplink?.takeIf { it.isNotEmpty() }?.let(::performDeepLink) ?: performDeepLink(Deeplink.asUri(FunctionCodes.SPLASH) ?: emptyList())
                }
            }
            MessageBoxActionType.PROHIBITED,
            MessageBoxActionType.FRAUD,
            -> {
                dialog?.dismiss()
                // Like SESSION_EXPIRED, but calls forgetMe and falls back to UNREGISTERED_LOGIN.
                getViewLifecycleOwner().lifecycleScope.launchOnResume {
                    sessionManager.get().forgetMe()
                    messageBoxAction.deeplink?.takeIf { it.isNotEmpty() }?.let(::performDeepLink) ?: performDeepLink(Deeplink.asUri(FunctionCodes.UNREGISTERED_LOGIN) ?: emptyList())
                }
            }
            MessageBoxActionType.NONE -> {
                dialog?.dismiss()
            }
        }
        // endregion
    }

    /**
     * Hook run after the dialog is dismissed for a CONTINUE action. The default does nothing.
     */
    @CallSuper
    fun continueAction(messageBoxAction: MessageBoxAction) = Unit

    @CallSuper
    fun onMessageBoxDismissed(messageBox: MessageBox) {
        // Compared by equality, so a late dismiss from a box that was already replaced does not
        // clear the newer entry, unless the two boxes compare equal.
        if (currentMessageBox?.first == messageBox) currentMessageBox = null
    }

    @CallSuper
    override fun onStop2() {
        // a slide-up overlay does not outlive the screen
        if (currentMessageBox?.first?.screenType == MessageBoxScreenType.SLIDEUP) {
            currentMessageBox?.second?.dismiss()
        }
        super.onStop2()
    }

    companion object {
        /**
         * Used as onComplete when showMessageBoxes chains further boxes, so its chain has no
         * completion step.
         */
        private fun emptyCallback() = Unit

        private fun MessageBoxHandler.handleMessageBoxAction(
            messageBoxes: MutableList<MessageBox>,
            gfdi: GFDialogInterface?,
            messageAction: MessageBoxAction,
        ) {
            handleMessageBoxActionWithCallback(messageBoxes, ::emptyCallback, gfdi, messageAction)
        }

        /**
         * Steps for every action: send its analytics event, run onActionSelected, maybe report
         * completion, then queue the next box.
         */
        private fun MessageBoxHandler.handleMessageBoxActionWithCallback(
            messageBoxes: MutableList<MessageBox>,
            onComplete: () -> Unit,
            gfdi: GFDialogInterface?,
            messageAction: MessageBoxAction,
        ) {
            messageAction.analyticsEvent?.send()

            onActionSelected(gfdi, messageAction)

            // Example: with remaining boxes [A(isWaitForAction=true), B], a CONTINUE does not call
            // onComplete. With [B] alone, or with an empty list, it does.
            if (messageAction.actionType == MessageBoxActionType.CONTINUE) {
                // in this step we may have received new messageBoxes
                // but if yes and is WaitForAction:true -> we should not continue
                val hasWaitForAction = messageBoxes.any { it.isWaitForAction }
                if (!hasWaitForAction) {
                    onComplete.invoke()
                }
            }

            // This actionId drops every box still queued, so nothing further is shown.
            if (messageAction.actionId == "REMOVE_NEXT_MESSAGEBOXES") messageBoxes.clear()
            if (messageBoxes.isNotEmpty()) {
                getViewLifecycleOwner().lifecycleScope.launchOnResume {
                    // Together with the 300 ms in showMessageBox, the next box appears about 500
                    // ms after the screen is resumed.
                    delay(200)
                    if (isActive) {
                        showMessageBoxesThen(messageBoxes, onComplete)
                    }
                }
            }
        }

        /**
         * Hiding the keyboard is done at once. The dialog itself is built only after resume plus
         * 300 ms, and only if the coroutine is still active and an activity exists.
         */
        private fun MessageBoxHandler.showMessageBox(
            messageBox: MessageBox,
            onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit,
        ) {
            // we need to hide keyboard if shown
            getActivity()?.hideKeyboard()

            getViewLifecycleOwner().lifecycleScope.launchOnResume {
                delay(300)

                if (!isActive) {
                    return@launchOnResume
                }

                val currentActivity = getActivity() ?: return@launchOnResume
                when (messageBox.screenType) {
                    MessageBoxScreenType.ALERT -> showAlertMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.DRAWER -> showSheetMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.FULLSCREEN -> showFullScreenMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.INAPPMESSAGE -> showInAppMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.SLIDEUP -> showSlideUpMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.SMALLINAPPMESSAGE -> showInAppMessageBox(currentActivity, messageBox, onActionSelected)
                    MessageBoxScreenType.LONGBOTTOMSHEET -> showSheetMessageBox(currentActivity, messageBox, onActionSelected)
                    // No dialog is shown for NONE. Session-type boxes navigate to the session
                    // entry point instead, and because no action callback ever fires, the
                    // remaining queue stops here.
                    MessageBoxScreenType.NONE -> when (messageBox.messageType) {
                        MessageBoxType.SESSION_EXPIRED,
                        MessageBoxType.PROHIBITED,
                        MessageBoxType.FRAUD,
                        -> performDeepLink(Deeplink.asUri(FunctionCodes.SESSION_ENTRY_POINT) ?: emptyList())
                        else -> Unit
                    }
                }
            }
        }

        /// returns null when messageBox should not be shown
        private fun MessageBoxHandler.filterSeenMessageBox(messageBox: MessageBox): MessageBox? {
            // A null or empty oneTimeKey always passes; otherwise the box is dropped once the
            // session manager has that flag stored.
            if (messageBox.oneTimeKey?.takeIf { it.isNotEmpty() }?.let { sessionManager.get().hasStoredFlag(it) }.orFalse()) {
                return null
            }
            return messageBox
        }

        /// returns null when messageBox should not be shown
        private fun MessageBoxHandler.filterBlockerMessageBox(messageBox: MessageBox): MessageBox? {
            // If the box on screen is a blocker, the new box is dropped and the blocker stays.
            // Otherwise the box on screen is dismissed to make room.
            val currentBlockerMessageBox = currentMessageBox?.first?.messageType?.isBlocker().orFalse()
            if (!currentBlockerMessageBox) {
                currentMessageBox?.second?.dismiss()
            }
            return if (currentBlockerMessageBox) {
                null
            } else {
                messageBox
            }
        }

        private fun MessageBoxHandler.takeNextMessageBox(messageBoxes: MutableList<MessageBox>): MessageBox? {
            // Filter order matters: a seen box is dropped before the blocker check can dismiss
            // anything, and session side effects and analytics run only for a box that will be
            // shown.
            return messageBoxes.takeIf { it.isNotEmpty() }?.removeAt(0)
                ?.let { filterSeenMessageBox(it) }
                ?.let { filterBlockerMessageBox(it) }
                ?.let { handleSessionMessageBox(it) }
                ?.trackMessageBoxEvent()
        }

        /**
         * Starts logout or forgetMe as soon as the box is taken, without waiting for resume or for
         * the user's action; the box is returned unchanged.
         */
        private fun MessageBoxHandler.handleSessionMessageBox(messageBox: MessageBox) = messageBox.also {
            when (messageBox.messageType) {
                MessageBoxType.FRAUD, MessageBoxType.PROHIBITED -> {
                    getViewLifecycleOwner().lifecycleScope.launch {
                        sessionManager.get().forgetMe()
                    }
                }
                MessageBoxType.SESSION_EXPIRED -> {
                    getViewLifecycleOwner().lifecycleScope.launch {
                        sessionManager.get().logout()
                    }
                }
                else -> Unit
            }
        }

        private fun MessageBox.trackMessageBoxEvent() = also {
            // The event is sent only when both domainCode and messageCode are non-empty.
            if (domainCode.isNullOrEmpty().not() && messageCode.isNullOrEmpty().not()) {
                CoreAnalyticsEvents.createMessageBoxEvent(
                    message?.rawValue(),
                    domainCode,
                    messageCode,
                ).send()
            }
        }

        /**
         * The alert dismisses itself before forwarding the action. Its dismiss listener clears
         * state, but it never sets currentMessageBox.
         */
        private fun MessageBoxHandler.showAlertMessageBox(activity: Activity, messageBox: MessageBox, onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit) = with(activity) {
            AlertDialog.Builder(this).onAlertDialogBox(messageBox) { dialog, action ->
                dialog?.dismiss()
                onActionSelected.invoke(dialog, action)
            }.apply {
                setOnDismissListener { onMessageBoxDismissed(messageBox) }
            }.show()
        }

        /**
         * The show listener records this sheet as current, so it becomes subject to the blocker
         * check.
         */
        private fun MessageBoxHandler.showSheetMessageBox(activity: Activity, messageBox: MessageBox, onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit) = MessageBoxSheetDialog(activity, messageBox, onActionSelected)
            .withDismissListener { onMessageBoxDismissed(messageBox) }
            .withShowListener { currentMessageBox = messageBox to it }
            .show()

        private fun MessageBoxHandler.showFullScreenMessageBox(activity: Activity, messageBox: MessageBox, onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit) = MessageBoxFullScreenDialog(activity, messageBox, onActionSelected)
            .withDismissListener { onMessageBoxDismissed(messageBox) }
            .show()

        private fun MessageBoxHandler.showInAppMessageBox(activity: Activity, messageBox: MessageBox, onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit) = MessageBoxInAppDialog(activity, messageBox, onActionSelected)
            .withDismissListener { onMessageBoxDismissed(messageBox) }
            .show()

        /**
         * Like the sheet, the slide-up records itself as current when shown, which lets onStop2
         * find and dismiss it.
         */
        private fun MessageBoxHandler.showSlideUpMessageBox(activity: Activity, messageBox: MessageBox, onActionSelected: (gfdi: GFDialogInterface?, messageAction: MessageBoxAction) -> Unit) = MessageBoxSlideUpOverlay(activity, messageBox, onActionSelected)
            .setOnShowListener { currentMessageBox = messageBox to it }
            .setOnDismissListener { onMessageBoxDismissed(messageBox) }
            .show()
    }
}
