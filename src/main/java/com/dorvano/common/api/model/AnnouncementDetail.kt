/*
 * Gson model for an announcement detail, nested under the "announcement" key as DetailData.
 */
package com.dorvano.common.api.model

import com.google.gson.annotations.SerializedName

data class AnnouncementDetail(
    @SerializedName("announcement")
    var announcement: DetailData? = null,
)
