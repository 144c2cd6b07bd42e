/*
 * Groups several optional config sections and two interval values into a single UIModel.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Every field is nullable, so callers must handle any missing section or interval themselves.
 */
data class MoovCoreHomeUiModel(
    val profileStatus: MoovHomeProfileStatusUiModel?,
    val filterTypes: MoovVehicleFilterUIModel?,
    val supportUrlConfig: MoovSupportUrlConfigUIModel?,
    val vehicleCurrentLocationInterval: Long?,
    val vehicleInitRequestInterval: Long?,
    val liveSupportConfig: MoovLiveSupportConfigUIModel?,
    val opportunityZonesConfig: MoovOpportunityZonesConfigUIModel?,
    val tipsOfUsageConfig: MoovTipsOfUsageConfigUIModel?,
    val tooltips: MoovTooltipConfigUiModel?,
) : UIModel
