package com.dorvano.core.ui.customview

import android.view.View
import com.dorvano.common.util.Enums
import java.lang.ref.WeakReference

/**
 * A GATooltip that can span the window width minus its margins. Without a pointer gravity it has
 * no pointer. The duration is applied only when dismissOnTimeout is set.
 */
class FullWidthTooltip(
    private val anchorView: WeakReference<View>,
    private val text: String?,
    private val dismissOnTimeout: Boolean,
    private val gravity: Gravity,
    private val pointerGravity: Enums.TooltipPointerHorizontalGravity? = null,
    private val isFullWidth: Boolean = false
) {

    enum class Gravity {
        TOP,
        BOTTOM
    }

    private var leftMargin = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var bottomMargin = 0
    private var dismissOnClick = false
    private var duration = 0L
    private var tooltip: GATooltip? = null

    fun setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): FullWidthTooltip {
        this.leftMargin = leftMargin
        this.topMargin = topMargin
        this.rightMargin = rightMargin
        this.bottomMargin = bottomMargin
        return this
    }

    fun setDismissOnClick(): FullWidthTooltip {
        dismissOnClick = true
        return this
    }

    fun setDuration(duration: Long): FullWidthTooltip {
        this.duration = duration
        return this
    }

    /**
     * Builds the tooltip from the settings made so far. show builds again, so settings changed
     * after this call still apply.
     */
    fun build(): FullWidthTooltip {
        tooltip = GATooltip(
            anchorView,
            text,
            true,
            if (gravity == Gravity.TOP) GATooltip.Gravity.TOP else GATooltip.Gravity.BOTTOM,
            pointerGravity ?: Enums.TooltipPointerHorizontalGravity.CENTER
        ).apply {
            val owner = this@FullWidthTooltip
            setMargins(owner.leftMargin, owner.topMargin, owner.rightMargin, owner.bottomMargin)
            fullWidth = owner.isFullWidth
            showPointer = owner.pointerGravity != null
            if (owner.dismissOnClick) setDismissOnClick()
            if (owner.dismissOnTimeout) setDuration(owner.duration)
        }
        return this
    }

    fun show() {
        build()
        tooltip?.show()
    }
}
