/*
 * Draws a selectable box with an indicator view created in code, constrained to fill the parent
 * with a 12-pixel inset on every side. Selection state lives in a private flag that isSelected
 * reads and setSelected writes. setSelected also forwards that state to the indicator through
 * setIndicatorSelected.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.dorvano.jobs.DrawableRes
import core.ui.extensions.setIndicatorSelected
import core.ui.extensions.setupIndicatorView

open class JobsRadioButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var indicatorView: View? = null

    init {
        setupIndicator()
    }

    override fun isSelected(): Boolean {
        return selected
    }

    private var selected = false

    private fun setupIndicator() {
        background = ContextCompat.getDrawable(context, DrawableRes.radio_button_background)

        indicatorView = View(context)

        indicatorView?.let {
            // The indicator needs a generated id because ConstraintSet addresses children by id.
            it.id = View.generateViewId()

            it.background = ContextCompat.getDrawable(context, DrawableRes.radio_button_indicator)

            addView(it)

            with(ConstraintSet()) {
                val topId: Int = it.id
                // Cloning first copies the existing children's constraints, so applyTo does not
                // discard them.
                clone(this@JobsRadioButton)
                connect(topId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 12)
                connect(topId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 12)
                connect(topId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 12)
                connect(topId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 12)
                // A size of 0 means match-constraint, so with all four edges tied to the parent
                // the indicator stretches to fill it inside the 12-pixel margins.
                constrainWidth(topId, 0)
                constrainHeight(topId, 0)
                applyTo(this@JobsRadioButton)
            }

            setupIndicatorView(it)
        }
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        indicatorView?.let { setIndicatorSelected(it, selected) }
    }

}
