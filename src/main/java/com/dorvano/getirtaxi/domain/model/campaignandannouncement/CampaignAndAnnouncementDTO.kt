/*
 * Parcelable holder for a title, subtitle, content and image URL, all nullable.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignAndAnnouncementDTO(
    val title: String?,
    val subTitle: String?,
    val content: String?,
    val imageUrl: String?
) : Parcelable
