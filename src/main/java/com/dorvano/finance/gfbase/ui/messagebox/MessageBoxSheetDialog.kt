/*
 * Shows a MessageBox as a bottom sheet that hosts Compose content. The sheet's height ratios and
 * background colour are fixed from the message box when the object is built. onCreate applies the
 * same animation, cancel, dim and auto-dismiss setup as the in-app dialog, then hands the
 * composable to showContent. showContent gives LONGBOTTOMSHEET messages a scrollable content view
 * and every other type a content view that can be dragged away. A drag closes the sheet only when
 * the message box is cancelable.
 */
package com.dorvano.finance.gfbase.ui.messagebox

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.coroutineScope
import com.dorvano.finance.gfbase.data.model.MessageBoxAnimation
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxRouterView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.graphics.Color

internal class MessageBoxSheetDialog(
    context: Context,
    val messageBox: MessageBox,
    onMessageBoxAction: ((GFDialogInterface, MessageBoxAction) -> Unit)?
) : BaseBottomSheetDialog(context, R.style.GFBottomSheet_Theme) {

    /**
     * Read each time from screenType. The ratio properties below can use it during construction
     * because messageBox is a constructor property and is already set.
     */
    val isLongBottomSheet: Boolean
        get() = messageBox.screenType == MessageBoxScreenType.LONGBOTTOMSHEET

    /**
     * A long sheet gets 0.99 and any other type gets 0.97.
     */
    override val expandedHeightRatio: Double = if (isLongBottomSheet) 0.99 else 0.97

    /**
     * Uses the same values as expandedHeightRatio, so the collapsed and expanded ratios are equal
     * for each screen type.
     */
    override val collapsedHeightRatio: Double = if (!isLongBottomSheet) 0.97 else 0.99

    override val backgroundColor: Color = messageBox.backgroundColor

    /**
     * Binds this sheet as the GFDialogInterface for the caller's callback. A null callback gives
     * the router view no handler.
     */
    val onMessageBoxAction: ((MessageBoxAction) -> Unit)? =
        onMessageBoxAction?.let {
            {
                onMessageBoxAction.invoke(this, it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyAnimation(messageBox.uiOptions.animation)
        setCancelable(messageBox.isCancelable)
        setCanceledOnTouchOutside(messageBox.isCancelable)
        if (!messageBox.backgroundDimEnabled)
            window?.setDimAmount(0f)
        // Dismiss automatically after the configured number of seconds, if set
        messageBox.autoCancelInSeconds
            ?.takeIf { it != 0 }
            ?.let {
                // A null or zero autoCancelInSeconds starts no timer. The isActive check skips
                // dismiss if the lifecycle scope was cancelled during the delay.
                lifecycle.coroutineScope.launchOnResume {
                    delay(it.toDuration(DurationUnit.SECONDS))
                    if (isActive) dismiss()
                }
            }
        // Checking isCancelable here keeps a non-cancelable regular sheet open when it is dragged.
        showContent(onDragToDismiss = {
            if (messageBox.isCancelable)
                dismiss()
        }) {
            MessageBoxRouterView(
                modifier = Modifier,
                messageBox = messageBox,
                onActionSelected = onMessageBoxAction,
                alpha = collapsedHeightRatio,
                onDismiss = ::dismiss
            )
        }
    }

    private fun applyAnimation(animation: MessageBoxAnimation) {
        window?.attributes?.windowAnimations = when (animation) {
            MessageBoxAnimation.FADE -> R.style.FadeAnimation
            MessageBoxAnimation.SLIDE -> R.style.VerticalSlideAnimation
            MessageBoxAnimation.NONE -> 0
        }
    }

    fun showContent(
        onDragToDismiss: () -> Unit, compose: @Composable () -> Unit
    ) {
        // Long sheets get the scrollable view, which takes no drag callback, so onDragToDismiss is
        // never called for them.
        if (!isLongBottomSheet)
            setDismissibleContentView(compose) {
                onDragToDismiss.invoke()
            }
        else
            setScrollableComposeContentView(compose)
    }

}
