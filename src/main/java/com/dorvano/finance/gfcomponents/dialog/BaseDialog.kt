/*
 * Hosts Jetpack Compose content inside an AppCompat dialog that serves as its own saved-state,
 * lifecycle and back-press owner. The init block prepares the saved-state registry, setContent
 * attaches those owners before installing the Compose view, and dismiss notifies an optional
 * listener.
 */
package com.dorvano.finance.gfcomponents.dialog

import android.app.Activity
import android.content.Context
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.dorvano.finance.gfcomponents.base.CompositionScreenType
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.extensions.addCompose

open class BaseDialog(context: Context, theme: Int = 0): AppCompatDialog(context, theme),
    SavedStateRegistryOwner,
    GFDialogInterface {

    open var dismissListener: ((GFDialogInterface) -> Unit)? = null
    private val savedStateController: SavedStateRegistryController

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    init {
        if (context is Activity) {
            setOwnerActivity(context)
        }

        // The registry must be restored before anything reads it; restoring from null leaves each
        // dialog with empty but usable saved state.
        savedStateController = SavedStateRegistryController.create(this)
        savedStateController.performRestore(null)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismiss() call, after the platform dismiss, whether or not the dialog was
        // showing.
        dismissListener?.invoke(this)
    }

    open fun setContent(content: @Composable () -> Unit) {
        // Does nothing if the window is null. ComposeView finds these owners through the view tree
        // when attached, so they are set before setContentView.
        window?.decorView?.let {
            it.setViewTreeSavedStateRegistryOwner(this)
            it.setViewTreeOnBackPressedDispatcherOwner(this)
            it.setViewTreeLifecycleOwner(this)
            setContentView(
                ComposeView(context).addCompose(
                    *arrayOf(getScreenTypeLocal() provides CompositionScreenType.DIALOG),
                    content = content
                ))
        }
    }

    /**
     * Replaces any earlier listener and returns the same dialog for chaining.
     */
    fun withDismissListener(listener: (GFDialogInterface) -> Unit): BaseDialog {
        dismissListener = listener
        return this
    }
}
