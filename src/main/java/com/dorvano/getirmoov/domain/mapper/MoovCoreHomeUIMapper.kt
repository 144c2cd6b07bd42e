/*
 * Builds the home screen UI model by handing each section of the home response to its own injected
 * mapper and collecting the results into one MoovCoreHomeUiModel. Every read from the response
 * uses a safe call, so a null response or a null field reaches each sub-mapper as null instead of
 * failing, and the method always returns a non-null model.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovCoreHomeResponse
import com.dorvano.getirmoov.data.model.response.home.toUiModel
import com.dorvano.getirmoov.domain.model.home.MoovCoreHomeUiModel
import com.dorvano.getirmoov.domain.model.home.MoovHomeProfileStatusUiModel
import javax.inject.Inject

class MoovCoreHomeUIMapper @Inject constructor(
    private val profileStatusUIMapper: MoovHomeProfileStatusUIMapper,
    private val filterUIMapper: MoovVehicleFilterUIMapper,
    private val supportUrlConfigUIMapper: MoovSupportUrlConfigUIMapper,
    private val liveSupportConfigUIMapper: MoovLiveSupportConfigUIMapper,
    private val opportunityZonesUIMapper: MoovOpportunityZonesConfigUIMapper,
    private val tipsOfUsageConfigUIMapper: MoovTipsOfUsageConfigUIMapper,
) : UIMapper<MoovCoreHomeResponse, MoovCoreHomeUiModel> {

    override fun mapToUIModel(responseModel: MoovCoreHomeResponse?): MoovCoreHomeUiModel {
        val homeProfileStatusUiModel: MoovHomeProfileStatusUiModel =
            MoovHomeProfileStatusUiModel(responseModel?.profileStatus.orEmpty().mapNotNull {
                profileStatusUIMapper.mapToUIModel(
                    it
                )
            })
        val vehicleFilterUIModel = filterUIMapper.mapToUIModel(responseModel?.filterTypes)
        val supportUrlConfigUIModel = supportUrlConfigUIMapper.mapToUIModel(
            responseModel?.supportUrlConfig
        )
        // Both intervals stay null when the response or the field is missing; a present value of
        // 5000 becomes 5000L.
        val vehicleIntervalMillis = responseModel?.vehicleInitRequestInterval?.toLong()
        val vehicleIntervalLocationTime =
            responseModel?.vehicleCurrentLocationInterval?.toLong()
        val supportLiveConfig = liveSupportConfigUIMapper.mapToUIModel(
            responseModel?.supportLiveConfigs
        )
        val opportunityZonesConfigUIModel = opportunityZonesUIMapper.mapToUIModel(
            responseModel?.opportunityZonesConfig
        )
        val tipsOfUsageConfigUIModel = tipsOfUsageConfigUIMapper.mapToUIModel(
            responseModel?.usageTipsContent
        )

        // toUiModel is invoked even when the response or its tooltips are null, so it takes a
        // nullable receiver.
        val tooltips = responseModel?.tooltips.toUiModel()

        return MoovCoreHomeUiModel(
            profileStatus = homeProfileStatusUiModel,
            filterTypes = vehicleFilterUIModel,
            supportUrlConfig = supportUrlConfigUIModel,
            vehicleCurrentLocationInterval = vehicleIntervalLocationTime,
            vehicleInitRequestInterval = vehicleIntervalMillis,
            liveSupportConfig = supportLiveConfig,
            opportunityZonesConfig = opportunityZonesConfigUIModel,
            tipsOfUsageConfig = tipsOfUsageConfigUIModel,
            tooltips = tooltips,

            )
    }
}
