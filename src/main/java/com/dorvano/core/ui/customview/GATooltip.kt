package com.dorvano.core.ui.customview

import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvano.common.util.Enums
import com.dorvano.core.designsystem.extensions.dp2px
import com.dorvano.core.designsystem.extensions.getOnPrimaryColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import java.lang.ref.WeakReference

/**
 * A text bubble shown in a popup above or below an anchor view, with a pointer at the start,
 * centre or end of the bubble. The anchor is held weakly; show does nothing once it is gone.
 */
class GATooltip @JvmOverloads constructor(
    private val anchorView: WeakReference<View>,
    private val message: String?,
    private val dismissOnTouchOutside: Boolean = true,
    private val gravity: Gravity = Gravity.BOTTOM,
    private val pointerGravity: Enums.TooltipPointerHorizontalGravity = Enums.TooltipPointerHorizontalGravity.CENTER
) {

    @JvmOverloads
    constructor(
        anchorView: WeakReference<View>,
        message: String?,
        dismissOnTouchOutside: Boolean,
        position: Position,
        pointerGravity: Enums.TooltipPointerHorizontalGravity = Enums.TooltipPointerHorizontalGravity.CENTER
    ) : this(anchorView, message, dismissOnTouchOutside, position.gravity, pointerGravity)

    /**
     * The side of the anchor the bubble appears on.
     */
    enum class Gravity {
        TOP,
        BOTTOM
    }

    enum class Position(val gravity: Gravity) {
        TOP(Gravity.TOP),
        BOTTOM(Gravity.BOTTOM)
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }

    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    private var textPaddingLeft = 12.dp2px
    private var textPaddingTop = 8.dp2px
    private var textPaddingRight = 12.dp2px
    private var textPaddingBottom = 8.dp2px
    private var elevation = 0
    private var dismissOnClick = false
    private var duration = 0L
    private var onDismissListener: OnDismissListener? = null
    internal var fullWidth = true
    internal var showPointer = true
    private var popupWindow: PopupWindow? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): GATooltip {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
        return this
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int): GATooltip {
        textPaddingLeft = left
        textPaddingTop = top
        textPaddingRight = right
        textPaddingBottom = bottom
        return this
    }

    /**
     * The value is in dp.
     */
    fun setElevation(elevation: Int): GATooltip {
        this.elevation = elevation
        return this
    }

    fun setDismissOnClick(): GATooltip {
        dismissOnClick = true
        return this
    }

    /**
     * After this many milliseconds the tooltip dismisses itself. Zero keeps it until dismissed.
     */
    fun setDuration(duration: Long): GATooltip {
        this.duration = duration
        return this
    }

    fun setOnDismissListener(listener: OnDismissListener?): GATooltip {
        onDismissListener = listener
        return this
    }

    fun isShowing(): Boolean = popupWindow?.isShowing == true

    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        popupWindow?.dismiss()
    }

    /**
     * The popup spans the anchor's window width minus the horizontal margins. The anchor must be
     * attached to a window, otherwise nothing is shown.
     */
    fun show() {
        val anchor = anchorView.get() ?: return
        if (anchor.windowToken == null || message.isNullOrEmpty()) return
        val context = anchor.context

        val bubble = TextView(context).apply {
            text = this@GATooltip.message
            setTextColor(context.getOnPrimaryColor())
            setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom)
            background = GradientDrawable().apply {
                setColor(context.getPrimaryColor())
                cornerRadius = 8.dp2px.toFloat()
            }
        }
        val pointerWidth = 16.dp2px
        val pointerHeight = 8.dp2px
        val pointer = View(context).apply {
            background = ShapeDrawable(PathShape(pointerPath(this@GATooltip.gravity), pointerWidth.toFloat(), pointerHeight.toFloat())).apply {
                paint.color = context.getPrimaryColor()
            }
        }
        val pointerParams = LinearLayout.LayoutParams(pointerWidth, pointerHeight).apply {
            gravity = when (pointerGravity) {
                Enums.TooltipPointerHorizontalGravity.START -> android.view.Gravity.START
                Enums.TooltipPointerHorizontalGravity.END -> android.view.Gravity.END
                else -> android.view.Gravity.CENTER_HORIZONTAL
            }
            marginStart = 16.dp2px
            marginEnd = 16.dp2px
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The pointer faces the anchor: above the bubble when it is shown below the anchor.
            val bubbleParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (this@GATooltip.gravity == Gravity.BOTTOM) {
                if (showPointer) addView(pointer, pointerParams)
                addView(bubble, bubbleParams)
            } else {
                addView(bubble, bubbleParams)
                if (showPointer) addView(pointer, pointerParams)
            }
        }
        val root = FrameLayout(context).apply {
            addView(content)
            if (this@GATooltip.dismissOnClick) setOnClickListener { this@GATooltip.dismiss() }
        }

        // A tooltip that is not full width is measured to its text, up to the same width.
        val width = anchor.rootView.width - leftMargin - rightMargin
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, if (fullWidth) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popup = PopupWindow(root, if (fullWidth) width else root.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = dismissOnTouchOutside
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            this.elevation = this@GATooltip.elevation.dp2px.toFloat()
            setOnDismissListener {
                handler.removeCallbacksAndMessages(null)
                this@GATooltip.onDismissListener?.onDismiss()
            }
        }
        popupWindow = popup

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val y = if (gravity == Gravity.BOTTOM) {
            location[1] + anchor.height + topMargin
        } else {
            location[1] - root.measuredHeight - bottomMargin
        }
        popup.showAtLocation(anchor, android.view.Gravity.TOP or android.view.Gravity.START, leftMargin, y)

        if (duration > 0) {
            handler.postDelayed({ dismiss() }, duration)
        }
    }

    private fun pointerPath(gravity: Gravity): Path = Path().apply {
        // Drawn in a 16 x 8 box; the tip points up when the bubble is below the anchor.
        if (gravity == Gravity.BOTTOM) {
            moveTo(0f, 8f)
            lineTo(8f, 0f)
            lineTo(16f, 8f)
        } else {
            moveTo(0f, 0f)
            lineTo(8f, 8f)
            lineTo(16f, 0f)
        }
        close()
    }
}
