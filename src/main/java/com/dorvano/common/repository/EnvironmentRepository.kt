package com.dorvano.common.repository

import com.dorvano.common.repository.base.BaseRepository

/**
 * Declares the device and build facts a repository can read as properties or plain getters, plus
 * isPackageInstalled and generateNtfToken. generateNtfToken is the only asynchronous call and
 * reports a token String or a no-argument failure through GenerateNtfTokenCallback.
 */
interface EnvironmentRepository : BaseRepository {
    val baseUrl: String
    val environmentId: Int
    val userAgent: String
    val sdkVersion: Int
    fun isPackageInstalled(applicationPackageName: String): Boolean
    val locale: String
    val timeZone: String
    val isDebugBuild: Boolean
    val isTablet: Boolean
    val buildNumber: Int
    val applicationVersion: String
    val installSource: String
    fun generateNtfToken(generateNtfTokenCallback: GenerateNtfTokenCallback)
    val deviceId: String
    val version: String
    val packageName: String
    fun getAdvertisingId(): String
    fun isLimitAdTrackingEnabled(): Boolean

    interface GenerateNtfTokenCallback {
        fun onFailure()
        fun onSuccess(token: String)
    }
}
