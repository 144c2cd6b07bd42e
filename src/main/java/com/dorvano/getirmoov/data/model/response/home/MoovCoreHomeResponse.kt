/*
 * A Gson data model for the home-screen configuration payload: each property is filled from the
 * JSON key named in its SerializedName annotation. Every property is nullable, so a key that is
 * absent leaves null instead of failing the parse. Nested sections use their own response types,
 * and the class is exposed through the ResponseModel interface.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The two interval values are plain Ints with no unit stated here. cleaning and areaInfoContent
 * have null-tolerant toUiModel conversions in MoovCoreHomeResponseKt, so callers can pass these
 * fields directly even when they are null.
 */
data class MoovCoreHomeResponse(
    @SerializedName("lastPolygonDataUpdatedDate") val lastPolygonDataUpdatedDate: String?,
    @SerializedName("vehicleInitRequestInterval") val vehicleInitRequestInterval: Int?,
    @SerializedName("vehicleCurrentLocationInterval") val vehicleCurrentLocationInterval: Int?,
    @SerializedName("profileStatus") val profileStatus: List<MoovProfileStatusResponse>?,
    @SerializedName("filterTypes") val filterTypes: MoovVehicleFilterTypesResponse?,
    @SerializedName("getirMoneyConfig") val getirMoneyConfig: MoovGetirMoneyConfigResponse?,
    @SerializedName("supportUrlConfig") val supportUrlConfig: MoovSupportUrlConfigResponse?,
    @SerializedName("supportLiveConfigs") val supportLiveConfigs: MoovLiveSupportConfigResponse?,
    @SerializedName("campaignsConfig") val campaignsConfig: MoovCampaignsConfigResponse?,
    @SerializedName("opportunityZonesConfig") val opportunityZonesConfig: MoovOpportunityZonesConfigResponse?,
    @SerializedName("usageTipsContent") val usageTipsContent: MoovTipsOfUsageConfigResponse?,
    @SerializedName("featuredCarContent") val featuredCarContent: MoovFeaturedCarContentResponse?,
    @SerializedName("whereToContent") val whereToContent: MoovWhereToContentResponse?,
    @SerializedName("airportListContent") val airportListContent: MoovAirportListResponse?,
    @SerializedName("tooltips") val tooltips: MoovTooltipConfigResponse?,
    @SerializedName("areaInfoContent") val areaInfoContent: MoovAreaInfoContentResponse?,
    @SerializedName("cleaning") val cleaning: MoovCleaningResponse?,
) : ResponseModel
