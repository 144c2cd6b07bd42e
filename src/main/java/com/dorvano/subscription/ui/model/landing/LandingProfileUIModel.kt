/*
 * Bundles the profile sections into one read-only model; each section is nullable, so any of them
 * may be absent.
 */
package com.dorvano.subscription.ui.model.landing

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * The info and error views use the same type.
 */
data class LandingProfileUIModel(
    val managementUIModel: LandingProfileManagementUIModel?,
    val infoViewUIModel: LandingProfileInformationUIModel?,
    val errorViewUIModel: LandingProfileInformationUIModel?,
    val totalSavingsUIModel: ProfileTotalSavingsUIModel?,
    val totalFreeOrder: ProfileUsagesUIModel?,
    val totalCampaignUsage: ProfileUsagesUIModel?
) : UIModel
