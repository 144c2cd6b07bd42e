/*
 * Displays one checkout amount row, a title and an amount, and restyles it according to the
 * component's type string. During construction the view inflates its binding straight into itself.
 * It also gives itself full-width, wrap-content layout params with equal start and end margins.
 * setData then fills both texts and picks colors, background and font.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.api.model.ComponentType
import com.dorvano.core.designsystem.extensions.applyFont
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutMarketCheckoutAmountMainItemBinding

class CheckoutLineMainItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views as direct children of this
     * ConstraintLayout.
     */
    val binding: LayoutMarketCheckoutAmountMainItemBinding =
        LayoutMarketCheckoutAmountMainItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyHorizontalMargin(resources.getDimensionPixelSize(R.dimen.spacing_xx_large))
    }

    /**
     * Replaces the whole layoutParams object rather than editing it. Calling this after init
     * overrides the default spacing margin and also resets width and height to match-parent and
     * wrap-content.
     */
    fun applyHorizontalMargin(margin: Int) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = margin
            marginEnd = margin
        }
    }

    fun setData(checkoutAmountComponent: CheckoutAmountComponent) {
        binding.apply {
            titleTextView.text = checkoutAmountComponent.text
            amountTextView.text = checkoutAmountComponent.amountText

            // Matching is on the raw component string. A value equal to neither type leaves
            // colors, background and font as they already are.
            when (checkoutAmountComponent.component) {
                ComponentType.TOTAL_COMPONENT.component -> {
                    titleTextView.setTextColor(context.getPrimaryColor())
                    amountTextView.setTextColor(context.getPrimaryColor())
                    background = ContextCompat.getDrawable(context, R.drawable.checkout_total_component_bg)
                }
                ComponentType.G_MONEY_COMPONENT.component -> {
                    titleTextView.setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimaryContainerAlt))
                    amountTextView.setTextColor(context.resolveColorAttribute(R.attr.colorOnBackground))
                    amountTextView.applyFont(context, R.font.opensans_semibold)
                }
            }
        }
    }
}
