/*
 * Cleans up the morph once its animator ends: it removes the overlay container from rootLayout,
 * makes hiddenView visible and opaque again, and resets fadeView's alpha. It then restores touch
 * handling and bottom-sheet dragging on recyclerView and calls onEnd. Only onAnimationEnd acts,
 * but a cancelled Animator also receives onAnimationEnd, so cleanup still runs after a cancel.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class MorphOverlayEndListener(
    private val rootLayout: ConstraintLayout,
    private val overlayContainer: FrameLayout,
    private val hiddenView: View,
    private val fadeView: View,
    private val recyclerView: RecyclerView,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        rootLayout.removeView(overlayContainer)
        hiddenView.isVisible = true
        fadeView.alpha = 1f
        hiddenView.alpha = 1f
        recyclerView.setOnTouchListener(null) // allow touch again
        // BottomSheetBehavior.from throws IllegalArgumentException if recyclerView has no
        // BottomSheetBehavior in its layout params.
        BottomSheetBehavior.from(recyclerView).isDraggable = true
        // Runs last, so callers see the views and touch state already restored.
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
