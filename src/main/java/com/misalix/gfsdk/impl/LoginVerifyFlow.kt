/*
 * Clears the session on the repository's session manager, then marks it as locked, in that order.
 */
package com.misalix.gfsdk.impl

class LoginVerifyFlow(private val repository: AuthRepositoryImpl) {
    suspend fun run() {
        with(repository.sessionManager) {
            clearSession()
            setLockedAsync(true)
        }
    }
}
