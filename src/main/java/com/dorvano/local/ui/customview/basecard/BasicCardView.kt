/*
 * A card layout that reads two shadow flags from XML and shows or hides the views above and below
 * the card. Child views declared inside it are moved into an inner container. The layout is
 * inflated through the base layout with the generated binding, and the public setters then change
 * that container's padding and background.
 */
package com.dorvano.local.ui.customview.basecard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewBasicCardBinding
import com.zaltario.extensions.setVisibleOrGoneFlag

class BasicCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<Unit, ViewBasicCardBinding>(
    context,
    attrs,
    defStyleAttr,
    ViewBasicCardBinding::inflate
) {

    /**
     * Null leaves the shadow as the layout defines it, and setting either flag reapplies both.
     */
    var isAboveShadowVisible: Boolean? = null
        set(value) {
            field = value
            checkShadowVisibilities()
        }
    var isBelowShadowVisible: Boolean? = null
        set(value) {
            field = value
            checkShadowVisibilities()
        }

    /**
     * Applies each non-null flag to its shadow view, and a null flag leaves that view untouched.
     */
    private fun checkShadowVisibilities() {
        isAboveShadowVisible?.let { visible ->
            mViewBinding?.shadowAbove?.setVisibleOrGoneFlag(visible)
        }
        isBelowShadowVisible?.let { visible ->
            mViewBinding?.shadowBelow?.setVisibleOrGoneFlag(visible)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The view whose id is basic_card stays a direct child of this layout. Every other child,
        // such as one nested in XML, goes into the inner container at the same index.
        if (child?.id == R.id.basic_card) {
            super.addView(child, index, params)
        } else {
            mViewBinding?.container?.addView(child, index, params)
        }
    }

    override fun initDefaults(attrs: AttributeSet?) {
        super.initDefaults(attrs)
        attrs?.let {
            val typeArr = context.obtainStyledAttributes(attrs, R.styleable.BasicCardView)

            // Both shadows default to visible when the attribute is missing.
            isAboveShadowVisible = typeArr.getBoolean(R.styleable.BasicCardView_basicCardShowAboveShadow, true)
            isBelowShadowVisible = typeArr.getBoolean(R.styleable.BasicCardView_basicCardShowBelowShadow, true)

            typeArr.recycle()
        }
    }

    fun set12Vertical16HorizontalPadding() {
        mViewBinding?.container?.setPadding(
            16.dpToPx(), 12.dpToPx(),
            16.dpToPx(), 12.dpToPx()
        )
    }

    fun setCustomBackgroundColor(@ColorInt color: Int) {
        mViewBinding?.container?.setBackgroundColor(color)
    }

    fun setCustomPaddingToContainer(left: Int, top: Int, right: Int, bottom: Int) {
        mViewBinding?.container?.setPadding(left, top, right, bottom)
    }
}
