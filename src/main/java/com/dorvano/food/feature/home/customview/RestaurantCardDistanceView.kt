/*
 * Shows a location badge as at most one icon plus one line of text. setDistanceView picks the
 * layout from which icons and texts the badge carries. setDistanceText shows the sub text in
 * preference to the text. Each icon binder hides the other icon when it shows its own, so with
 * both icons set the leading binder runs first and is overridden: only the trailing icon stays
 * visible. A null badge changes nothing.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.databinding.LayoutRestaurantCardDistanceViewBinding
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

internal class RestaurantCardDistanceView(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {
    private var binding = LayoutRestaurantCardDistanceViewBinding.inflate(LayoutInflater.from(context), this)

    fun setDistanceView(locationBadge: RestaurantCardCommonBadge?) {
        locationBadge?.let {
            val showLeading = it.leadingIcon != null
            val showTrailing = it.trailingIcon != null
            // Either icon takes this path even with no text. The next branch is reached only with
            // no icons, so it needs a sub text or a text.
            if (showLeading || showTrailing) {
                bindLeadingIcon(it.leadingIcon)
                bindTrailingIcon(it.trailingIcon)
                setDistanceText(it)
            } else if (it.leadingIcon == null && it.trailingIcon == null && it.subText != null || it.text != null) {
                //Bind only text
                setDistanceText(it)
                binding.restaurantDistanceLeadingImageView.setGone()
                binding.restaurantDistanceTrailingImageView.setGone()
            } else {
                // Here the badge has no icons and neither text, so every child is hidden.
                binding.restaurantDistanceTextView.setGone()
                binding.restaurantDistanceSubTextView.setGone()
                binding.restaurantDistanceLeadingImageView.setGone()
                binding.restaurantDistanceTrailingImageView.setGone()
            }
        }
    }

    private fun setDistanceText(locationBadge: RestaurantCardCommonBadge?) {
        //Sub text takes precedence over text
        if (locationBadge?.subText != null) {
            // Example: a badge with both sub text and text shows only the sub text view and hides
            // the text view.
            binding.restaurantDistanceSubTextView.apply {
                text = locationBadge.subText
                setVisible()
            }
            binding.restaurantDistanceTextView.setGone()
        } else if (locationBadge?.text != null) {
            //Without sub text, the text is shown instead
            binding.restaurantDistanceTextView.apply {
                text = locationBadge.text
                setVisible()
            }
            binding.restaurantDistanceSubTextView.setGone()
        } else {
            binding.restaurantDistanceTextView.setGone()
            binding.restaurantDistanceSubTextView.setGone()
        }
    }

    /**
     * Shows the trailing icon and hides the leading one; a null URL leaves both image views as
     * they are.
     */
    fun bindTrailingIcon(trailingIcon: String?) {
        trailingIcon?.let {
            binding.restaurantDistanceTrailingImageView.also { image ->
                image.setImageUrl(it)
                image.setVisible()
            }
            binding.restaurantDistanceLeadingImageView.setGone()
        }
    }

    /**
     * Mirror of bindTrailingIcon: shows the leading icon and hides the trailing one, doing nothing
     * for a null URL.
     */
    fun bindLeadingIcon(leadingIcon: String?) {
        leadingIcon?.let {
            binding.restaurantDistanceLeadingImageView.also { leading ->
                leading.setImageUrl(it)
                leading.setVisible()
            }
            binding.restaurantDistanceTrailingImageView.setGone()
        }
    }
}
