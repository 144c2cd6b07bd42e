/*
 * Holds the SDK's session configuration in mutable fields and serves it through the SessionConfig
 * getters. Values arrive one by one through the setters or all at once through configure. The
 * defaults are the PROD environment, language "tr", os id "1" and empty strings elsewhere. The
 * getters read fields whose names differ from their own, so check the mapping before changing one:
 * getDeviceId returns os_id, while device_id comes out of getBranchCode. Some getters read the
 * device build or a fresh UUID instead of any field.
 */
package com.misalix.gfsdk.impl

import android.os.Build
import com.misalix.gfsdk.api.common.FibaEnvironment
import timber.log.Timber
import java.util.Locale
import java.util.UUID

class FibaEnvironmentManager : SessionConfig {
    private var isDebugMode = false
    private var fibaEnvironment = FibaEnvironment.PROD
    private var device_id = ""
    private var device_unique_id = ""
    private var finance_channel_id = ""
    private var language = "tr"
    private var app_version = ""
    private var os = ""
    private var os_id = "1"

    init {
        Timber.d("FibaEnvironmentManager created $this")
    }

    override fun isDebugMode(): Boolean = isDebugMode

    fun updateDebugMode(isDebug: Boolean) {
        isDebugMode = isDebug
    }

    fun setDeviceId(deviceId: String) {
        this.device_id = deviceId
    }

    fun setDeviceUniqueId(deviceUniqueId: String) {
        this.device_unique_id = deviceUniqueId
    }

    fun setFinanceChannelId(financeChannelId: String) {
        this.finance_channel_id = financeChannelId
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    fun setAppVersion(appVersion: String) {
        this.app_version = appVersion
    }

    fun setOs(os: String) {
        this.os = os
    }

    fun setOsId(osId: String) {
        this.os_id = osId
    }

    /**
     * Goes through updateDebugMode, so the interface method and the direct setter write the same
     * flag.
     */
    override fun setDebugMode(isDebugMode: Boolean) {
        updateDebugMode(isDebugMode)
    }

    override fun getEnvironment(): FibaEnvironment = fibaEnvironment

    override fun setEnvironment(environment: FibaEnvironment) {
        fibaEnvironment = environment
    }

    // Random dash-less UUID, prefixed with "codevo" in the CODEVO environment
    override fun getChannel(): String = run {
        // A new value is built on every call and never cached: 32 hex digits once the dashes are
        // removed, or 38 characters with the prefix.
        var channel = UUID.randomUUID().toString().replace("-", "")
        if (fibaEnvironment == FibaEnvironment.CODEVO) {
            channel = "codevo$channel"
        }

        channel
    }

    /**
     * Returns the language field, for example the default "tr".
     */
    override fun getVersion(): String = language

    // Device name; the manufacturer is left out when the model already starts with it
    override fun getBaseUrl(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val localeId = Locale.getDefault()
        val manufacturerLocale = manufacturer.lowercase(localeId)
        val modelLocale = model.lowercase(localeId)
        // Both sides are lowercased with the default locale. Manufacturer "Acme" with model "acme
        // X1" gives "acme X1", while model "X1" gives "Acme X1".
        return if (modelLocale.startsWith(manufacturerLocale)) {
            model
        } else {
            manufacturer + " " + model
        }
    }

    override fun getApiKey(): String = finance_channel_id

    /**
     * The platform API level as text, for example "33"; no setter changes it.
     */
    override fun getClientId(): String = Build.VERSION.SDK_INT.toString()

    override fun getClientSecret(): String = device_unique_id

    override fun getUserId(): String = app_version

    override fun getDeviceId(): String = os_id

    override fun getLocale(): String = os

    override fun getBranchCode(): String = device_id

    /**
     * financeVersion is stored as the finance channel id that getApiKey returns.
     */
    override fun configure(
        os: String,
        osId: String,
        language: String,
        financeVersion: String,
        appVersion: String,
        deviceId: String,
        deviceUniqueId: String,
        isDebugMode: Boolean
    ) {
        this.setOs(os)
        this.setOsId(osId)
        this.setLanguage(language)
        this.setFinanceChannelId(financeVersion)
        this.setAppVersion(appVersion)
        this.setDeviceId(deviceId)
        this.setDeviceUniqueId(deviceUniqueId)
        this.updateDebugMode(isDebugMode)
    }
}
