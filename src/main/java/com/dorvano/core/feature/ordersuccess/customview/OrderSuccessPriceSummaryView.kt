package com.dorvano.core.feature.ordersuccess.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.feature.ordersuccess.adapter.OrderSuccessPriceSummaryAdapter
import com.dorvano.core.feature.ordersuccess.customview.compose.PriceSummaryItem
import com.dorvano.core.feature.ordersuccess.model.business.AmountField
import com.dorvano.core.feature.ordersuccess.model.business.PaymentSummary
import com.dorvano.databinding.LayoutOrderSuccessPriceSummaryBinding
import com.zaltario.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * OrderSuccessPriceSummaryView is a custom view that displays the price summary of an order.
 * It supports expandable/collapsible headers and displays items in a RecyclerView.
 *
 * This class is responsible for:
 * - Expanding/collapsing the price summary
 * - Using RecyclerView to display summary items
 * - Supporting header click events to expand or collapse the view
 * - Normalizing the data and updating the UI according to the input
 */
class OrderSuccessPriceSummaryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding =
        LayoutOrderSuccessPriceSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    private val priceSummaryAdapter = OrderSuccessPriceSummaryAdapter()

    /**
     * Tracks the state last toggled or animated to. The next header tap flips it.
     */
    private var expanded = false
    var headerClickedListener: ((expanded: Boolean) -> Unit)? = null
    var scrollOnTapListener: (() -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Handles header click events. Toggles expansion or collapse of the view.
     */
    private fun onHeaderClicked(view: View) {
        // Flip the state, animate to it, then report the new state. The listener always sees the
        // state being animated towards.
        expanded = !expanded
        setExpanded(expanded)
        headerClickedListener?.invoke(expanded)
    }

    private fun setExpanded(expanded: Boolean) {
        if (expanded) {
            expandItems()
            binding.divider.setVisible()
        } else {
            collapseItems()
            binding.divider.setGone()
        }
        this.expanded = expanded
    }

    private fun collapseItems() {
        // Collapses from the last measured height down to 0. If the view has not been measured
        // yet, this starts at 0.
        ValueAnimator.ofInt(binding.expandLinear.measuredHeight, 0).apply {
            addUpdateListener {
                updateCollapseHeight(it)
            }
            duration = 300
            // Set the visibility to GONE after the animation ends
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.expandLinear.visibility = GONE // Hide after collapsing
                    // Resetting to WRAP_CONTENT keeps the fixed 0 height from sticking. Expanding
                    // again can then measure the full content.
                    binding.expandLinear.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // Reset to default
                }
            })
            start()
        }
        binding.priceSummaryArrowImage.setImageResource(R.drawable.order_success_arrow_down)
    }

    /**
     * Animates the height change while collapsing the view.
     */
    private fun updateCollapseHeight(it: ValueAnimator) {
        binding.expandLinear.layoutParams.height = it.animatedValue as Int
        binding.expandLinear.requestLayout()  // Request layout update
    }

    private fun expandItems() {
        // Ensure height starts from 0 and ends at the wrap_content height
        binding.expandLinear.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = binding.expandLinear.measuredHeight  // Get full content height
        // Height is set to 0 before the view becomes visible, so the content does not flash at
        // full height before the animation starts.
        binding.expandLinear.layoutParams.height = 0  // Start at 0 height
        binding.expandLinear.visibility = VISIBLE  // Make sure it's visible for the animation
        ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener {
                updateExpandHeight(it)
            }
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Reset to WRAP_CONTENT after the animation so later changes to the content
                    // can still resize the section.
                    binding.expandLinear.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT  // Reset to default
                    binding.expandLinear.requestLayout()  // Request layout update

                    // Called only once the full height is laid out, so any scroll reaches the
                    // expanded content.
                    scrollOnTapListener?.invoke()
                }
            })

            start()
        }

        binding.priceSummaryArrowImage.setImageResource(R.drawable.order_success_arrow_up)
    }

    /**
     * Animates the height change while expanding the view.
     */
    private fun updateExpandHeight(it: ValueAnimator) {
        binding.expandLinear.layoutParams.height = it.animatedValue as Int
        binding.expandLinear.requestLayout()  // Request layout update
    }

    /**
     * Sets the price summaries for the view. Groups the data into a RecyclerView and an optional info box.
     * @param paymentSummary The payment summary object containing data for the price summary.
     */
    fun setPriceSummaries(paymentSummary: PaymentSummary) {
        if (expanded) {
            expandItems()
        } else {
            collapseItems()
        }

        binding.priceSummaryHeaderText.text = paymentSummary.headerTitle
        // Re-registered on each call. The reference replaces the previous click listener.
        binding.headerFrameLayout.setOnClickListener(::onHeaderClicked)
        expanded = paymentSummary.isExpanded ?: false

        // The same adapter instance is reused. submitList replaces its items with the new
        // grouping.
        binding.priceSummaryRecyclerView.adapter = priceSummaryAdapter
        priceSummaryAdapter.submitList(buildSummaryItems(paymentSummary.amountFields))

        // Set infoBox visibility
        if (paymentSummary.infoBox != null) {
            // Shown only when infoBox is present. The visibility calls here and in the else branch
            // keep the box in step with the data.
            binding.priceSummaryInfoBox.setData(paymentSummary)
            binding.priceSummaryInfoBox.setVisible()
        } else {
            binding.priceSummaryInfoBox.setGone()
        }
    }

    /**
     * Builds the summary items from the list of amount fields.
     * Groups them by header key and inserts dividers between groups.
     */
    fun buildSummaryItems(amountFields: List<AmountField>?): List<PriceSummaryItem> {
        // Amounts are grouped by headerKey in first-seen order, with a divider after each group.
        // Keys A, A, B give A1, A2, Divider, B1 once the trailing divider is removed. Amounts with
        // a null headerKey form one group of their own. A null or empty list gives an empty list.
        val items = mutableListOf<PriceSummaryItem>()

        amountFields?.groupBy { it.headerKey }?.forEach { (key, group) ->
            group.forEach { amount -> items.add(PriceSummaryItem.ViewItem(amount)) }   // Add each item in the group
            items.add(PriceSummaryItem.DividerItem)  // Add a divider after each group
        }

        // Remove the last divider if not needed
        if (items.lastOrNull() is PriceSummaryItem.DividerItem) {
            items.removeAt(items.lastIndex)
        }

        return items
    }

    companion object {
        const val spacing = 8
    }
}
