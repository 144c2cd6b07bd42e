/*
 * Shows a shop's enabled delivery options as child views and keeps them in step with the current
 * delivery type. handleDeliveryOptions is the entry point. It filters out disabled options, hides
 * the view when none are left, and either rebuilds or rebinds the option views. It can also report
 * a preselected or auto-selected option to the listener. The listener stored on that call is the
 * one notifyOptionSelected later reports durations to. updateSelectedOption marks the matching
 * child view as selected.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO
import com.dorvano.databinding.LayoutArtisanDeliveryoptionsBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO.DeliveryOption
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionCheckoutView
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionCheckoutView.OnDeliveryOptionClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GADeliveryHolderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Assigned once in init, so it is ready before any method uses the options container.
     */
    lateinit var binding: LayoutArtisanDeliveryoptionsBinding

    /**
     * Replaced on every handleDeliveryOptions call and handed to each option view;
     * notifyOptionSelected reports through whichever listener was stored last.
     */
    private var listener: OnDeliveryOptionClickListener? = null

    var selectedOption: DeliveryOption? = null // start with no selected value.

    init {
        // Inflates with this view as parent, so the options container is placed inside this
        // ConstraintLayout.
        binding = LayoutArtisanDeliveryoptionsBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Keeps only options whose deliveryDisabled is null. Yields null when the type or its option
     * list is null, and an empty list when all options are disabled; handleDeliveryOptions hides
     * the view in both cases.
     */
    fun filterEnabledOptions(deliveryType: ShopDeliveryTypeBO?) = if (deliveryType?.deliveryOptions != null) deliveryType.deliveryOptions?.filter { it.deliveryDisabled == null } else null

    /**
     * Returns true only when the rebuild path ran and reported a selection via
     * onDeliveryOptionClick. A null type or no enabled options hides the view and returns false.
     */
    fun handleDeliveryOptions(deliveryType: ShopDeliveryTypeBO?, autoSelect: Boolean, forceToRefresh: Boolean = false, listener: OnDeliveryOptionClickListener?): Boolean {
        var isDeliverySelected = false
        this.listener = listener
        var preSelected = autoSelect
        if (deliveryType == null) {
            binding.root.setGone()
            return isDeliverySelected
        }
        val deliveryOptions = filterEnabledOptions(deliveryType)
        if (!deliveryOptions.isNullOrEmpty()) {
            binding.root.setVisible()
            if (forceToRefresh) binding.deliveryOptionsItemContainer.removeAllViews()
            // A different child count means a full rebuild: two enabled options over three
            // existing views rebuilds, two over two rebinds in place. forceToRefresh empties the
            // container first, so a non-empty list then always rebuilds.
            if (binding.deliveryOptionsItemContainer.childCount != deliveryOptions.count()) {
                // remove old one if any first and build a new one
                binding.deliveryOptionsItemContainer.removeAllViews()
                // Each option flagged isSelected goes through notifyOptionSelected, so the last
                // such option ends up in selectedOption.
                if (deliveryType.selectedDeliveryType > 0) {
                    // if there is a preselected value, use that one
                    deliveryOptions
                            .filter { it.isSelected }
                            .forEach { notifyOptionSelected(it) }
                    preSelected = true
                }

                deliveryOptions.forEachIndexed { _, it ->
                    val optionView = GADeliveryOptionCheckoutView(context)
                    optionView.setData(it.setSelectable(true), this@GADeliveryHolderView.listener)

                    binding.deliveryOptionsItemContainer.addView(optionView)
                }
                // Reached when autoSelect was passed or a preselection ran. It reports whatever
                // selectedOption holds at this point, which may be a value from an earlier call.
                if (preSelected) {
                    this@GADeliveryHolderView.listener?.onDeliveryOptionClick(selectedOption)
                    isDeliverySelected = true
                }
            } else if (binding.deliveryOptionsItemContainer.childCount == deliveryOptions.count()) { // update existing view
                deliveryOptions.forEachIndexed { i, it ->
                    val optionView = binding.deliveryOptionsItemContainer.getChildAt(i) as GADeliveryOptionCheckoutView
                    optionView.setData(it.setSelectable(true), this@GADeliveryHolderView.listener)
                }
            }
            binding.deliveryOptionsItemContainer.setVisible()
            // With a single option, its selection indicator is hidden.
            if (deliveryOptions.count() == 1 && binding.deliveryOptionsItemContainer.childCount == 1)
                (binding.deliveryOptionsItemContainer[0] as GADeliveryOptionCheckoutView).hideSelectionIndicator()
        } else {
            binding.root.setGone()
        }
        return isDeliverySelected
    }

    /**
     * Sets isSelected on each child whose tag type equals the given option's type and clears it on
     * the rest. Every child's tag must be a DeliveryOption or the cast fails.
     */
    fun updateSelectedOption(selectedOption: DeliveryOption) {
        this.selectedOption = selectedOption
        (0 until binding.deliveryOptionsItemContainer.childCount).forEach { i ->
            val optionView = binding.deliveryOptionsItemContainer.getChildAt(i) as GADeliveryOptionCheckoutView
            val tag = optionView.tag as DeliveryOption
            optionView.isSelected = this.selectedOption != null && tag.type == this.selectedOption?.type
        }
    }

    /**
     * A null option is stored as-is and reported with a duration whose text and title are both
     * null.
     */
    fun notifyOptionSelected(option: DeliveryOption?) {
        selectedOption = option
        val data = DeliveryDurationBO(option?.estimatedDeliveryDuration?.text, option?.estimatedDeliveryDuration?.title)
        listener?.onDeliveryDurationSelected(option, data)
    }

}
