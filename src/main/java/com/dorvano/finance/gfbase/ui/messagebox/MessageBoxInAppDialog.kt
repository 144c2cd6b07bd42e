/*
 * Shows a MessageBox as a centred dialog window that hosts Compose content. onCreate first sets up
 * the window from the message box: animation, dim, cancel behaviour and an optional auto-dismiss
 * timer. It then attaches the content through setContent and sizes the window last. setContent
 * registers this dialog as the decor view's lifecycle, saved-state and back-press owner, then
 * installs a ComposeView with rounded corners. Actions chosen in the composable reach the caller
 * through a callback that passes this dialog as the GFDialogInterface.
 */
package com.dorvano.finance.gfbase.ui.messagebox

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.dorvano.finance.gfbase.data.model.MessageBoxAnimation
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxRouterView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.dialog.BaseDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcomponents.extensions.clipToRoundedCorners
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class MessageBoxInAppDialog(
    context: Context,
    val messageBox: MessageBox,
    onMessageBoxAction: ((GFDialogInterface, MessageBoxAction) -> Unit)?
) : BaseDialog(context, R.style.InnAppDialog) {

    /**
     * Turns the two-argument callback into a one-argument one by binding this dialog as the
     * interface. A null callback stays null, so the router view gets no action handler.
     */
    val onMessageBoxAction: ((MessageBoxAction) -> Unit)? =
        onMessageBoxAction?.let { { action -> onMessageBoxAction(this, action) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyAnimation(messageBox.uiOptions.animation)
        if (!messageBox.backgroundDimEnabled)
            window?.setDimAmount(0f)
        setCancelable(messageBox.isCancelable)
        setCanceledOnTouchOutside(messageBox.isCancelable)

        // Dismiss automatically after the configured number of seconds, if set
        messageBox.autoCancelInSeconds
            ?.takeIf { it != 0 }
            ?.let {
                // Only non-null, non-zero values start the timer; for example, 5 dismisses the
                // dialog five seconds after the delay starts. The job runs in the lifecycle's
                // coroutine scope, and the isActive check skips dismiss if that scope was
                // cancelled during the delay.
                lifecycle.coroutineScope.launchOnResume {
                    delay(it.toDuration(DurationUnit.SECONDS))
                    if (isActive) dismiss()
                }
            }

        setContent {
            // The background is dimmed only for the INAPPMESSAGE screen type.
            MessageBoxRouterView(
                modifier = Modifier,
                messageBox = messageBox,
                onActionSelected = onMessageBoxAction,
                dimBackground = messageBox.screenType == MessageBoxScreenType.INAPPMESSAGE,
                onDismiss = ::dismiss
            )
        }

        // Runs after setContentView so the size applies to the window that now holds the content.
        // A screen 1080 px wide gives (1080 * 0.9).toInt() = 972 px, and the height wraps the
        // content.
        val screenWidth = context.resources.displayMetrics.widthPixels
        window?.setLayout((screenWidth * 0.9).toInt(), WRAP_CONTENT)
    }

    fun applyAnimation(animation: MessageBoxAnimation) {
        // NONE sets 0, which selects no animation style resource.
        window?.attributes?.windowAnimations = when (animation) {
            MessageBoxAnimation.FADE -> R.style.FadeAnimation
            MessageBoxAnimation.SLIDE -> R.style.VerticalSlideAnimation
            MessageBoxAnimation.NONE -> 0
        }
    }

    override fun setContent(content: @Composable () -> Unit) {
        // ComposeView looks up the lifecycle and saved-state owners from the view tree, so the
        // owners are set on the decor view before the view is attached. If there is no window, no
        // owners are set and no content view is installed.
        window?.decorView?.let { decorView ->
            decorView.setViewTreeSavedStateRegistryOwner(this)
            decorView.setViewTreeOnBackPressedDispatcherOwner(this)
            decorView.setViewTreeLifecycleOwner(this)

            val composeView = ComposeView(context)
            composeView.addCompose(content)
            // getDimension returns the corner radius in pixels for the current display.
            composeView.clipToRoundedCorners(
                radius = composeView.context.resources.getDimension(R.dimen.corner_radius_16)
            )

            setContentView(composeView)
        }
    }

    companion object

}
