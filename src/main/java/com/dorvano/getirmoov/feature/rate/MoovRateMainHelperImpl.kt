/*
 * Supplies the rate feature's host-side needs: the locale taken from MoovAppTempBridge, a fixed
 * string for getSessionToken, two OkHttp interceptors built over MoovLocalDataSource, and string
 * writes into the key-value store injected under the name "moov_key_value_data_store".
 */
package com.dorvano.getirmoov.feature.rate

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.moov.rate.shared.MoovRateMainHelper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor

class MoovRateMainHelperImpl @Inject constructor(
    @param:Named("moov_key_value_data_store") private val keyValueDataStore: KeyValueDataStore,
    private val moovLocalDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge
) : MoovRateMainHelper {

    override fun getLocale(): Locale = bridge.getLocale()

    override fun getSessionToken(): String = "https://app.example"

    /**
     * Each call builds two new interceptors that share the same MoovLocalDataSource. The header
     * interceptor comes first in the returned list and the host-selection interceptor second.
     */
    override fun getPendingItems(): List<Interceptor> {
        return arrayListOf(
            MoovHeaderInterceptor(moovLocalDataSource),
            MoovHostSelectionInterceptor(moovLocalDataSource)
        )
    }

    /**
     * A null value is handed to the store unchanged, so the store decides what null means.
     */
    override fun putString(key: String, value: String?) {
        keyValueDataStore.putString(key, value)
    }
}
