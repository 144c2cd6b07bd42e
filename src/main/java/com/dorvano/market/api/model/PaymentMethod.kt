/*
 * Gson-mapped container for three optional payment sections; a field stays null when its JSON key
 * is missing.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("getirFinance")
    val getirFinance: GetirFinance?,
    @SerializedName("methodListPage")
    val methodListPage: MethodListPage?,
    @SerializedName("paymentMethodInfo")
    val paymentMethodInfo: PaymentMethodInfo?
)
