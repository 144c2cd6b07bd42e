/*
 * Declares the contract for locally persisted values: token, base url, device and build identity,
 * app settings, tooltip configs, zone polygons, onboarding flags and route suggestion data. Most
 * members are setter and getter pairs over one stored value, but device OS, type and model can
 * only be written here.
 */
package com.dorvano.getirmoov.data.local.datasource

import com.dorvano.getirmoov.data.model.local.MoovAppSettingsLocalModel
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteSuggestionBundleData
import com.dorvano.moov.core.domain.model.MoovTooltipType

interface MoovLocalDataSource {

    fun setToken(token: String?)
    fun getToken(): String?

    fun setBaseUrl(baseURL: String?)
    fun getBaseUrl(): String?

    fun setDeviceId(deviceId: String?)
    fun getDeviceId(): String?

    fun setGetirId(getirId: String?)
    fun getGetirId(): String?

    fun setAppVersion(appVersion: String?)
    fun getAppVersion(): String?

    fun setBuildNumber(code: String?)
    fun getBuildNumber(): String?

    fun setDeviceOs(deviceOs: String?)

    fun setDeviceType(deviceType: String?)
    fun setDeviceLanguage(language: String?)
    fun getDeviceLanguage(): String?
    fun setDeviceModel(deviceModel: String?)

    fun setAppSettings(appSettingsLocalModel: MoovAppSettingsLocalModel)
    /**
     * The result is non-null; the implementation returns a default model when nothing is stored.
     */
    fun getAppSettings(): MoovAppSettingsLocalModel

    fun setTooltipConfig(type: MoovTooltipType, model: MoovTooltipLocalModel)
    fun getTooltipConfig(type: MoovTooltipType): MoovTooltipLocalModel

    fun setZonePolygons(type: ZoneType, list: List<MoovZonePolygonUiModel>?)
    /**
     * The implementation stores a null list as an empty one, so a later read gives an empty list,
     * not null.
     */
    fun getZonePolygons(type: ZoneType): List<MoovZonePolygonUiModel>?

    fun setTutorialShown(isShown: Boolean?)
    /**
     * The implementation never returns null here, despite the nullable type.
     */
    fun getTutorialShown(): Boolean?

    fun setWalkthroughShownCount(count: Int)
    fun getWalkthroughShownCount(): Int

    fun consumeRateSuccess(): Boolean

    fun setRouteSuggestionBundleData(data: MoovRouteSuggestionBundleData)

    fun getRouteSuggestionBundleData(): MoovRouteSuggestionBundleData?

    fun clearRouteSuggestionBundleData()

    fun clear()

    companion object
}
