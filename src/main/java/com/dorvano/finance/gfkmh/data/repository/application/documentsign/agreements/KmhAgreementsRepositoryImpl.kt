/*
 * Supplies agreements to the domain layer. It wraps the injected data source's flow and converts
 * each GFData emission with mapRemoteData and KmhAgreementsMapper into KmhAgreementsModel form.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.agreements

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.agreements.KmhAgreementsDataSource
import com.dorvano.finance.gfkmh.domain.mapper.application.documentsign.agreements.KmhAgreementsMapper
import com.dorvano.finance.gfkmh.domain.model.application.documentsign.agreements.KmhAgreementsModel
import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.agreements.KmhAgreementsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class KmhAgreementsRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhAgreementsDataSource
) : KmhAgreementsRepository {
    /**
     * Each call asks postAgreements for a new flow. The map step is lazy and runs once per
     * emission, only while the returned flow is collected.
     */
    override fun getAgreements(): Flow<GFData<KmhAgreementsModel>> =
        remoteDataSource.postAgreements().map { it.mapRemoteData(KmhAgreementsMapper) }
}
