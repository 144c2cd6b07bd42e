/*
 * Login data contract that observes pre-login data, confirms a partner token and completes
 * authentication, each as a Flow of GFData-wrapped results.
 */
package com.dorvano.finance.gflogin.domain.repository.auth

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gflogin.domain.model.auth.PreLoginModel
import kotlinx.coroutines.flow.Flow

interface LoginRepository {

    fun observePreLogin(): Flow<GFData<PreLoginModel>>

    fun confirmPartnerToken(partnerToken: String): Flow<GFData<Unit>>

    /**
     * Both arguments are nullable, so callers may supply either one.
     */
    fun completeAuth(
        partnerToken: String?,
        authCode: String?,
    ): Flow<GFData<AuthCompleteModel>>
}
