/*
 * Delegates every operation to one injected FirebaseRemoteConfig instance, so the getters return
 * whatever that instance last activated or holds as defaults. Defaults and settings are applied
 * through the SDK's asynchronous calls and are not awaited. The two fetch methods differ only in
 * whether a caller sees the outcome.
 */
package com.dorvano.core.providers.remoteconfigimpl

import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigHelperImpl(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigHelper {

    override fun setDefaults() {
        // The returned Task is discarded, so getters called right after this may not yet see the
        // XML values.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_values)
    }

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override fun getDouble(key: String): Double = remoteConfig.getDouble(key)

    override fun getLong(key: String): Long = remoteConfig.getLong(key)

    override fun setConfigSettings(remoteConfigSettings: FirebaseRemoteConfigSettings) {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
    }

    override fun hasFetched(): Boolean {
        return remoteConfig.info.lastFetchStatus != 0
    }

    override fun fetchAndActivate(onCompleteListener:OnCompleteListener<Boolean>?) {
        // The fetch starts even when no listener is passed. A non-null listener is attached to the
        // task and is called on completion, whether the fetch succeeds or fails.
        val task = remoteConfig.fetchAndActivate()
        onCompleteListener?.let {
            task.addOnCompleteListener(it)
        }
    }

    override fun getString(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun fetchAndActivateSilently() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(::onFetchComplete)
    }

    // The fetch result is not used.
    private fun onFetchComplete(it: Task<*>) {
    }
}
