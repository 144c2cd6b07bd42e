/*
 * Two-step restricted-transaction contract: initRestrictedTransaction starts from optional
 * identity and setting-task values, and completeRestrictedTransaction finishes with an NFC process
 * outcome.
 */
package com.dorvano.finance.gflogin.domain.repository.confirmation

import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionInitModel
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel
import kotlinx.coroutines.flow.Flow

interface RestrictedTransactionRepository {

    /**
     * All three inputs are nullable, so implementations must handle null values.
     */
    fun initRestrictedTransaction(
        tckn: String?,
        mobileNumber: String?,
        settingTasks: String?,
    ): Flow<GFData<RestrictedTransactionInitModel>>

    /**
     * transactionId and result are the only non-null inputs; error message, card data and setting
     * tasks may be null.
     */
    fun completeRestrictedTransaction(
        transactionId: String,
        result: NfcProcessResult,
        nfcErrorMessage: String?,
        cardData: GFCardData?,
        settingTasks: String?,
    ): Flow<GFData<RestrictedTransactionResultModel>>

}
