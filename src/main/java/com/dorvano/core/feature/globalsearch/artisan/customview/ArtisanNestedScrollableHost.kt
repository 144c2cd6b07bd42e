/*
 * Wraps one child view and shares a drag with the nearest ancestor ViewPager2, so the child keeps
 * the gesture while it can still scroll along the pager's axis. Each intercepted event goes to
 * handleTouchEvent, which finds the pager by walking up the parent chain and reads its
 * orientation. On ACTION_DOWN it records the touch point in startX and startY, and later
 * ACTION_MOVE events measure the drag from that point. It then tells the parent chain whether it
 * may intercept. The host never claims the gesture itself; it returns the FrameLayout default.
 */
package com.dorvano.core.feature.globalsearch.artisan.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

@StabilityInferred(parameters = 0)
class ArtisanNestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View

        while (v != null && v !is ViewPager2) {
            val vParent = v.parent
            v = if (vParent is View) vParent else null
        }

        return v as? ViewPager2
    }

    fun canScrollInOrientation(@ViewPager2.Orientation orientation: Int, delta: Float): Boolean {
        // The sign is flipped because View scroll directions run opposite to finger movement: a
        // rightward drag (delta 30) gives direction -1, which asks whether the child can scroll
        // back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) == true
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) == true
            else -> throw IllegalArgumentException()
        }
    }

    // Keeps the gesture in the child while it can still scroll along the parent ViewPager2's orientation.
    fun handleTouchEvent(ev: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager's axis, nothing is requested and
        // the pager handles the gesture normally.
        if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)) {
            return
        }

        when {
            ev.action == MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            ev.action == MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis counts half. In a horizontal pager, dx 40 and dy
                // 30 become 20 and 30, so the drag is treated as vertical.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis, or one the child cannot follow, lets the
                    // parents intercept again.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canScrollInOrientation(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on every event routed through interception, so the down position is recorded before
     * moves are judged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
