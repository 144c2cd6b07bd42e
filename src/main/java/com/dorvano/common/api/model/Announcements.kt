/*
 * Gson model for the "data" array of AnnouncementsBO, which is null when the key is absent.
 */
package com.dorvano.common.api.model

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.google.gson.annotations.SerializedName

data class Announcements(
    @SerializedName("data")
    val announcements: ArrayList<AnnouncementsBO>?,
)
