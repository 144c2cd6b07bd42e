/*
 * Renders a restaurant card's rating badge from DashboardItemBO.ratingBadge: an optional leading
 * icon and a text label, a sub-text label or both. setRatingView is the entry point. It records
 * whether an icon exists in hasLeadingIcon and then calls bindRatingView, which reads that flag to
 * pick which labels show and their padding. Calling bindRatingView alone uses whatever flag the
 * last setRatingView left. A badge with no icon and no labels leaves the view untouched.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.LayoutRestaurantCardRateViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class FoodGlobalSearchRestaurantCardRateView constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Written only by setRatingView. A null value matches no branch in bindRatingView, so both
     * labels end up hidden.
     */
    var hasLeadingIcon: Boolean? = false
    lateinit var binding: LayoutRestaurantCardRateViewBinding

    companion object {
        const val DEFAULT_SPACING = 8
    }

    init {
        binding = LayoutRestaurantCardRateViewBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    /**
     * Used next to an icon. The text label gets 4 raw pixels of left padding and 6 dp of right
     * padding, while the sub-text label gets only 2 dp of right padding. Any flag that is not
     * true, including null, takes the sub-text path.
     */
    fun bindRatingBadge(dashboardItem: DashboardItemBO, isShowText: Boolean?) {
        when (isShowText) {
            true -> {
                binding.textView.text = dashboardItem.ratingBadge.text
                binding.textView.setPadding(4, 0, dpToPx(6), 0)
                binding.textView.setVisible()
                binding.subTextView.setGone()
            }

            else -> {
                binding.subTextView.text = dashboardItem.ratingBadge.subText
                binding.subTextView.setPadding(0, 0, dpToPx(2), 0)
                binding.subTextView.setVisible()
                binding.textView.setGone()
            }
        }
    }

    /**
     * Used without an icon, with wider padding derived from DEFAULT_SPACING: text gets 6 dp left
     * and 8 dp right, and sub-text gets 8 dp on both sides.
     */
    fun bindRatingBadgeText(dashboardItem: DashboardItemBO, isShowText: Boolean?) {
        if (isShowText == true) {
            binding.textView.text = dashboardItem.ratingBadge.text
            binding.textView.setPadding(
                dpToPx(DEFAULT_SPACING - 2),
                0,
                dpToPx(DEFAULT_SPACING),
                0
            )
            binding.textView.setVisible()
            binding.subTextView.setGone()
        } else {
            binding.subTextView.text = dashboardItem.ratingBadge.subText
            binding.subTextView.setPadding(
                dpToPx(DEFAULT_SPACING),
                0,
                dpToPx(DEFAULT_SPACING),
                0
            )
            binding.subTextView.setVisible()
            binding.textView.setGone()
        }
    }

    /**
     * Never hides the image when the icon is null; setRatingView does that in its no-icon branch.
     */
    fun bindLeadingIcon(dashboardItem: DashboardItemBO) {
        if (dashboardItem.ratingBadge.leadingIcon != null) {
            binding.leadingImageView.setImageUrl(
                dashboardItem.ratingBadge.leadingIcon
            )
            binding.leadingImageView.setVisible()
        }
    }

    /**
     * Example: a badge with both text and sub-text but no icon matches no branch and hides both
     * labels, while the same badge with an icon shows both through showBothRatingTexts.
     */
    fun bindRatingView(dashboardItem: DashboardItemBO) {
        if ((dashboardItem.ratingBadge.text != null && dashboardItem.ratingBadge.subText == null)
            && hasLeadingIcon == true
        ) {
            bindRatingBadge(dashboardItem, true)
        } else if (dashboardItem.ratingBadge.text != null && dashboardItem.ratingBadge.subText != null && hasLeadingIcon == true) {
            showBothRatingTexts(dashboardItem)
        } else if (dashboardItem.ratingBadge.text != null &&
            dashboardItem.ratingBadge.subText == null && hasLeadingIcon == false
        ) {
            bindRatingBadgeText(dashboardItem, true)
        } else if (dashboardItem.ratingBadge.text == null
            && dashboardItem.ratingBadge.subText != null && hasLeadingIcon == false
        ) {
            bindRatingBadgeText(dashboardItem, false)
        } else if (dashboardItem.ratingBadge.text == null
            && dashboardItem.ratingBadge.subText != null && hasLeadingIcon == true
        ) {
            bindRatingBadge(dashboardItem, false)
        } else {
            binding.textView.setGone()
            binding.subTextView.setGone()
        }
    }

    fun showBothRatingTexts(dashboardItemBO: DashboardItemBO) {
        this.binding.textView.text = dashboardItemBO.ratingBadge.text
        this.binding.subTextView.text = dashboardItemBO.ratingBadge.subText
        // Padding is reset to zero because earlier binds on this view may have set it.
        this.binding.textView.setPadding(0, 0, 0, 0)
        this.binding.subTextView.setPadding(0, 0, 0, 0)
        this.binding.subTextView.setVisible()
        this.binding.textView.setVisible()
    }

    fun setRatingView(dashboardItemBO: DashboardItemBO) {
        if (dashboardItemBO.ratingBadge.leadingIcon != null) {
            hasLeadingIcon = true
            bindLeadingIcon(dashboardItemBO)
            bindRatingView(dashboardItemBO)
        } else if (dashboardItemBO.ratingBadge.leadingIcon == null
            && (dashboardItemBO.ratingBadge.text != null
                    || dashboardItemBO.ratingBadge.subText != null)
        ) {
            hasLeadingIcon = false
            binding.leadingImageView.setGone()
            bindRatingView(dashboardItemBO)
        }
    }
}
