/*
 * Bundles app settings into one immutable data class implementing UIModel. The first four fields
 * are required, and every later one is nullable, so each of those sections can be missing
 * independently.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovAppSettingsUIModel(
    val polygonUpdateDate: String,
    val vehicleCurrentLocationInterval: Long,
    val isGetirMoneyActive: Boolean,
    val isAddCampaignButtonTabEnabled: Boolean,
    val profileStatus: MoovHomeProfileStatusUiModel?,
    val filterTypes: MoovVehicleFilterUIModel?,
    val supportUrlConfig: MoovSupportUrlConfigUIModel?,
    val vehicleInitRequestInterval: Long?,
    val liveSupportConfig: MoovLiveSupportConfigUIModel?,
    val opportunityZonesConfig: MoovOpportunityZonesConfigUIModel?,
    val tipsOfUsageConfigUIModel: MoovTipsOfUsageConfigUIModel?,
    val featuredCarContent: MoovFeaturedCarContentUIModel?,
    val whereToContent: MoovWhereToGoConfigUIModel?,
    val airportListContentUIModel: MoovAirportListContentUIModel?,
    val tooltips: MoovTooltipConfigUiModel?,
    val areaInfoContentUiModel: MoovAreaInfoContentUiModel?,
    val cleaningUiModel: MoovCleaningUiModel?,
) : UIModel
