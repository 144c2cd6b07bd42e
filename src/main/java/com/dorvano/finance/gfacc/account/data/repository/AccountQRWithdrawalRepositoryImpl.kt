/*
 * Turns the remote data source's QR withdrawal flows into GFData results for the domain layer.
 * Each method wraps one data-source call in a lazy map, so the request goes out only when the
 * returned flow is collected, and each emission is converted as it arrives. The two check calls
 * drop the response body and keep only its message boxes. The transaction start and the constants
 * fetch convert the response through mapRemoteData with their own mapper object.
 */
package com.dorvano.finance.gfacc.account.data.repository

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.QROverdraftCheckRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants.QRWithdrawalConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountQRWithdrawalDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.qrwithdrawal.QRStartTransactionMapper
import com.dorvano.finance.gfacc.account.domain.mapper.qrwithdrawal.QRWithdrawalConstantsMapper
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.QRWithdrawalConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountQRWithdrawalRepository
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AccountQRWithdrawalRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountQRWithdrawalDataSource,
) :
    AccountQRWithdrawalRepository {


    override fun prepareQrWithdrawal(): Flow<GFData<Unit>> {
        return remoteDataSource.postQRSoftLoginCheck().map {
            // The payload is Unit, so callers learn the outcome only from the mapped message
            // boxes; a null list stays null rather than becoming empty.
            GFData(Unit, it.messageBoxes?.map(MessageBoxMapper::map))
        }
    }

    override fun checkQrOverdraft(request: QROverdraftCheckRequest): Flow<GFData<Unit>> {
        // Same Unit-plus-message-boxes shape as prepareQrWithdrawal, with the caller's request
        // passed to the data source unchanged.
        return remoteDataSource.postQROverdraftCheck(request).map {
            GFData(Unit, it.messageBoxes?.map(MessageBoxMapper::map))
        }
    }

    override fun startQrTransaction(request: QRStartTransactionRequest): Flow<GFData<AccountSuccessModel>> {
        return remoteDataSource.postQRStartTransaction(request)
            .map { it.mapRemoteData(QRStartTransactionMapper) }
    }

    override fun fetchQrWithdrawalConstants(request: QRWithdrawalConstantsRequest): Flow<GFData<QRWithdrawalConstantsModel>> {
        return remoteDataSource.postQRWithdrawalConstants(request)
            .map { it.mapRemoteData(QRWithdrawalConstantsMapper) }
    }
}
