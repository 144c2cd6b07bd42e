/*
 * Shows Compose content as a full-screen dialog that uses a vertical-slide style. Like the plain
 * dialog variant, it is its own saved-state, lifecycle and back-press owner. onCreate stretches
 * the window and chooses the system-bar appearance from backgroundColor. setContent wraps the
 * caller's content in a full-size box painted with that same color. Show and dismiss listeners are
 * attached through chainable builder methods.
 */
package com.dorvano.finance.gfcomponents.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.CompositionScreenType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcomponents.extensions.isLight
import com.dorvano.finance.gfcomponents.extensions.setFullScreen

open class BaseFullScreenDialog(
    context: Context
) : AppCompatDialog(context, R.style.FullScreenDialog_VerticalSlide),
    SavedStateRegistryOwner,
    GFDialogInterface {

    open var dismissListener: ((GFDialogInterface) -> Unit)? = null
    private val savedStateController: SavedStateRegistryController
    /**
     * Subclasses may override this. It is read both in onCreate, for the bar style, and in
     * setContent, for the painted box, so a single override keeps the two consistent.
     */
    open val backgroundColor: Color = GFComposeColor.DEFAULT_BACKGROUND_COLOR

    init {
        if (context is Activity) {
            setOwnerActivity(context)
        }

        savedStateController = SavedStateRegistryController.create(this)
        // Restoring from null gives an empty registry that is ready to use.
        savedStateController.performRestore(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window cover both dimensions, then passes whether the background is light to
        // setFullScreen for both the status and navigation bars.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setFullScreen(
            lightStatusBar = backgroundColor.isLight(),
            lightNavigationBar = backgroundColor.isLight()
        )
    }

    override fun dismiss() {
        super.dismiss()
        // The listener fires after the platform dismiss on every call, and receives this dialog.
        dismissListener?.invoke(this)
    }

    fun setContent(content: @Composable () -> Unit) {
        window?.decorView?.let {
            it.setViewTreeSavedStateRegistryOwner(this)
            it.setViewTreeOnBackPressedDispatcherOwner(this)
            it.setViewTreeLifecycleOwner(this)
            setContentView(
                ComposeView(context).addCompose(
                    *arrayOf(getScreenTypeLocal() provides CompositionScreenType.FULLSCREEN_DIALOG),
                ) {
                    // Background is applied before safeDrawingPadding, so the color also fills the
                    // area under system bars and cutouts while the centered content is kept inside
                    // the safe region.
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor)
                        .safeDrawingPadding(), contentAlignment = Alignment.Center) {
                        content()
                    }
                }
            )
        }
    }

    fun withDismissListener(listener: (GFDialogInterface) -> Unit): BaseFullScreenDialog {
        dismissListener = listener
        return this
    }

    /**
     * The platform dialog keeps only one show listener, so a later call replaces this one.
     */
    fun withShowListener(listener: (GFDialogInterface) -> Unit): BaseFullScreenDialog {
        setOnShowListener {
            listener(this)
        }

        return this
    }

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry
}
