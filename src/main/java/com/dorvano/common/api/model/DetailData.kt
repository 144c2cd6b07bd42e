/*
 * Gson model for one announcement under "data", which defaults to null.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.google.gson.annotations.SerializedName

data class DetailData(
        @SerializedName("data")
        var data: AnnouncementsBO? = null
)
