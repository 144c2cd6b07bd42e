/*
 * A tip option view that toggles between selected and unselected when tapped. It animates its oval
 * from one anchor to another with a ConstraintSet and a bounds transition, and swaps the title
 * colour to match. After each tap it reports the new state to a listener, keyed by this view's id.
 * setData binds the amount text and the listener. applySmallLayout forces the unselected look
 * without notifying anyone.
 */
package com.dorvano.getirtaxi.duplications.customview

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
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSurfaceColor
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.LayoutGaCourierTipOptionViewBinding
import com.dorvano.getirtaxi.duplications.model.TipOptionBO

class GATipOptionView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {
    /**
     * Passing this as the parent attaches the inflated children directly to this layout.
     */
    private val binding = LayoutGaCourierTipOptionViewBinding.inflate(LayoutInflater.from(context), this)

    var value: TipOptionBO? = null
    var onTipOptionSelectedListener: OnTipOptionSelectedListener? = null
    /**
     * The only record of selection state, which isSelected returns; only onClick and
     * applySmallLayout write it.
     */
    var mIsSelected = false
    /**
     * Reused across calls; every use first clones the live layout, so no stale connections carry
     * over.
     */
    var mConstraintSet: ConstraintSet = ConstraintSet()
    /**
     * Expand runs on selecting (300 ms) and collapse on deselecting (500 ms); if either is set to
     * null, TransitionManager falls back to its default transition.
     */
    var expand: Transition? = ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
    var collapse: Transition? = ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(500)

    init {
        setOnClickListener(this)
    }

    // Toggles selection: the oval moves onto the ring view when selected and back onto the small view when deselected.
    override fun onClick(v: View) {
        // Copies the current constraints so that only the oval's four connections change.
        mConstraintSet.clone(this)

        if (mIsSelected) {
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_smallView, ConstraintSet.TOP)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_smallView, ConstraintSet.BOTTOM)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_smallView, ConstraintSet.START)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_smallView, ConstraintSet.END)
        } else {
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_ringView, ConstraintSet.TOP)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_ringView, ConstraintSet.BOTTOM)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_ringView, ConstraintSet.START)
            mConstraintSet.connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_ringView, ConstraintSet.END)
        }

        // The colour is chosen from the state before the toggle, so selecting gives the surface
        // colour and deselecting gives the primary colour.
        binding.titleText.setTextColor(
            if (mIsSelected) context.getPrimaryColor() else context.getSurfaceColor()
        )

        // This must run before applyTo so the start bounds are captured and the change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(this, if (mIsSelected) collapse else expand)
        mConstraintSet.applyTo(this)
        // The flag flips only after the layout is applied. For example, starting from false, a tap
        // moves the oval to the ring, uses the expand transition, sets the flag to true and calls
        // onTipSelected.
        mIsSelected = !mIsSelected

        if (mIsSelected) {
            // The view's own id lets one listener tell several options apart.
            onTipOptionSelectedListener?.onTipSelected(id)
        } else {
            onTipOptionSelectedListener?.onTipDeselected(id)
        }
    }

    /**
     * Resets to the unselected layout and primary colour without calling the listener, even if the
     * view was already unselected.
     */
    fun applySmallLayout() {
        mConstraintSet.clone(this)
        mConstraintSet.connect(binding.ovalView.id, ConstraintSet.TOP, R.id.ga_courier_tip_view_smallView, ConstraintSet.TOP)
        mConstraintSet.connect(binding.ovalView.id, ConstraintSet.BOTTOM, R.id.ga_courier_tip_view_smallView, ConstraintSet.BOTTOM)
        mConstraintSet.connect(binding.ovalView.id, ConstraintSet.START, R.id.ga_courier_tip_view_smallView, ConstraintSet.START)
        mConstraintSet.connect(binding.ovalView.id, ConstraintSet.END, R.id.ga_courier_tip_view_smallView, ConstraintSet.END)

        binding.titleText.setTextColor(context.getPrimaryColor())

        TransitionManager.beginDelayedTransition(this, collapse)
        mConstraintSet.applyTo(this)
        mIsSelected = false
    }

    /**
     * Does not change the current selection state or layout.
     */
    fun setData(tipOption: TipOptionBO, listener: OnTipOptionSelectedListener?) {
        this.value = tipOption
        this.onTipOptionSelectedListener = listener
        binding.titleText.text = tipOption.amountText
    }

    override fun isSelected(): Boolean = mIsSelected

    interface OnTipOptionSelectedListener {
        fun onTipSelected(viewId: Int)
        fun onTipDeselected(viewId: Int)
    }
}
