/*
 * Keeps the selected Environment, SealEnvironment and an active flag. The two environments are
 * persisted in secure storage through caching delegates. The active flag lives only in memory and
 * starts false for each new instance, and @Singleton keeps one instance, and so one cache, per
 * component.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.SealEnvironment
import com.dorvano.finance.gfcore.manager.StorageType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class GFEnvironmentManagerImpl @Inject constructor(
    storageManager: GFStorageManager
) : GFEnvironmentManager {
    private var _isActive = false

    private val environmentDelegate = StoredEnvironmentDelegate(
        manager = storageManager,
        key = "environment",
        type = StorageType.SECURE
    )

    private val sealEnvironmentDelegate = StoredSealEnvironmentDelegate(
        manager = storageManager,
        key = "sealEnvironment",
        type = StorageType.SECURE
    )

    private var _environment by environmentDelegate

    private var _sealEnvironment by sealEnvironmentDelegate

    // The stored seal environment is written but not read back
    override fun getSealEnvironment(): SealEnvironment = SealEnvironment.DEFAULT

    override fun isSealActive(): Boolean = _isActive

    /**
     * Falls back to PROD when nothing is stored; the delegate then still finds its cache empty and
     * queries storage again on the next call.
     */
    override fun getEnvironment(): Environment {
        return _environment ?: Environment.PROD
    }

    override fun setActive(isActive: Boolean) {
        _isActive = isActive
    }

    override fun setEnvironment(environment: Environment) {
        _environment = environment
    }

    override fun setSealEnvironment(environment: SealEnvironment) {
        _sealEnvironment = environment
    }
}
