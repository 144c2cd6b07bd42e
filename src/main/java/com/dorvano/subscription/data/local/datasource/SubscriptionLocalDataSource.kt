/*
 * Declares nullable getters and setters for locally stored subscription session values such as
 * token, base URL, device language, build number and country code, plus clear to wipe them.
 */
package com.dorvano.subscription.data.local.datasource

interface SubscriptionLocalDataSource {
    fun getToken(): String?
    fun getBaseUrl(): String?
    fun getDeviceLanguage(): String?
    fun getGetirId(): String?
    fun getCountryCode(): String?
    fun setBuildNumber(code: String?)
    fun setToken(token: String?)
    fun getBuildNumber(): String?
    fun getDeviceId(): String?
    fun setDeviceLanguage(language: String?)
    fun setDeviceId(deviceId: String?)
    fun setGetirId(getirId: String?)
    fun setBaseUrl(baseURL: String?)
    fun clear()
    fun setCountryCode(code: String?)
}
