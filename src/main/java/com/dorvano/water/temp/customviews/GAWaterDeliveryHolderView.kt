/*
 * A full-width container that lists the delivery options of one delivery type as
 * `GAWaterDeliveryOptionCheckoutView` children. `bindDeliveryType` stores the listener and
 * rebuilds the children when their count differs from the options; otherwise it rebinds the
 * existing children in place. `selectedOption` is shared by `notifyOptionSelected`,
 * `updateSelection` and the auto-select callback. `notifyOptionSelected` reaches a listener only
 * after `bindDeliveryType` has supplied one.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.temp.databinding.LayoutWaterDeliveryOptionsBinding
import com.dorvano.water.temp.domain.model.checkout.DeliveryOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAWaterDeliveryHolderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with `this` as the parent attaches the layout into this view.
     */
    private val binding = LayoutWaterDeliveryOptionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These are default params; a parent that adds this view with its own params replaces
        // them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    private var selectedOption: DeliveryOptionsUIModel? = null
    private var optionClickListener: GAWaterDeliveryOptionCheckoutView.OnDeliveryOptionClickListener? = null

    fun bindDeliveryType(deliveryType: DeliveryTypesUIModel, autoSelect: Boolean, listener: GAWaterDeliveryOptionCheckoutView.OnDeliveryOptionClickListener?) = with(binding) {
        optionClickListener = listener
        // This local copy lets a preselected type force auto-selection without the caller's flag.
        var autoSelectFirstItem = autoSelect

        val deliveryOptions = deliveryType.deliveryOptions
        if (deliveryOptions.isNotEmpty()) {
            // Bounds changes in the next layout pass animate over 300 ms with an overshoot.
            TransitionManager.beginDelayedTransition(
                this@GAWaterDeliveryHolderView,
                ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300)
            )
            root.setVisible()

            // Children are rebuilt only when the count changes; for example, 2 children and 3
            // options means all are removed and 3 are created. The same count reuses the views.
            if (checkoutDeliveryOptionsItemContainer.childCount != deliveryOptions.size) {
                checkoutDeliveryOptionsItemContainer.removeAllViews()
                // Each option marked selected is reported in turn, so if several are marked, the
                // last one stays in `selectedOption`.
                if (deliveryType.selectedDeliveryType > 0) {
                    deliveryOptions.forEach { option ->
                        if (option.isSelected) {
                            notifyOptionSelected(option)
                        }
                    }
                    autoSelectFirstItem = true
                }
                deliveryOptions.forEach { option ->
                    checkoutDeliveryOptionsItemContainer.addView(
                        GAWaterDeliveryOptionCheckoutView(context).also {
                            // New views get their model marked not selectable before binding;
                            // rebinding existing views marks it selectable instead.
                            option.isSelectable = false
                            it.setData(option, optionClickListener)
                        }
                    )
                }

                if (autoSelectFirstItem) {
                    // This reports the current `selectedOption`, which can be null or an option
                    // kept from an earlier bind.
                    optionClickListener?.onDeliveryOptionClicked(selectedOption)
                }
            } else if (checkoutDeliveryOptionsItemContainer.childCount == deliveryOptions.size) {
                deliveryOptions.forEachIndexed { index, option ->
                    (checkoutDeliveryOptionsItemContainer.getChildAt(index) as GAWaterDeliveryOptionCheckoutView).apply {
                        option.isSelectable = true
                        setData(option, optionClickListener)
                    }
                }
            }

            checkoutDeliveryOptionsItemContainer.setVisible()
        } else {
            // An empty option list hides the whole root.
            root.setGone()
        }
    }

    fun updateSelection(deliveryOptionsUIModel: DeliveryOptionsUIModel) = with(binding) {
        selectedOption = deliveryOptionsUIModel
        // Each child is marked selected when the type of the model in its tag matches the selected
        // type; the cast fails unless the tag holds a `DeliveryOptionsUIModel`.
        for (index in 0 until checkoutDeliveryOptionsItemContainer.childCount) {
            (checkoutDeliveryOptionsItemContainer.getChildAt(index) as GAWaterDeliveryOptionCheckoutView).apply { isSelected = (tag as DeliveryOptionsUIModel).type == selectedOption?.type }
        }
    }

    fun notifyOptionSelected(deliveryOption: DeliveryOptionsUIModel?) {
        this@GAWaterDeliveryHolderView.selectedOption = deliveryOption
        // A null option still produces a duration, with null text and title, and it is still
        // passed to the listener.
        val duration = DeliveryDurationBO(
            deliveryOption?.estimatedDeliveryDuration?.text,
            deliveryOption?.estimatedDeliveryDuration?.title,
        )
        optionClickListener?.onDeliveryDurationSelected(deliveryOption, duration)
    }
}
