/*
 * Runs the restricted-transaction check and reduces each emitted response to a Unit result that
 * carries only its mapped message boxes. The NFC flag is passed to the data source unchanged.
 */
package com.dorvano.finance.gfdashboard.data.repository.profile

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdashboard.data.datasource.profile.ProfileRestrictedTransactionDataSource
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileRestrictedTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileRestrictedTransactionRepositoryImpl @Inject constructor(
    private val dataSource: ProfileRestrictedTransactionDataSource
) : ProfileRestrictedTransactionRepository {

    override fun updateRestrictedTransaction(nfcSupported: Boolean): Flow<GFData<Unit>> =
        dataSource.check(nfcSupported).map {
            GFData(
                Unit,
                it.messageBoxes?.map { model ->
                    MessageBoxMapper.map(model)
                }
            )
        }
}
