/*
 * Gson wrapper that maps the "announcements" key onto an Announcements object, which may be null.
 */
package com.dorvano.common.api.model

import com.google.gson.annotations.SerializedName

data class AnnouncementsItem(
    @SerializedName("announcements")
    var announcementData: Announcements?,
)
