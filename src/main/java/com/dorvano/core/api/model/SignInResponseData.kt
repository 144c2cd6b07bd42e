/*
 * Sign-in response payload holding the client, any incorrect field names, and one optional order
 * for each vertical. Gson fills it, and any key absent from the JSON stays null.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirwater.models.WaterInitOrder
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from their property names: getirXOrder feeds g10Order, marketOrder
 * feeds buyukOrder, getirWaterOrder feeds waterOrder and waterMarketplaceOrder feeds waterMpOrder.
 * Three of these orders share the GetirMergeOrderBO type.
 */
data class SignInResponseData(@SerializedName("client") val client : ClientBO? = null,
                              @SerializedName("getirXOrder") val g10Order: GetirMergeOrderBO? = null,
                              @SerializedName("foodOrder")val foodOrder: FoodOrderBO? = null,
                              @SerializedName("artisanOrder")val artisanOrder : ArtisanOrderBO? = null,
                              @SerializedName("marketOrder")val buyukOrder:GetirMergeOrderBO? = null,
                              @SerializedName("getirWaterOrder")val waterOrder: GetirMergeOrderBO? = null,
                              @SerializedName("waterMarketplaceOrder")val waterMpOrder: WaterInitOrder? = null,
                              @SerializedName("incorrectFields")val incorrectFields : ArrayList<String>? = null){
}
