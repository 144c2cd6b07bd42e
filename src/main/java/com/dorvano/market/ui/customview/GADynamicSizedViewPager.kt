/*
 * A view pager whose height follows its content instead of filling the space it is offered. When
 * the parent gives an AT_MOST or UNSPECIFIED height, it measures currentView, or the first child
 * if none is set, with unbounded height. It then measures itself at exactly that height. An
 * EXACTLY height from the parent passes through unchanged. updateCurrentView picks the page to
 * size by and triggers a new layout.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dorvano.common.ui.customview.GAViewPager

class GADynamicSizedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : GAViewPager(context, attrs) {

    /**
     * The page used to decide the height. While null, the first child is used instead.
     */
    var currentView: View? = null

    fun updateCurrentView(view: View) {
        currentView = view
        // A new layout is needed because the height depends on which view is current.
        requestLayout()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        var heightSpec = heightMeasureSpec
        val measureMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only non-exact heights are adjusted. An EXACTLY spec goes straight to the final super
        // call.
        if (measureMode == MeasureSpec.AT_MOST || measureMode == MeasureSpec.UNSPECIFIED) {
            // This first pass measures the pager and its children before a child height is read.
            super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec,
            )
            if (currentView == null) {
                var height = 0
                if (childCount > 0) {
                    val firstChild = getChildAt(0)
                    firstChild.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(
                            0,
                            MeasureSpec.UNSPECIFIED,
                        ),
                    )
                    height = firstChild.measuredHeight
                    // Negative heights are treated as 0.
                    if (height <= 0) {
                        height = 0
                    }
                }
                // Without a current view, the pager is fixed to the first child's height, or 0
                // when it has no children.
                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.EXACTLY,
                    ),
                )
                return
            }
            try {
                // The view is measured at the pager's width with no height limit. A natural height
                // of 480 px becomes an EXACTLY 480 spec.
                currentView?.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.UNSPECIFIED,
                    ),
                )
                heightSpec = MeasureSpec.makeMeasureSpec(
                    currentView?.measuredHeight ?: 0,
                    MeasureSpec.EXACTLY,
                )
            } catch (ex: NullPointerException) {
                // On failure the error is logged and the original height spec is used for the
                // final measure.
                Log.e(
                    GADynamicSizedViewPager::class.java.simpleName,
                    ": " + ex.message,
                )
            }
        }
        super.onMeasure(
            widthMeasureSpec,
            heightSpec,
        )
    }
}
