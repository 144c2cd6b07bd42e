/*
 * Builds a FibaNetworkManager and initializes it with the given context, session store and config.
 */
package com.misalix.gfsdk.impl

import android.content.Context

internal object SessionProvider {
    fun createSession(
        context: Context,
        sessionManager: SessionStore,
        environmentManager: SessionConfig
    ): ProviderRegistry {
        // apply runs initialize before the manager is returned as a ProviderRegistry.
        return FibaNetworkManager().apply {
            initialize(
                context = context,
                sessionStore = sessionManager,
                sessionConfig = environmentManager,
            )
        }
    }
}
