/*
 * Shows an optional delivery badge as a leading image and a sub text inside this LinearLayout.
 * setData is the entry point. When the badge is null or has neither value, it hides both views.
 * Otherwise it calls both bind methods, and each one fills and shows only the view whose value is
 * present.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.getirfood.databinding.RowRestaurantCardDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

internal class DeliveryOptionLayout(context: Context, var attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding = RowRestaurantCardDeliveryOptionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Loads the icon URL into the leading image view and makes it visible; a null badge or null
     * icon leaves the view untouched.
     */
    fun bindLeadingIcon(deliveryOption: RestaurantCardCommonBadge?, binding: RowRestaurantCardDeliveryOptionBinding) {
        deliveryOption?.let {
            it.leadingIcon?.let { icon ->
                binding.leadingImageView.run {
                    setImageUrl(icon)
                    setVisible()
                }
            }
        }
    }

    /**
     * Same pattern as bindLeadingIcon but for the sub text view; a null badge or null sub text
     * changes nothing.
     */
    fun bindSubText(deliveryOption: RestaurantCardCommonBadge?, binding: RowRestaurantCardDeliveryOptionBinding) {
        deliveryOption?.let {
            it.subText?.let { text ->
                binding.subTextView.run {
                    this.text = text
                    setVisible()
                }
            }
        }
    }

    fun setData(deliveryOption: RestaurantCardCommonBadge?) {
        // Both checks use safe calls, so a null badge also lands here and hides both views.
        // Example: icon set with sub text null takes the else branch, and only the image is shown.
        if (deliveryOption?.leadingIcon == null && deliveryOption?.subText == null) {
            binding.subTextView.setGone()
            binding.leadingImageView.setGone()
        } else {
            bindLeadingIcon(deliveryOption, binding)
            bindSubText(deliveryOption, binding)
        }
    }
}
