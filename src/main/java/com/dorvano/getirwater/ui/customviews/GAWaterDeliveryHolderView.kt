/*
 * Shows the delivery options of one water delivery type as a vertical set of
 * DeliveryOptionsListener child views. bind decides whether to rebuild the children or re-bind the
 * existing ones by comparing the child count with the option count. While rebuilding, options
 * already marked selected are reported through notifySelection, which records them.
 * updateSelection later marks the child whose option type matches the chosen option. The last
 * option recorded is shared between notifySelection, bind and updateSelection.
 */
package com.dorvano.getirwater.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.databinding.DeliveryOptionsHolderBinding
import com.dorvano.extensions.view.ViewUtils
import com.dorvano.getirwater.domain.model.checkout.business.DeliveryOptionBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterDeliveryTypeBO
import g.v.c

class GAWaterDeliveryHolderView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private val binding = DeliveryOptionsHolderBinding.inflate(LayoutInflater.from(context), this)
    private var selectionListener: DeliveryOptionsListener.SelectionListener? = null
    private var deliveryOption: DeliveryOptionBO? = null

    init {
        // Default params of full width and wrap height; a parent that adds this view with its own
        // params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun notifySelection(option: DeliveryOptionBO?) {
        deliveryOption = option
        // Both text and title are null when the option or its estimated duration is null.
        val deliveryDuration =
            DeliveryDurationBO(
                option?.estimatedDeliveryDuration?.text,
                option?.estimatedDeliveryDuration?.title,
            )
        selectionListener?.onOptionSelected(option, deliveryDuration)
    }

    fun bind(
        deliveryOptionsBO: WaterDeliveryTypeBO?,
        isSelected: Boolean,
        listener: DeliveryOptionsListener.SelectionListener?,
    ) {
        selectionListener = listener
        deliveryOptionsBO?.run {
            // Options that are null or empty hide the whole holder, and no listener is called.
            if (deliveryOptionsBO.deliveryOptions.isNullOrEmpty()) {
                ViewUtils.hide(binding.root)
                return
            }
            var shouldNotifyLister = isSelected
            val animator = c()
            animator.setInterpolator(OvershootInterpolator())
            animator.setDuration(300)
            // Starts a 300 ms transition with an overshoot interpolator, so the show and child
            // changes below animate.
            TransitionManager.beginDelayedTransition(this@GAWaterDeliveryHolderView, animator)
            ViewUtils.show(binding.root)
            binding.checkoutDeliveryOptionsItemContainer.run {
                // A changed option count means the children are thrown away and rebuilt; the same
                // count means the existing children are re-bound in order.
                if (childCount != deliveryOptionsBO.deliveryOptions?.size) {
                    removeAllViews()
                    // Only a positive selectedDeliveryType reports the preselected options and
                    // forces onSelectionChanged.
                    if (deliveryOptionsBO.selectedDeliveryType > 0) {
                        deliveryOptionsBO.deliveryOptions?.forEach { deliveryOption ->
                            if (deliveryOption.isSelected) notifySelection(deliveryOption)
                        }
                        shouldNotifyLister = true
                    }
                    deliveryOptionsBO.deliveryOptions?.forEach { deliveryOptionBO ->
                        val optionListener = DeliveryOptionsListener(context)
                        // Rebuilt children are bound as not selectable; a later bind with the same
                        // option count re-binds them as selectable.
                        deliveryOptionBO.isSelectable = false
                        optionListener.bind(deliveryOptionBO, selectionListener)
                        addView(optionListener)
                    }
                    if (shouldNotifyLister) {
                        // Passes the field last set by notifySelection, which can come from an
                        // earlier bind if no option here is marked selected.
                        selectionListener?.onSelectionChanged(deliveryOption)
                    }
                } else if (childCount == deliveryOptionsBO.deliveryOptions?.size) {
                    deliveryOptionsBO.deliveryOptions?.forEachIndexed { index, deliveryOptionBO ->
                        val optionListener = getChildAt(index) as DeliveryOptionsListener
                        deliveryOptionBO.isSelectable = true
                        optionListener.bind(deliveryOptionBO, selectionListener)
                    }
                }
                ViewUtils.show(this)
            }
        } ?: run { ViewUtils.hide(binding.root) }
    }

    fun updateSelection(selectedOptionBO: DeliveryOptionBO) {
        deliveryOption = selectedOptionBO
        binding.checkoutDeliveryOptionsItemContainer.run {
            for (i in 0 until this.childCount) {
                val item = this.getChildAt(i)
                val optionListener = item as DeliveryOptionsListener
                // Each child's tag must hold its DeliveryOptionBO, or this cast throws.
                val themeColor = optionListener.tag as DeliveryOptionBO
                // Matching is by type, so every child whose option has the chosen type is marked
                // selected.
                val isSelected = themeColor.type == deliveryOption?.type
                optionListener.selected = isSelected
            }
        }
    }
}
