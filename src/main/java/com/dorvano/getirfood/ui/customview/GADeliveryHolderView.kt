/*
 * Shows a restaurant's delivery options as a column of option rows, and hides the whole holder
 * when there is nothing to show. setDeliveryType stores the listener. If the number of rows
 * differs from the number of options, it rebuilds the rows; otherwise it rebinds the existing rows
 * in place. updateSelection later marks the row whose option type matches. selectedOption is
 * shared state: notifySelection sets it, and the rebuild path reports it through
 * onDeliveryOptionSelected. setDeliveryType must run before updateSelection, because
 * updateSelection only walks rows that already exist.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.databinding.DeliveryHolderBinding
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

class GADeliveryHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the delivery holder layout with this view as its parent.
     */
    private val binding: DeliveryHolderBinding =
        DeliveryHolderBinding.inflate(LayoutInflater.from(context), this)
    private var checkoutListener: GADeliveryOptionCheckoutView.DeliveryOptionListener? = null
    private var selectedOption: DashboardItemBO.DeliveryOption? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Stores the option and reports its estimated duration text and title to the listener; both
     * are null when the option or its duration is null.
     */
    private fun notifySelection(deliveryOption: DashboardItemBO.DeliveryOption?) {
        selectedOption = deliveryOption
        val estimatedDeliveryDuration = DeliveryDurationBO(selectedOption?.estimatedDeliveryDuration?.text, selectedOption?.estimatedDeliveryDuration?.title)
        checkoutListener?.onDeliveryDurationSelected(selectedOption, estimatedDeliveryDuration)
    }

    fun setDeliveryType(
        restaurantDeliveryType: RestaurantDeliveryTypeBO?,
        notifyListener: Boolean,
        listener: GADeliveryOptionCheckoutView.DeliveryOptionListener?
    ) {
        checkoutListener = listener
        // A null type hides the holder, but the listener has already been replaced above.
        if (restaurantDeliveryType == null) {
            binding.root.hide()
            return
        }
        val list = restaurantDeliveryType.deliveryOptions
        list?.let {
            if (it.isNotEmpty()) {
                // A local copy lets the rebuild path force a notification without touching the
                // caller's flag.
                var shouldNotify = notifyListener
                // Animates the bounds changes that the show, add and remove calls below cause, for
                // 300 ms with an overshoot.
                TransitionManager.beginDelayedTransition(this, ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300))
                binding.root.show()
                // Rows are rebuilt only when the counts differ: with 2 rows shown and 3 options
                // arriving, all rows are removed and 3 new ones are made, while an equal count
                // reuses the rows.
                if (binding.checkoutDeliveryOptionsItemContainer.childCount != list.size) {
                    binding.checkoutDeliveryOptionsItemContainer.removeAllViews()
                    // When selectedDeliveryType is positive, each option flagged isSelected goes
                    // through notifySelection, so with several flagged the last one stays in
                    // selectedOption, and this path then always notifies.
                    if (restaurantDeliveryType.selectedDeliveryType > 0) {
                        list.forEach { option ->
                            if (option.isSelected) {
                                notifySelection(option)
                            }
                        }
                        shouldNotify = true
                    }
                    // Each option is made selectable before binding, and rows are added in list
                    // order, so row i matches option i on the rebind path.
                    list.forEach {
                        GADeliveryOptionCheckoutView(context).apply {
                            bindDeliveryOption(
                                it.setSelectable(true),
                                checkoutListener
                            )
                            binding.checkoutDeliveryOptionsItemContainer.addView(this)
                        }
                    }
                    // Reports selectedOption, which can be null or left over from an earlier call
                    // if no option was flagged.
                    if (shouldNotify) {
                        checkoutListener?.onDeliveryOptionSelected(selectedOption)
                    }
                } else {
                    if (binding.checkoutDeliveryOptionsItemContainer.childCount == list.size) {
                        list.forEachIndexed { i, item ->
                            val view = binding.checkoutDeliveryOptionsItemContainer.getChildAt(i) as GADeliveryOptionCheckoutView
                            view.bindDeliveryOption(
                                item.setSelectable(true),
                                checkoutListener
                            )
                        }
                    }
                }
                binding.checkoutDeliveryOptionsItemContainer.show()
                return
            }
        }
        binding.root.hide()
    }

    /**
     * Compares the given option's type with the option stored in each row's tag, marks the
     * matching row selected and rebinds its info; the listener is not notified.
     */
    fun updateSelection(deliveryOption: DashboardItemBO.DeliveryOption) {
        selectedOption = deliveryOption
        for (i in 0 until binding.checkoutDeliveryOptionsItemContainer.childCount) {
            val view = binding.checkoutDeliveryOptionsItemContainer.getChildAt(i) as GADeliveryOptionCheckoutView
            val option = view.tag as DashboardItemBO.DeliveryOption
            view.isSelected = selectedOption?.type == option.type
            view.bindInfo(option)
        }
    }
}
