/*
 * Serves the statement date change screens: confirmation and constants requests go to the injected
 * data source, and mapRemoteData with a mapper object converts every GFData value its flows emit.
 * Confirmation results become a shared account confirmation view type from the components package,
 * while constants become a domain model. Mapping runs lazily as each flow is collected.
 */
package com.dorvano.finance.gfkmh.data.repository.statementdatechange

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.confirmation.KmhStatementDateChangeConfirmationRequest
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsRequest
import com.dorvano.finance.gfkmh.data.datasource.statementdatechange.KmhStatementDateChangeDataSource
import com.dorvano.finance.gfkmh.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfkmh.domain.mapper.statementdatechange.KmhStatementDateChangeMapper
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel
import com.dorvano.finance.gfkmh.domain.repository.statementdatechange.KmhStatementDateChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Stateless apart from the one data source both methods use.
 */
class KmhStatementDateChangeRepositoryImpl @Inject constructor(
    private val remoteDataSource: KmhStatementDateChangeDataSource
) : KmhStatementDateChangeRepository {

    /**
     * ConfirmationDialogMapper maps each confirmation response straight into view data rather than
     * a domain model.
     */
    override fun confirmStatementDateChange(
        request: KmhStatementDateChangeConfirmationRequest
    ): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.postStatementDateChangeConfirmation(request).map {
            it.mapRemoteData(ConfirmationDialogMapper)
        }
    }

    /**
     * Each constants response becomes a KmhStatementDateChangeModel through
     * KmhStatementDateChangeMapper.
     */
    override fun getStatementDateChangeConstants(request: KmhStatementDateChangeConstantsRequest)
            : Flow<GFData<KmhStatementDateChangeModel>> {
        return remoteDataSource.postStatementDateChangeConstants(request).map {
            it.mapRemoteData(KmhStatementDateChangeMapper)
        }
    }
}
