/*
 * Shows Compose content in its own full-screen translucent panel window, layered over the window
 * of a given host view. At construction it copies the host's lifecycle, view-model store and
 * saved-state owners onto itself, so content composed here finds the same owners as the host. The
 * expected order is setContent with a parent composition context, then show to add the panel to
 * the window manager, then dispose to end composition and remove the panel. No composition is
 * created on attach until content has been set.
 */
package com.dorvano.finance.gfcomponents.components.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.ui.R
import java.util.UUID

@SuppressLint("ViewConstructor")
internal class FullScreenLayout(
    private val composeView: View,
    uniqueId: UUID
) : AbstractComposeView(composeView.context) {

    private val contentState: MutableState<@Composable () -> Unit> =
        mutableStateOf<@Composable () -> Unit>({})
    /**
     * Stays false until setContent runs, so an attach before that composes nothing.
     */
    private var contentSet = false
    private var content: @Composable () -> Unit
        get() = contentState.value
        set(value) {
            // Going through mutable state lets a later setContent recompose an existing
            // composition with the new lambda.
            contentState.value = value
        }

    private val windowManager: WindowManager =
        composeView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = contentSet

    // Full-size translucent panel attached to the host view's window
    private val windowParams = WindowManager.LayoutParams().apply {
        type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        // Read once at construction; it is null if the host view is not yet attached to a window.
        token = composeView.applicationWindowToken
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    }

    init {
        id = android.R.id.content
        setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        // The UUID gives each instance its own saveable-state key.
        setTag(R.id.compose_view_saveable_id_tag, "CustomLayout:$uniqueId")
        isFocusableInTouchMode = true
        // Focus lets the key listener installed by show receive back-key events.
        requestFocus()
    }

    fun setContent(
        parent: CompositionContext,
        content: @Composable () -> Unit
    ) {
        // Links this composition to the caller's, so composition locals flow into the panel.
        setParentCompositionContext(parent)
        this.content = content
        contentSet = true
    }

    @Composable
    override fun Content() {
        content()
    }

    fun dispose() {
        disposeComposition()
        setViewTreeLifecycleOwner(null)
        windowManager.removeViewImmediate(this)
    }

    fun show(onBackPressCallback: (() -> Unit)?) {
        windowManager.addView(this, windowParams)
        if (onBackPressCallback != null) {
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    onBackPressCallback()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }
}
