package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.Flow

/** Supplies the login token flow of the login manager. */
internal class RegistrationInitLambda(
    private val loginManager: LoginManagerImpl,
) : suspend (Unit) -> Flow<FibaResult<String>> {
    /**
     * The Unit argument is unused; this only forwards the login repository's flow.
     */
    override suspend fun invoke(unit: Unit): Flow<FibaResult<String>> =
        loginManager.loginRepository.login()
}
