/*
 * Bundles an active flag with bottom-sheet and bar payloads. Because active is a Boolean?, a null
 * value is distinct from false.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSuccessFinanceResponse(
    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("bottomSheet")
    val bottomSheet: BottomSheet? = null,

    @SerializedName("bar")
    val bar: BarData? = null
):Parcelable
