/*
 * Bundles an order's payment, address, basket, pricing, campaign and success-page text details
 * into one Parcelable value. Only id is required; every other property is nullable, and several
 * default to null.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.SuccessPageTexts
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSuccessIntentData(
    val iconUrl: String? = null,
    val paymentOptionBO: PaymentOptionBO?,
    val deliveryAddress: AddressBO?,
    val deliveryType: Int?,
    val basket: List<FoodProductBO>?,
    val priceSummary: List<PriceSummaryHeader>?,
    val discountPrice: Double? = null,
    val id: String,
    val title: String? = null,
    val successPageTexts: SuccessPageTexts? = null,
    val promo: CampaignBO? = null,
    val paymentMethod: Int? = null,
    val deliveryFee: Double? = null
) : Parcelable
