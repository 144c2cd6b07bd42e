/*
 * Draws one tip amount with an oval that is re-anchored from a small anchor view to a ring anchor
 * view when selected, and back when not, animating the change with ChangeBounds. A click toggles
 * mIsSelected, moves the oval, recolours the title and then reports to the listener. deselect does
 * the same collapse silently, for a parent that clears the choice itself. The parent supplies
 * value and the listener through setData and assigns the id it later receives in callbacks.
 */
package com.dorvano.common.ui.customview.tip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSurfaceColor
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.databinding.LayoutGaCourierTipOptionViewBinding

class GATipOptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {
    private val binding = LayoutGaCourierTipOptionViewBinding.inflate(LayoutInflater.from(context), this)
    var mIsSelected = false
    var onTipOptionSelectedListener: OnTipOptionSelectedListener? = null
    var value: TipOptionBO? = null
    /**
     * Reused for every change; clone first copies the current constraints, so only the oval's four
     * edges are altered.
     */
    var mConstraintSet = ConstraintSet()
    /**
     * Selecting uses the 300 ms transition and deselecting the 500 ms one, both with overshoot; a
     * null value makes TransitionManager use its default transition.
     */
    var expand: Transition? = ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
    var collapse: Transition? = ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(500)

    // Selection is tracked by this view itself instead of View's selected flag.
    override fun isSelected(): Boolean = mIsSelected

    init {
        setOnClickListener(this)
    }

    /**
     * Colour and constraints are chosen from the state before the flip. beginDelayedTransition
     * must run before applyTo so the old bounds are captured for the animation. Callback names run
     * against the new state: becoming selected calls onOptionCleared and becoming unselected calls
     * onOptionSelected, which GACourierTipView relies on.
     */
    override fun onClick(v: View) {
        with(mConstraintSet) {
            clone(this@GATipOptionView)
            if (mIsSelected) {
                connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_smallView, ConstraintSet.TOP)
                connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_smallView, ConstraintSet.BOTTOM)
                connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_smallView, ConstraintSet.START)
                connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_smallView, ConstraintSet.END)
            } else {
                connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_ringView, ConstraintSet.TOP)
                connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_ringView, ConstraintSet.BOTTOM)
                connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_ringView, ConstraintSet.START)
                connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_ringView, ConstraintSet.END)
            }
            binding.titleTextView.setTextColor(if (mIsSelected) context.getPrimaryColor() else context.getSurfaceColor())
            TransitionManager.beginDelayedTransition(this@GATipOptionView, if (mIsSelected) collapse else expand)
            applyTo(this@GATipOptionView)
            mIsSelected = !mIsSelected
            if (mIsSelected) {
                onTipOptionSelectedListener?.onOptionCleared(id)
            } else {
                onTipOptionSelectedListener?.onOptionSelected(id)
            }
        }
    }

    /**
     * Always collapses and sets the unselected title colour, even when the option was not
     * selected, and notifies no listener, so the caller must update its own state.
     */
    fun deselect() {
        with(mConstraintSet) {
            clone(this@GATipOptionView)
            connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_smallView, ConstraintSet.TOP)
            connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_smallView, ConstraintSet.BOTTOM)
            connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_smallView, ConstraintSet.START)
            connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_smallView, ConstraintSet.END)
            binding.titleTextView.setTextColor(context.getPrimaryColor())
            TransitionManager.beginDelayedTransition(this@GATipOptionView, collapse)
            applyTo(this@GATipOptionView)
            mIsSelected = false
        }
    }

    /**
     * Does not set the id; the parent assigns it, and the listener receives that id.
     */
    fun setData(tipOption: TipOptionBO, listener: OnTipOptionSelectedListener?) {
        this.value = tipOption
        this.onTipOptionSelectedListener = listener
        binding.titleTextView.text = tipOption.amountText
    }

    interface OnTipOptionSelectedListener {
        fun onOptionSelected(viewId: Int)
        fun onOptionCleared(viewId: Int)
    }
}
