/*
 * Turns the remote flows of SealNfcDataSource into flows of domain models for the repository
 * interface. Each method passes its arguments straight to one data source call and maps every
 * emitted GFData with mapRemoteData and the matching model mapper. The only shared state read is
 * the token of the injected GFCommonBankContainer, which createAuth uses.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.data.datasource.confirmation.SealNfcDataSource
import com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc.SealNfcCheckIvnModelMapper
import com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc.SealNfcCreateAuthModelMapper
import com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc.SealNfcGetAuthStatusModelMapper
import com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc.SealNfcIvnStartModelMapper
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCheckIvnModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcIvnStartModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.SealNfcRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own besides the two injected collaborators.
 */
class SealNfcRepositoryImpl @Inject constructor(
    private val dataSource: SealNfcDataSource,
    private val commonBankContainer: GFCommonBankContainer
) : SealNfcRepository {

    override fun checkIvn(transactionId: String?): Flow<GFData<SealNfcCheckIvnModel>> {
        // A null transactionId is forwarded unchanged, and the mapping runs on each emission only
        // once the returned flow is collected.
        return dataSource.checkIvn(
            transactionId = transactionId
        ).map { it.mapRemoteData(SealNfcCheckIvnModelMapper) }
    }

    override fun startIvn(settingTasks: String?): Flow<GFData<SealNfcIvnStartModel>> {
        // The interface method startIvn is backed by the data source's ivnStart, and settingTasks
        // is forwarded as is, null included.
        return dataSource.ivnStart(
            settingTasks = settingTasks
        ).map { it.mapRemoteData(SealNfcIvnStartModelMapper) }
    }

    override fun createAuth(settingTasks: String?): Flow<GFData<SealNfcCreateAuthModel>> {
        // The container token is read when createAuth is called, not when the flow is collected,
        // so a token changed in between is not picked up.
        return dataSource.createAuth(
            fingerPrint = commonBankContainer.token,
            settingTasks = settingTasks
        ).map { it.mapRemoteData(SealNfcCreateAuthModelMapper) }
    }

    override fun getAuthStatus(
        flowToken: String?,
        settingTasks: String?,
        errorCode: String?
    ): Flow<GFData<SealNfcGetAuthStatusModel>> {
        // All three values, including a null errorCode, go to the data source untouched, and this
        // method adds no retry of its own.
        return dataSource.getAuthStatus(
            flowToken = flowToken,
            settingTasks = settingTasks,
            errorCode = errorCode
        ).map { it.mapRemoteData(SealNfcGetAuthStatusModelMapper) }
    }

}
