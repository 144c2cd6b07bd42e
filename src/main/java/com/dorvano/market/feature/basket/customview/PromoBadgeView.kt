/*
 * Shows a product's discount badge in the basket as a horizontal strip with a description line and
 * an optional savings line. The badge starts hidden and stays hidden until setData gets a non-null
 * DiscountBadgeInfoBO. setData picks one of two styles from whether an applied or a saving text is
 * present, and takes the colours and checkmark icon from the injected BasketBadgeColorScenario.
 * Only the second style asks setBadgeArrowVisibility whether to show the right arrow, and the
 * arrowVisible flag keeps that method's last answer between calls.
 */
package com.dorvano.market.feature.basket.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutMarketBasketBadgeBinding
import com.dorvano.market.feature.basket.abtest.badge.BasketBadgeColorScenario
import com.zaltario.extensions.applyTint
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromoBadgeView : Hilt_PromoBadgeView {

    /**
     * Inflates with this view as the parent, so the layout's children are added straight into this
     * LinearLayout.
     */
    private val binding = LayoutMarketBasketBadgeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Last arrow state chosen by setBadgeArrowVisibility; it is only compared and updated there.
     */
    var arrowVisible = false

    @Inject
    lateinit var basketBadgeColorScenario: BasketBadgeColorScenario

    /**
     * Fills the parent's width, wraps its height and lays children out in a row; hidden until data
     * arrives.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        setGone()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setData(
        badgeInfo: DiscountBadgeInfoBO?,
        isMixAndMatchEnabled: Boolean,
        isPromoBadgeClickable: Boolean
    ) {
        // Hides the badge first so a null badgeInfo leaves nothing from an earlier bind showing.
        setGone()
        if (badgeInfo == null) return

        // True when either the applied text or the saving text is present, even if the other is
        // absent.
        val isComplete: Boolean =
            badgeInfo.basketBadgeApplied.isPresent() || badgeInfo.basketSavingBadge.isPresent()
        setVisible()
        // Select Badge Style
        if (isComplete) {
            binding.badgeDescriptionTextView.setTextColor(
                basketBadgeColorScenario.getStrokeColor(context)
            )
            binding.badgeAdditionalDescriptionTextView.setTextColor(
                basketBadgeColorScenario.getStrokeColor(context)
            )
            val drawable: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.badge_box_white)

            // Tints only when basketBadgeApplied is non-null, so a badge complete through its
            // saving text alone keeps the untinted box.
            drawable?.let {
                badgeInfo.basketBadgeApplied?.let {
                    drawable.applyTint(basketBadgeColorScenario.getIconColor(context))
                }
            }
            background = drawable

            // Puts the scenario's checkmark at the start of the savings line.
            binding.badgeAdditionalDescriptionTextView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, basketBadgeColorScenario.getCheckmarkRes()),
                null,
                null,
                null
            )
            binding.badgeArrowRight.setGone()
        } else {
            binding.badgeDescriptionTextView.setTextColor(
                basketBadgeColorScenario.getFillColor(context)
            )
            binding.badgeAdditionalDescriptionTextView.setTextColor(
                basketBadgeColorScenario.getFillColor(context)
            )
            val drawable = ContextCompat.getDrawable(context, R.drawable.badge_box_white)
            drawable?.let {
                // The background takes the text colour only when a non-applied text exists;
                // otherwise the box stays untinted.
                badgeInfo.basketBadgeNonApplied?.let {
                    drawable.applyTint(basketBadgeColorScenario.getTextColor(context))
                }
            }
            background = drawable

            setBadgeArrowVisibility(badgeInfo, isMixAndMatchEnabled, isPromoBadgeClickable)
        }

        // Applied text for the complete style and non-applied text otherwise; setTextOrHide gets
        // the chosen one, which may be null.
        val descriptionText =
            if (isComplete) badgeInfo.basketBadgeApplied else badgeInfo.basketBadgeNonApplied
        binding.badgeDescriptionTextView.setTextOrHide(
            descriptionText
        )
        if (isComplete) {
            binding.badgeAdditionalDescriptionTextView.setVisible()
            // The savings text is shown only in the complete style, with parts made bold by
            // makeTextBoldBasedOnTag.
            binding.badgeAdditionalDescriptionTextView.text = badgeInfo.basketSavingBadge?.makeTextBoldBasedOnTag(context)
        } else {
            binding.badgeAdditionalDescriptionTextView.setGone()
        }
    }

    fun setBadgeArrowVisibility(
        badgeInfo: DiscountBadgeInfoBO?,
        isMixAndMatchEnabled: Boolean,
        isPromoBadgeClickable: Boolean
    ) {
        // The arrow shows only when promoMechanicFeature is exactly 1 and both flags are true; a
        // null badge or feature gives false, so feature 2 with both flags true still hides it.
        val isArrowVisible = badgeInfo?.promoMechanicFeature?.let {
            it == 1 && isMixAndMatchEnabled && isPromoBadgeClickable
        } ?: false

        // The arrow ends up in the same state on both branches; only a change in state updates
        // arrowVisible.
        if (isArrowVisible != arrowVisible) {
            binding.badgeArrowRight.visibility = if (isArrowVisible) View.VISIBLE else View.GONE
            arrowVisible = isArrowVisible
        } else {
            if (arrowVisible)
                binding.badgeArrowRight.setVisible()
            else
                binding.badgeArrowRight.setGone()
        }
    }
}
