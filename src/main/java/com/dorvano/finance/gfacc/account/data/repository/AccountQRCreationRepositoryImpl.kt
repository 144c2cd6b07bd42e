/*
 * Requests QR code creation from the remote data source. Each response in the returned flow
 * becomes a GFData carrying an AccountQRCreationModel, through mapRemoteData with
 * AccountQRCreationMapper.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountQRCreationDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.qrsharing.AccountQRCreationMapper
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRCreationRepository
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountQRCreationRepositoryImpl @Inject constructor(private val remoteDataSource: AccountQRCreationDataSource) : AccountQRCreationRepository {
    override fun createQrCode(request: AccountQRCreationRequest): Flow<GFData<AccountQRCreationModel>> {
        // The map step is lazy, so the mapper runs once per emitted response and only while the
        // returned flow is being collected.
        return remoteDataSource.postCreateQRCode(request).map {
            it.mapRemoteData(AccountQRCreationMapper)
        }
    }
}
