/*
 * Implements the local data source by reading and writing each value as a string under a fixed
 * literal key in the injected KeyValueDataStore. Every getter returns whatever the store yields
 * for its key, and every setter passes its nullable input straight through without checks or
 * conversion.
 */
package com.dorvano.subscription.data.local.datasource

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import javax.inject.Inject

/**
 * Each getter and setter pair must use the exact same literal key, or a stored value would never
 * be read back by its getter.
 */
class SubscriptionLocalDataSourceImpl @Inject constructor(private val keyValueDataStore: KeyValueDataStore) : SubscriptionLocalDataSource {
    override fun getToken(): String? {
        return keyValueDataStore.getString("getir_token")
    }

    override fun getBaseUrl(): String? {
        return keyValueDataStore.getString("subscription_base_url")
    }

    override fun getDeviceLanguage(): String? {
        return keyValueDataStore.getString("device_language")
    }

    override fun getGetirId(): String? {
        return keyValueDataStore.getString("getir_id")
    }

    override fun getCountryCode(): String? {
        return keyValueDataStore.getString("country_code")
    }

    /**
     * The build number sits under a capitalised key, unlike the snake_case keys elsewhere;
     * changing it would stop already persisted values from being read.
     */
    override fun setBuildNumber(code: String?) {
        keyValueDataStore.putString("BuildNumber",code)
    }

    override fun setToken(token: String?) {
        keyValueDataStore.putString("getir_token",token)
    }

    override fun getBuildNumber(): String? {
       return keyValueDataStore.getString("BuildNumber")
    }

    override fun getDeviceId(): String? {
       return keyValueDataStore.getString("device_id")
    }

    override fun setDeviceLanguage(language: String?) {
        keyValueDataStore.putString("device_language",language)
    }

    override fun setDeviceId(deviceId: String?) {
        keyValueDataStore.putString("device_id",deviceId)
    }

    override fun setGetirId(getirId: String?) {
        keyValueDataStore.putString("getir_id",getirId)
    }

    override fun setBaseUrl(baseURL: String?) {
        keyValueDataStore.putString("subscription_base_url",baseURL)
    }

    /**
     * Calls the store's own clear instead of removing the keys above one by one, so its reach is
     * whatever that store's clear covers.
     */
    override fun clear() {
        keyValueDataStore.clear()
    }

    override fun setCountryCode(code: String?) {
        keyValueDataStore.putString("country_code",code)
    }

}
