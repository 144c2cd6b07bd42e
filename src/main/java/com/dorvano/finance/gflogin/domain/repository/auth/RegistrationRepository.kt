/*
 * Registration contract: a suspending call that takes a nullable identification number and partner
 * token and returns a Flow of GFData<AuthCompleteModel>.
 */
package com.dorvano.finance.gflogin.domain.repository.auth

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import kotlinx.coroutines.flow.Flow

interface RegistrationRepository {

    suspend fun register(identificationNumber: String?, partnerToken: String?): Flow<GFData<AuthCompleteModel>>
}
