/*
 * Exposes the agreements request to the domain layer as a flow of GFData<AgreementsModel>,
 * adapting the data source's remote-result flow through PostAgreementsFlow.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.domain.model.application.documentsign.agreements.AgreementsModel
import com.dorvano.finance.gfbnpl.domain.repository.application.documentsign.agreements.AgreementsRepository
import com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.agreements.AgreementsDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AgreementsRepositoryImpl @Inject constructor(
    private val remoteDataSource: AgreementsDataSource,
) : AgreementsRepository {

    /**
     * postAgreements() is invoked once for each fetchAgreements call, not for each collection, so
     * collecting the returned flow again re-collects that same upstream flow.
     */
    override fun fetchAgreements(): Flow<GFData<AgreementsModel>>  =
        PostAgreementsFlow(flow = remoteDataSource.postAgreements())
}
