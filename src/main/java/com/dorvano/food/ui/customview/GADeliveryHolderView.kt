/*
 * Shows the delivery options of a restaurant delivery type and reports selections to a checkout
 * listener. setDeliveryType stores the listener and hides the view when there are no options.
 * Otherwise it animates the bounds change, selects options already marked as selected and hands
 * the options to a shared DeliveryOptionAdapter. selectDeliveryOption and setSelectedOption both
 * keep selectedOption, which a later setDeliveryType call may report back through the listener.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.food.ui.adapter.DeliveryOptionAdapter
import com.dorvano.getirfood.databinding.LayoutFoodDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GADeliveryHolderView(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {
    private var binding: LayoutFoodDeliveryOptionBinding = LayoutFoodDeliveryOptionBinding.inflate(
            LayoutInflater.from(context), this)
    private var selectedOption: DeliveryOption? = null
    private val deliveryOptionAdapter = DeliveryOptionAdapter()
    private var deliveryOptionClickListener: GADeliveryOptionCheckoutView.OnDeliveryOptionClickListener? =
            null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setDeliveryType(deliveryType: RestaurantDeliveryTypeBO?,
                        selectOptionAutomatically: Boolean,
                        listener: GADeliveryOptionCheckoutView.OnDeliveryOptionClickListener?) {
        // Stored before the empty check, so it replaces the old listener even when the view gets
        // hidden.
        this.deliveryOptionClickListener = listener

        if (deliveryType == null || deliveryType.deliveryOptions.isNullOrEmpty()) {
            binding.root.setGone()
            return
        }
        TransitionManager.beginDelayedTransition(this, ChangeBounds().setInterpolator(
                OvershootInterpolator()).setDuration(300))
        binding.root.setVisible()

        var clickListenerNotifyNecessary = false
        // With selectedDeliveryType 0 and no automatic selection, no option is selected here and
        // the listener is not notified.
        if (deliveryType.selectedDeliveryType > 0
                || selectOptionAutomatically) {
            if (deliveryType.selectedDeliveryType > 0) {
                // Each option marked selected goes through selectDeliveryOption; if several are
                // marked, the last one stays in selectedOption.
                deliveryType.deliveryOptions?.forEach {
                    if (it.isSelected) {
                        selectDeliveryOption(it)
                    }
                }
            }
            // Notify when the adapter's options differ in count from the new ones
            if (deliveryOptionAdapter.getOptionCount() != deliveryType.deliveryOptions?.size) {
                // The count is read before setItems, so this compares the old options with the
                // new: a first call with 2 options against 0 held sets the flag.
                clickListenerNotifyNecessary = true
            }
        }
        binding.checkoutDeliveryOptionRecyclerView.adapter = deliveryOptionAdapter
        binding.checkoutDeliveryOptionRecyclerView.setHasFixedSize(true)
        deliveryOptionAdapter.setListener(deliveryOptionClickListener)
        deliveryOptionAdapter.setItems(deliveryType.deliveryOptions)
        if (clickListenerNotifyNecessary) {
            // Runs after setItems; with automatic selection only, selectedOption is whatever an
            // earlier call left, possibly null.
            deliveryOptionClickListener?.onDeliveryOptionClick(selectedOption)
        }
        binding.checkoutDeliveryOptionRecyclerView.setVisible()
    }

    /**
     * Updates the adapter's selection without calling the listener.
     */
    fun setSelectedOption(selectedOption: DeliveryOption) {
        this.selectedOption = selectedOption
        deliveryOptionAdapter.setSelectedOption(selectedOption)
    }

    fun selectDeliveryOption(deliveryOption: DeliveryOption?) {
        selectedOption = deliveryOption
        // Does not touch the adapter; a null option yields a DeliveryDurationBO with null text and
        // title.
        deliveryOptionClickListener?.onDeliveryDurationClick(deliveryOption,
                DeliveryDurationBO(deliveryOption?.estimatedDeliveryDuration?.text,
                        deliveryOption?.estimatedDeliveryDuration?.title))
    }
}
