/*
 * Parcelable announcement model whose isDifferent check compares only the values set on the
 * receiver, so the result depends on call direction.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementsBO(
    var content: CampaignContent? = null,
    val clientId: String? = null,
    var contentType: Int? = null
) : Parcelable {
    /**
     * Returns true when any value set on this announcement differs from the one in [announcement].
     * Values that are null here are not compared.
     */
    fun isDifferent(announcement: AnnouncementsBO): Boolean {
        // If this clientId is null and the other's is "a", this check passes, yet the reverse call
        // returns true here.
        if (this.clientId != null && this.clientId != announcement.clientId) return true
        if (this.contentType != null && this.contentType != announcement.contentType) return true
        // When this content is null, every content check below is skipped; when only the other's
        // content is null, any non-null value here counts as different.
        if (this.content?.id != null && this.content?.id != announcement.content?.id) return true
        if (this.content?.priority != null && this.content?.priority != announcement.content?.priority) return true
        if (this.content?.domainType != null && this.content?.domainType != announcement.content?.domainType) return true
        if (this.content?.validFrom != null && this.content?.validFrom != announcement.content?.validFrom) return true
        if (this.content?.title != null && this.content?.title != announcement.content?.title) return true
        if (this.content?.description != null && this.content?.description != announcement.content?.description) return true
        if (this.content?.picURL != null && this.content?.picURL != announcement.content?.picURL) return true
        // Reached when each value that is set here matched the other announcement.
        return false
    }
}
