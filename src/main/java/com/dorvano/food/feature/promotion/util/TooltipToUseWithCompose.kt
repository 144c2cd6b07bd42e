package com.dorvano.food.feature.promotion.util

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.dorvano.common.util.Enums
import com.dorvano.core.ui.customview.GATooltip
import java.lang.ref.WeakReference

/**
 * A GATooltip for an element drawn by Compose inside the given view. The element has no view of
 * its own, so its size and its position in the window place the bubble below or above the element
 * instead of the whole view.
 */
class TooltipToUseWithCompose(
    private val view: View,
    private val size: IntSize,
    private val position: Offset,
    private val message: String?,
    private val dismissOnTouchOutside: Boolean,
    private val gravity: Gravity,
    private val pointerGravity: Enums.TooltipPointerHorizontalGravity
) {

    constructor(
        view: View,
        message: String?,
        size: IntSize,
        position: Offset,
        dismissOnTouchOutside: Boolean,
        gravity: Gravity,
        pointerGravity: Enums.TooltipPointerHorizontalGravity
    ) : this(view, size, position, message, dismissOnTouchOutside, gravity, pointerGravity)

    enum class Gravity {
        TOP,
        BOTTOM
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }

    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    private var padding: IntArray? = null
    private var onDismissListener: OnDismissListener? = null
    private var tooltip: GATooltip? = null

    fun setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): TooltipToUseWithCompose {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
        return this
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int): TooltipToUseWithCompose {
        padding = intArrayOf(left, top, right, bottom)
        return this
    }

    fun setOnDismissListener(listener: OnDismissListener?): TooltipToUseWithCompose {
        onDismissListener = listener
        return this
    }

    fun isShowing(): Boolean = tooltip?.isShowing() == true

    fun dismiss() {
        tooltip?.dismiss()
    }

    /**
     * GATooltip places the bubble against the view's bottom (or top) edge, so the vertical margins
     * are shifted by the element's distance from that edge.
     */
    fun show() {
        val viewLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        val elementTop = position.y.toInt() - viewLocation[1]
        val elementBottom = elementTop + size.height
        tooltip = GATooltip(
            WeakReference(view),
            message,
            dismissOnTouchOutside,
            if (gravity == Gravity.TOP) GATooltip.Gravity.TOP else GATooltip.Gravity.BOTTOM,
            pointerGravity
        ).apply {
            val owner = this@TooltipToUseWithCompose
            setMargins(
                owner.leftMargin,
                owner.topMargin + elementBottom - view.height,
                owner.rightMargin,
                owner.bottomMargin - elementTop
            )
            owner.padding?.let { setPadding(it[0], it[1], it[2], it[3]) }
            setOnDismissListener { owner.onDismissListener?.onDismiss() }
            show()
        }
    }
}
