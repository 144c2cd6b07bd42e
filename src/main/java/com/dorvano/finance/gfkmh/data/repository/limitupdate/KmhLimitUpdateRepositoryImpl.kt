/*
 * Turns the limit-update data source's three remote calls into domain-typed flows. Each method
 * forwards to exactly one data source call and maps every emitted GFData wrapper through
 * mapRemoteData with a fixed mapper object. The repository keeps no state and adds no caching or
 * error handling of its own beyond what mapRemoteData does.
 */
package com.dorvano.finance.gfkmh.data.repository.limitupdate

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation.KmhLimitUpdateConfirmationRequest
import com.dorvano.finance.gfkmh.data.datasource.limitupdate.KmhLimitUpdateDataSource
import com.dorvano.finance.gfkmh.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfkmh.domain.mapper.limitupdate.KmhLimitUpdateConstantsMapper
import com.dorvano.finance.gfkmh.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The injected data source is the only dependency, and it is exposed as a public property.
 */
class KmhLimitUpdateRepositoryImpl @Inject constructor(
    val remoteDataSource: KmhLimitUpdateDataSource
) : KmhLimitUpdateRepository {

    /**
     * Each emission from the constants call is converted into KmhLimitUpdateConstantsModel by
     * KmhLimitUpdateConstantsMapper.
     */
    override fun getLimitUpdateConstants(): Flow<GFData<KmhLimitUpdateConstantsModel>> {
        return remoteDataSource.postLimitUpdateConstants().map {
            it.mapRemoteData(KmhLimitUpdateConstantsMapper)
        }
    }

    /**
     * The caller's request is passed to the data source unchanged, and each emission is mapped to
     * confirmation view data by ConfirmationDialogMapper.
     */
    override fun confirmLimitUpdate(request: KmhLimitUpdateConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.postLimitUpdateConfirmation(request).map {
            it.mapRemoteData(ConfirmationDialogMapper)
        }
    }

    /**
     * Takes no arguments and sends no request object; each emission is mapped into a SuccessModel
     * by SuccessPageMapper.
     */
    override fun executeLimitUpdate(): Flow<GFData<SuccessModel>> {
        return remoteDataSource.postLimitUpdate().map {
            it.mapRemoteData(SuccessPageMapper)
        }
    }
}
