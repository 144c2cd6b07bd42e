/*
 * Shows a radio-style control as a ConstraintLayout with a background and an inner selection view
 * that fills it minus a 6-pixel inset on every side. setupViews runs from init, adds and
 * constrains that view and leaves it invisible. setSelected stores the state and toggles the
 * view's visibility, and isSelected reads the stored field.
 */
package com.zaltario.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zaltario.R

class GARadioButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context,attrs) {

    private var selectionView: View? = null

    override fun isSelected(): Boolean {
        return selected
    }
    /**
     * Backing field for isSelected; setSelected writes here without calling the superclass.
     */
    private var selected: Boolean = false

    fun setupViews(context: Context) {
        background = ContextCompat.getDrawable(context, R.drawable.ga_shape_radio_button_background)
        selectionView = View(context).apply {
            id = View.generateViewId()
            background = ContextCompat.getDrawable(context, R.drawable.ga_shape_radio_button_selection_background)
        }
        addView(selectionView)
        // Clones the current constraints, pins all four edges to the parent with a 6 px margin
        // (ConstraintSet margins are in pixels) and uses match-constraint size, so the view fills
        // the parent minus the inset.
        ConstraintSet().let { constraintSet ->
            constraintSet.clone(this)
            val margin = 6
            selectionView?.let { view ->
                view.id.let { id ->
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
                    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
                    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
                    constraintSet.constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
                    constraintSet.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
                    constraintSet.applyTo(this)
                }
        }

        }

        selectionView?.apply{
            visibility = View.INVISIBLE
        }

    }

    init {
        setupViews(context = context)
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected

        if (selected) {
            selectionView?.apply {
                visibility = View.VISIBLE
            }
        }
        else {
            selectionView?.apply {
                visibility = View.INVISIBLE
            }
        }
    }
}
