/*
 * Renders one campaign call-to-action button in a RecyclerView row, styles it from the campaign's
 * optional button style, and routes taps to a promo listener. bind resolves the text color,
 * applies a rounded gradient background through applyButtonStyle, sets the text, and installs a
 * click handler. That handler delegates to the companion's handleButtonAction, which picks a
 * listener callback from the button's action type.
 */
package com.dorvano.food.feature.campaigntab.viewholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.parseColorOrResolveAttribute
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowPromoButtonBinding

class PromoButtonViewHolder(val binding: RowPromoButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Lives in the companion so it needs no holder instance. A null button, action or type
         * reaches the empty else branch, and a null listener makes each callback a no-op through
         * the safe calls.
         */
        fun handleButtonAction(
            campaign: CampaignBO,
            listener: OnPromoClickListener?,
            view: View
        ) {
            // Only action types 707 and 35 are handled; any other type is ignored
            when (campaign.button?.action?.type) {
                707 -> listener?.onPromoDismissed()
                35 -> listener?.onAddAddressClicked(
                    PromoAddAddressBO(campaign)
                )

                else -> {}
            }
        }
    }

    fun bind(campaign: CampaignBO, clickListener: OnPromoClickListener?) {
        val ctx = binding.root.context
        val style = campaign.buttonStyle
        binding.button.apply {
            // When the style or its text color is missing, the theme's colorOnPrimary is used.
            // with(ctx) puts the Context in scope for the color lookup.
            val primaryColor = with(ctx) { (style?.textColor).parseColorOrResolveAttribute(R.attr.colorOnPrimary) }
            applyButtonStyle(this@apply, style)
            setTextColor(primaryColor)
            text = campaign.text
            // The handler is replaced on every bind, so a recycled button always acts on the
            // campaign it currently shows.
            setOnClickListener { view -> handleButtonAction(campaign, clickListener, view) }
        }
    }

    /**
     * A new GradientDrawable is built on each call, so a recycled button never keeps an earlier
     * background. Missing style values fall back to colorPrimary for fill and stroke, a zero
     * stroke width and a 10dp corner radius, which is converted to pixels and then to Float.
     */
    fun applyButtonStyle(button: Button, style: CampaignBO.CampaignButtonStyle?) {
        val ctx = button.context
        val gradient = GradientDrawable().apply {
            val bgColor = with(ctx) { (style?.backgroundColor).parseColorOrResolveAttribute(R.attr.colorPrimary) }
            val strokeColor = with(ctx) { (style?.strokeColor).parseColorOrResolveAttribute(R.attr.colorPrimary) }
            val strokeWidth = (style?.strokeWidth ?: 0).dpToPx()
            setColor(bgColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = (style?.cornerRadius ?: 10f).dpToPx().toFloat()
        }
        button.background = gradient
    }

}
