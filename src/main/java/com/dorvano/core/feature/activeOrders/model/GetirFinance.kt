/*
 * Maps a JSON entry through Gson. It has an optional action, title and icon URL. The nested Action
 * holds non-null integer type and ownerService codes, plus a Data object carrying an integer
 * pageId.
 */
package com.dorvano.core.feature.activeOrders.model

import com.google.gson.annotations.SerializedName

data class GetirFinance(
    @SerializedName("action") val action: Action?,
    @SerializedName("title") val title: String?,
    @SerializedName("iconUrl") val iconUrl: String?
) {
    data class Action(
        @SerializedName("type") val type: Int,
        @SerializedName("ownerService") val ownerService: Int,
        @SerializedName("data") val data: Data
    ) {
        data class Data(
            @SerializedName("pageId") val pageId: Int
        )
    }
}
