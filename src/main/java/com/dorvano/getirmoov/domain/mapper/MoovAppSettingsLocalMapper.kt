/*
 * Converts the home configuration response into a storable settings model, then turns that stored
 * model into the settings model the UI reads. toLocalModel gives every field either a default or
 * the result of an injected sub-mapper, so even a missing response produces a complete local
 * model. toUIModel then copies each field across without further lookups. Data flows from response
 * to local model to UI model, and the two methods share no state.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.getirmoov.data.model.local.MoovAppSettingsLocalModel
import com.dorvano.getirmoov.data.model.response.home.MoovCoreHomeResponse
import com.dorvano.getirmoov.data.model.response.home.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovAirportListContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovAppSettingsUIModel
import com.dorvano.getirmoov.domain.model.home.MoovFeaturedCarContentUIModel
import com.dorvano.getirmoov.domain.model.home.MoovHomeProfileStatusUiModel
import javax.inject.Inject

/**
 * Each injected mapper handles one nested section of the response and is used once by
 * toLocalModel; toUIModel uses none of them.
 */
class MoovAppSettingsLocalMapper @Inject constructor(
    private val profileStatusUIMapper: MoovHomeProfileStatusUIMapper,
    private val vehicleFilterUIMapper: MoovVehicleFilterUIMapper,
    private val supportUrlConfigUIMapper: MoovSupportUrlConfigUIMapper,
    private val liveSupportConfigUIMapper: MoovLiveSupportConfigUIMapper,
    private val opportunityZonesConfigUIMapper: MoovOpportunityZonesConfigUIMapper,
    private val tipsOfUsageConfigUIMapper: MoovTipsOfUsageConfigUIMapper,
    private val whereToContentUIMapper: MoovWhereToContentUIMapper,
) {

    /**
     * A null response is accepted: polygonUpdateDate becomes an empty string,
     * vehicleCurrentLocationInterval becomes 300, both flags become false and
     * vehicleInitRequestInterval stays null. The sub-mappers and toUiModel extensions receive null
     * inputs and decide their own results.
     */
    fun toLocalModel(responseModel: MoovCoreHomeResponse?): MoovAppSettingsLocalModel {
        // Profile statuses that the mapper turns into null are dropped by mapNotNull, and a
        // missing list becomes empty. vehicleInitRequestInterval is widened to Long but left null
        // rather than defaulted, unlike the location interval. tooltips, areaInfoContent and
        // cleaning call toUiModel without a safe call, so those extensions take nullable
        // receivers.
        return MoovAppSettingsLocalModel(
            profileStatus = MoovHomeProfileStatusUiModel(responseModel?.profileStatus?.mapNotNull { profileStatusUIMapper.mapToUIModel(it) }.orEmpty()),
            polygonUpdateDate = responseModel?.lastPolygonDataUpdatedDate.orEmpty(),
            vehicleCurrentLocationInterval = responseModel?.vehicleCurrentLocationInterval
                ?: 300,
            isGetirMoneyActive = responseModel?.getirMoneyConfig?.isActive ?: false,
            isAddCampaignButtonTabEnabled = responseModel?.campaignsConfig?.isAddCampaignButtonTabEnabled ?: false,
            filterTypes = vehicleFilterUIMapper.mapToUIModel(responseModel?.filterTypes),
            supportUrlConfig = supportUrlConfigUIMapper.mapToUIModel(responseModel?.supportUrlConfig),
            vehicleInitRequestInterval = responseModel?.vehicleInitRequestInterval?.toLong(),
            liveSupportConfig = liveSupportConfigUIMapper.mapToUIModel(responseModel?.supportLiveConfigs),
            opportunityZonesConfig = opportunityZonesConfigUIMapper.mapToUIModel(responseModel?.opportunityZonesConfig),
            tipsOfUsageConfigUIModel = tipsOfUsageConfigUIMapper.mapToUIModel(responseModel?.usageTipsContent),
            featuredCarContent = MoovFeaturedCarContentUIModel(
                responseModel?.featuredCarContent?.title.orEmpty(),
            ),
            whereToContent = whereToContentUIMapper.mapToUIModel(responseModel?.whereToContent),
            airportListContent = MoovAirportListContentUIModel(responseModel?.airportListContent?.url.orEmpty()),
            tooltipConfig = responseModel?.tooltips.toUiModel(),
            areaInfoContentUiModel = responseModel?.areaInfoContent.toUiModel(),
            cleaningUiModel = responseModel?.cleaning.toUiModel(),
        )
    }

    /**
     * This is a field-by-field copy whose only change is widening vehicleCurrentLocationInterval
     * to Long. A stored 120 becomes 120L, and a response that lacked the value arrives here as
     * 300L. A field added to both models needs a line here too.
     */
    fun toUIModel(localModel: MoovAppSettingsLocalModel): MoovAppSettingsUIModel {
        return MoovAppSettingsUIModel(
            polygonUpdateDate = localModel.polygonUpdateDate,
            vehicleCurrentLocationInterval = localModel.vehicleCurrentLocationInterval.toLong(),
            isGetirMoneyActive = localModel.isGetirMoneyActive,
            isAddCampaignButtonTabEnabled = localModel.isAddCampaignButtonTabEnabled,
            profileStatus = localModel.profileStatus,
            filterTypes = localModel.filterTypes,
            supportUrlConfig = localModel.supportUrlConfig,
            vehicleInitRequestInterval = localModel.vehicleInitRequestInterval,
            liveSupportConfig = localModel.liveSupportConfig,
            opportunityZonesConfig = localModel.opportunityZonesConfig,
            tipsOfUsageConfigUIModel = localModel.tipsOfUsageConfigUIModel,
            featuredCarContent = localModel.featuredCarContent,
            whereToContent = localModel.whereToContent,
            airportListContentUIModel = localModel.airportListContent,
            tooltips = localModel.tooltipConfig,
            areaInfoContentUiModel = localModel.areaInfoContentUiModel,
            cleaningUiModel = localModel.cleaningUiModel,
        )
    }

}
