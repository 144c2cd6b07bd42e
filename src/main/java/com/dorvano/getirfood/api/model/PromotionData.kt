/*
 * Gson payload that groups promotion content into a list block, typed sections, a slider and a
 * flat result list of promotions, any of which may be null.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class PromotionData(
        @SerializedName("list") val list: PromotionList?,
        @SerializedName("sections") val sections: List<PromotionSection>?,
        @SerializedName("slider") val slider: Slider?,
        @SerializedName("result") val result: List<Promotion>?
)
