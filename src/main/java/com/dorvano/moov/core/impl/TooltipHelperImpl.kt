/*
 * Shows a tooltip on the activity's decor view. An invisible full-screen blocker swallows touches,
 * and on top of it an inflated layout dims the screen except for a hole over the anchor view and
 * places a message bubble beside it. showTooltip first removes any current tooltip, then positions
 * the bubble in a posted callback and reports onShown at that point. A release inside the hole
 * closes the tooltip, calls onHidden and clicks the anchor. A release elsewhere clicks the dim
 * view, whose listener also closes it and calls onHidden.
 */
package com.dorvano.moov.core.impl

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.TooltipHelper
import com.dorvano.moov.core.databinding.LayoutMoovTooltipBinding
import com.dorvano.moov.core.domain.model.MoovTooltipType
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@ActivityScoped
internal class TooltipHelperImpl @Inject constructor(
    private val activity: Activity
) : TooltipHelper {

    /**
     * Null if the decor root is not a ViewGroup, in which case showTooltip returns without doing
     * anything.
     */
    private val rootContainer: ViewGroup? = activity.window.decorView.rootView as? ViewGroup
    /**
     * Both this and blockingView are cleared together by hideTooltip.
     */
    private var binding: LayoutMoovTooltipBinding? = null
    private var blockingView: View? = null

    override fun showTooltip(
        message: String,
        anchorView: View,
        type: MoovTooltipType,
        onHidden: () -> Unit,
        onShown: () -> Unit
    ) {
        val container = rootContainer ?: return

        // Hiding first means the container holds only one tooltip layout and one blocker from this
        // helper at a time.
        hideTooltip()
        addBlockingView()

        // Attaching to the container adds the layout after the blocker, so the layout is drawn on
        // top and receives touches first.
        val tooltipBinding = LayoutMoovTooltipBinding.inflate(
            LayoutInflater.from(activity),
            container,
            true
        )

        tooltipBinding.apply {
            tooltipText.text = message

            // Show appropriate triangle based on tooltip type
            imageViewWhereToTriangle.visibility = if (type == MoovTooltipType.WhereTo) View.VISIBLE else View.GONE
            imageViewAreaInfoTriangle.visibility = if (type == MoovTooltipType.AreaInfo) View.VISIBLE else View.GONE

            // Tooltip icon should only display on WhereTo type
            imageViewTooltipIcon.visibility = if (type == MoovTooltipType.WhereTo) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Start with container invisible until we can position it correctly
            tooltipContainer.visibility = View.INVISIBLE
            tooltipLayout.visibility = View.INVISIBLE

            // Dim the background, leaving a hole around the anchor
            val holeView = backgroundDim
            setupDimView(holeView, anchorView, type)

            // Get anchor's position in window
            val anchorLocation = IntArray(2)
            // Window coordinates are captured once; the hole and the hit test keep this position
            // even if the anchor moves later.
            anchorView.getLocationInWindow(anchorLocation)
            val anchorX = anchorLocation[0]
            val anchorY = anchorLocation[1]

            // Handle clicks for hole visibility
            val isClickableAreaClicked = { view: View, event: MotionEvent ->
                val touchX = event.rawX
                val touchY = event.rawY

                val isAreaClicked = touchX >= anchorLocation[0] &&
                    touchX <= anchorLocation[0] + anchorView.width &&
                    touchY >= anchorLocation[1] &&
                    touchY <= anchorLocation[1] + anchorView.height

                if (event.action == MotionEvent.ACTION_UP) {
                    if (isAreaClicked) {
                        // Click inside the hole hides the tooltip and performs the anchor's click action
                        hideTooltip()
                        onHidden()
                        // The tooltip is removed before the anchor's click runs, so that click
                        // acts on the screen without the tooltip.
                        anchorView.performClick()
                    } else {
                        // Click outside the hole triggers the dim view's own click listener
                        view.performClick()
                    }
                    // Consuming ACTION_UP stops the view's own click detection from firing a
                    // second click after the manual performClick calls. Other actions return
                    // false, so the view still receives them.
                    true
                } else {
                    false
                }
            }

            val dimSpacing = activity.resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
            val screenWidth = activity.resources.displayMetrics.widthPixels

            // Calculate and center tooltip horizontally with proper width
            tooltipLayout.post {
                // Make tooltip width screen width minus padding on both sides
                val margin = dimSpacing
                // Example: a 1080 px screen with a 48 px margin gives a bubble 984 px wide.
                val tooltipWidth = screenWidth - (margin * 2)

                val layoutParams = tooltipLayout.layoutParams
                layoutParams.width = tooltipWidth
                tooltipLayout.layoutParams = layoutParams

                val anchorWidth = anchorView.width
                val anchorHeight = anchorView.height

                // Center the tooltip horizontally on the anchor view
                val centerX = anchorX.toFloat() + (anchorWidth - tooltipWidth) / 2

                // Make sure tooltip doesn't go off-screen
                val finalX = max(margin.toFloat(), min(centerX, screenWidth - tooltipWidth - margin.toFloat()))

                // Position the tooltip
                val finalY = if (type == MoovTooltipType.WhereTo) {
                    // WhereTo bubbles sit above the anchor, raised by the bubble height, the
                    // margin and spacing_x_large. AreaInfo bubbles sit directly below the anchor's
                    // bottom edge.
                    anchorY - tooltipLayout.height - margin - activity.resources.getDimensionPixelSize(R.dimen.spacing_x_large)
                } else {
                    anchorY + anchorHeight
                }

                // The bubble is centered on the anchor, then clamped between margin and
                // screenWidth - tooltipWidth - margin; because the bubble is the screen width
                // minus both margins, both bounds equal margin. Example: an anchor at x 100 that
                // is 200 wide, with a 984 bubble on a 1080 screen and margin 48, centers at 100 +
                // (200 - 984) / 2 = -292, and the clamp max(48, min(-292, 48)) gives 48.
                tooltipContainer.translationX = finalX
                tooltipContainer.translationY = finalY.toFloat()

                // Force layout pass and make visible
                tooltipContainer.requestLayout()
                tooltipLayout.visibility = View.VISIBLE
                tooltipContainer.visibility = View.VISIBLE
                // onShown fires only once the bubble is positioned and visible, which is after
                // showTooltip has returned.
                onShown()
            }

            backgroundDim.setOnTouchListener(isClickableAreaClicked)
            backgroundDim.setOnClickListener {
                hideTooltip()
                onHidden()
            }
        }

        if (blockingView != null) {
            rootContainer?.bringChildToFront(binding?.root)
        }
        // Stored last so that hideTooltip can find and remove this layout.
        binding = tooltipBinding
    }

    override fun hideTooltip() {
        binding?.let {
            rootContainer?.removeView(it.root)
            binding = null
        }
        blockingView?.let {
            rootContainer?.removeView(it)
            blockingView = null
        }
    }

    private fun setupDimView(dimView: View, anchorView: View, type: MoovTooltipType) {
        // A hardware layer gives the dim view its own offscreen buffer, so the CLEAR paint cuts a
        // transparent hole instead of clearing to black in the window.
        dimView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val anchorLocation = IntArray(2)
        anchorView.getLocationInWindow(anchorLocation)

        dimView.background = createHoleDrawable(anchorView, anchorLocation, type)

        // Remove outline
        dimView.outlineProvider = null
        dimView.clipToOutline = false
    }

    private fun createHoleDrawable(anchorView: View, anchorLocation: IntArray, type: MoovTooltipType): Drawable {
        return object : Drawable() {
            private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#4D000000")
            }

            private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }

            override fun draw(canvas: Canvas) {
                // Fills the bounds with the dim color, then clears the anchor's shape. For WhereTo
                // this is a rounded rectangle over the anchor bounds; for AreaInfo it is a circle
                // whose diameter is the anchor's shorter side. Example: a 200×80 anchor at (100,
                // 300) gets a circle centered at (200, 340) with radius 40.
                canvas.drawRect(bounds, dimPaint)

                when (type) {
                    MoovTooltipType.WhereTo -> {
                        val left = anchorLocation[0].toFloat()
                        val top = anchorLocation[1].toFloat()
                        val right = left + anchorView.width
                        val bottom = top + anchorView.height
                        val radius = anchorView.context.resources.getDimensionPixelSize(R.dimen.spacing_x_large).toFloat()
                        canvas.drawRoundRect(
                            left,
                            top,
                            right,
                            bottom,
                            radius,
                            radius,
                            clearPaint
                        )
                    }

                    MoovTooltipType.AreaInfo -> {
                        val cx = (anchorLocation[0] + anchorView.width / 2).toFloat()
                        val cy = (anchorLocation[1] + anchorView.height / 2).toFloat()
                        val radius = min(anchorView.width, anchorView.height).toFloat() / 2f

                        canvas.drawCircle(cx, cy, radius, clearPaint)
                    }
                }
            }

            override fun setAlpha(alpha: Int) {
                // Alpha and color filter change only the dim fill; the clear paint is unaffected.
                dimPaint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                dimPaint.colorFilter = colorFilter
            }

            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }

    private fun addBlockingView() {
        val blocker = View(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.TRANSPARENT) // Keep transparent visually

            // Consume all touches
            setOnTouchListener { _, _ ->
                true // Always consume ALL touch events including downs and moves
            }
        }

        // The blocker is added before the tooltip layout, so it lies beneath it and catches any
        // touch the layout does not consume.
        blockingView = blocker
        rootContainer?.addView(blocker)
    }
}
