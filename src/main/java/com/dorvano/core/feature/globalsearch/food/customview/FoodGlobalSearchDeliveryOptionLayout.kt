/*
 * Shows a delivery-option badge as an optional leading image and optional subtext; setData either
 * hides both views or hands off to the two bind helpers, which share the one inflated binding.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.databinding.RowRestaurantCardDeliveryOptionBinding
import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class FoodGlobalSearchDeliveryOptionLayout(
  context: Context,
  var attrs: AttributeSet?
) : LinearLayout(context, attrs) {
  /**
   * Inflated once with this layout as parent, so every setData call reuses the same child views.
   */
  private val binding = RowRestaurantCardDeliveryOptionBinding.inflate(
    LayoutInflater.from(context),
    this
  )

  /**
   * Called to bind subtext
   */
  private fun bindSubText(
    deliveryOption: RestaurantCardCommonBadge?,
    binding: RowRestaurantCardDeliveryOptionBinding
  ) {
    // A null subText leaves this view's current text and visibility as they were; only setData's
    // both-null branch hides it.
    deliveryOption?.subText?.let { subText ->
      binding.subText.text = subText
      binding.subText.setVisible()
    }
  }

  /**
   * Called to bind leading icon using its url
   */
  private fun bindLeadingIcon(
    deliveryOption: RestaurantCardCommonBadge?,
    binding: RowRestaurantCardDeliveryOptionBinding
  ) {
    deliveryOption?.leadingIcon?.let { leadingIcon ->
      binding.leadingImage.apply {
        setImageUrl(leadingIcon)
        setVisible()
      }
    }
  }

  /**
   * Called to set data or hide both views if both data is null.
   */
  fun setData(deliveryOption: RestaurantCardCommonBadge?) {
    // Also true for a null badge, since both safe calls yield null. A badge with an icon and null
    // subText goes to the else branch, which shows the icon and leaves the subtext view untouched.
    if (deliveryOption?.leadingIcon == null && deliveryOption?.subText == null) {
      binding.subText.setGone()
      binding.leadingImage.setGone()
    } else {
      bindLeadingIcon(deliveryOption, binding)
      bindSubText(deliveryOption, binding)
    }
  }
}
