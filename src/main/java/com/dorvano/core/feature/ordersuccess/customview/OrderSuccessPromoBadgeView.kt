/*
 * Shows a discount badge whose colors and checkmark come from an injected
 * BasketBadgeColorScenario. The view starts hidden, and setData hides it first, so a null badge
 * leaves it hidden while any non-null badge shows it. A badge counts as eligible when the applied
 * or the saving text is present. Eligibility chooses the text colors, the tint of the white box,
 * whether the checkmark appears, and whether the applied or non-applied text is used as the
 * description.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.databinding.LayoutSuccessBasketBadgeBinding
import com.zaltario.extensions.applyTint
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderSuccessPromoBadgeView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_OrderSuccessPromoBadgeView(context, attrs) {

    /**
     * Injected by Hilt through the generated base class. It supplies every color and the checkmark
     * icon used in setData.
     */
    @Inject
    lateinit var basketBadgeColorScenario: BasketBadgeColorScenario

    private val binding = LayoutSuccessBasketBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Lays out its children side by side and stays hidden until setData receives a badge.
        orientation = HORIZONTAL
        setGone()
    }

    /**
     * Sets the badge data to display.
     *
     * @param badgeInfo The data model containing badge info.
     */
    fun setData(badgeInfo: DiscountBadgeInfoBO?) {
        setGone()
        if (badgeInfo == null) return

        // A badge with only a saving text still counts as eligible. In that case the description
        // uses basketBadgeApplied, and setTextOrHide handles its absence.
        val isEligible = badgeInfo.basketBadgeApplied.isPresent() || badgeInfo.basketSavingBadge.isPresent()
        setVisible()

        if (isEligible) {
            with(binding) {
                descriptionTextView.setTextColor(basketBadgeColorScenario.getBadgeTextColor(context))
                additionalDescriptionTextView.setTextColor(basketBadgeColorScenario.getBadgeTextColor(context))

                // Tinted with the icon color only when basketBadgeApplied is non-null; otherwise
                // the box keeps the drawable's own colors.
                background = ContextCompat.getDrawable(context, R.drawable.badge_box_white)?.apply {
                    if (badgeInfo.basketBadgeApplied != null) applyTint(basketBadgeColorScenario.getBadgeIconColor(context))
                }

                // The checkmark is placed at the start of the saving text, in the eligible case
                // only.
                additionalDescriptionTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, basketBadgeColorScenario.getCheckmarkIcon()),
                    null,
                    null,
                    null
                )
            }
        } else {

            with(binding) {
                // Non-eligible badges use the scenario's background color for both texts. They
                // tint the box with the border color only when basketBadgeNonApplied is non-null.
                descriptionTextView.setTextColor(basketBadgeColorScenario.getBadgeBackgroundColor(context))
                additionalDescriptionTextView.setTextColor(basketBadgeColorScenario.getBadgeBackgroundColor(context))

                background = ContextCompat.getDrawable(context, R.drawable.badge_box_white)?.apply {
                    if (badgeInfo.basketBadgeNonApplied != null) applyTint(basketBadgeColorScenario.getBadgeBorderColor(context))
                }
            }
        }

        // Set badge description
        val text = if (isEligible) badgeInfo.basketBadgeApplied else badgeInfo.basketBadgeNonApplied
        binding.descriptionTextView.setTextOrHide(text)

        // Set additional saving text if available
        if (badgeInfo.basketSavingBadge.isPresent()) {
            binding.additionalDescriptionTextView.apply {
                setVisible()
                this.text = badgeInfo.basketSavingBadge?.makeTextBoldBasedOnTag(this@OrderSuccessPromoBadgeView.context)
            }
        } else {
            binding.additionalDescriptionTextView.setGone()
        }
    }

}
