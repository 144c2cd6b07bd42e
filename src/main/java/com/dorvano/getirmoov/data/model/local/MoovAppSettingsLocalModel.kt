/*
 * Holds the app's settings as a data class that implements LocalModel. Every constructor parameter
 * has a default, so a no-argument instance is valid. The four primitive settings fall back to the
 * companion constants. Each nested configuration model is nullable and stays null until a value is
 * supplied, so readers must handle the null case.
 */
package com.dorvano.getirmoov.data.model.local

import com.dorvano.commonlibrary.data.local.LocalModel
import com.dorvano.getirmoov.domain.model.home.MoovAirportListContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.domain.model.home.MoovCleaningUiModel
import com.dorvano.getirmoov.domain.model.home.MoovFeaturedCarContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovHomeProfileStatusUiModel
import com.dorvano.getirmoov.domain.model.home.MoovLiveSupportConfigUIModel
import com.dorvano.getirmoov.domain.model.home.MoovOpportunityZonesConfigUIModel
import com.dorvano.getirmoov.domain.model.home.MoovSupportUrlConfigUIModel
import com.dorvano.getirmoov.domain.model.home.MoovTipsOfUsageConfigUIModel
import com.dorvano.getirmoov.domain.model.home.MoovTooltipConfigUiModel
import com.dorvano.getirmoov.domain.model.home.MoovVehicleFilterUIModel
import com.dorvano.getirmoov.domain.model.home.MoovWhereToGoConfigUIModel

/**
 * Being a data class, copy can replace one setting and keep the rest, and equality compares all
 * seventeen fields. vehicleCurrentLocationInterval is non-null with a default, unlike
 * vehicleInitRequestInterval.
 */
data class MoovAppSettingsLocalModel(
    val polygonUpdateDate: String = DEFAULT_POLYGON_UPDATE_DATE,
    val vehicleCurrentLocationInterval: Int = DEFAULT_VEHICLE_LOCATION_POLLING_INTERVAL_IN_SEC,
    val isGetirMoneyActive: Boolean = DEFAULT_GETIRMONEY_ACTIVE_STATUS,
    val isAddCampaignButtonTabEnabled: Boolean = DEFAULT_ADD_CAMPAIGN_BUTTON_STATUS,
    val profileStatus: MoovHomeProfileStatusUiModel? = null,
    val filterTypes: MoovVehicleFilterUIModel? = null,
    val supportUrlConfig: MoovSupportUrlConfigUIModel? = null,
    val vehicleInitRequestInterval: Long? = null,
    val liveSupportConfig: MoovLiveSupportConfigUIModel? = null,
    val opportunityZonesConfig: MoovOpportunityZonesConfigUIModel? = null,
    val tipsOfUsageConfigUIModel: MoovTipsOfUsageConfigUIModel? = null,
    val featuredCarContent: MoovFeaturedCarContentUIModel? = null,
    val whereToContent: MoovWhereToGoConfigUIModel? = null,
    val airportListContent: MoovAirportListContentUIModel? = null,
    val tooltipConfig: MoovTooltipConfigUiModel? = null,
    val areaInfoContentUiModel: MoovAreaInfoContentUiModel? = null,
    val cleaningUiModel: MoovCleaningUiModel? = null
) : LocalModel {

    /**
     * These are const vals, so they can serve as the constructor's default arguments and be read
     * by other code without an instance.
     */
    companion object {
        const val DEFAULT_POLYGON_UPDATE_DATE = ""
        const val DEFAULT_GETIRMONEY_ACTIVE_STATUS = false
        const val DEFAULT_ADD_CAMPAIGN_BUTTON_STATUS = false

        /**
         * Following the IN_SEC suffix, 300 seconds means location polling defaults to five
         * minutes.
         */
        const val DEFAULT_VEHICLE_LOCATION_POLLING_INTERVAL_IN_SEC = 300
    }
}
