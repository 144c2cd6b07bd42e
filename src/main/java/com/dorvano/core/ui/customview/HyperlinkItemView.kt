/*
 * Shows a checkout row with a component's text on a themed background and forwards the component's
 * deeplink action when tapped. The layout is inflated once into this view, and the row has no text
 * until setData runs.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutMarketCheckoutHyperlinkItemBinding

class HyperlinkItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMarketCheckoutHyperlinkItemBinding =
        LayoutMarketCheckoutHyperlinkItemBinding.inflate(LayoutInflater.from(context), this)

    fun setData(checkoutAmountComponent: CheckoutAmountComponent, clickListener: (DeeplinkActionBO) -> Unit) {
        binding.titleTextView.text = checkoutAmountComponent.text
        // The background comes from the theme's colorPrimaryContainer attribute, so it follows the
        // current theme.
        setBackgroundColor(context.resolveColorAttribute(R.attr.colorPrimaryContainer))
        setOnClickListener {
            // Each call replaces the previous click listener; when the component has no action,
            // taps do nothing.
            checkoutAmountComponent.action?.let { clickListener.invoke(it) }
        }
    }
}
