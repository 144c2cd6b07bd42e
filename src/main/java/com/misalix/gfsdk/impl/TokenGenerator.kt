/*
 * Builds a client token by passing the caller's device id, plus the environment name and device id
 * read from storage, to FibaEnvironmentSecrets.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.impl.common.FibaEnvironmentSecrets

object TokenGenerator {
    fun generateClientToken(deviceId: String): String = run {
        val storage = StorageManagerProvider.getStorage()
        val env = storage.getEnvironment()
        return FibaEnvironmentSecrets.getClientGeneratedToken(env.name, deviceId, storage.getDeviceId())
    }
}
