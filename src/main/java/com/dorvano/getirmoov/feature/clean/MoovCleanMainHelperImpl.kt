/*
 * Answers the clean module's host queries by delegating to the app bridge, the local data source,
 * a named key-value store and the repository. Timer state is persisted as Gson JSON under a single
 * key, so only the most recently saved state can be loaded. The interceptor list and the alert are
 * rebuilt or re-read from their sources on every call, so nothing is cached between calls.
 */
package com.dorvano.getirmoov.feature.clean

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.data.remote.api.MoovHeaderInterceptor
import com.dorvano.getirmoov.data.remote.api.MoovHostSelectionInterceptor
import com.dorvano.getirmoov.domain.repository.MoovRepository
import com.dorvano.moov.clean.shared.MoovCleanMainHelper
import com.dorvano.moov.clean.shared.domain.usecase.TimerPersistedState
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor

class MoovCleanMainHelperImpl @Inject constructor(
    @Named("moov_key_value_data_store") private val keyValueDataStore: KeyValueDataStore,
    private val localDataSource: MoovLocalDataSource,
    private val bridge: MoovAppTempBridge,
    private val moovRepository: MoovRepository
) : MoovCleanMainHelper {

    override fun getLocale(): Locale = bridge.getLocale()

    override fun getTitle(): String = "https://app.example"

    override fun getSplashActivityClass(): Class<*> = bridge.getSplashActivityClass()

    /**
     * Returns a new list on each call, with the header interceptor first and the host-selection
     * interceptor second, both reading from the same local data source.
     */
    override fun getItems(): List<Interceptor> = buildList {
        add(MoovHeaderInterceptor(localDataSource))
        add(MoovHostSelectionInterceptor(localDataSource))
    }

    /**
     * Gson returns null for a null JSON string, so this yields null when no state has been saved
     * yet; the TypeToken supplies the target type for deserialization.
     */
    override fun loadTimerState(): TimerPersistedState? {
        val jsonValue = keyValueDataStore.getString(TIMER_KEY)
        val type = object : TypeToken<TimerPersistedState>() {}.type
        return Gson().fromJson(jsonValue, type)
    }

    /**
     * Serializes the whole state and overwrites any earlier value stored under the same key.
     */
    override fun saveTimerState(state: TimerPersistedState) {
        keyValueDataStore.putString(TIMER_KEY, Gson().toJson(state))
    }

    /**
     * Yields null when the app settings have no cleaning model or that model has no feedback
     * popup.
     */
    override fun getAlert(): MoovAlertUIModel? {
        return moovRepository.getAppSettings().cleaningUiModel?.feedbackPopupUiModel
    }

    private companion object {
        private const val TIMER_KEY = "timer_state"
    }
}
