/*
 * Gson model for one active order. Each property is bound to a JSON key by SerializedName, for
 * example "id" into orderId. Every property is a nullable var, so any key left out of the response
 * stays null.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class ActiveOrders(

    @SerializedName("id")
    var orderId: String?,

    @SerializedName("status")
    var status: Status?,

    @SerializedName("chevron")
    var chevron: String?,

    @SerializedName("store")
    var store: Store?,

    @SerializedName("deliveryCode")
    var deliveryCode: DeliveryCode?,

    @SerializedName("buttons")
    var buttons: ArrayList<Buttons>?,

    @SerializedName("progressBar")
    var progressBar: ProgressBar?,

    @SerializedName("address")
    var address: Address?,

    @SerializedName("estimatedDeliveryTime")
    var estimatedDeliveryTime: EstimatedDeliveryTime?,

    @SerializedName("getirFinance")
    var getirFinance: GetirFinance?,

    @SerializedName("eventInfo")
    var eventInfo: EventInfo?

)
