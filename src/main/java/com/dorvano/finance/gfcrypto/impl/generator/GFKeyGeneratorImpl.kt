/*
 * Builds a token string by passing the current environment's enum name, the configured device id
 * and the configured platform, in that order, to Secrets.getClientGeneratedToken. Nothing is
 * cached, so each generateKey call queries the managers and Secrets again.
 */
package com.dorvano.finance.gfcrypto.impl.generator

import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcrypto.generator.GFKeyGenerator
import com.dorvano.finance.gfnative.Secrets
import javax.inject.Inject

internal class GFKeyGeneratorImpl @Inject constructor(
    private val configurationManager: GFConfigurationManager,
    private val environmentManager: GFEnvironmentManager) : GFKeyGenerator {

    override fun generateKey(): String {
        return Secrets.getClientGeneratedToken(
            environmentManager.getEnvironment().name,
            configurationManager.getDeviceId(),
            configurationManager.getPlatform()
        )
    }
}
