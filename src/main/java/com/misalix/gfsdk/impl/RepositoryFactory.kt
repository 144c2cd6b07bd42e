package com.misalix.gfsdk.impl

/**
 * Repository factory to create environment specific repositories
 */
object RepositoryFactory {
    /**
     * Each call builds a new FibaCryptoManager, exposed to callers only as a StringTransformer.
     */
    fun createEnvironmentRepository(environmentManager: SessionConfig): StringTransformer {
        return FibaCryptoManager(environmentManager) }
}
