/*
 * Seal NFC contract with four calls: checkIvn by transaction id, startIvn, createAuth and
 * getAuthStatus. Each returns a Flow of GFData carrying its own model.
 */
package com.dorvano.finance.gflogin.domain.repository.confirmation

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCheckIvnModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcIvnStartModel
import kotlinx.coroutines.flow.Flow

interface SealNfcRepository {

    /**
     * Every parameter in this interface is nullable, so implementations must cope with null input.
     */
    fun checkIvn(
        transactionId: String?,
    ): Flow<GFData<SealNfcCheckIvnModel>>

    fun startIvn(
        settingTasks: String?,
    ): Flow<GFData<SealNfcIvnStartModel>>

    fun createAuth(
        settingTasks: String?,
    ): Flow<GFData<SealNfcCreateAuthModel>>

    /**
     * Takes a flow token, setting tasks and an optional error code, all nullable.
     */
    fun getAuthStatus(
        flowToken: String?,
        settingTasks: String?,
        errorCode: String?,
    ): Flow<GFData<SealNfcGetAuthStatusModel>>
}
