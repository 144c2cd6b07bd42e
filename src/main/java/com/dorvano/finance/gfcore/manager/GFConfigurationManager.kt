/*
 * Declares what an implementation must supply: client, device and session details, tokens, locale
 * and mode flags. Nullable getters mark values that may be absent. fetchUserToken is suspending,
 * so it can only be called from a coroutine.
 */
package com.dorvano.finance.gfcore.manager

interface GFConfigurationManager {
    fun getUserAgent(): String
    fun getOsVersion(): String
    fun getAccessToken(): String?
    fun getCountryCode(): String
    fun getAppVersion(): String
    fun getBaseUrl(): String
    fun getAppName(): String
    fun isDebugMode(): Boolean
    fun getLocale(): String
    fun isTestMode(): Boolean
    fun getDeviceId(): String
    fun isLoggedIn(): Boolean
    fun getPlatform(): String
    fun getSessionId(): String?
    fun getDeviceModel(): String
    fun getClientId(): String?
    fun getLanguage(): String
    fun getRefreshToken(): String?
    suspend fun fetchUserToken(): String?
}
