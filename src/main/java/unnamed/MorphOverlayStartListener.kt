/*
 * At animation start, touches on recyclerView are swallowed through ConsumingTouchListener and
 * bottom-sheet dragging is switched off, so the list cannot move while the morph runs.
 * MorphOverlayEndListener reverses both steps when the animation ends.
 */
package unnamed

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class MorphOverlayStartListener(
    private val recyclerView: RecyclerView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        recyclerView.setOnTouchListener(ConsumingTouchListener)
        BottomSheetBehavior.from(recyclerView).isDraggable = false
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
