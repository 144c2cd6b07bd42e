/*
 * Keeps a device id and a code that can be both set and read; language can only be set, and the
 * build number can only be read.
 */
package com.dorvano.subscription.domain.repository

interface SubscriptionDeviceRepository {
    fun setDeviceId(deviceId: String)
    fun getDeviceId(): String?
    fun setLanguage(language: String?)
    fun setCode(code: String?)
    fun getCode(): String?
    fun getBuildNumber(): String?
}
