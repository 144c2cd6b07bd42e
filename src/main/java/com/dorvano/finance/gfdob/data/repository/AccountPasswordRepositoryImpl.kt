/*
 * Turns the data source's two remote calls into domain models. Each method takes the flow the data
 * source returns and maps every emitted GFData item through a matching domain mapper, so callers
 * collect Flow<GFData<model>> and never handle remote types.
 */
package com.dorvano.finance.gfdob.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.datasource.AccountPasswordDataSource
import com.dorvano.finance.gfdob.domain.mapper.CreateTokenPasswordMapper
import com.dorvano.finance.gfdob.domain.mapper.DecidePhaseMapper
import com.dorvano.finance.gfdob.domain.model.CreateTokenPasswordModel
import com.dorvano.finance.gfdob.domain.model.DecidePhaseModel
import com.dorvano.finance.gfdob.domain.repository.AccountPasswordRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class AccountPasswordRepositoryImpl @Inject constructor(
    private val dataSource: AccountPasswordDataSource
) : AccountPasswordRepository {
    /**
     * The data source call runs when this method is called, while the mapping runs once for each
     * item as the flow is collected.
     */
    override fun fetchCreateTokenPassword(): Flow<GFData<CreateTokenPasswordModel>> =
        dataSource.createTokenPassword().map {
            it.mapRemoteData(CreateTokenPasswordMapper)
        }

    /**
     * The token, null included, goes to the data source unchanged, and this layer does not check
     * it.
     */
    override fun fetchDecidePhase(activationToken: String?): Flow<GFData<DecidePhaseModel>> =
        dataSource.decidePhase(activationToken).map {
            it.mapRemoteData(DecidePhaseMapper)
        }
}
