/*
 * Shows a collapsible checkout amount section: a header with title, amount, badge and toggle arrow
 * above a container holding one child view per sub-item. setData stores the initial expanded
 * state, fills the header, wires the click handlers and adds the children. updateVisibility then
 * derives each visibility, the arrow icon and the divider margin from the expanded flag. Title and
 * arrow clicks both flip that flag and call updateVisibility again with the same component, so the
 * header and the content stay in step.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.api.model.ComponentType
import com.dorvano.databinding.LayoutMarketCheckoutDropDownComponentBinding
import com.zaltario.extensions.isContextValid
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextColorWithFallback
import com.zaltario.extensions.setVisible

class DropDownView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutMarketCheckoutDropDownComponentBinding.inflate(LayoutInflater.from(context), this)
    // True means the content is open; setData overwrites it from the component's default accordion
    // state before updateVisibility first runs.
    private var expanded: Boolean = true

    fun setData(checkoutAmountComponent: CheckoutAmountComponent, showLineItem: Boolean, clickListener: (DeeplinkActionBO) -> Unit) {
        expanded = checkoutAmountComponent.expandedAccordionDefaultState
        binding.titleTextView.text = checkoutAmountComponent.text
        binding.amountTextView.text = checkoutAmountComponent.amountText
        binding.amountTextView.setTextColorWithFallback(checkoutAmountComponent.amountTextColor, R.attr.colorOnSurfaceDark)
        // Badge loading is skipped when isContextValid is false; the badge's visibility is still
        // set by updateVisibility right after.
        if (context.isContextValid())
            binding.badgeImageView.loadAsVisibility(context, checkoutAmountComponent.badgeURL)
        updateVisibility(checkoutAmountComponent.isAccordionEnabled, showLineItem)

        binding.titleTextView.setOnClickListener { onTitleClicked(checkoutAmountComponent, showLineItem) }
        binding.dropDownImageView.setOnClickListener { onArrowClicked(checkoutAmountComponent, showLineItem) }

        // A null items list adds no children.
        checkoutAmountComponent.items?.forEach {
            // Hyperlink items forward their action to clickListener; any other component type is
            // drawn as a DropDownLineItemView with no click handling.
            if (it.component == ComponentType.HYPERLINK_COMPONENT.component) {
                binding.dropDownContent.addView(
                    HyperlinkItemView(context).apply {
                        setData(it) { action -> clickListener.invoke(action) }
                    }
                )
            } else {
                binding.dropDownContent.addView(
                    DropDownLineItemView(context).apply {
                        setData(it)
                    }
                )
            }
        }
    }

    private fun updateVisibility(isAccordionEnabled: Boolean, showLineItem: Boolean) {
        binding.dropDownContent.visibility = if (expanded) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Example: with showLineItem false and expanded true the divider is GONE; if showLineItem
        // is true or the section is collapsed, it shows.
        binding.checkoutAmountDividerView.visibility = if (showLineItem) VISIBLE else if (!expanded) VISIBLE else GONE
        // The amount and badge appear only while collapsed, so the header shows the total in place
        // of the open content.
        binding.amountTextView.visibility = if (!expanded) View.VISIBLE else View.GONE
        binding.badgeImageView.visibility = if (!expanded) View.VISIBLE else View.GONE

        // With the accordion off, the title is disabled and the arrow hidden, but the content
        // still follows the initial expanded value.
        if (isAccordionEnabled) {
            val drawableRes = if (expanded) {
                R.drawable.ic_checkout_drop_down_toggle_up
            } else {
                R.drawable.ic_checkout_drop_down_toggle_down
            }
            binding.dropDownImageView.setVisible()
            binding.dropDownImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        } else {
            binding.titleTextView.isEnabled = false
            binding.dropDownImageView.setGone()
        }

        (binding.checkoutAmountDividerView.layoutParams as? LayoutParams)?.run {
            // Expanded puts spacing_medium above the divider; collapsed uses 0.
            topMargin =
                if (expanded)
                    resources.getDimensionPixelSize(R.dimen.spacing_medium)
                else
                    0
        }
    }

    // Flips expanded and recomputes the whole header, so two clicks return to the starting state.
    private fun onTitleClicked(component: CheckoutAmountComponent, showLineItem: Boolean) {
        expanded = !expanded
        updateVisibility(component.isAccordionEnabled, showLineItem)
    }

    // Same toggle as onTitleClicked, so the title and arrow act as one control.
    private fun onArrowClicked(component: CheckoutAmountComponent, showLineItem: Boolean) {
        expanded = !expanded
        updateVisibility(component.isAccordionEnabled, showLineItem)
    }
}
