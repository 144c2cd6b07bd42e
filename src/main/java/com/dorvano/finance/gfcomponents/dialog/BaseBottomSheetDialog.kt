package com.dorvano.finance.gfcomponents.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.CompositionScreenType
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcomponents.extensions.isLight
import com.dorvano.finance.gfcomponents.extensions.clipToRoundedCornersWithOffset
import com.dorvano.finance.gfcomponents.extensions.setLightNavigationBar
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A base class for bottom sheet dialogs that provides a Compose-based content view.
 *
 * This class extends [BottomSheetDialog] and integrates [SavedStateRegistryOwner]
 * to support Compose's state restoration mechanism. It provides utility methods
 * for displaying and managing dialogs built with Compose.
 *
 * @param context The context used to create the dialog.
 * @param theme The theme to use for the dialog. Defaults to [R.style.GFBottomSheet_Theme].
 */
open class BaseBottomSheetDialog(context: Context, theme: Int = R.style.GFBottomSheet_Theme) :
    BottomSheetDialog(context, theme), SavedStateRegistryOwner, GFDialogInterface {
    /**
     * Sets a Compose-based content view wrapped in a [DismissibleNestedScrollView]
     * that reports dismissal through [onDismiss].
     *
     * @param compose The composable content to display in the dialog.
     * @param onDismiss Callback passed to the [DismissibleNestedScrollView].
     */
    fun setDismissibleContentView(
        compose: @Composable () -> Unit,
        onDismiss: () -> Unit
    ) {
        // If there is no window, the method returns without setting any content.
        val window = window ?: return
        val decor = window.decorView ?: return

        // As in setContentView, the owners must be on the decor view before the ComposeView
        // attaches, because it looks them up among its ancestors.
        decor.setViewTreeSavedStateRegistryOwner(this)

        decor.setViewTreeOnBackPressedDispatcherOwner(this)

        decor.setViewTreeLifecycleOwner(this)

        val scrollView = DismissibleNestedScrollView(context, onDismiss = onDismiss)
        scrollView.clipToRoundedCornersWithOffset(
            scrollView.context.resources.getDimension(R.dimen.corner_radius_16)
        )
        scrollView.addView(
            ComposeView(scrollView.context).addCompose(
                getScreenTypeLocal() provides CompositionScreenType.BOTTOM_SHEET
            ) {
                // Background comes before navigationBarsPadding, so the sheet color also fills the
                // area under the navigation bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .navigationBarsPadding()
                ) {
                    compose()
                }
            }
        )
        setContentView(scrollView)
    }

    /**
     * Callback invoked with this dialog after it is dismissed.
     */
    open var dismissListener: ((GFDialogInterface) -> Unit)? = null

    // Fractions of the screen height for the expanded and collapsed sheet.
    open val expandedHeightRatio: Double = 0.97
    open val collapsedHeightRatio: Double = 0.7
    // Background color of the sheet content.
    open val backgroundColor = GFComposeColor.bottomSheetBackgroundColor
    /**
     * Read once at construction from the system display metrics, not from the dialog's context.
     */
    private val screenHeightPx = Resources.getSystem().displayMetrics.heightPixels

    init {
        // Any other context leaves the owner activity unset.
        if (context is Activity) {
            setOwnerActivity(context)
        }
    }

    /**
     * These are first read in onStart, after construction has finished, so subclass overrides of
     * the ratios take effect. For example, 0.97 × 2400 px = 2328 px and 0.7 × 2400 px = 1680 px;
     * toInt drops any fraction.
     */
    private fun expandedHeightPx() = (expandedHeightRatio * screenHeightPx).toInt()
    private fun collapsedHeightPx() = (collapsedHeightRatio * screenHeightPx).toInt()

    /**
     * Sets the content view of the dialog to a Compose UI.
     *
     * This method attaches the necessary lifecycle, saved state and back-press dispatcher owners
     * to the dialog's decor view for proper composition.
     *
     * @param compose The Composable function to be displayed as the dialog's content.
     */
    fun setContentView(compose: @Composable () -> Unit) {
        val window = window ?: return
        val decor = window.decorView ?: return

        // Wire only what Compose *needs* on this View

        // Saved state for the composition
        decor.setViewTreeSavedStateRegistryOwner(this)

        // Observes back-press events dispatched via OnBackPressedDispatcher
        decor.setViewTreeOnBackPressedDispatcherOwner(this)

        // Coroutines/effects tied to view/composition lifetime use this
        decor.setViewTreeLifecycleOwner(this)

        // Use a NestedScrollView to wrap the ComposeView, allowing for clipping while
        // ensuring the dialog's content remains scrollable.
        val scrollView = NestedScrollView(context)
        // Clip the scrollView to get rounded corners.
        scrollView.clipToRoundedCornersWithOffset(
            scrollView.context.resources.getDimension(R.dimen.corner_radius_16)
        )
        scrollView.addView(
            ComposeView(scrollView.context).addCompose(
                getScreenTypeLocal() provides CompositionScreenType.BOTTOM_SHEET
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .navigationBarsPadding()
                ) {
                    compose()
                }
            }
        )
        // The argument is a View, so this calls the platform overload and does not recurse into
        // this composable overload.
        setContentView(scrollView)
    }

    /**
     * Sets a Compose-based content view directly, without a wrapping scroll view.
     *
     * @param compose The Composable function to be displayed as the dialog's content.
     */
    fun setComposeContentView(compose: @Composable () -> Unit) = setContentView(compose)

    fun setScrollableComposeContentView(compose: @Composable () -> Unit) = setScrollableContentView(compose)

    fun setScrollableContentView(compose: @Composable () -> Unit) {
        val window = window ?: return
        val decor = window.decorView ?: return

        decor.setViewTreeSavedStateRegistryOwner(this)
        decor.setViewTreeOnBackPressedDispatcherOwner(this)
        decor.setViewTreeLifecycleOwner(this)

        // Create a [ComposeView], clip it to rounded corners and set it as the content view.
        val composeView = ComposeView(context).apply {
            // Here the ComposeView itself is clipped, because there is no scroll container around
            // it.
            clipToRoundedCornersWithOffset(
                context.resources.getDimension(R.dimen.corner_radius_16)
            )

            addCompose(
                getScreenTypeLocal() provides CompositionScreenType.BOTTOM_SHEET
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(backgroundColor)
                        .navigationBarsPadding()
                ) {
                    compose()
                }
            }
        }

        setContentView(composeView)
    }

    /**
     * Created and restored as a property initializer, so this runs during construction, before
     * onCreate or any composition reads savedStateRegistry.
     */
    private val savedStateController = SavedStateRegistryController.create(this).also {
        // No bundle is passed; the registry starts empty.
        it.performRestore(null)
    }


    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // Transparent system bars and window background; the sheet content
            // draws its own background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            navigationBarColor = Color.TRANSPARENT
            statusBarColor = Color.TRANSPARENT

            // Pick light or dark navigation bar icons to contrast with the sheet background.
            setLightNavigationBar(backgroundColor.isLight())
        }
    }

    /**
     * Sheet heights are set again on every start, using the current ratios.
     */
    override fun onStart() {
        super.onStart()
        // Maximum and collapsed sheet heights as fractions of the screen height.
        behavior.apply {
            maxHeight = expandedHeightPx()
            peekHeight = collapsedHeightPx()
        }
    }

    override fun dismiss() {
        // The listener runs after super.dismiss() and on every call, even if the dialog was
        // already dismissed.
        super.dismiss()
        dismissListener?.invoke(this)
    }

    /**
     * Sets a callback to be invoked when this dialog becomes visible.
     *
     * @param listener The callback to invoke when dialog is shown.
     * @return This dialog instance for method chaining.
     */
    fun withShowListener(
        listener: (GFDialogInterface) -> Unit
    ): BaseBottomSheetDialog {
        // The listener receives this dialog, not the DialogInterface argument. It replaces any
        // show listener set earlier.
        setOnShowListener { listener(this) }
        return this
    }

    /**
     * Sets a callback to be invoked when this dialog is dismissed.
     *
     * @param listener The callback to invoke on dismissal.
     * @return This dialog instance for method chaining.
     */
    fun withDismissListener(
        listener: (GFDialogInterface) -> Unit
    ): BaseBottomSheetDialog {
        // This replaces any previously set dismiss listener.
        dismissListener = listener
        return this
    }
}
