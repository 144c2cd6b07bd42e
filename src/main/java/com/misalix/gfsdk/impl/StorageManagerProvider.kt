/*
 * Creates and keeps one FibaEnvironmentManager and exposes it as SessionConfig. getStorage throws
 * until createStorage has run once. Later createStorage calls return the first instance and ignore
 * their arguments.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaEnvironment

object StorageManagerProvider {
    private var storage: FibaEnvironmentManager? = null

    fun getStorage(): SessionConfig {
        return storage ?: throw IllegalStateException("FibaStorageManager is not initialized")
    }

    fun createStorage(
        environment: FibaEnvironment,
        os: String,
        osId: String,
        language: String,
        financeVersion: String,
        appVersion: String,
        deviceId: String,
        deviceUniqueId: String,
        debugMode: Boolean
    ): SessionConfig {
        // Only the first call configures the instance, so a later call with a different
        // environment or debugMode changes nothing.
        if (storage == null) {
            val instance = FibaEnvironmentManager()
            instance.setEnvironment(environment)
            instance.configure(
                os,
                osId,
                language,
                financeVersion,
                appVersion,
                deviceId,
                deviceUniqueId,
                debugMode
            )
            storage = instance
        }
        // storage is non-null here, because it was either set earlier or assigned just above.
        return storage!!
    }
}
