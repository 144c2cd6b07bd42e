/*
 * Declares one operation that turns an AccountQRCreationRequest into a Flow of GFData wrapping
 * AccountQRCreationModel.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.qrsharing.AccountQRCreationRequest
import com.dorvano.finance.gfacc.account.domain.model.qrsharing.AccountQRCreationModel
import com.dorvano.finance.gfbase.wrapper.GFData
import kotlinx.coroutines.flow.Flow

interface AccountQRCreationRepository {

    fun createQrCode(request: AccountQRCreationRequest): Flow<GFData<AccountQRCreationModel>>

}
