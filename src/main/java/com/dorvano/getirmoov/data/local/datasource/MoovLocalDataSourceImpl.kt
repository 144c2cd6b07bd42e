/*
 * Persists each value of the local data source contract in an injected key-value store under fixed
 * string keys. Plain strings and the walkthrough count are written straight through. App settings
 * and tooltip configs are serialized with Gson, while zone polygons and route suggestion data use
 * kotlinx.serialization Json. When nothing usable is stored, readers of serialized values fall
 * back to a default model or null. Keys for each tooltip and zone type come from two private
 * when-mappings, and the class keeps no state besides the store, so every call goes to the store
 * directly.
 */
package com.dorvano.getirmoov.data.local.datasource

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.data.model.local.MoovAppSettingsLocalModel
import com.dorvano.getirmoov.data.model.local.MoovTooltipLocalModel
import com.dorvano.getirmoov.domain.model.home.MoovZonePolygonUiModel
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteSuggestionBundleData
import com.dorvano.moov.core.domain.model.MoovTooltipType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class MoovLocalDataSourceImpl @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore
) : MoovLocalDataSource {

    override fun setToken(token: String?) {
        keyValueDataStore.putString("getir_token", token)
    }

    override fun getToken(): String? {
        return keyValueDataStore.getStringOrNull("getir_token")
    }

    override fun setBaseUrl(baseURL: String?) {
        keyValueDataStore.putString("moov_base_url", baseURL)
    }

    override fun getBaseUrl(): String? {
        return keyValueDataStore.getStringOrNull("moov_base_url")
    }

    override fun setDeviceId(deviceId: String?) {
        keyValueDataStore.putString("device_id", deviceId)
    }

    override fun getDeviceId(): String? {
        return keyValueDataStore.getStringOrNull("device_id")
    }

    override fun setGetirId(getirId: String?) {
        keyValueDataStore.putString("getir_id", getirId)
    }

    override fun getGetirId(): String? {
        return keyValueDataStore.getStringOrNull("getir_id")
    }

    /**
     * Keys mix snake_case and PascalCase, so each getter must use exactly the same literal as its
     * setter or it reads a different entry.
     */
    override fun setAppVersion(appVersion: String?) {
        keyValueDataStore.putString("AppVersion", appVersion)
    }

    override fun getAppVersion(): String? {
        return keyValueDataStore.getStringOrNull("AppVersion")
    }

    override fun setBuildNumber(code: String?) {
        keyValueDataStore.putString("BuildNumber", code)
    }

    override fun getBuildNumber(): String? {
        return keyValueDataStore.getStringOrNull("BuildNumber")
    }

    override fun setDeviceOs(deviceOs: String?) {
        keyValueDataStore.putString("DeviceOS", deviceOs)
    }

    override fun setDeviceType(deviceType: String?) {
        keyValueDataStore.putString("DeviceType", deviceType)
    }

    override fun setDeviceLanguage(language: String?) {
        keyValueDataStore.putString("DeviceLanguage", language)
    }

    override fun getDeviceLanguage(): String? {
        return keyValueDataStore.getStringOrNull("DeviceLanguage")
    }

    override fun setDeviceModel(deviceModel: String?) {
        keyValueDataStore.putString("DeviceModel", deviceModel)
    }

    override fun setAppSettings(appSettingsLocalModel: MoovAppSettingsLocalModel) {
        val json = Gson().toJson(appSettingsLocalModel)
        keyValueDataStore.putString("AppSettings", json)
    }

    override fun getAppSettings(): MoovAppSettingsLocalModel {
        val json = keyValueDataStore.getStringOrNull("AppSettings")
        // Gson returns null for a null or empty string, so a first read gives a default
        // MoovAppSettingsLocalModel; malformed JSON is not caught here and propagates to the
        // caller.
        return Gson().fromJson<MoovAppSettingsLocalModel>(json, object : TypeToken<MoovAppSettingsLocalModel>() {}.type)
            ?: MoovAppSettingsLocalModel()
    }

    override fun setTooltipConfig(type: MoovTooltipType, model: MoovTooltipLocalModel) {
        // Each MoovTooltipType maps to its own key, so WhereTo and AreaInfo configs never
        // overwrite each other.
        val key = getTooltipKey(type)
        val json = Gson().toJson(model)
        keyValueDataStore.putString(key, json)
    }

    override fun getTooltipConfig(type: MoovTooltipType): MoovTooltipLocalModel {
        val key = getTooltipKey(type)
        val json = keyValueDataStore.getStringOrNull(key)
        // This uses the same fallback as getAppSettings: a missing config gives a default model,
        // and bad JSON throws.
        return Gson().fromJson<MoovTooltipLocalModel>(
            json,
            object : TypeToken<MoovTooltipLocalModel>() {}.type
        ) ?: MoovTooltipLocalModel()
    }

    override fun setZonePolygons(type: ZoneType, list: List<MoovZonePolygonUiModel>?) {
        val key = getZonePolygonsKey(type)
        // Passing null writes "[]", so setZonePolygons(Opportunity, null) followed by
        // getZonePolygons(Opportunity) returns an empty list, while a type never written returns
        // null.
        val json = Json.encodeToString(ListSerializer(MoovZonePolygonUiModel.serializer()), list ?: emptyList())
        keyValueDataStore.putString(key, json)
    }

    override fun getZonePolygons(type: ZoneType): List<MoovZonePolygonUiModel>? {
        val key = getZonePolygonsKey(type)
        // The default is the empty string, so an unwritten key takes the else branch and returns
        // null without parsing.
        val json = keyValueDataStore.getString(key, "")
        return if (!json.isNullOrEmpty()) {
            try {
                Json.decodeFromString(ListSerializer(MoovZonePolygonUiModel.serializer()), json)
            } catch (e: Exception) {
                // A decode failure, such as stored JSON whose shape no longer matches the
                // serializer, is passed to ignoreException and reported as null, the same as no
                // data.
                e.ignoreException()
                null
            }
        } else null
    }

    override fun setTutorialShown(isShown: Boolean?) {
        // When true, the key name itself is stored as a marker value; false or null writes null
        // instead.
        keyValueDataStore.putString(
            "is_tutorial_shown",
            if (isShown == true) "is_tutorial_shown" else null
        )
    }

    override fun getTutorialShown(): Boolean {
        val output = keyValueDataStore
            .getStringOrNull("is_tutorial_shown")
        // Any non-empty stored string counts as shown, and its content is never compared.
        return !output.isNullOrEmpty()
    }

    override fun setWalkthroughShownCount(count: Int) {
        keyValueDataStore.putInt(
            "WHERE_TO_WALKTHROUGH_SHOWN_COUNT",
            count
        )
    }

    override fun getWalkthroughShownCount(): Int {
        // Returns 0 until a count has been written.
        return keyValueDataStore.getInt(
            "WHERE_TO_WALKTHROUGH_SHOWN_COUNT",
            0
        )
    }

    // Reads the rate success flag and always clears it afterwards.
    override fun consumeRateSuccess(): Boolean {
        val rateSuccess = keyValueDataStore.getStringOrNull("RateSuccess")
        // Any non-empty string is the signal, and its content is ignored.
        val isRateSuccess = !rateSuccess.isNullOrEmpty()
        // The reset happens after the read, so the returned value reflects the state before
        // clearing.
        keyValueDataStore.putString("RateSuccess", null)
        return isRateSuccess
    }

    override fun setRouteSuggestionBundleData(data: MoovRouteSuggestionBundleData) {
        // A fixed key is overwritten on each call, so only the latest bundle is kept.
        val json = Json.encodeToString(MoovRouteSuggestionBundleData.serializer(), data)
        keyValueDataStore.putString("WHERE_TO_GO_BUNDLE_DATA", json)
    }

    override fun getRouteSuggestionBundleData(): MoovRouteSuggestionBundleData? {
        // As with zone polygons, the empty default makes an unwritten key return null, and a
        // decode failure also gives null.
        val json = keyValueDataStore.getString(
            "WHERE_TO_GO_BUNDLE_DATA",
            ""
        )
        return if (!json.isNullOrEmpty()) {
            try {
                Json.decodeFromString(MoovRouteSuggestionBundleData.serializer(), json)
            } catch (e: Exception) {
                e.ignoreException()
                null
            }
        } else {
            null
        }
    }

    override fun clearRouteSuggestionBundleData() {
        // Writes null under the bundle key; the getter treats a null or empty read as no bundle.
        keyValueDataStore.putString("WHERE_TO_GO_BUNDLE_DATA", null)
    }

    override fun clear() {
        // Delegates in one call to the store's clear instead of removing the keys above one by
        // one.
        keyValueDataStore.clear()
    }

    /**
     * This when has no else branch, so a new MoovTooltipType value breaks compilation until it is
     * given a key here.
     */
    private fun getTooltipKey(type: MoovTooltipType) = when (type) {
        MoovTooltipType.WhereTo -> "WHERE_TO_TOOLTIP_CONFIG"
        MoovTooltipType.AreaInfo -> "AREA_INFO_TOOLTIP_CONFIG"
    }

    /**
     * Changing one of these key strings leaves data already stored under the old key unreachable.
     */
    private fun getZonePolygonsKey(zoneType: ZoneType) = when (zoneType) {
        ZoneType.Opportunity -> "OPPORTUNITY_ZONES_DATA"
        ZoneType.ExtraFree -> "EXTRA_FEE_DROP_ZONES_DATA"
    }
}
