/*
 * Renders a restaurant card's location badge from DashboardItemBO.locationBadge: at most one icon,
 * plus either a sub-text or a text label. setDistanceView is the entry point. It chooses among
 * icon-plus-text, text-only or fully hidden, and delegates to the icon binders and
 * setDistanceText, which each show one view and hide its counterpart. A null locationBadge changes
 * nothing, so the views keep whatever state an earlier bind left.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.databinding.LayoutRestaurantCardDistanceViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class FoodGlobalSearchRestaurantCardDistanceView(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var binding: LayoutRestaurantCardDistanceViewBinding

    init {
        // Inflates the layout with this view as parent, so the binding's views become children of
        // this LinearLayout.
        binding = LayoutRestaurantCardDistanceViewBinding.inflate(
            LayoutInflater.from(context), this
        )
    }

    /**
     * subText wins over text: with both set, only the sub-text view is shown, and with neither
     * set, both labels are hidden.
     */
    private fun setDistanceText(dashboardItemBO: DashboardItemBO?) {
        if (dashboardItemBO?.locationBadge?.subText != null) {
            binding.restaurantDistanceSubTextView.text = dashboardItemBO.locationBadge?.subText
            binding.restaurantDistanceSubTextView.setVisible()
            binding.restaurantDistanceTextView.setGone()
        } else if (dashboardItemBO?.locationBadge?.subText == null
            && dashboardItemBO?.locationBadge?.text != null
        ) {
            binding.restaurantDistanceTextView.text =
                dashboardItemBO.locationBadge?.text
            binding.restaurantDistanceTextView.setVisible()
            binding.restaurantDistanceSubTextView.setGone()
        } else {
            binding.restaurantDistanceTextView.setGone()
            binding.restaurantDistanceSubTextView.setGone()
        }
    }

    /**
     * Leading and trailing icons are mutually exclusive: each binder hides the other image, and it
     * changes nothing when its own icon is null.
     */
    fun bindLeadingIcon(dashboardItemBO: DashboardItemBO?) {
        if (dashboardItemBO?.locationBadge?.leadingIcon != null) {
            binding.restaurantDistanceLeadingImageView.setImageUrl(
                dashboardItemBO.locationBadge?.leadingIcon
            )
            binding.restaurantDistanceLeadingImageView.setVisible()
            binding.restaurantDistanceTrailingImageView.setGone()
        }
    }

    fun bindTrailingIcon(dashboardItemBO: DashboardItemBO?) {
        if (dashboardItemBO?.locationBadge?.trailingIcon != null) {
            binding.restaurantDistanceTrailingImageView.setImageUrl(
                dashboardItemBO.locationBadge?.trailingIcon
            )
            binding.restaurantDistanceTrailingImageView.setVisible()
            binding.restaurantDistanceLeadingImageView.setGone()
        }
    }

    fun setDistanceView(dashboardItemBO: DashboardItemBO) {
        if (dashboardItemBO.locationBadge != null) {
            if (dashboardItemBO.locationBadge?.leadingIcon != null || dashboardItemBO.locationBadge?.trailingIcon != null) {
                // Order matters: with both icons set, the trailing binder runs last and hides the
                // leading image, so only the trailing icon shows.
                bindLeadingIcon(dashboardItemBO)
                bindTrailingIcon(dashboardItemBO)
                setDistanceText(dashboardItemBO)
            } else if ((dashboardItemBO.locationBadge?.leadingIcon == null
                        && dashboardItemBO.locationBadge?.trailingIcon == null
                        && dashboardItemBO.locationBadge?.subText != null) || dashboardItemBO.locationBadge.text != null
            ) {
                // This branch is reached only when neither icon is set, so both images are hidden
                // explicitly here.
                setDistanceText(dashboardItemBO)
                binding.restaurantDistanceLeadingImageView.setGone()
                binding.restaurantDistanceTrailingImageView.setGone()
            } else {
                binding.restaurantDistanceTextView.setGone()
                binding.restaurantDistanceSubTextView.setGone()
                binding.restaurantDistanceLeadingImageView.setGone()
                binding.restaurantDistanceTrailingImageView.setGone()
            }
        }
    }
}
