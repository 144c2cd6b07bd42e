/*
 * Declares two account password calls, each returning a Flow of GFData around a domain model; only
 * fetchDecidePhase takes input, a nullable activation token.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.domain.model.CreateTokenPasswordModel
import com.dorvano.finance.gfdob.domain.model.DecidePhaseModel
import kotlinx.coroutines.flow.Flow

interface AccountPasswordRepository {
    fun fetchCreateTokenPassword(): Flow<GFData<CreateTokenPasswordModel>>
    fun fetchDecidePhase(activationToken: String?): Flow<GFData<DecidePhaseModel>>
}
