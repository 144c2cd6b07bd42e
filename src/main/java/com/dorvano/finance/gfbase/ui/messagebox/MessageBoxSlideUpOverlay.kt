/*
 * Shows a message box as a Compose view added straight to the window manager at the top of the
 * screen. The class is its own lifecycle owner, so Compose and coroutines can run without a dialog
 * or fragment. show builds the view, moves the lifecycle to created and then resumed, adds the
 * view, starts an optional auto-dismiss timer and calls the show listener. dismiss destroys the
 * lifecycle, removes the view and calls the dismiss listener. Whether the box is cancelable
 * decides both its touch handling and its window flags.
 */
package com.dorvano.finance.gfbase.ui.messagebox

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.dorvano.finance.gfbase.data.model.MessageBoxAnimation
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.screen.MessageBoxSlideUpView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MessageBoxSlideUpOverlay(
    private val context: Context,
    private val messageBox: MessageBox,
    onMessageBoxAction: ((GFDialogInterface, MessageBoxAction) -> Unit)?
): GFDialogInterface, LifecycleOwner {

    /**
     * The registry is created on first use and set back to null by dismiss, so any later lifecycle
     * access builds a new registry starting from the initial state.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null
    private fun getLifecycleRegistry(): LifecycleRegistry {
        return lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }
    }

    override val lifecycle: Lifecycle
        get() = getLifecycleRegistry()

    private var overlayView: View? = null
    private var dismissListener: (() -> Unit)? = null
    private var showListener: ((GFDialogInterface) -> Unit)? = null

    /**
     * Wraps the caller's callback so the view only has to pass the action, with this overlay
     * supplied as the dialog interface; stays null when no callback was given.
     */
    private val messageBoxActionHandler = onMessageBoxAction?.let { action ->
        { messageBoxAction: MessageBoxAction -> action(this, messageBoxAction) }
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    fun setOnDismissListener(onDismiss: () -> Unit): MessageBoxSlideUpOverlay {
        dismissListener = onDismiss
        return this
    }

    fun setOnShowListener(onShow: (GFDialogInterface) -> Unit): MessageBoxSlideUpOverlay {
        showListener = onShow
        return this
    }

    fun show() {
        // A non-null view means the overlay is already built, so repeated show calls do nothing.
        if (overlayView == null) {
            getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            val overlayComposeView = ComposeView(context).apply {
                setViewTreeLifecycleOwner(this@MessageBoxSlideUpOverlay)
                // The saved state owner is set only when the context provides one; otherwise it is
                // set to null.
                setViewTreeSavedStateRegistryOwner(context as? SavedStateRegistryOwner)
                (context as? OnBackPressedDispatcherOwner)?.let {
                    setViewTreeOnBackPressedDispatcherOwner(it)
                }
            }

            overlayView = overlayComposeView.addCompose {
                MessageBoxSlideUpView(Modifier, messageBox, messageBoxActionHandler, ::dismiss)
            }

            setupTouchListener()

            try {
                windowManager.addView(overlayView, createLayoutParams())
                // Resuming comes only after addView succeeds, so the timer below is started only
                // for an overlay that is on screen.
                getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                // Auto-dismiss after the configured number of seconds, if any
                messageBox.autoCancelInSeconds
                    ?.takeIf { it != 0 }
                    ?.let { seconds ->
                        lifecycle.coroutineScope.launchOnResume {
                            delay(seconds.toDuration(DurationUnit.SECONDS))
                            if (isActive) {
                                dismiss()
                            }
                        }
                    }
                // Reached only when addView did not throw; after a BadTokenException the error is
                // logged and the show listener is not called.
                showListener?.invoke(this)
            } catch (e: WindowManager.BadTokenException) {
                GFLogger.baseLog(GFLogLevel.E, e)
            }
        }
    }

    override fun dismiss() {
        // Only an attached view is removed, so a second dismiss, such as a timer firing after a
        // tap, does nothing.
        overlayView?.takeIf { it.isAttachedToWindow }
            ?.let { notNullOverlayView ->
                try {
                    // Destroying the lifecycle first cancels its coroutine scope, which stops a
                    // pending auto-dismiss timer.
                    getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    windowManager.removeView(notNullOverlayView)
                    overlayView = null
                    dismissListener?.invoke()
                    lifecycleRegistry = null
                } catch (exception: IllegalArgumentException) {
                    GFLogger.baseLog(GFLogLevel.E, exception)
                }
            }
    }

    private fun createLayoutParams(): ViewGroup.LayoutParams {
        return WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION,
            (if (!messageBox.isCancelable) WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL else 0) or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).also {
            it.gravity = Gravity.TOP
            // Picks the window enter and exit animation style; NONE uses 0, which means no
            // animation resource.
            it.windowAnimations = when (messageBox.uiOptions.animation) {
                MessageBoxAnimation.FADE -> R.style.FadeAnimation
                MessageBoxAnimation.SLIDE -> R.style.ReverseVerticalSlideAnimation
                MessageBoxAnimation.NONE -> 0
            }
            // Clears the dim flag so the content behind the overlay is not darkened.
            it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }
    }

    private fun setupTouchListener() {
        // Only cancelable boxes get the outside-touch handler; non-cancelable ones can only be
        // closed by the view's own dismiss call or the timer.
        if (messageBox.isCancelable) {
            overlayView?.let { composeView ->
                composeView.setOnTouchListener { v, event ->
                    handleOutsideTouch(v, event)
                }
            }
        }
    }

    // Dismisses the overlay when a touch goes down outside its bounds
    private fun handleOutsideTouch(view: View, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // Event coordinates are relative to the view, so for a view 300 pixels high, a touch at y
        // = 450 counts as outside, while y = 120 counts as inside.
        return if (x < 0 || x > (overlayView?.width ?: 0) || y < 0 || y > (overlayView?.height ?: 0)) {
            // Only the down event dismisses the overlay and is consumed; moves and ups outside,
            // and all touches inside, return false so they are not consumed here.
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismiss()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
