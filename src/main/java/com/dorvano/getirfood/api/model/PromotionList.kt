/*
 * Gson model for promotion list extras: info boxes for notification settings and adding a coupon,
 * plus action texts, each nullable.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class PromotionList(
        @SerializedName("notificationSettings") val notificationSettings: InfoBoxItem?,
        @SerializedName("addCoupon") val addCoupon: InfoBoxItem?,
        @SerializedName("actionTexts") val actionTexts: ActionTexts?
)
