/*
 * A full-screen dialog that renders a MessageBox with Compose and reports chosen actions back
 * through the caller's callback. The callback is wrapped once at construction so the view only
 * supplies the action. In onCreate the box's options configure the window first: animation, cancel
 * behaviour and dim. An optional timer may then dismiss the dialog, and the content is set last.
 */
package com.dorvano.finance.gfbase.ui.messagebox

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.coroutineScope
import com.dorvano.finance.gfbase.data.model.MessageBoxAnimation
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxRouterView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.dialog.BaseFullScreenDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

class MessageBoxFullScreenDialog(
    context: Context,
    private val messageBox: MessageBox,
    onMessageBoxAction: ((GFDialogInterface?, MessageBoxAction) -> Unit)?
) : BaseFullScreenDialog(context) {

    private val messageBoxBackgroundColor = messageBox.backgroundColor

    /**
     * This binds the dialog itself as the GFDialogInterface argument. A null callback leaves
     * onAction null, so the view receives no handler.
     */
    private val onAction: ((MessageBoxAction) -> Unit)? = onMessageBoxAction?.let {
        { action -> it.invoke(this, action) }
    }

    private fun applyAnimation(animation: MessageBoxAnimation) {
        // NONE sets the style to 0, so no window animation is used.
        window?.attributes?.windowAnimations = when (animation) {
            MessageBoxAnimation.FADE -> R.style.FadeAnimation
            MessageBoxAnimation.SLIDE -> R.style.VerticalSlideAnimation
            MessageBoxAnimation.NONE -> 0
        }
    }

    /**
     * The base class reads this. It returns the colour captured from the message box at
     * construction.
     */
    override val backgroundColor
        get() = messageBoxBackgroundColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyAnimation(messageBox.uiOptions.animation)
        setCancelable(messageBox.isCancelable)
        // Touching outside follows the same flag as back-press cancellation.
        setCanceledOnTouchOutside(messageBox.isCancelable)

        if (messageBox.backgroundDimEnabled.not()) {
            // A dim amount of 0 leaves the content behind the window unshaded.
            window?.setDimAmount(0f)
        }

        // A null or 0 timeout starts no timer. With 5, the coroutine started via launchOnResume
        // waits 5 seconds, then dismisses only if it is still active.
        messageBox.autoCancelInSeconds
            ?.takeIf { it != 0 }
            ?.let { timeout ->
                lifecycle.coroutineScope.launchOnResume {
                    delay(timeout.seconds)
                    if (isActive) {
                        dismiss()
                    }
                }
            }

        setContent {
            MessageBoxRouterView(
                modifier = Modifier,
                messageBox = messageBox,
                onActionSelected = onAction,
                dimBackground = true,
                onDismiss = this::dismiss
            )
        }
    }
}
