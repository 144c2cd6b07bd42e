/*
 * Parcelable campaign record whose fields, flags included, are all nullable, so a missing value
 * stays null rather than getting a default.
 */
package com.dorvano.getirtaxi.domain.model.campaignandannouncement

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignModel(
    val appliedButtonTitle: String?,
    val applyButtonTitle: String?,
    val campaignId: String?,
    val canApply: Boolean?,
    val contentHTML: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isApplied: Boolean?,
    val isHighlighted: Boolean?,
    val thumbnailImage: String?,
    val title: String?,
    val type: String?,
) : Parcelable
