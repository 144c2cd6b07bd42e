/*
 * Holds the display data for one virtual stamp. Only loyaltyCardId is required; every other field
 * is nullable, so consumers must handle absent values.
 */
package com.dorvano.getirfood.domain.model.dto

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualStamp(
    val loyaltyCardId: String,
    val title: String?,
    val message: String?,
    val iconUrl: String?,
    val animationUrl: String?,
    val negativeButtonText: String?,
    val positiveButton: ButtonBO?,
    val progress: VirtualStampProgress?,
    val brand: VirtualStampBrand?,
    val campaign: CampaignBO?,
    val analytics: VirtualStampAnalytics?
) : Parcelable
