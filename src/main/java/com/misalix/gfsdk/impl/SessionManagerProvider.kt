/*
 * Creates a new SessionManagerImpl over the given storage on every call.
 */
package com.misalix.gfsdk.impl

object SessionManagerProvider {
    fun provide(storageManager: StorageManager): SessionManager = SessionManagerImpl(storageManager)
}
