/*
 * Shows a current count next to an older, struck-through count, filled either from XML attributes
 * or from a CircleCountViewData. Both sources go through the count and oldCount setters, which
 * write the text and set each label's visibility from isPresent.
 */
package com.dorvano.local.ui.customview.circlecount

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewCircleCountBinding
import com.zaltario.extensions.setVisibleOrGoneFlag

class CircleCountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseConstraintLayout<CircleCountViewData, ViewCircleCountBinding>(
        context, attrs, defStyleAttr, ViewCircleCountBinding::inflate
) {

    /**
     * The initializer bypasses the setter, so the label keeps its layout state until a value is
     * assigned.
     */
    var count: String? = ""
        set(value) {
            field = value
            mViewBinding?.apply {
                tvCount.text = value
                tvCount.setVisibleOrGoneFlag(value.isPresent())
            }
        }

    var oldCount: String? = ""
        set(value) {
            field = value
            mViewBinding?.apply {
                tvOldCount.text = value
                tvOldCount.setVisibleOrGoneFlag(value.isPresent())
            }
        }

    override fun initDefaults(attrs: AttributeSet?) {
        super.initDefaults(attrs)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CircleCountView)
            count = typedArray.getString(R.styleable.CircleCountView_circleCountViewCount)
            oldCount = typedArray.getString(R.styleable.CircleCountView_circleCountViewOldCount)
            typedArray.recycle()
        }
        mViewBinding?.apply {
            // Strike-through is set once here and never cleared, so the old count always appears
            // crossed out.
            tvOldCount.paintFlags = tvOldCount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun setViewData() {
        super.setViewData()
        // With no view data, the current labels are left as they were.
        mViewData?.let {
            count = it.count
            oldCount = it.oldCount
        }
    }
}
