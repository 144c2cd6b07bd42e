/*
 * Groups the outputs of a checkout amount calculation into one value: formatted amount strings,
 * amount rows, promo data, delivery options and the selected delivery type, toasts, event fields
 * and a progress bar.
 */
package com.dorvano.food.domain.model

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.getirfood.domain.model.business.FoodOrderBO

/**
 * Every property has a default, so callers set only what they have. Most default to null, and
 * selectedDeliveryType defaults to 0. isDeliveryFeeChanged is nullable but starts as false, so
 * readers must handle null as a separate case.
 */
data class FoodCalculateCheckoutAmountsDTO(
    val promoThumbnailAnimationUrl: String? = null,
    val promo: CampaignBO? = null,
    val masterPassAmount: String? = null,
    val getirBnplAmount: String? = null,
    val amountFields: List<CheckoutAmountBO>? = null,
    val currentFoodOrder: FoodOrderBO? = null,
    val ecoFriendlyText: String? = null,
    val ecoFriendlyTitle: String? = null,
    val deliveryOptions: RestaurantDeliveryTypeBO? = null,
    val selectedDeliveryType: Int = 0,
    val isDropOffAtDoorOptionHidden: Boolean = false,
    val totalAmount: String? = null,
    val chargeAmount: String? = null,
    val toasts: ArrayList<ToastBO>? = null,
    val eventFields: EventFields? = null,
    val foodProgressBar: FoodProgressBar? = null,
    val isDeliveryFeeChanged: Boolean? = false
)
