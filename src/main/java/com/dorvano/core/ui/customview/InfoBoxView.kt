/*
 * Shows one checkout info box: a description text, an icon on tablets only, and a background, text
 * colour and font chosen by the component's type. The layout is inflated and given its margins
 * once, at construction. setData then fills and styles it, and can be called again on the same
 * instance to restyle it.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.api.model.ComponentType
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutMarketCheckoutInfoBoxBinding
import com.zaltario.extensions.isTablet
import com.zaltario.extensions.loadAsVisibility

@StabilityInferred(parameters = 0)
class InfoBoxView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMarketCheckoutInfoBoxBinding

    init {
        // Passing this as the parent attaches the inflated layout directly as this view's
        // children.
        binding = LayoutMarketCheckoutInfoBoxBinding.inflate(LayoutInflater.from(context), this)
        // The box takes the full width and its content's height, with extra-extra-large start and
        // end margins and an extra-large top margin.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
            marginEnd = resources.getDimensionPixelSize(R.dimen.spacing_xx_large)
            topMargin = resources.getDimensionPixelSize(R.dimen.spacing_x_large)
        }
    }

    fun setData(checkoutAmountComponent: CheckoutAmountComponent) {
        // A null text sets the view's text to null, which a TextView shows as empty.
        binding.infoDescriptionTextView.text = checkoutAmountComponent.text?.makeTextBoldBasedOnTag(context)
        if (isTablet(context)) {
            binding.infoImageView.loadAsVisibility(context, checkoutAmountComponent.iconURL)
        }

        // Only the two listed component strings are styled. Any other value keeps the background,
        // colour and font from the layout or from an earlier call.
        when (checkoutAmountComponent.component) {
            ComponentType.DELIVERY_INFO_BOX_COMPONENT.component -> {
                binding.boxLayout.background = ContextCompat.getDrawable(context, R.drawable.checkout_amount_info_box_light_purple)
                binding.infoDescriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.color_blue_0))
                binding.infoDescriptionTextView.typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
            }

            ComponentType.INFO_BOX_COMPONENT.component -> {
                binding.boxLayout.background = ContextCompat.getDrawable(context, R.drawable.checkout_amount_info_box_gray)
                binding.infoDescriptionTextView
                    .setTextColor(context.resolveColorAttribute(R.attr.colorOnSecondaryContainer))
                binding.infoDescriptionTextView.typeface = ResourcesCompat.getFont(context, R.font.opensans_semibold)
            }
        }
    }
}
