/*
 * Shows a text tooltip in a PopupWindow next to an anchor view, with a pointer image either above
 * or below the text. The constructor inflates the layout and wraps it in a LinearLayout. The
 * fluent setters change margins, pointer alignment, display time and the dismiss listener, and
 * take effect only if called before show(). show() waits for a post on the anchor's root view and
 * measures the content with the chosen pointer reserved. It then places that pointer, opens the
 * popup centred on the anchor and, when allowed, schedules its own dismissal.
 */
package com.dorvano.local.ui.customview.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.dorvano.common.util.Enums
import com.dorvano.local.ui.databinding.LayoutArtisanTooltipBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.lang.ref.WeakReference

class ArtisanTooltip(
    private val anchorViewRef: WeakReference<View>,
    message: String,
    private val isDismissible: Boolean = true,
    private val gravity: Gravity = Gravity.BOTTOM,
    private var pointerHorizontalGravity: Enums.TooltipPointerHorizontalGravity = Enums.TooltipPointerHorizontalGravity.CENTER,
    textSize: Int = DEFAULT_TEXT_SIZE
) {
    private var popupDisplayTime = DEFAULT_POPUP_DISPLAY_TIME
    private var pointerStartMargin = DEFAULT_MARGIN
    private var pointerEndMargin = DEFAULT_MARGIN
    private var onDismissListener: OnDismissListener? = null
    /**
     * Found from the anchor's context through Hilt's activity lookup; both the inflater below and
     * the Activity cast in show() depend on it.
     */
    val context: Context? = FragmentComponentManager.findActivity(anchorViewRef.get()?.context)
    private val binding: LayoutArtisanTooltipBinding = LayoutArtisanTooltipBinding.inflate(LayoutInflater.from(context))
    private var contentLayout: View

    private lateinit var popupWindow: PopupWindow

    init {
        binding.tooltipTextView.text = message
        // Adding the bound root through addView gives it LinearLayout.LayoutParams, which
        // setMargins relies on when it casts them.
        contentLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            addView(binding.root)
        }
    }

    /**
     * The left and right margins also become the pointer's start and end insets, which the offset
     * helpers subtract.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int): ArtisanTooltip {
        (binding.root.layoutParams as LinearLayout.LayoutParams).apply {
            pointerStartMargin = left
            pointerEndMargin = right
            setMargins(left, top, right, bottom)
        }
        return this
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener): ArtisanTooltip {
        this.onDismissListener = onDismissListener
        return this
    }

    fun setPointerHorizontalGravity(pointerHorizontalGravity: Enums.TooltipPointerHorizontalGravity): ArtisanTooltip {
        this.pointerHorizontalGravity = pointerHorizontalGravity
        return this
    }

    fun setPopupDisplayTime(displayTime: Int): ArtisanTooltip {
        this.popupDisplayTime = displayTime
        return this
    }

    /**
     * Does nothing if the anchor has been collected. The work is posted to the root view so it
     * runs after a layout pass, and it is skipped if the root is not shown. Each call builds a new
     * PopupWindow.
     */
    fun show() {
        val anchorView = anchorViewRef.get() ?: return
        anchorView.rootView.post {
            if (anchorView.rootView.isShown) {
                val activity = context as Activity
                // The pair is width first, so the first measure spec below, used for width, is
                // capped by the decor width and the second by its height.
                val (screenHeight, screenWidth) = activity.window.decorView.run {
                    width to height
                }

                var popupWindowHeight = 0
                when (gravity) {
                    Gravity.BOTTOM -> {
                        binding.tooltipBottomPointerImageView.visibility = View.GONE
                        // The pointer in use is INVISIBLE while measuring, so it still counts
                        // toward the measured size. The other pointer is GONE and takes no room.
                        // The pointer in use becomes visible once it is placed.
                        binding.tooltipTopPointerImageView.visibility = View.INVISIBLE
                        contentLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
                        )
                        setupPointerPosition(anchorView, binding.tooltipTopPointerImageView)
                        binding.tooltipTopPointerImageView.visibility = View.VISIBLE
                    }
                    Gravity.TOP -> {
                        (binding.tooltipTextView.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, 0)
                        binding.tooltipTopPointerImageView.visibility = View.GONE
                        binding.tooltipBottomPointerImageView.visibility = View.INVISIBLE
                        contentLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
                        )
                        setupPointerPosition(anchorView, binding.tooltipBottomPointerImageView)
                        binding.tooltipBottomPointerImageView.visibility = View.VISIBLE
                        // Used as a negative y offset below, which lifts the popup from under the
                        // anchor to above it. An anchor 40 px high with 60 px of content gives
                        // -100, so the popup ends at the anchor's top; BOTTOM leaves the offset at
                        // 0.
                        popupWindowHeight = anchorView.height + contentLayout.measuredHeight
                    }
                }

                binding.root.layoutParams.run {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                popupWindow = PopupWindow(
                    contentLayout,
                    contentLayout.measuredWidth,
                    contentLayout.measuredHeight
                )

                // Only a dismissible tooltip takes input focus.
                popupWindow.isFocusable = isDismissible
                // Runs on every dismissal, including the timed one below.
                popupWindow.setOnDismissListener { onDismissListener?.onDismiss() }

                val popupWindowVerticalPosition = popupWindowHeight
                // Centres the popup over the anchor: an anchor 200 px wide and a popup 300 px wide
                // give -50.
                val popupWindowHorizontalPosition = anchorView.width / 2 - contentLayout.measuredWidth / 2
                popupWindow.showAsDropDown(anchorView, popupWindowHorizontalPosition, -popupWindowVerticalPosition)
                // A timed dismissal is scheduled only when the tooltip is dismissible and the time
                // is positive; the default of 0 leaves the popup open.
                val isPopupStaysOnScreen = isDismissible && popupDisplayTime > 0
                if (isPopupStaysOnScreen) {
                    contentLayout.postDelayed(
                        {
                            popupWindow.dismiss()
                        },
                        popupDisplayTime.toLong()
                    )
                }
            }
        }
    }

    /**
     * START and END move the pointer through layout gravity plus a margin; CENTER keeps whatever
     * the layout file sets.
     */
    private fun setupPointerPosition(anchorView: View, pointerImageView: ImageView) {
        when (pointerHorizontalGravity) {
            Enums.TooltipPointerHorizontalGravity.START -> {
                (pointerImageView.layoutParams as LinearLayout.LayoutParams).let { params ->
                    params.gravity = android.view.Gravity.START
                    val startOffset: Int = getPointerStartOffset(anchorView, pointerImageView)
                    params.setMargins(startOffset, params.topMargin, params.rightMargin, params.bottomMargin)
                    pointerImageView.layoutParams = params
                }
            }
            Enums.TooltipPointerHorizontalGravity.END -> {
                (pointerImageView.layoutParams as LinearLayout.LayoutParams).let { params ->
                    params.gravity = android.view.Gravity.END
                    val endOffset: Int = getPointerEndOffset(anchorView, pointerImageView)
                    params.setMargins(params.leftMargin, params.topMargin, endOffset, params.bottomMargin)
                    pointerImageView.layoutParams = params
                }
            }
            else -> {}
        }
    }

    private fun getXCoordinateOfView(view: View): Int {
        val ls = IntArray(2)
        view.getLocationOnScreen(ls)
        val p = Point(ls[0], ls[1])
        return p.x
    }

    /**
     * Screen x of the anchor's centre minus half the pointer's width and the start inset: an
     * anchor at x 100 that is 80 wide, a pointer 20 wide and an inset of 16 give 40 + 100 - 10 -
     * 16 = 114.
     */
    private fun getPointerStartOffset(anchorView: View, pointerImageView: ImageView): Int {
        return anchorView.width / 2 + getXCoordinateOfView(anchorView) - pointerImageView.measuredWidth / 2 - pointerStartMargin
    }

    /**
     * Uses the anchor's own width, not its screen position, together with the pointer's laid-out
     * width: an anchor 80 wide, a pointer 20 wide and an inset of 0 give 30.
     */
    private fun getPointerEndOffset(anchorView: View, pointerImageView: ImageView): Int {
        return anchorView.width / 2 - pointerImageView.width / 2 - pointerEndMargin
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        /**
         * Zero means no timed dismissal in show().
         */
        const val DEFAULT_POPUP_DISPLAY_TIME = 0
        const val DEFAULT_MARGIN = 0
        const val DEFAULT_TEXT_SIZE = 10
        const val DEFAULT_ELEVATION = 10f
    }

    /**
     * Side of the anchor the tooltip opens on; BOTTOM uses the top pointer and TOP uses the bottom
     * one.
     */
    enum class Gravity {
        BOTTOM, TOP
    }
}
