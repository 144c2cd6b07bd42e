/*
 * Renders a rating badge inside a card: an optional leading image loaded from a URL and up to two
 * text lines. setRatingView first decides whether the icon is shown and records that in
 * leadingIconShown. bindRatingBadge then combines that flag with which texts are present to pick
 * one of two padding layouts, or to show both texts with no padding. A badge with no icon and no
 * text leaves every child view as it was.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirfood.databinding.LayoutRestaurantCardRateViewBinding
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class RestaurantCardRateView(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {
    /**
     * Inflated with this card as the parent when the view is constructed, so the child views exist
     * before any setter runs.
     */
    private var binding =
        LayoutRestaurantCardRateViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    /**
     * Set by setRatingView before bindRatingBadge runs, because bindRatingBadge reads it to choose
     * the padding layout; updating it after the bind would apply the wrong layout.
     */
    private var leadingIconShown: Boolean = false

    private fun loadLeadingIcon(leadingIcon: String?) {
        leadingIcon?.let {
            binding.leadingImageView.setImageUrl(it)
            binding.leadingImageView.setVisible()
        }
    }

    /**
     * Layout used when the icon is shown. The text line gets 4 px left and 6 dp right padding, the
     * subtext line gets only 2 dp right, and exactly one of the two lines is visible afterwards.
     */
    private fun applyRatingText(ratingBadge: RestaurantCardCommonBadge, isShowText: Boolean?) {
        if (isShowText == true) {
            binding.textView.text = ratingBadge.text
            binding.textView.setPadding(4, 0, 6.dpToPx(), 0)
            binding.textView.setVisible()
            binding.subTextView.setGone()
        } else {
            binding.subTextView.text = ratingBadge.subText
            binding.subTextView.setPadding(0, 0, 2.dpToPx(), 0)
            binding.subTextView.setVisible()
            binding.textView.setGone()
        }
    }

    /**
     * Layout used without an icon. The text line gets 6 dp left and 8 dp right padding, the
     * subtext line gets 8 dp on both sides, and again only one line stays visible.
     */
    private fun applyRatingTextAlt(ratingBadge: RestaurantCardCommonBadge, isShowText: Boolean?) {
        if (isShowText == true) {
            binding.textView.text = ratingBadge.text
            binding.textView.setPadding(6.dpToPx(), 0, DEFAULT_PADDING.dpToPx(), 0)
            binding.textView.setVisible()
            binding.subTextView.setGone()
        } else {
            binding.subTextView.text = ratingBadge.subText
            binding.subTextView.setPadding(
                DEFAULT_PADDING.dpToPx(),
                0,
                DEFAULT_PADDING.dpToPx(),
                0
            )
            binding.subTextView.setVisible()
            binding.textView.setGone()
        }
    }

    private fun bindRatingBadge(ratingBadge: RestaurantCardCommonBadge) {
        // Example: text "4.5", subText null and the icon shown match the first branch. Text and
        // subText both present with no icon match no listed branch and fall to the else, which
        // hides both lines, as does a badge with neither text.
        when {
            ratingBadge.text != null && ratingBadge.subText == null && leadingIconShown -> {
                applyRatingText(ratingBadge, true)
            }
            ratingBadge.text != null && ratingBadge.subText != null && leadingIconShown -> {
                bindBothTexts(ratingBadge)
            }
            ratingBadge.text != null && ratingBadge.subText == null && leadingIconShown.not() -> {
                applyRatingTextAlt(ratingBadge, true)
            }
            ratingBadge.text == null && ratingBadge.subText != null && leadingIconShown.not() -> {
                applyRatingTextAlt(ratingBadge, false)
            }
            ratingBadge.text == null && ratingBadge.subText != null && leadingIconShown -> {
                applyRatingText(ratingBadge, false)
            }
            else -> {
                binding.textView.setGone()
                binding.subTextView.setGone()
            }
        }
    }

    private fun bindBothTexts(ratingBadge: RestaurantCardCommonBadge) {
        binding.textView.text = ratingBadge.text
        binding.subTextView.text = ratingBadge.subText
        binding.textView.setPadding(0, 0, 0, 0)
        binding.subTextView.setPadding(0, 0, 0, 0)
        binding.subTextView.setVisible()
        binding.textView.setVisible()
    }

    /**
     * The icon case wins whenever leadingIcon is non-null, even with both texts null, in which
     * case bindRatingBadge hides both lines. With no icon and no text, neither branch runs and
     * nothing changes.
     */
    fun setRatingView(ratingBadge: RestaurantCardCommonBadge) {
        when {
            ratingBadge.leadingIcon != null -> {
                leadingIconShown = true
                loadLeadingIcon(ratingBadge.leadingIcon)
                bindRatingBadge(ratingBadge)
            }

            ratingBadge.text != null || ratingBadge.subText != null -> {
                leadingIconShown = false
                binding.leadingImageView.setGone()
                bindRatingBadge(ratingBadge)
            }
        }
    }

    companion object {
        private const val DEFAULT_PADDING = 8
    }
}
